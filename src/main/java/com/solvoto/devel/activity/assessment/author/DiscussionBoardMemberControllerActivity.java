/*
 * Shows one member's discussion topic for an assessment inside the chat controller screen it
 * extends, adding the assessment and user ids to the ids the base class handles. initViews
 * observes the config view model's liveData and, when a session exists, loads the assessment
 * config by id. Tab 1 opens the topic attachments, and every other tab opens the topic messages
 * with the user id. Breadcrumbs end with the config title, so they need assessmentConfig to be set
 * first.
 */
package com.solvoto.devel.activity.assessment.author;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.discussion.members.DiscussionBoardConfigObserver;
import app.discussion.members.DiscussionBoardMessageObserver;
import app.discussion.members.TopicMessagesFragment;
import app.community.chat.TopicAttachmentsFragment;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.AssessmentConfigViewModel;

import java.util.ArrayList;
import java.util.List;

public class DiscussionBoardMemberControllerActivity extends ChatMessageControllerActivity {
  /**
   * No result is expected from this screen; DiscussionMemberClickListener reads this default.
   */
  public static final int requestCode = 0;

  public int assessmentId, userId;
  public AssessmentConfigViewModel discussionViewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate so they are in place for anything the base class runs during
    // creation; missing extras become 0.
    assessmentId = getIntent().getIntExtra("assessment_id", 0);
    userId = getIntent().getIntExtra("user_id", 0);

    super.onCreate(savedInstanceState);
  }

  @Override
  public void initViews() {
    ViewModelProvider provider = new ViewModelProvider(this);
    discussionViewModel = provider.get(AssessmentConfigViewModel.class);
    discussionViewModel.liveData.observe(this, new DiscussionBoardMessageObserver(this));
    // Without a session the config is never requested, and the liveData observer above is the only
    // one this method registers.
    if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
      discussionViewModel.repository.getAssessmentConfigLiveData(assessmentId)
          .observe(this, new DiscussionBoardConfigObserver(this));
    }
  }

  @Override
  public int getFeatureType() {
    return 3;
  }

  @Override
  public BaseTabModel buildTabModel() {
    String[] options = getResources().getStringArray(R.array.assessment_content_discussion_author_tab_titles);
    // selectedTab must be a valid index into the author tab titles, or this throws
    // ArrayIndexOutOfBoundsException.
    return new BaseTabModel(options[selectedTab], options);
  }

  @Override public void showBookFeatures() {
    AppUtilsKt.populateFeatureMenu(binding.navigationView.navigationView, viewModel.chatModel.getBookFeatures(), BookFeatureTypeEnum.ASSESSMENTS.getId());
  }

  @Override public void showTab(int selectedTab) {
    Fragment frag;
    switch (selectedTab) {
      // Index 1 shows attachments, passing 3, the same value getFeatureType returns; every other
      // index, including 0, shows the messages fragment.
      case 1:
        frag = TopicAttachmentsFragment.newInstance(bookId, communityId, topicId, 3);
        break;
      default:
        frag = new TopicMessagesFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        args.putInt("community_id", communityId);
        args.putInt("topic_id", topicId);
        // Only this tab receives the user_id read from the intent.
        args.putInt("user_id", userId);
        frag.setArguments(args);
        break;
    }
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.container, frag);
    ft.commit();
    // Collapses the tab list; the rebuilt model below uses the selectedTab field, not this
    // parameter.
    binding.expandableList.setVisibility(View.GONE);

    //update tab display
    tabAdapter.model = buildTabModel();
    tabAdapter.notifyDataSetChanged();
  }

  @Override public List<BaseBreadcrumbModel> buildBreadcrumbs() {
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

    // Throws NullPointerException if discussionViewModel.assessmentConfig has not been set yet.
    breadcrumbs.add(new BaseBreadcrumbModel(discussionViewModel.assessmentConfig.getTitle()));
    return breadcrumbs;
  }
}
