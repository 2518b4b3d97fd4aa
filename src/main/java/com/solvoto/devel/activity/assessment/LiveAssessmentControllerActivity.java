/*
 * Opens a live assessment inside the chat controller screen it extends, reading book, community,
 * topic, assessment and user ids from the intent built by its static factories. initViews
 * registers a chat observer on the assessment view model. When topicId is positive it then loads
 * the topic through the inherited loadData; otherwise it fetches the user's assessment on the
 * network executor. buildUi assembles the feature menu, tab list and breadcrumbs, stops observing
 * resultData and shows the selected tab. Breadcrumbs read liveViewModel.assessmentConfig, so
 * buildUi needs that config to be non-null when it runs.
 */
package com.solvoto.devel.activity.assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.TabExpandableAdapter;
import app.storage.AppExecutors;
import app.assessment.callbacks.AssessmentTopicAttachmentsFragment;
import app.assessment.callbacks.LiveAssessmentCallback;
import app.assessment.callbacks.LiveAssessmentChatObserver;
import app.assessment.callbacks.LiveAssessmentFragment;
import app.assessment.callbacks.LiveAssessmentRefreshObserver;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.AssessmentConfigTask;
import app.viewmodel.AssessmentViewModel;
import app.viewmodel.UserAssessmentTask;

import java.util.ArrayList;
import java.util.List;

public class LiveAssessmentControllerActivity extends ChatMessageControllerActivity {
  /**
   * A second view model alongside the inherited viewModel; it holds resultData, assessmentConfig
   * and the entity-id lookup that refresh uses.
   */
  public AssessmentViewModel liveViewModel;
  /**
   * Read from the intent in onCreate; both stay 0 when the intent came from the three-id
   * createIntent, which sets neither extra.
   */
  public int assessmentId, userId;

  /**
   * Topic-based entry: it writes message_id and selected_tab as 0 but no assessment or user id, so
   * initViews takes the loadData path whenever topicId is above 0.
   */
  public static Intent createIntent(Context context, int bookId, int communityId, int topicId) {
    Intent intent = new Intent(context, LiveAssessmentControllerActivity.class);
    intent.putExtra("book_id", bookId);
    intent.putExtra("community_id", communityId);
    intent.putExtra("topic_id", topicId);
    intent.putExtra("message_id", 0);
    intent.putExtra("selected_tab", 0);
    return intent;
  }

  /** The name the alert and chat callers use; same extras as createIntent. */
  public static Intent newIntent(Context context, int bookId, int communityId, int topicId) {
    return createIntent(context, bookId, communityId, topicId);
  }

  /**
   * Assessment-based entry carrying all five ids; a caller passing topicId 0 sends initViews down
   * the loadUserAssessment path instead of loadData.
   */
  public static Intent newAssessmentIntent(Context context, int bookId, int assessmentId, int communityId, int topicId, int userId) {
    Intent intent = new Intent(context, LiveAssessmentControllerActivity.class);
    intent.putExtra("book_id", bookId);
    intent.putExtra("assessment_id", assessmentId);
    intent.putExtra("community_id", communityId);
    intent.putExtra("topic_id", topicId);
    intent.putExtra("user_id", userId);

    return intent;
  }

  /** The name the live member list uses; same extras as newAssessmentIntent. */
  public static Intent createIntent(Context context, int bookId, int assessmentId, int communityId, int topicId, int userId) {
    return newAssessmentIntent(context, bookId, assessmentId, communityId, topicId, userId);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Extras are read before super.onCreate so the ids are already in place if the base class uses
    // them while creating the screen; any missing extra becomes 0.
    bookId = getIntent().getIntExtra("book_id", 0);
    communityId = getIntent().getIntExtra("community_id", 0);
    topicId = getIntent().getIntExtra("topic_id", 0);
    assessmentId = getIntent().getIntExtra("assessment_id", 0);
    userId = getIntent().getIntExtra("user_id", 0);

    super.onCreate(savedInstanceState);
  }

  @Override
  public void initViews() {
    ViewModelProvider provider = new ViewModelProvider(this);
    liveViewModel = provider.get(AssessmentViewModel.class);
    // The observer is attached before either load starts, so a result posted by either path can
    // reach it; buildUi later removes it.
    liveViewModel.resultData.observe(this, new LiveAssessmentChatObserver(this));

    // Example: topic_id 42 goes to loadData, while topic_id 0 or a negative value falls to
    // loadUserAssessment with the assessment id from the intent.
    if (topicId > 0) {
      setupViewModel(); //topic exists
      loadData();
    } else {
      setupViewModel();
      loadUserAssessment();
    }
  }

  /**
   * Runs UserAssessmentTask on the network executor instead of the main thread, passing the view
   * model and a callback bound to this screen; with no current session nothing is requested.
   */
  public final void loadUserAssessment() {
    LiveAssessmentCallback callback = new LiveAssessmentCallback(this);
    UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
    if (session != null) {
      AppExecutors.getInstance().networkIO.execute(
          new UserAssessmentTask(liveViewModel, bookId, session, assessmentId, callback));
    }
  }

  @Override
  public void refresh() {
    CommunityTopic communityTopic = viewModel.chatModel.getCommunityTopic();
    // Without entity references the topic is fetched again by community and topic id and handed to
    // LiveAssessmentRefreshObserver; otherwise the config task can start at once.
    if (communityTopic.getEntityReferences() == null) {
      viewModel.getCommunityTopicModel(communityTopic.getCommunityId(), communityTopic.getId())
          .observe(this, new LiveAssessmentRefreshObserver(this));
    } else {
      // Key 2 gives the id the callback keeps as selectedIndex, and key 3 gives the assessment id
      // whose config is loaded; this local assessmentId shadows the field, which keeps the intent
      // value.
      int entityId = liveViewModel.findEntityId(communityTopic.getEntityReferences(), 2);
      int assessmentId = liveViewModel.findEntityId(communityTopic.getEntityReferences(), 3);
      AssessmentViewModel.Callback callback = new AssessmentCallback(this, entityId);
      // The session is only checked, not passed; with no session the config task never runs.
      if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
        AppExecutors.getInstance().networkIO.execute(
            new AssessmentConfigTask(liveViewModel, assessmentId, callback));
      }
    }
  }

  /**
   * The callback the assessment config tasks get: this screen and the entity id looked up with
   * key 2, which the config task stores as the selected index.
   */
  public static final class AssessmentCallback implements AssessmentViewModel.Callback {
    public final LiveAssessmentControllerActivity activity;
    public final int selectedIndex;

    public AssessmentCallback(LiveAssessmentControllerActivity activity, int selectedIndex) {
      this.activity = activity;
      this.selectedIndex = selectedIndex;
    }
  }

  @Override
  public int getFeatureType() {
    // The same value showTab passes as metric_feature_id for the attachments tab.
    return 3;
  }

  @Override
  public BaseTabModel buildTabModel() {
    // selectedTab indexes the string array directly, so it must be below the number of titles or
    // this throws ArrayIndexOutOfBoundsException.
    String[] options = getResources().getStringArray(R.array.assessment_live_tab_titles);
    return new BaseTabModel(options[selectedTab], options);
  }

  @Override public void showBookFeatures() {
    AppUtilsKt.populateFeatureMenu(binding.navigationView.navigationView, viewModel.chatModel.getBookFeatures(), BookFeatureTypeEnum.ASSESSMENTS.getId());
  }

  @Override
  public void buildUi() {
    timber.log.Timber.d("buildUi", new Object[0]);

    //Setup Feature Selector Menu
    showBookFeatures();

    //Tab Selector
    tabAdapter = new TabExpandableAdapter(this, buildTabModel(), this);
    binding.expandableList.setAdapter(tabAdapter);

    //Breadcrumb
    breadcrumbAdapter = new BreadcrumbAdapter(buildBreadcrumbs(), this);
    binding.list.setAdapter(breadcrumbAdapter);
    // buildBreadcrumbs returns five entries, so this scrolls to position 4, the assessment title
    // at the end.
    binding.list.scrollToPosition(breadcrumbAdapter.getItemCount() - 1);

    hideLoading();

    // Removes every observer this activity registered on resultData, including the
    // LiveAssessmentChatObserver added in initViews.
    liveViewModel.resultData.removeObservers(this);
    // tabAdapter is created above before this call, which showTab needs because it writes
    // tabAdapter.model.
    showTab(selectedTab);
  }

  @Override public void showTab(int selectedTab) {
    Fragment frag;
    // Index 1 opens the attachments list; 0 and every other value fall to the live assessment
    // fragment.
    switch (selectedTab) {
      case 1: {
        frag = new AssessmentTopicAttachmentsFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        args.putInt("community_id", communityId);
        args.putInt("topic_id", topicId);
        args.putInt("metric_feature_id", 3);
        frag.setArguments(args);
        break;
      }
      default: {
        frag = new LiveAssessmentFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        args.putInt("community_id", communityId);
        args.putInt("topic_id", topicId);
        frag.setArguments(args);
        break;
      }
    }
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // replace drops whatever fragment the container held, so switching tabs leaves one fragment
    // there.
    ft.replace(R.id.container, frag);
    ft.commit();
    binding.expandableList.setVisibility(View.GONE);

    //update tab display
    tabAdapter.model = buildTabModel();
    // The model assigned above comes from buildTabModel, which reads the selectedTab field rather
    // than this parameter; notifying redraws the list with it.
    tabAdapter.notifyDataSetChanged();
  }

  @Override public List<BaseBreadcrumbModel> buildBreadcrumbs() {
    // The order is book title, empty model, assessments feature title, empty model, assessment
    // title; only the two titled entries before the last carry an intent back to the book screen.
    List<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
    BaseBreadcrumbModel firstCrumb = new BaseBreadcrumbModel(
        viewModel.chatModel.getBookConfig().getTitle(),
        BookNavigationPagingActivity.createIntent(this, bookId));
    breadcrumbs.add(firstCrumb);
    breadcrumbs.add(new BaseBreadcrumbModel());
    BaseBreadcrumbModel secondCrumb = new BaseBreadcrumbModel(
        viewModel.getFeatureTitle(BookFeatureTypeEnum.ASSESSMENTS.getId()),
        BookNavigationPagingActivity.createIntentWithFeature(this, bookId, BookFeatureTypeEnum.ASSESSMENTS.getId()));
    breadcrumbs.add(secondCrumb);
    breadcrumbs.add(new BaseBreadcrumbModel());

    // Needs liveViewModel.assessmentConfig to be set; while it is null this throws
    // NullPointerException.
    breadcrumbs.add(new BaseBreadcrumbModel(liveViewModel.assessmentConfig.getTitle()));
    return breadcrumbs;
  }
}
