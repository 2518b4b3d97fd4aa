/*
 * Shows the discussion screen for a content page, built on the chat controller it extends. showTab
 * picks one of three fragments by tab position, swaps it into the container and rebuilds the tab
 * header from selectedTab, while buildBreadcrumbs and showBookFeatures fill the navigation from
 * the chat model. initViews must run first: it creates viewModel8, which refresh and
 * buildBreadcrumbs read, and only then calls setupViewModel and loadData. refresh takes two ids
 * from the current topic's entity references and observes the matching Content row for the
 * signed-in user. The static builders produce launch intents carrying book, community, topic,
 * message and tab extras.
 */
package com.solvoto.devel.activity.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.database.dao.ContentDaoImpl;
import app.database.dao.ContentLoader;
import app.community.chat.TopicAttachmentsFragment;
import app.content.discussion.CollaborateMediaFragment;
import app.content.discussion.ContentDiscussionSettingsFragment;
import app.content.discussion.ContentPageObserver;
import app.content.discussion.DiscussionStateObserver;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.ContentDiscussionViewModel;

import java.util.ArrayList;
import java.util.List;

public class ContentDiscussionControllerActivity extends ChatMessageControllerActivity {

    public static final int DEFAULT_ID = 0;

    /**
     * Assigned only in initViews and null until then, so refresh and buildBreadcrumbs depend on
     * initViews having run first.
     */
    public ContentDiscussionViewModel viewModel8;

    @Override
    public void showTab(int position) {
        Fragment fragment;

        // Position 1 gives the attachments fragment and 2 the settings fragment. Position 0 and
        // every other value fall to the default branch, so an out-of-range position still shows
        // the collaborate media fragment.
        switch (position) {
            case 1: {
                fragment = TopicAttachmentsFragment.newInstance(this.bookId, this.communityId,
                        this.topicId, DEFAULT_ID);
                break;
            }
            case 2: {
                fragment = new ContentDiscussionSettingsFragment();
                // These are the same three keys and values as in the default branch, and the
                // fragment gets its ids from these arguments rather than from the activity.
                Bundle arguments = new Bundle();
                arguments.putInt("book_id", this.bookId);
                arguments.putInt("community_id", this.communityId);
                arguments.putInt("topic_id", this.topicId);
                fragment.setArguments(arguments);
                break;
            }
            default: {
                fragment = new CollaborateMediaFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("book_id", this.bookId);
                arguments.putInt("community_id", this.communityId);
                arguments.putInt("topic_id", this.topicId);
                fragment.setArguments(arguments);
                break;
            }
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container holds, so only one tab's fragment is
        // attached at a time.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();

        binding.expandableList.setVisibility(View.GONE);
        // The header is rebuilt from the selectedTab field, not from position, so the title
        // follows selectedTab as it stands when showTab is called.
        this.tabAdapter.model = buildTabModel();
        this.tabAdapter.notifyDataSetChanged();
    }

    @Override
    public int getFeatureType() {
        return 0;
    }

    @Override
    public void refresh() {
        CommunityTopic topic = this.viewModel.chatModel.getCommunityTopic();

        final int userId =
                this.viewModel8.findEntityId(topic.getEntityReferences(), 7);
        final int contentId =
                this.viewModel8.findEntityId(topic.getEntityReferences(), 5);

        // Loads the referenced content page stored for the signed-in user.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        LiveData data;
        if (session != null) {
            int sessionUserId = session.getUserId();
            ContentDaoImpl contentDao = (ContentDaoImpl) KnowledgeApp.retrieveDb.contentDao();
            // The count of 2 matches the two placeholders, and bindLong indexes are 1-based, so
            // index 1 takes contentId and index 2 the session user id.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM Content WHERE id LIKE ? AND userId LIKE ?", 2);
            query.bindLong(1, contentId);
            query.bindLong(2, sessionUserId);
            // The LiveData is tied to the Content table, so Room reruns the ContentLoader query
            // whenever that table changes and the observer gets each new result; false means the
            // query is not run inside a transaction.
            data = contentDao.database.getInvalidationTracker().createLiveData(new String[]{"Content"},
                    false, new ContentLoader(contentDao, query));
        } else {
            // Without a session nothing is queried or observed.
            return;
        }

        // The observer gets the user id taken from the topic's references, not the session user id
        // used in the query.
        data.observe(this, new ContentPageObserver(this, userId));
    }

    @Override
    public List<BaseBreadcrumbModel> buildBreadcrumbs() {
        // The list holds five entries in order: the book title linking to the book, a blank entry,
        // the content feature title linking to that feature, another blank entry, then the page
        // title with no intent.
        List<BaseBreadcrumbModel> models = new ArrayList<>();
        models.add(new BaseBreadcrumbModel(
                this.viewModel.chatModel.getBookConfig().getTitle(),
                BookNavigationPagingActivity.createIntent(this, this.bookId)));

        models.add(new BaseBreadcrumbModel());
        models.add(new BaseBreadcrumbModel(
                this.viewModel.getFeatureTitle(BookFeatureTypeEnum.CONTENT.getId()),
                BookNavigationPagingActivity.createIntentWithFeature(this, this.bookId,
                        BookFeatureTypeEnum.CONTENT.getId())));

        models.add(new BaseBreadcrumbModel());
        // viewModel8.page must already be set when the breadcrumbs are built, since its title is
        // read here.
        models.add(new BaseBreadcrumbModel(this.viewModel8.page.getTitle()));
        return models;
    }

    @Override
    public void showBookFeatures() {
        AppUtilsKt.populateFeatureMenu(binding.navigationView.navigationView,
                this.viewModel.chatModel.getBookFeatures(), BookFeatureTypeEnum.CONTENT.getId());
    }

    @Override
    public void initViews() {
        this.viewModel8 = new ViewModelProvider(this).get(ContentDiscussionViewModel.class);
        // This activity is the lifecycle owner, so DiscussionStateObserver gets updates only while
        // the activity is started and is dropped when it is destroyed.
        this.viewModel8.pageState.observe(this, new DiscussionStateObserver(this));

        setupViewModel();
        loadData();
    }

    /**
     * Uses message id 0 and tab DEFAULT_ID (0), which showTab maps to its default branch, the
     * collaborate media fragment.
     */
    public static Intent createIntent(Context context, int bookId, int communityId, int topicId) {
        return createIntentWithTab(context, bookId, communityId, topicId,
                0, ContentDiscussionControllerActivity.DEFAULT_ID);
    }

    public static Intent createIntentWithTab(Context context, int bookId, int communityId,
                                             int topicId, int messageId, int tabPosition) {
        // book_id, community_id and topic_id are the same keys showTab puts into fragment
        // arguments.
        Intent intent = new Intent(context, ContentDiscussionControllerActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("community_id", communityId);
        intent.putExtra("topic_id", topicId);
        intent.putExtra("message_id", messageId);
        intent.putExtra("selected_tab", tabPosition);
        return intent;
    }

    /** The names other screens use for createIntent and createIntentWithTab. */
    public static Intent newIntent(Context context, int bookId, int communityId, int topicId) {
        return createIntent(context, bookId, communityId, topicId);
    }

    public static Intent newIntent(Context context, int bookId, int communityId, int topicId, int messageId, int tabPosition) {
        return createIntentWithTab(context, bookId, communityId, topicId, messageId, tabPosition);
    }

    @Override
    public BaseTabModel buildTabModel() {
        String[] titleArray =
                getResources().getStringArray(R.array.book_page_content_discussion_tab_titles);

        // selectedTab indexes the title array directly, so it must lie between 0 and the array
        // length minus one. For example, selectedTab 2 shows titleArray[2] as the header, and the
        // full array is passed along with it.
        BaseTabModel model = new BaseTabModel(titleArray[this.selectedTab], titleArray);
        return model;
    }
}
