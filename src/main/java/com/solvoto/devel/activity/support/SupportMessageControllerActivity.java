/*
 * Provides the support-ticket version of the chat message controller screen. It builds intents
 * that carry the book, community and topic ids, plus an optional message id and selected tab. It
 * reports feature type 12 to the base class. Choosing a tab swaps the matching fragment into the
 * container and rebuilds the tab model. It also builds the breadcrumb trail from the base view
 * model's chat model and fills the drawer menu with the book's features, passing the Support
 * feature id. The ids and views it uses are inherited from ChatMessageControllerActivity.
 */
package com.solvoto.devel.activity.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.community.chat.TopicAttachmentsFragment;
import app.community.support.AgentListFragment;
import app.community.support.ConferenceMenuFragment;
import app.community.support.SupportSettingsFragment;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class SupportMessageControllerActivity extends ChatMessageControllerActivity {

    /**
     * Uses message id 0 and tab 0; a tab id of 0 falls into showTab's default case.
     */
    public static Intent createIntent(Context context, int bookId, int communityId, int topicId) {
        return createIntentWithTab(context, bookId, communityId, topicId, 0, 0);
    }

    /**
     * Each value goes under its own extra key, for the base screen to read.
     */
    public static Intent createIntentWithTab(Context context, int bookId, int communityId, int topicId, int messageId, int selectedTab) {
        Intent intent = new Intent(context, SupportMessageControllerActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("message_id", messageId);
        intent.putExtra("selected_tab", selectedTab);
        return intent;
    }

    /** The names other screens use for createIntent and createIntentWithTab. */
    public static Intent newIntent(Context context, int bookId, int communityId, int topicId) {
        return createIntent(context, bookId, communityId, topicId);
    }

    public static Intent newIntent(Context context, int bookId, int communityId, int topicId, int messageId, int selectedTab) {
        return createIntentWithTab(context, bookId, communityId, topicId, messageId, selectedTab);
    }

    @Override
    public int getFeatureType() {
        // The same 12 is passed to TopicAttachmentsFragment.newInstance for tab 2.
        return 12;
    }

    @Override
    public void showTab(int tabId) {
        Fragment fragment;
        // Tab 1 shows agents, 2 shows attachments and 3 shows settings; any other id, 0 included,
        // shows ConferenceMenuFragment. Each fragment receives the same book, community and topic
        // ids.
        switch (tabId) {
            case 1: {
                fragment = new AgentListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bookId);
                bundle.putInt("community_id", communityId);
                bundle.putInt("topic_id", topicId);
                fragment.setArguments(bundle);
                break;
            }
            case 2:
                fragment = TopicAttachmentsFragment.newInstance(bookId, communityId, topicId, 12);
                break;
            case 3: {
                fragment = new SupportSettingsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bookId);
                bundle.putInt("community_id", communityId);
                bundle.putInt("topic_id", topicId);
                fragment.setArguments(bundle);
                break;
            }
            default: {
                fragment = new ConferenceMenuFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", bookId);
                bundle.putInt("community_id", communityId);
                bundle.putInt("topic_id", topicId);
                fragment.setArguments(bundle);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container held. commit is asynchronous, so the new
        // fragment appears after this method returns.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
        binding.progressBar.setVisibility(View.GONE);

        // Rebuilding the model and notifying makes the tab strip redraw after every switch.
        tabAdapter.model = buildTabModel();
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public List<BaseBreadcrumbModel> buildBreadcrumbs() {
        // Five entries in order: the book title opening the book, a no-argument entry, the Support
        // feature title opening that feature, another no-argument entry, and the topic title with
        // no intent.
        List<BaseBreadcrumbModel> crumbs = new ArrayList<>();
        crumbs.add(new BaseBreadcrumbModel(viewModel.chatModel.getBookConfig().getTitle(),
                BookNavigationPagingActivity.createIntent(this, bookId)));
        crumbs.add(new BaseBreadcrumbModel());
        BookFeatureTypeEnum supportFeature = BookFeatureTypeEnum.SUPPORT;
        crumbs.add(new BaseBreadcrumbModel(viewModel.getFeatureTitle(supportFeature.getId()),
                BookNavigationPagingActivity.createIntentWithFeature(this, bookId, supportFeature.getId())));
        crumbs.add(new BaseBreadcrumbModel());
        crumbs.add(new BaseBreadcrumbModel(viewModel.chatModel.getCommunityTopic().getTitle()));
        return crumbs;
    }

    @Override
    public void showBookFeatures() {
        // Fills the drawer's menu from the chat model's book features, with Support's feature id.
        AppUtilsKt.populateFeatureMenu(binding.navigationView.navigationView, viewModel.chatModel.getBookFeatures(),
                BookFeatureTypeEnum.SUPPORT.getId());
    }
}
