/*
 * Chat screen for a pathway topic, built on ChatMessageControllerActivity. It keeps its own
 * PathwayMessageViewModel beside the parent's view model, which is reached as super.viewModel and
 * supplies the topic, book config and features. The intent factories pack book, community, topic
 * and message ids as extras. showTab swaps the fragment in R.id.container by tab index and
 * rebuilds the tab header. refresh reloads the topic's users through the pathway repository.
 * initViews creates the pathway view model and attaches its observer, then calls setupViewModel
 * and loadData.
 */
package com.solvoto.devel.activity.pathway.author;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.ViewModelProvider;

import app.pathway.PathwayCollaborateFragment;
import app.pathway2.PathwaySettingsFragment;
import app.community.chat.TopicAttachmentsFragment;
import app.viewmodel.PathwayMessageViewModel;
import app.viewmodel.TopicSaveCallback;
import app.base.BaseFragment;
import app.pathway.home.MessageControllerListener;
import app.pathway.home.PathwayMessageObserver;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class PathwayMessageControllerActivity extends ChatMessageControllerActivity {

    /**
     * Hides the parent's viewModel field; the parent's one is read below as super.viewModel.
     */
    public PathwayMessageViewModel viewModel;

    public static Intent createIntent(Context context, int bookId, int communityId, int topicId) {
        // A message id of 0 is sent when no particular message is targeted.
        return createIntentWithMessage(context, bookId, communityId, topicId, 0);
    }

    public static Intent createIntentWithMessage(
            Context context, int bookId, int communityId, int topicId, int messageId) {
        Intent intent = new Intent(context, PathwayMessageControllerActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("message_id", messageId);
        return intent;
    }

    /** The name the alert callers use; same extras as createIntent. */
    public static Intent newIntent(Context context, int bookId, int communityId, int topicId) {
        return createIntent(context, bookId, communityId, topicId);
    }

    @Override
    public void showTab(int index) {
        BaseFragment fragment;
        // Index 1 opens attachments and 2 opens settings; any other index, 0 or out of range,
        // opens the collaborate fragment. The 15 passed here is the same value getFeatureType
        // returns.
        if (index == 1) {
            fragment = TopicAttachmentsFragment.newInstance(
                    bookId, communityId, topicId, 15);
        } else if (index == 2) {
            fragment = PathwaySettingsFragment.newInstance(bookId, communityId, topicId);
        } else {
            fragment = PathwayCollaborateFragment.newInstance(bookId, communityId, topicId);
        }

        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();

        // commit is asynchronous, so the bar is hidden and the tab model rebuilt before the new
        // fragment is attached; the rebuild makes the header follow selectedTab.
        binding.progressBar.setVisibility(View.GONE);
        tabAdapter.model = buildTabModel();
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseTabModel buildTabModel() {
        String[] tabItems = getResources().getStringArray(R.array.pathway_tab_titles);
        // selectedTab must be a valid index into pathway_tab_titles, or the array access throws.
        String tabHeader = tabItems[selectedTab];
        return new BaseTabModel(tabHeader, tabItems);
    }

    @Override
    public int getFeatureType() {
        return 15;
    }

    @Override
    public void refresh() {
        // Needs the parent's chat model to hold a loaded topic; the owner's id is passed as a
        // string of user ids, and the result reaches this activity through TopicSaveCallback and
        // MessageControllerListener.
        CommunityTopic topic = super.viewModel.chatModel.getCommunityTopic();
        TopicSaveCallback saveCallback = new TopicSaveCallback(viewModel, topic, new MessageControllerListener(this));
        viewModel.repository.getTopicUsersByIds(topic.getCommunityId(), topic.getId(),
                String.valueOf(topic.getOwner().getId()), saveCallback);
    }

    @Override
    public List<BaseBreadcrumbModel> buildBreadcrumbs() {
        List<BaseBreadcrumbModel> models = new ArrayList<>();
        // Builds five entries: the book title linking to the book, a no-argument entry, the
        // pathway feature title linking to the book opened on that feature, another no-argument
        // entry, and the topic owner's full name with no intent.
        models.add(new BaseBreadcrumbModel(super.viewModel.chatModel.getBookConfig().getTitle(),
                BookNavigationPagingActivity.createIntent(this, bookId)));
        models.add(new BaseBreadcrumbModel());
        models.add(new BaseBreadcrumbModel(super.viewModel.getFeatureTitle(BookFeatureTypeEnum.PATHWAY.getId()),
                BookNavigationPagingActivity.createIntentWithFeature(this, bookId, BookFeatureTypeEnum.PATHWAY.getId())));
        models.add(new BaseBreadcrumbModel());
        models.add(new BaseBreadcrumbModel(super.viewModel.chatModel.getCommunityTopic().getOwner().getData().getFullName()));
        return models;
    }

    @Override
    public void showBookFeatures() {
        // The pathway feature id is passed with the feature list for the menu built from it.
        AppUtilsKt.populateFeatureMenu(binding.navigationView.navigationView, super.viewModel.chatModel.getBookFeatures(),
                BookFeatureTypeEnum.PATHWAY.getId());
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(PathwayMessageViewModel.class);
        viewModel.state.observe(this, new PathwayMessageObserver(this));
        setupViewModel();
        loadData();
    }
}
