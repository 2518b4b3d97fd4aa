/*
 * Shows the current user's alerts inside a toolbar screen and opens the screen each alert points
 * to. The activity inflates its layout, then hands the book_id extra to an AlertListFragment
 * through arguments. The fragment shares an activity-scoped EntityReferenceViewModel whose paging
 * flags drive the scroll listener. It watches a Room query on the Alert table, so the list redraws
 * whenever that table changes. Each resume, and each qualifying scroll, requests a page of alerts
 * from the API. Tapping an alert maps its typeId and indexed entity references to an Intent.
 */
package com.solvoto.devel.activity.alert;

import app.request.status.RequestStatusTracker;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;
import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.database.model.Alert;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import app.ui.adapter.AlertAdapter;
import app.alert.observer.AlertListModelObserver;
import app.alert.observer.AlertSessionObserver;
import app.alert.observer.AlertsListObserver;
import app.alert.observer.MarkAllReadClickListener;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.camera.DividerDecoration;
import app.database.dao.AlertDaoImpl;
import app.database.dao.AlertQuery;
import app.databinding.BasicListFragmentBinding;
import app.databinding.ToolbarCoordinatorBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.AlertsObserver;
import app.client.core.sync.worker.SyncWorker;
import app.util.AppUtilsKt;
import app.viewmodel.EntityReferenceViewModel;

/**
 *  AlertsActivity containing a list of alerts and actions
 */
public class AlertsActivity extends BaseActivity {

  /**
   * the view binding object for this activity
   */
  public ToolbarCoordinatorBinding binding;

  @Override
  public void initData() {
    // Assigns binding, which showLoading and hideLoading dereference, so loading calls made before
    // this line would fail.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_alerts);
    setSupportActionBar(binding.toolbar);
    androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(true);
    }
    // Falls back to 0 when the extra is absent; the value reaches the fragment only through its
    // arguments bundle, read back in onCreate.
    int bookId = getIntent().getIntExtra("book_id", 0);
    AlertListFragment fragment = new AlertListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("book_id", bookId);
    fragment.setArguments(bundle);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // Using replace leaves this fragment as the only one in the container, even if the transaction
    // runs again.
    transaction.replace(R.id.container, fragment);
    transaction.commit();
  }

  @Override
  public void initViews() {

  }

  @Override
  public void showLoading() {
    // The fragment's showLoading and hideLoading forward here, so the spinner belongs to the
    // activity layout rather than the list.
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    binding.progressBar.setVisibility(View.GONE);
  }


  /**
   * Fragment listing the alerts of the current user
   */
  public static class AlertListFragment extends BaseFragment implements AlertAdapter.AlertListener {

    /**
     * Taken from the activity's scope, so it outlives this fragment's view and its pageIndex,
     * hasMore and isLoading fields persist across scrolls.
     */
    public EntityReferenceViewModel viewModel;
    /**
     * the view binding object for this fragment
     */
    public BasicListFragmentBinding binding;
    public SyncWorker syncWorker;
    /**
     * Common alerts adapter
     */
    public AlertAdapter adapter;
    /**
     * The state of the last alert load, set and read by AlertSessionObserver.
     */
    public RequestStatusTracker alertLoader;
    /**
     * book identifier
     */
    public int bookId;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned root to the container
      // itself.
      binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
      return binding.getRoot();
    }

    @Override
    public void initViews() {
      // Keyed to requireActivity(), so the activity and every fragment asking the same provider
      // receive one shared instance.
      viewModel = new ViewModelProvider(requireActivity()).get(EntityReferenceViewModel.class);
      // Both entity and topic streams feed separate AlertSessionObserver instances bound to this
      // fragment's lifecycle.
      viewModel.entityLiveData.observe(this, new AlertSessionObserver(this));
      viewModel.topicLiveData.observe(this, new AlertSessionObserver(this));
      // Without a session no local query is built and only the network path in loadAlerts can fill
      // the list.
      UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
      LiveData liveData;
      if (session != null) {
        int userId = session.getUserId();
        // The cast is needed to reach the DAO's database field for the invalidation tracker; it
        // fails if alertDao() returns another implementation.
        AlertDaoImpl alertDao = (AlertDaoImpl) KnowledgeApp.retrieveDb.alertDao();
        // alerts of the current user, newest first
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Alert WHERE userId LIKE ? ORDER BY updatedDate DESC", 1);
        // Binds the user id to the 1-based placeholder; the integer has no wildcard characters, so
        // LIKE matches only its exact text, e.g. 42 matches 42 but not 142.
        query.bindLong(1, userId);
        // The tracker watches the "Alert" table and reruns AlertQuery after each write to it, so
        // rows saved from a network response reappear here without a manual refresh.
        liveData = alertDao.database.getInvalidationTracker().createLiveData(new String[]{"Alert"}, false, new AlertQuery(alertDao, query));
      } else {
        liveData = null;
      }
      if (liveData != null) {
        // Observing with this ties the subscription to the fragment lifecycle, so no list updates
        // arrive after it is destroyed.
        liveData.observe(this, new AlertsListObserver(this));
      }
    }


    /**
     * displays the loading indicator of the hosting activity
     */
    @Override
    public void showLoading() {
      ((BaseActivity)requireActivity()).showLoading();
    }

    /**
     * hides the loading indicator of the hosting activity
     */
    @Override
    public void hideLoading() {
      ((BaseActivity)requireActivity()).hideLoading();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getInt yields 0 when the key is missing; getArguments is non-null because the activity
      // always sets a bundle before committing.
      bookId = getArguments().getInt("book_id");
      // Without this flag the framework never calls onCreateOptionsMenu for this fragment.
      setHasOptionsMenu(true);
    }

    /**
     * @MenuMarkRead
     * @param menu main menu
     * @param inflater menu inflater
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.cab_rounded_button, menu);
      MenuItem  menuItem = menu.findItem(R.id.action_button);
      // The menu item's action view must contain a view with id button, otherwise findViewById
      // returns null and the next line throws.
      ColoredButtonView button = menuItem.getActionView().findViewById(R.id.button);
      button.setButtonText(R.string.notifications_mark_read);
      button.setOnClickListener(new MarkAllReadClickListener(this));
    }

    @Override
    public void onResume() {
      super.onResume();
      // Passing 0 makes loadAlerts send no since timestamp, so each resume refetches the newest
      // page.
      loadAlerts(0L);
    }

    /**
     * initialize
     */
    @Override
    public void initData() {
      // The fragment is passed as the adapter's AlertListener, so taps come back here to
      // navigateToAlert.
      adapter = new AlertAdapter(this);
      binding.recyclerView.addItemDecoration(new DividerDecoration(getContext()));
      binding.emptyView.setMessageText(R.string.empty_alerts_items);

      binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // getChildCount counts views currently laid out, roughly the visible rows, not the
          // adapter size.
          int visibleItemCount = binding.recyclerView.getChildCount();
          int totalItemCount   = binding.recyclerView.getLayoutManager().getItemCount();
          // Overwrites pageIndex with the first visible position on every scroll event; it is not
          // a page counter.
          viewModel.pageIndex  = ((LinearLayoutManager)binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
          // Example: 10 items, 6 laid out, first visible 4 gives 10 - 6 = 4 <= 4, so a load fires.
          // With an empty list the first visible position is -1 and 0 <= -1 is false, so no load
          // fires. Setting hasMore afterwards keeps the condition false on following scrolls.
          if (!viewModel.hasMore && viewModel.isLoading
            && (totalItemCount - visibleItemCount) <= (viewModel.pageIndex)) {
              // Uses the last adapter row's updatedDate as the cursor, relying on the newest-first
              // order of the list.
              Alert alert = adapter.getAlert(adapter.getItemCount() - 1);
              loadAlerts(alert.getUpdatedDate());
              viewModel.hasMore = true;
            }
        }
      });
      // Set after the decoration and scroll listener so the first layout already uses them.
      binding.recyclerView.setAdapter(adapter);
    }

    //---------------------------------------------------------------------------------
    // MARK: - Alert
    //---------------------------------------------------------------------------------
    /**
     * @NavigateToAlert
     * take the user to the target object page
     * @param alert alert selected
     * @param systemNotification internal alerts or system notification
     */
    public final void navigateToAlert(Alert alert, boolean systemNotification) {
      // Each branch below reads entity references by slot index through findEntityId; the slot
      // meaning depends on typeId.
      FragmentActivity activity = getActivity();
      // Stays null for any typeId without a branch, such as 8 or 15, and then nothing is started.
      Intent intent = null;
      //chat
      if (1 == alert.getTypeId()) {
        // Types 1 and 4 open the same chat screen with reference slots 0, 1 and 2.
        intent = ChatMessageControllerActivity.newIntent(
          activity,
          viewModel.findEntityId(alert.getEntityReferences(), 0),
          viewModel.findEntityId(alert.getEntityReferences(), 1),
          viewModel.findEntityId(alert.getEntityReferences(), 2));
      }
      // message
      else if (2 == alert.getTypeId()) {
        // Only slots 0 and 3 reach the direct-message intent; slots 1 and 2 are read but their
        // results are not kept.
        int book_id = viewModel.findEntityId(alert.getEntityReferences(), 0);
        viewModel.findEntityId(alert.getEntityReferences(), 1);
        viewModel.findEntityId(alert.getEntityReferences(), 2);
        intent = ContactDetailsControllerActivity.newDirectMessageIntent(
          activity,
          book_id,
          viewModel.findEntityId(alert.getEntityReferences(), 3));
      }
      // support message
      else if (3 == alert.getTypeId()) {
        intent = SupportMessageControllerActivity.newIntent(
          activity,
          viewModel.findEntityId(alert.getEntityReferences(), 0),
          viewModel.findEntityId(alert.getEntityReferences(), 1),
          viewModel.findEntityId(alert.getEntityReferences(), 2));
      }
      // collaborate message
      else if (4 == alert.getTypeId()) {
        intent = ChatMessageControllerActivity.newIntent(
          activity,
          viewModel.findEntityId(alert.getEntityReferences(), 0),
          viewModel.findEntityId(alert.getEntityReferences(), 1),
          viewModel.findEntityId(alert.getEntityReferences(), 2));
      }
      // assessment
      else if (13 == alert.getTypeId()) {
        intent = LiveAssessmentControllerActivity.newIntent(
            activity,
            viewModel.findEntityId(alert.getEntityReferences(), 0),
            viewModel.findEntityId(alert.getEntityReferences(), 1),
            viewModel.findEntityId(alert.getEntityReferences(), 2));
      }
      // content discussion
      else if (14 == alert.getTypeId()) {
        intent = ContentDiscussionControllerActivity.newIntent(activity,
            viewModel.findEntityId(alert.getEntityReferences(), 0),
            viewModel.findEntityId(alert.getEntityReferences(), 1),
            viewModel.findEntityId(alert.getEntityReferences(), 2));
      }
      // pathway discussion
      else if (16 == alert.getTypeId()) {
        int book_id = viewModel.findEntityId(alert.getEntityReferences(), 0);
        int site_id = viewModel.findEntityId(alert.getEntityReferences(), 1);
        int entity_id = viewModel.findEntityId(alert.getEntityReferences(), 2);
        // A system notification opens the discussion itself; an in-list tap opens the book's
        // pathway feature instead.
        if (systemNotification) {
          intent = PathwayMessageControllerActivity.newIntent(activity, book_id, site_id, entity_id);
        } else {
          intent = BookNavigationPagingActivity.newFeatureIntent(activity, book_id, BookFeatureTypeEnum.PATHWAY.getId());
        }
      }
      // connect invitation
      else if (5 == alert.getTypeId()) {
        // Invitation and acceptance (type 6 below) differ only in the last argument, 2 versus 1,
        // with the same slots 0 and 3.
        intent =  ContactDetailsControllerActivity.newConnectionIntent(activity,
          viewModel.findEntityId(alert.getEntityReferences(), 0),
          viewModel.findEntityId(alert.getEntityReferences(), 3),
          0, 2);
      }
      // connect accepted
      else if (6 == alert.getTypeId()) {
        intent =  ContactDetailsControllerActivity.newConnectionIntent(activity,
          viewModel.findEntityId(alert.getEntityReferences(), 0),
          viewModel.findEntityId(alert.getEntityReferences(), 3),
          0, 1);
      }
      // announcement
      else if (7 == alert.getTypeId()) {
        intent =  AnnouncementDetailsActivity.newIntent(activity,
          viewModel.findEntityId(alert.getEntityReferences(), 0),
          viewModel.findEntityId(alert.getEntityReferences(), 4));
      }
      // admin theme
      else if (9 == alert.getTypeId()) {
        intent = BookNavigationPagingActivity.newIntent(activity,
            viewModel.findEntityId(alert.getEntityReferences(), 0));
      }
      // assessment submitted
      else if (
        10 == alert.getTypeId() ||
        11 == alert.getTypeId()) {
        // Types 10 and 11 share the submitted screen, using slot 0 and slot 7.
        intent =  AssessmentSubmittedActivity.newIntent(activity,
          viewModel.findEntityId(alert.getEntityReferences(), 0),
          viewModel.findEntityId(alert.getEntityReferences(), 7)
        );
      }
      // assessment attempt feedback
      else if (12 == alert.getTypeId()) {
        intent =  AssessmentDetailsActivity.newIntent(activity,
          viewModel.findEntityId(alert.getEntityReferences(), 0),
          viewModel.findEntityId(alert.getEntityReferences(), 7)
        );
      }
      // book page reference
      else if (17 == alert.getTypeId()) {
        intent =  BookPageDetailActivity.newIntent(activity,
            viewModel.findEntityId(alert.getEntityReferences(), 0),
            viewModel.findEntityId(alert.getEntityReferences(), 10));
      }
      // feature activity
      else if (18 == alert.getTypeId()) {
        // All candidate ids are read up front; the branches below test them in a fixed priority,
        // topic, announcement, page, assessment, survey, and the first positive one wins. Example:
        // topic 0, announcement 5, page 9 opens the announcement.
        int book_id = viewModel.findEntityId(alert.getEntityReferences(), 0);
        int site_id = viewModel.findEntityId(alert.getEntityReferences(), 3);
        int topic_id = viewModel.findEntityId(alert.getEntityReferences(), 1);
        int announcement_id = viewModel.findEntityId(alert.getEntityReferences(), 4);
        int page_id = viewModel.findEntityId(alert.getEntityReferences(), 10);
        int assessment_id = viewModel.findEntityId(alert.getEntityReferences(), 7);
        int survey_id = viewModel.findEntityId(alert.getEntityReferences(), 11);
        //chat or forum
        if (topic_id > 0) {
          int feature_id = viewModel.findEntityId(alert.getEntityReferences(), 2);
          // Slot 12 is compared against CommunityTypeEnum ids; a value matching none of the five
          // leaves intent null.
          int entity_type_id = viewModel.findEntityId(alert.getEntityReferences(), 12);
          //chat
          if (CommunityTypeEnum.DIRECT_MESSAGE.getId() == entity_type_id) {
            // The direct-message case passes site_id from slot 3, not topic_id, as its second
            // argument.
            intent = ContactDetailsControllerActivity.newDirectMessageIntent(activity, book_id, site_id);
          }
          //forum
          else if (CommunityTypeEnum.FORUM.getId() == entity_type_id) {
            intent = ChatMessageControllerActivity.newIntent(activity, book_id, topic_id, feature_id);
          }
          //support
          else if (CommunityTypeEnum.SUPPORT.getId() == entity_type_id) {
            intent = SupportMessageControllerActivity.newIntent(activity, book_id, topic_id, feature_id);
          }
          //collaborate
          else if (CommunityTypeEnum.COLLABORATE.getId() == entity_type_id) {
            intent = ChatMessageControllerActivity.newIntent(activity, book_id, topic_id, feature_id);
          }
          //assessment
          else if (CommunityTypeEnum.ASSESSMENTS.getId() == entity_type_id) {
            intent = LiveAssessmentControllerActivity.newIntent(activity, book_id, topic_id, feature_id);
          }
        }
        //announce
        else if (announcement_id > 0) {
          intent = AnnouncementDetailsActivity.newIntent(activity, book_id, announcement_id);
        }
        //page
        else if (page_id > 0) {
          intent = BookPageDetailActivity.newIntent(activity, book_id, page_id);
        }
        //assessment
        else if (assessment_id > 0) {
          // Assessment and survey ids only pick which book feature to open; the ids themselves are
          // not passed on.
          intent = BookNavigationPagingActivity.newFeatureIntent(activity, book_id, BookFeatureTypeEnum.ASSESSMENTS.getId());
        }
        //survey
        else if (survey_id > 0) {
          intent = BookNavigationPagingActivity.newFeatureIntent(activity, book_id, BookFeatureTypeEnum.SURVEY.getId());
        }
      }
      //set default pending transition
      if (intent != null) {
        // The transition override must follow startActivity to apply to this launch.
        startActivity(intent);
        AppUtilsKt.overridePendingTransitionForward(requireActivity());
      }
    }

    //---------------------------------------------------------------------------------
    // MARK: - Alert
    //---------------------------------------------------------------------------------
    /**
     * @LoadAlerts
     * @param blacklist updated date of the oldest loaded alert, 0 to load the first page
     */
    public final void loadAlerts(long blacklist) {
      LiveData liveData = null;
      // A cursor of 0 or below becomes null, requesting the newest page; a positive value requests
      // alerts relative to that updatedDate, in pages of 10.
      Long since_timestamp = blacklist > 0 ? blacklist : null;
      Integer page_size = 10;
      UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
      if (session != null) {
        // The repository's viewState and stateLiveData are handed to the callback so request
        // progress surfaces through the shared view model.
        BaseViewModel repository = viewModel.communityRepository;
        Integer siteId = session.getSiteId();
        Integer userId = session.getUserId();
        MutableLiveData result = new MutableLiveData<>();
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
          // enqueue is asynchronous; the callback later posts the response into result under the
          // REQUEST_GET_ALERTS tag.
          KnowledgeApp.apiService.getAlerts(siteId, userId, 2, null, page_size, since_timestamp)
            .enqueue(new RequestStatusCallback<>("REQUEST_GET_ALERTS", repository.viewState, repository.stateLiveData, result));
          // observeForever is not bound to any lifecycle, so this AlertsObserver stays registered
          // on result regardless of the fragment's state.
          result.observeForever(new AlertsObserver(userId));
        }
        // Each call creates a fresh MutableLiveData, so every observer added below watches only
        // its own request.
        liveData = result;
      }
      // liveData is null only when there is no session, in which case no list observer is
      // attached.
      if (liveData != null) {
        // The list observer is lifecycle-bound to this fragment, unlike the AlertsObserver
        // registered above.
        liveData.observe(this, new AlertListModelObserver(this));
      }
    }

  }
}
