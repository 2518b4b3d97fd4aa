/*
 * Shows a progress screen while joining a conference for the community and topic ids given in the
 * launching intent. On each resume it sends a join request, and the reply is handed to
 * ConferenceUrlObserver.
 */
package com.solvoto.devel.activity.videoConference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.model.community.ConferenceModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseActivity;
import app.conference.listeners.ConferenceUrlObserver;
import app.databinding.ProgressScreenBinding;
import app.request.RequestStatusCallback;
import app.sync.CommunityRepository;
import app.viewmodel.BasicViewModel;

public class VideoConferenceActivity extends BaseActivity {

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    public BasicViewModel viewModel;

    public int communityId;
    public int topicId;

    public ProgressScreenBinding binding;

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(BasicViewModel.class);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_conference);
    }

    /**
     * The community and topic extras are read in onCreate and default to 0 when missing.
     */
    public static Intent createIntent(Context context, int bookId, int communityId, int topicId) {
        Intent intent = new Intent(context, VideoConferenceActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("topic_id", topicId);
        return intent;
    }

    /** The name the chat screen uses; same extras as createIntent. */
    public static Intent newIntent(Context context, int bookId, int communityId, int topicId) {
        return createIntent(context, bookId, communityId, topicId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().getIntExtra("book_id", 0);
        // Read before super.onCreate, so the ids are set before onResume sends the request.
        communityId = getIntent().getIntExtra("community_id", 0);
        topicId = getIntent().getIntExtra("topic_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen sends a new join request with a new
        // LiveData. Each observer is bound to this screen's lifecycle.
        CommunityRepository repository = viewModel.repository;
        MutableLiveData<ConferenceModel> joinResult = new MutableLiveData<>();
        KnowledgeApp.apiService.joinConference(communityId, topicId)
                .enqueue(new RequestStatusCallback<>("REQUEST_JOIN_CONFERENCE", repository.viewState, repository.stateLiveData, joinResult));
        joinResult.observe(this, new ConferenceUrlObserver(this));
    }

}
