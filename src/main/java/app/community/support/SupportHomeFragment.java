/*
 * Lists a community's support topics with paging and routes users into ticket creation. initViews
 * binds the activity-scoped BookViewModel and a fragment-scoped TopicViewModel, observing request
 * state and, when a session exists, the topic list that feeds the adapter. Each resume refetches
 * the first page of 50 and records a list view event, and scrolling to the end fetches the next
 * page. TopicsHashObserver updates the paging flags and empty state from those pages, while
 * openNewTicket picks the paid or free ticket screen from the book's support community config.
 */
package app.community.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.activity.support.SupportTicketChargeActivity;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.databinding.SupportHomeFragmentBinding;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.ui.adapter.CommunityTopicsAdapter;
import app.ui.callback.ActionRegistrar;
import app.camera.DividerDecoration;
import app.util.AppUtilsKt;
import app.viewmodel.BookViewModel;
import app.viewmodel.TopicViewModel;
import util.AppStrings;

import java.util.Iterator;
import java.util.Objects;

public class SupportHomeFragment extends BaseFragment implements CommunityTopicsAdapter.CommunityTopicListener {
  public CommunityTopicsAdapter adapter;
  public SupportHomeFragmentBinding binding;
  public BookViewModel bookViewModel;
  public int bookId;
  public int communityId;
  public TopicViewModel supportViewModel;
  public RequestStatusTracker topicsState;
  /**
   * Holds the first-page LiveData so its observers can be removed on the next resume.
   */
  private LiveData firstPageTopics;

  /**
   * Opens SupportTicketChargeActivity when the first community config whose type id matches
   * SUPPORT has topic creation charge enabled, and SupportCreateTicketActivity otherwise,
   * including when no such config exists.
   */
  public final void openNewTicket() {
    BookViewModel bookViewModel = this.bookViewModel;
    CommunityTypeEnum supportType = CommunityTypeEnum.SUPPORT;
    // Find the support community config of the book
    Iterator<CommunityConfig> iterator = bookViewModel.navigationModel.getCommunityConfigs().iterator();
    CommunityConfig config;
    // The do-while checks hasNext before each next, so an empty config list ends with config null.
    do {
      if (!iterator.hasNext()) {
        config = null;
        break;
      }
      config = iterator.next();
    } while (config.getTypeId() != supportType.getId());
    Intent intent;
    if (config != null && config.isTopicCreationChargeEnabled()) {
      Context context = getContext();
      int bookId = this.bookId;
      int communityId = this.communityId;
      int defaultValue = SupportTicketChargeActivity.defaultId;
      // The charge screen receives book_id and community_id extras.
      intent = AppStrings.intentWithExtra(context, SupportTicketChargeActivity.class, "book_id", bookId);
      intent.putExtra("community_id", communityId);
    } else {
      intent = SupportCreateTicketActivity.createIntent(getContext(), bookId, this.communityId);
    }
    startActivity(intent);
    AppUtilsKt.overridePendingTransitionForward(requireActivity());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Missing argument keys read as 0 through Bundle.getInt.
    bookId = getArguments().getInt("book_id");
    communityId = getArguments().getInt("community_id");
  }

  @Override
  public void onResume() {
    super.onResume();
    Object[] args = new Object[0];
    timber.log.Timber.d("onResume", args);
    // Only non-authors get the add-question action, and it is registered again on every resume.
    if (!bookViewModel.navigationModel.getBookUserState().isAuthor()) {
      ((ActionRegistrar) requireActivity())
          .addAction(getString(R.string.support_questions_add_button), new StartTicketClickListener(this));
    }
    TopicViewModel topicViewModel = supportViewModel;
    int communityId = this.communityId;
    // Removing the old first page's observers stops a stale LiveData from still driving
    // TopicsHashObserver after repeated resumes.
    if (firstPageTopics != null) {
      firstPageTopics.removeObservers(this);
    }
    firstPageTopics = topicViewModel.topicRepository.getTopicsList(communityId, 0, 50);
    firstPageTopics.observe(this, new TopicsHashObserver(this));

    EventRecorder.getInstance().recordEvent(bookId, "LIST_VIEW", 12);
  }

  @Override
  public void onPause() {
    super.onPause();
    EventRecorder.getInstance().cancelScheduled();
  }

  @Override
  public void initViews() {
    bookViewModel = new ViewModelProvider(requireActivity()).get(BookViewModel.class);
    supportViewModel = new ViewModelProvider(this).get(TopicViewModel.class);
    // TopicStateObserver turns request state into loading and error UI.
    supportViewModel.topicState.observe(this, new TopicStateObserver(this));
    TopicViewModel topicViewModel = supportViewModel;
    int communityId = this.communityId;
    Objects.requireNonNull(topicViewModel);
    UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
    // Without a session the topic list isn't observed at all, so the adapter stays empty.
    if (session != null) {
      topicViewModel.topicRepository.observeTopics(communityId, 0, session.getUserId())
          .observe(this, new TopicListObserver(this));
    }
  }

  @Override
  public void initData() {
    binding.occurrancesAdapter.setText(
        AppUtilsKt.fromHtmlCompat(getString(R.string.support_questions_empty_desc)));
    // A click on the list view also starts a new ticket.
    binding.list.setOnClickListener(new SupportCreateClickListener(this));
    adapter = new CommunityTopicsAdapter(this);
    // Stable ids let RecyclerView keep item identity across updates.
    adapter.setHasStableIds(true);
    binding.otherText.setAdapter(adapter);
    binding.otherText.addItemDecoration(new DividerDecoration(getContext()));
    binding.otherText.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int childCount = binding.otherText.getChildCount();
            int totalCount = binding.otherText.getLayoutManager().getItemCount();
            supportViewModel.lastVisiblePosition =
                ((LinearLayoutManager) binding.otherText.getLayoutManager()).findLastVisibleItemPosition();
            TopicViewModel topicViewModel = supportViewModel;
            // Request the next page once the end of the list comes into view
            if (!topicViewModel.isLoading
                && topicViewModel.hasMoreTopics
                && totalCount - childCount <= topicViewModel.lastVisiblePosition) {
              // Example: 50 items with 10 attached children trigger this once the last visible
              // position reaches 40, and the adapter's current count of 50 becomes the next
              // offset.
              int itemCount = adapter.getItemCount();
              TopicViewModel nextPageViewModel = supportViewModel;
              int communityId = SupportHomeFragment.this.communityId;
              nextPageViewModel.topicRepository
                  .getTopicsList(communityId, itemCount, 50)
                  .observe(SupportHomeFragment.this, new TopicsHashObserver(SupportHomeFragment.this));
              // Set after requesting so further scrolls don't repeat it; TopicListObserver clears
              // it when a non-empty list arrives.
              supportViewModel.isLoading = true;
            }
          }
        });
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    binding =
        (SupportHomeFragmentBinding) DataBindingUtil.inflate(
            layoutInflater, R.layout.support_home_fragment, viewGroup, false);
    return this.binding.getRoot();
  }
}
