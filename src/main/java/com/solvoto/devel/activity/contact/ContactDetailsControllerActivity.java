/*
 * Shows one contact's details inside a book, on top of the chat message screen. The screen reads
 * the contact's user id from the launching intent, sets up a contact view model and a chat view
 * model, and loads the contact on the disk IO executor. The contact model drives the tab titles,
 * the feature menu and the last breadcrumb, and the chat model supplies the book and feature
 * titles for the other breadcrumbs. showTab finds the chosen tab's title in the direct-messaging
 * title list, puts the matching fragment in the container and rebuilds the tabs. A book config
 * change reloads everything once both tracked requests have succeeded.
 */
package com.solvoto.devel.activity.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.devel.model.ui.BaseTabTitle;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.free_retrieve_prod_0000.R;

import app.storage.AppExecutors;
import app.community.chat.TopicAttachmentsFragment;
import app.contact.ui.ContactDetailsObserver;
import app.contact.ui.ContactSettingsFragment;
import app.contact.ui.ContactSharedFragment;
import app.contact.ui.ContactStateObserver;
import app.contact.ui.TopicMeetingFragment;
import app.contact.ui.UserProfileFragment;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.ContactDetailsModelLoader;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.ContactDetailsViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactDetailsControllerActivity extends ChatMessageControllerActivity {

    //tab
    public static final int FIRST_TAB_INDEX = 0;

    //extra
    public int userId;

    //ui
    public ContactDetailsViewModel viewModel;
    /**
     * The chat screen's own view model (the one this class's viewModel field hides). Its chatModel
     * holds the same contact model as viewModel.model once loaded.
     */
    public BookTopicViewModel detailsController;

    /**
     * Uses message id 0 and FIRST_TAB_INDEX, so the screen opens on the first tab with no
     * particular message.
     */
    public static Intent createIntent(Context from, int bookId, int userId) {
        return createIntentWithMessage(from, bookId, userId, 0, FIRST_TAB_INDEX);
    }

    /**
     * Puts the four values under fixed extra keys. This class reads only user_id itself; bookId
     * and selectedTab, used below, are inherited fields.
     */
    public static Intent createIntentWithMessage(Context from, int bookId, int userId, int messageId, int tabIndex) {
        Intent intent = new Intent(from, ContactDetailsControllerActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("user_id", userId);
        intent.putExtra("message_id", messageId);
        intent.putExtra("selected_tab", tabIndex);
        return intent;
    }

    /** The names other screens use for createIntent and createIntentWithMessage. */
    public static Intent newIntent(Context from, int bookId, int userId) {
        return createIntent(from, bookId, userId);
    }

    /**
     * Builds the same intent as createIntent, so a direct-message launch also starts on the first
     * tab.
     */
    public static Intent newDirectMessageIntent(Context from, int bookId, int userId) {
        return createIntent(from, bookId, userId);
    }

    /**
     * Passes the message id and tab index through unchanged.
     */
    public static Intent newConnectionIntent(Context from, int bookId, int userId, int messageId, int tabIndex) {
        return createIntentWithMessage(from, bookId, userId, messageId, tabIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // userId is set before super.onCreate, so any overridden hook the base class calls during
        // its own onCreate, such as initViews passing userId to the repository, already sees it. A
        // missing extra gives 0.
        userId = getIntent().getIntExtra("user_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getFeatureType() {
        return 8;
    }

    @Override
    public void initViews() {
        // Both view models come from this activity's ViewModelProvider, so they keep the same
        // instance across configuration changes and are shared with fragments that ask the
        // activity for them.
        viewModel = new ViewModelProvider(this).get(ContactDetailsViewModel.class);
        // The chat view model goes into both the inherited field and detailsController, so
        // base-class code and this class read one instance.
        super.viewModel = detailsController = new ViewModelProvider(this).get(BookTopicViewModel.class);
        viewModel.contactLiveData.observe(this, new ContactStateObserver(this));
        viewModel.contactDetailsLiveData.observe(this, new ContactStateObserver(this));
        // The details request uses the inherited bookId and has its own observer, separate from
        // the two state streams above.
        viewModel.contactRepository.getContactDetails(bookId, userId).observe(this, new ContactDetailsObserver(this));
    }

    @Override
    public BaseTabModel buildTabModel() {
        String[] titles;
        // The checks run in priority order: archived contact, then a community topic, then the
        // contact being the signed-in user. The first match picks the title array, and
        // viewModel.model must be loaded before this runs.
        if (viewModel.model.getContact().getArchived()) {
            titles = getResources().getStringArray(R.array.contact_tab_titles_archived_user);
        }
        else if (viewModel.model.getCommunityTopic() != null) {
            titles = getResources().getStringArray(R.array.contact_tab_titles_with_direct_messaging);
        }
        else if (userId == Integer.parseInt(SessionManager.getInstance().getCurrentUserId())) {
            titles = getResources().getStringArray(R.array.contact_tab_titles_without_direct_messaging_no_shared);
        }
        else {
            titles = getResources().getStringArray(R.array.contact_tab_titles_without_direct_messaging);
        }
        // selectedTab must be a valid index in the chosen array. For example, selectedTab 4 with a
        // four-entry array throws ArrayIndexOutOfBoundsException.
        return new BaseTabModel(titles[selectedTab], titles);
    }

    @Override
    public void showBookFeatures() {
        // Fills the navigation drawer's menu from the book's features and passes the
        // contact-profiles feature id along with them.
        AppUtilsKt.populateFeatureMenu(binding.navigationView.navigationView, viewModel.model.getBookFeatures(), BookFeatureTypeEnum.CONTACT_PROFILES.getId());
    }

    @Override
    public List<BaseBreadcrumbModel> buildBreadcrumbs() {
        List<BaseBreadcrumbModel> crumbs = new ArrayList<>();
        // Builds five crumbs: book title, an empty entry, the contact-profiles feature title, an
        // empty entry, and the contact's full name. The first two titled crumbs carry intents back
        // to the book and to that feature; the name crumb has none.
        crumbs.add(new BaseBreadcrumbModel(detailsController.chatModel.getBookConfig().getTitle(), BookNavigationPagingActivity.createIntent(this, bookId)));
        crumbs.add(new BaseBreadcrumbModel());
        crumbs.add(new BaseBreadcrumbModel(detailsController.getFeatureTitle(BookFeatureTypeEnum.CONTACT_PROFILES.getId()), BookNavigationPagingActivity.createIntentWithFeature(this, bookId, BookFeatureTypeEnum.CONTACT_PROFILES.getId())));
        crumbs.add(new BaseBreadcrumbModel());
        crumbs.add(new BaseBreadcrumbModel(viewModel.model.getContact().getUser().getFullName()));
        return crumbs;
    }

    @Override
    public void onBookConfigChanged(BookConfig bookConfig) {
        // Each status map is keyed by request name. Both live data values must already be set
        // here, because getValue() is dereferenced directly.
        RequestStatus contactRequest = viewModel.contactLiveData.getValue().statuses.get("REQUEST_GET_BOOK_ALL");
        RequestStatus messageRequest = viewModel.contactDetailsLiveData.getValue().statuses.get("GET_CONTACT_TOPIC");
        if (isSuccessful(contactRequest) && isSuccessful(messageRequest)) {
            // Both repositories are reset before loadData, so the reload starts from fresh request
            // state.
            viewModel.contactRepository.resetState();
            viewModel.contactDetailsRepository.resetState();
            loadData();
        }
    }

    /**
     * The callback the contact load tasks get; they reach this screen through it.
     */
    public static final class Callback implements ContactDetailsViewModel.ContactDetailsCallback {
        public final ContactDetailsControllerActivity activity;

        public Callback(ContactDetailsControllerActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void loadData() {
        // Each load gets a new Callback wrapping this activity.
        ContactDetailsViewModel.ContactDetailsCallback callback = new Callback(this);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session, no load is started.
        if (session != null) {
            // The loader runs on the disk IO executor, off the main thread, and gets the view
            // model, both ids, the session and the callback.
            AppExecutors.getInstance().diskIO.execute(new ContactDetailsModelLoader(viewModel, bookId, session, userId, callback));
        }
    }

    @Override
    public void showTab(int position) {
        String title = ((BaseTabTitle) tabAdapter.model.getChildren().get(position)).getTitle();
        // Always matches against the direct-messaging title list, whichever array buildTabModel
        // picked. A title missing from that list leaves selectedIndex at FIRST_TAB_INDEX. For
        // example, if the title equals that array's third entry, selectedIndex is 2 and
        // ContactSharedFragment is shown.
        String[] titles = viewModel.getApplication().getResources().getStringArray(R.array.contact_tab_titles_with_direct_messaging);
        List<String> listOfTitles = Arrays.asList(titles);
        int selectedIndex = FIRST_TAB_INDEX;
        for (String listTitle : listOfTitles) {
            if (listTitle.equals(title)) {
                // indexOf returns the first equal entry, which is the entry the loop just matched.
                selectedIndex = listOfTitles.indexOf(listTitle);
                break;
            }
        }
        Fragment fragment;
        if (selectedIndex == 1) {
            fragment = UserProfileFragment.newInstance(bookId, userId);
        }
        else if (selectedIndex == 2) {
            fragment = new ContactSharedFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("book_id", bookId);
            arguments.putInt("user_id", userId);
            fragment.setArguments(arguments);
        }
        else if (selectedIndex == 3) {
            fragment = TopicAttachmentsFragment.newInstance(bookId, viewModel.model.getCommunityConfig().getCommunityId(), viewModel.pageIndex, 8);
        }
        else if (selectedIndex == 4) {
            fragment = new ContactSettingsFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("book_id", bookId);
            arguments.putInt("community_id", viewModel.model.getCommunityConfig().getCommunityId());
            arguments.putInt("topic_id", viewModel.pageIndex);
            fragment.setArguments(arguments);
        }
        else if (viewModel.model.getCommunityConfig() != null) {
            fragment = new TopicMeetingFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("book_id", bookId);
            arguments.putInt("community_id", viewModel.model.getCommunityConfig().getCommunityId());
            arguments.putInt("topic_id", viewModel.pageIndex);
            fragment.setArguments(arguments);
        }
        else {
            fragment = UserProfileFragment.newInstance(bookId, userId);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment the container held before adding this one.
        ft.replace(R.id.container, fragment);
        ft.commit();
        binding.progressBar.setVisibility(View.GONE);
        // The tab model is rebuilt from the current contact state after each switch, and the
        // adapter is told to redraw.
        tabAdapter.model = buildTabModel();
        tabAdapter.notifyDataSetChanged();
    }
}
