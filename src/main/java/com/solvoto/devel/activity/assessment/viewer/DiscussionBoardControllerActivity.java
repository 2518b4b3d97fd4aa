/*
 * Shows an assessment's discussion board as a tabbed screen built on the chat message controller.
 * The ids come from intent extras written by the two factory methods. Tab 1 shows the topic
 * attachments, tab 2 shows DiscussionBoardSettingsFragment, and any other tab shows
 * CollaborateMediaPolicy; each one replaces the fragment in R.id.container. initViews observes the
 * board result and, when a session exists, the assessment config, whose title becomes the last
 * breadcrumb.
 */
package com.solvoto.devel.activity.assessment.viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.TabExpandableAdapter;
import app.assessment.callbacks.DiscussionBoardSettingsFragment;
import e.j.a.b.c.assessment.CollaborateMediaPolicy;
import e.j.a.b.c.assessment.DiscussionBoardStateObserver;
import e.j.a.b.c.assessment.DiscussionConfigObserver;
import app.community.chat.TopicAttachmentsFragment;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.DiscussionBoardViewModel;

import java.util.ArrayList;
import java.util.List;

public class DiscussionBoardControllerActivity extends ChatMessageControllerActivity {
    /**
     * Fallback used for any of the four id extras that is missing.
     */
    public static final int defaultValue = 0;
    public int assessmentId;
    public DiscussionBoardViewModel viewModel5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The inherited bookId, communityId and topicId are set before super.onCreate, so the base
        // setup sees them.
        bookId = this.getIntent().getIntExtra("book_id", defaultValue);
        assessmentId = this.getIntent().getIntExtra("assessment_id", defaultValue);
        communityId = this.getIntent().getIntExtra("community_id", defaultValue);
        topicId = this.getIntent().getIntExtra("topic_id", defaultValue);
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseTabModel buildTabModel() {
        String[] tabTitles = getResources().getStringArray(R.array.assessment_content_discussion_viewer_tab_titles);
        // selectedTab indexes the tab title array directly, so it must stay within that array's
        // length.
        return new BaseTabModel(tabTitles[selectedTab], tabTitles);
    }

    @Override
    public void showTab(int tab) {
        Fragment fragment;
        // For example, tab 1 gives the attachments fragment, tab 2 the settings fragment, and tab
        // 0 or any other value CollaborateMediaPolicy.
        if (tab != 1) {
            if (tab != 2) {
                fragment = new CollaborateMediaPolicy();
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bookId);
                bundle.putInt("community_id", communityId);
                bundle.putInt("topic_id", topicId);
                fragment.setArguments(bundle);
            } else {
                fragment = new DiscussionBoardSettingsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bookId);
                bundle.putInt("community_id", communityId);
                bundle.putInt("topic_id", topicId);
                fragment.setArguments(bundle);
            }
        } else {
            fragment = TopicAttachmentsFragment.newInstance(bookId, communityId,
                    topicId, 3);
        }

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Replacing rather than adding keeps only one tab fragment in the container at a time.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
        // The progress bar is hidden as soon as the transaction is committed.
        binding.progressBar.setVisibility(View.GONE);


        TabExpandableAdapter tabAdapter = this.tabAdapter;
        // The tab model is rebuilt so the shown title follows the current selectedTab.
        tabAdapter.model = buildTabModel();
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public int getFeatureType() {
        return 3;
    }

    public static Intent createIntentWithMessage(Context context, int bookId, int assessmentId, int communityId, int topicId) {
        Intent intent = new Intent(context, DiscussionBoardControllerActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("assessment_id", assessmentId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("topic_id", topicId);
        return intent;

    }

    /** The name the discussion member list uses; same extras as createIntentWithMessage. */
    public static Intent newIntent(Context context, int bookId, int assessmentId, int communityId, int topicId) {
        // Both factory names produce the same intent with the same extras.
        return createIntentWithMessage(context, bookId, assessmentId, communityId, topicId);
    }

    @Override
    public void initViews() {
        viewModel5 = new ViewModelProvider(this).get(DiscussionBoardViewModel.class);
        viewModel5.result.observe(this, new DiscussionBoardStateObserver(this));
        // Without a session the config is never requested, so viewModel5.assessmentConfig stays
        // unset.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            viewModel5.repository.getAssessmentConfigLiveData(assessmentId)
                    .observe(this, new DiscussionConfigObserver(this));
        }
    }

    @Override
    public List<BaseBreadcrumbModel> buildBreadcrumbs() {
        // Five entries in order: the book title, an entry with no title, the assessments feature
        // title, another entry with no title, and the assessment title.
        List<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
        breadcrumbs.add(new BaseBreadcrumbModel(viewModel.chatModel.getBookConfig().getTitle()));
        breadcrumbs.add(new BaseBreadcrumbModel());
        breadcrumbs.add(new BaseBreadcrumbModel(viewModel.getFeatureTitle(BookFeatureTypeEnum.ASSESSMENTS.getId())));
        breadcrumbs.add(new BaseBreadcrumbModel());
        // Precondition: viewModel5.assessmentConfig must be loaded before breadcrumbs are built.
        breadcrumbs.add(new BaseBreadcrumbModel(viewModel5.assessmentConfig.getTitle()));
        return breadcrumbs;
    }

    @Override
    public void showBookFeatures() {
        // Fills the drawer menu with the book's features and passes the assessments feature id
        // along with them.
        AppUtilsKt.populateFeatureMenu(binding.navigationView.navigationView, viewModel.chatModel.getBookFeatures(),
                BookFeatureTypeEnum.ASSESSMENTS.getId());
    }
}
