/*
 * Shows a topic's attachments as a paged RecyclerView list. newInstance writes the ids into the
 * arguments, and onCreate reads them back. initViews gets the activity-shared BookTopicViewModel
 * and a fragment-scoped TopicAttachmentsViewModel; initData creates the adapter and a scroll
 * listener that loads more near the end. onResume empties the adapter and loads from offset 0.
 * Each later page uses the adapter's item count as offset, 50 items at a time, and the view
 * model's loading and ready flags gate new requests.
 */
package app.community.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseFragment;
import app.databinding.BasicListFragmentBinding;
import app.request.RequestStatusCallback;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.sync.CommunityRepository;
import app.ui.adapter.TopicAttachmentAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.TopicAttachmentsViewModel;
import util.AppStrings;

public class TopicAttachmentsFragment extends BaseFragment implements TopicAttachmentAdapter.Listener {
    public TopicAttachmentAdapter adapter;
    public int bookId;
    public RequestStatusTracker attachmentsHolder;
    public BasicListFragmentBinding binding;
    public int communityId;
    public int topicId;
    public int metricFeatureId;
    public BookTopicViewModel usersViewModel;
    public TopicAttachmentsViewModel topicViewModel;


    /**
     * The last parameter is stored as metric_feature_id; onCreate reads all four values back.
     */
    public static TopicAttachmentsFragment newInstance(int bookId, int communityId, int topicId, int i3) {
        TopicAttachmentsFragment topicAttachmentsFragment = new TopicAttachmentsFragment();
        Bundle bundleTwoInts = AppStrings.bundleTwoInts("book_id", bookId, "community_id",
                communityId);
        bundleTwoInts.putInt("topic_id", topicId);
        bundleTwoInts.putInt("metric_feature_id", i3);
        topicAttachmentsFragment.setArguments(bundleTwoInts);
        return topicAttachmentsFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments is dereferenced without a check, so the fragment must be built through
        // newInstance or given the same four keys.
        this.bookId = getArguments().getInt("book_id");
        this.communityId = getArguments().getInt("community_id");
        this.topicId = getArguments().getInt("topic_id");
        this.metricFeatureId = getArguments().getInt("metric_feature_id");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the container adds the returned root itself.
        this.binding = (BasicListFragmentBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.basic_list_fragment,
                viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before reloading offset 0 stops items from an earlier visit being shown twice;
        // adapter must already exist from initData, or this throws.
        this.adapter.attachments.clear();
        this.adapter.notifyDataSetChanged();
        loadAttachments(0);
    }

    /**
     * i is the offset of the first attachment to fetch; the page size is fixed at 50.
     */
    public void loadAttachments(int i) {
        TopicAttachmentsViewModel surveyViewModel2 = this.topicViewModel;
        int i2 = this.communityId;
        int i3 = this.topicId;
        CommunityRepository communityRepo = surveyViewModel2.repository;
        // A new status holder per call, so each page's result is observed separately.
        androidx.lifecycle.MutableLiveData c = AppStrings.createBookHolder(communityRepo);
        // Without a current session no request is sent, but the holder is still observed below.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getTopicAttachments(i2, i3, i, 50).enqueue(new RequestStatusCallback<>("REQUEST_GET_TOPIC_ATTACHMENTS", communityRepo.viewState, communityRepo.stateLiveData, c));
        }
        // Each call adds another AttachmentListObserver on its own holder, all tied to this
        // fragment's lifecycle.
        c.observe(this, new AttachmentListObserver(this));
    }

    @Override
    public void initViews() {
        this.usersViewModel = (BookTopicViewModel) new androidx.lifecycle.ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
        // ViewModelProvider(this) scopes the attachments view model to this fragment, while
        // BookTopicViewModel is shared through the activity.
        this.topicViewModel = (TopicAttachmentsViewModel) new androidx.lifecycle.ViewModelProvider(this).get(TopicAttachmentsViewModel.class);
        // statusData is observed once per initViews call, with this fragment as lifecycle
        // owner.
        this.topicViewModel.statusData.observe(this, new TopicAttachmentObserver(this));
    }

    @Override
    public void initData() {
        this.adapter = new TopicAttachmentAdapter(this);
        this.binding.recyclerView.setAdapter(this.adapter);
        // Reads usersViewModel, so initViews must run before initData. binding must also
        // already be inflated.
        BookTopicViewModel bookTopicViewModel = this.usersViewModel;
        this.binding.emptyView.setMessageText(AppUtilsKt.replaceTopicLabel(bookTopicViewModel.chatModel
                .getCommunityConfig(), getString(R.string.empty_community_attachments)));
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                // The cast assumes a LinearLayoutManager; any other manager type throws
                // ClassCastException.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                        TopicAttachmentsFragment.this.binding.recyclerView.getLayoutManager();
                int childCount = TopicAttachmentsFragment.this.binding.recyclerView.getChildCount();
                int W = linearLayoutManager.getItemCount();
                int x12 = linearLayoutManager.findFirstVisibleItemPosition();
                // Request the next page once the list is scrolled near its end
                if (!TopicAttachmentsFragment.this.topicViewModel.loading && TopicAttachmentsFragment.this.topicViewModel.ready && W - childCount <= (x12 = x12 + 5)) {
                    TopicAttachmentsFragment topicAttachmentsFragment = TopicAttachmentsFragment.this;
                    // The adapter's item count becomes the offset of the next page.
                    topicAttachmentsFragment.loadAttachments(topicAttachmentsFragment.adapter.getItemCount());
                    // loading is set after the request is queued and blocks further page requests
                    // from later scroll events while it stays true.
                    TopicAttachmentsFragment.this.topicViewModel.loading = true;
                }
            }
        });
    }
}
