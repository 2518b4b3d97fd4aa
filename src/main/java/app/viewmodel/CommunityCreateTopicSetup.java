/*
 * Runnable that loads the book config and features for the community create-topic screen and then
 * builds that screen's UI. The model is filled from the view model's topic repository on the
 * executing thread and stored on the activity's view model before any view work. Everything that
 * touches views is posted with runOnUiThread. There the navigation menu is set up with the chat
 * feature id and a breadcrumb trail is built. The loading state is then shown, and a
 * CreateTopicFragment carrying the community id replaces the container. The listener must be a
 * TopicViewModelCallbackHolder, since the activity is read from it.
 */
package app.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.CommunityCreateTopicActivityModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;
import app.community.topic.TopicViewModelCallbackHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class CommunityCreateTopicSetup implements Runnable {
    public final int bookId;
    public final CommunityCreateTopicViewModel repository;
    public final UserSession session;
    public final CommunityCreateTopicViewModel.TopicCallback listener;

    public CommunityCreateTopicSetup(CommunityCreateTopicViewModel repository,
                                     int bookId,
                                     UserSession session,
                                     final CommunityCreateTopicViewModel.TopicCallback listener) {
        this.repository = repository;
        this.bookId = bookId;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void run() {
        CommunityCreateTopicViewModel repository = this.repository;
        int bookId = this.bookId;
        UserSession session = this.session;
        CommunityCreateTopicViewModel.TopicCallback listener = this.listener;
        CommunityCreateTopicActivityModel model = new CommunityCreateTopicActivityModel();
        // session.getUserId is called without a null check, so a null session throws before
        // anything is shown.
        model.setBookConfig(repository.topicRepository.getBookConfig(bookId, session.getUserId()));
        model.setBookFeatures(repository.topicRepository.getBookFeatures(bookId));
        CommunityCreateTopicActivity activity = ((TopicViewModelCallbackHolder) listener).activity;
        // Stored before the UI block because the lambda reads the config back through
        // activity.viewModel.topicModel.
        activity.viewModel.topicModel = model;
        NavigationView navigationView = activity.binding.navigationBinding.navigationView;
        BookFeatures bookFeatures = model.getBookFeatures();
        BookFeatureTypeEnum chatType = BookFeatureTypeEnum.CHAT;
        activity.runOnUiThread(() -> {
            AppUtilsKt.setupNavigationMenu(navigationView, bookFeatures, chatType.getId());
            // The trail holds five entries in order: the book title linking to the book, a
            // no-argument model, the chat feature title linking to the feature, another
            // no-argument model, then the create-topic label with no intent.
            ArrayList<BaseBreadcrumbModel> list = new ArrayList<>();
            String title = activity.viewModel.topicModel.getBookConfig().getTitle();
            Intent bookIntent = BookNavigationPagingActivity.getBookIntent(activity, activity.bookId);
            list.add(new BaseBreadcrumbModel(title, bookIntent));
            list.add(new BaseBreadcrumbModel());
            CommunityCreateTopicViewModel viewModel = activity.viewModel;
            int chatTypeId = chatType.getId();
            // Picks the first feature whose type id is known to BookFeatureTypeEnum and equals the
            // chat type id; the loop breaks on the first match.
            Iterator<BookFeatureModel> iterator = viewModel.topicModel.getBookFeatures().getFeatures().iterator();
            // Title of the chat feature, empty when the book has none
            String featureTitle = "";
            while (iterator.hasNext()) {
                BookFeatureModel feature = iterator.next();
                if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == chatTypeId) {
                    featureTitle = feature.getTitle();
                    break;
                }
            }
            Intent featureIntent = BookNavigationPagingActivity.getFeatureIntent(activity, activity.bookId, BookFeatureTypeEnum.CHAT.getId());
            list.add(new BaseBreadcrumbModel(featureTitle, featureIntent));
            list.add(new BaseBreadcrumbModel());
            String createTopicTitle = activity.getString(R.string.community_create_topic);
            list.add(new BaseBreadcrumbModel(createTopicTitle));
            BreadcrumbAdapter adapter = activity.breadcrumbAdapter = new BreadcrumbAdapter(list, activity);
            activity.binding.listView.setAdapter(adapter);
            // Scrolls to the last breadcrumb at itemCount - 1; with the five entries above that is
            // index 4, the create-topic label.
            activity.binding.listView.scrollToPosition(activity.breadcrumbAdapter.getItemCount() - 1);
            activity.showLoading();
            int communityId = activity.communityId;
            Fragment fragment = new CommunityCreateTopicActivity.CreateTopicFragment();
            Bundle bundle = new Bundle();
            // The community id reaches the new fragment only through this argument bundle, under
            // the key "community_id".
            bundle.putInt("community_id", communityId);
            fragment.setArguments(bundle);
            androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.container, fragment);
            // commit schedules the replacement asynchronously and throws IllegalStateException if
            // the activity has already saved its state.
            transaction.commit();
        });
    }
}
