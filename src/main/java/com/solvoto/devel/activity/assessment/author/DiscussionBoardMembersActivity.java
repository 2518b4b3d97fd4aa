/*
 * Lists the members of a discussion assessment in pages of 50, inside a screen with a toolbar and
 * a progress indicator. The activity reads book, assessment, community and discussion topic ids
 * from the intent and puts them into a nested fragment's arguments. When a session exists, it also
 * observes the assessment config for the title. The fragment gets the same
 * DiscussionProgressViewModel through requireActivity(), so the activity's result observer and the
 * fragment's status observer watch one liveData. On each resume the fragment clears progressList
 * and loads from offset 0, and scrolling near the end requests the next page at the adapter's
 * current count.
 */
package com.solvoto.devel.activity.assessment.author;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.DiscussionMembersAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.BasicListFragmentBinding;
import app.databinding.ToolbarScreenBinding;
import app.discussion.members.DiscussionBoardProgressObserver;
import app.discussion.members.DiscussionBoardResultObserver;
import app.discussion.members.DiscussionBoardStatusObserver;
import app.discussion.members.DiscussionBoardTitleObserver;
import e.j.a.session.SessionManager;
import app.viewmodel.DiscussionProgressViewModel;

public class DiscussionBoardMembersActivity extends BaseActivity {
  public ToolbarScreenBinding binding;
  public DiscussionProgressViewModel viewModel;
  public int bookId;
  public int assessmentId;
  public int communityId;
  public int discussionTopicId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Unlike the lines below, this goes through getExtras(), which is null on an intent without
    // extras, so the screen must be started with at least one extra; missing ids become 0.
    bookId = getIntent().getExtras().getInt("book_id", 0);
    assessmentId = getIntent().getIntExtra("assessment_id", 0);
    communityId = getIntent().getIntExtra("community_id", 0);
    discussionTopicId = getIntent().getIntExtra("discussion_topic_id", 0);

    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData() {
    // binding is created here, so showLoading and hideLoading work only after initData has run.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
    setSupportActionBar(binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }

    // The fragment gets its ids through arguments instead of reading the intent itself.
    Fragment frag = new DiscussionMembersFragment();
    Bundle args = new Bundle();
    args.putInt("book_id", bookId);
    args.putInt("assessment_id", assessmentId);
    args.putInt("community_id", communityId);
    args.putInt("discussion_topic_id", discussionTopicId);
    frag.setArguments(args);
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.container, frag);
    ft.commit();
  }

  @Override
  public void initViews() {
    ViewModelProvider provider = new ViewModelProvider(this);
    viewModel = provider.get(DiscussionProgressViewModel.class);
    viewModel.liveData.observe(this, new DiscussionBoardResultObserver(this));
    // Without a session the title config is not loaded.
    if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
      viewModel.repository.getAssessmentConfigLiveData(assessmentId)
          .observe(this, new DiscussionBoardTitleObserver(this));
    }
  }

  @Override
  public void hideLoading() {
    binding.progress.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    binding.progress.setVisibility(View.VISIBLE);
  }

  public static class DiscussionMembersFragment extends BaseFragment implements
      DiscussionMembersAdapter.DiscussionMemberListener {
    public int bookId, assessmentId, communityId, discussionTopicId;
    public BasicListFragmentBinding binding;
    public DiscussionMembersAdapter adapter;
    public DiscussionProgressViewModel viewModel;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
      // Inflate the layout for this fragment
      binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);

      return binding.getRoot();
    }

    @Override
    public void initViews() {
      // Scoped to the activity, so this is the instance the activity created, with the same
      // repository and progressList.
      ViewModelProvider provider = new ViewModelProvider(requireActivity());
      viewModel = provider.get(DiscussionProgressViewModel.class);
      viewModel.liveData.observe(this, new DiscussionBoardStatusObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Arguments come from the activity's initData; a missing key reads as 0.
      bookId = getArguments().getInt("book_id");
      assessmentId = getArguments().getInt("assessment_id");
      communityId = getArguments().getInt("community_id");
      discussionTopicId = getArguments().getInt("discussion_topic_id");
    }

    @Override
    public void initData() {
      adapter = new DiscussionMembersAdapter(this);
      binding.recyclerView.setAdapter(adapter);
      binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          // The cast requires the list to use a LinearLayoutManager.
          LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
          int visibleItemCount = binding.recyclerView.getChildCount();
          int totalItemCount = layoutManager.getItemCount();
          int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

          // Pages are requested only when loading is false and loaded is true; setting loading
          // right after stops later scroll events from asking for the same offset while it stays
          // true.
          if (!viewModel.loading && viewModel.loaded) {
            // Example: 50 items, 10 attached views and first visible position 35 give 40 <= 40, so
            // the page at offset 50 is requested.
            if ((totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + 5)) {
              loadPage(adapter.getItemCount());
              viewModel.loading = true;
            }
          }
        }
      });
    }

    @Override
    public void onResume() {
      super.onResume();
      // Every resume starts over, so returning to the screen clears the list and reloads the first
      // page.
      this.viewModel.progressList.clear();
      loadPage(0);
    }

    public final void loadPage(int offset) {
      // Each call observes a new LiveData with this fragment as owner, and the progress observer
      // receives that page.
      viewModel.repository.getAssessmentSummaries(bookId, assessmentId, offset, MEMBERS_LIST_LIMIT)
          .observe(this, new DiscussionBoardProgressObserver(this));
    }
  }

  /**
   * Page size passed as the limit of every summaries request.
   */
  private static final int MEMBERS_LIST_LIMIT = 50;
}
