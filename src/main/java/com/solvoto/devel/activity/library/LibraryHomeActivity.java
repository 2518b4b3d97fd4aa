/*
 * Library home screen: the activity builds the toolbar menu, loads user roles and the site summary
 * into a LibraryHomeViewModel, and reacts to EventBus events for site switches, library
 * reorganisation and socket alert counts. The nested fragment gets the same view model instance
 * through requireActivity(), asks for the user's library, and passes its loading indicator on to
 * the host. The event handlers and both loading methods use fields (viewModel, binding) that are
 * only assigned in initViews and initData, so those must run before any event or loading call
 * arrives.
 */
package com.solvoto.devel.activity.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.guide.GuideActivity;
import com.solvoto.devel.layout.NotificationBadgeLayout;
import com.solvoto.devel.model.events.LibraryOrganizedEvent;
import com.solvoto.devel.model.events.SiteSwitchedEvent;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.socket.SocketAlertUpdatedModel;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.LibraryShelfAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.ActivityLibraryBinding;
import app.databinding.LibraryHomeFragmentBinding;
import library.listeners.AlertsBadgeClickListener;
import library.listeners.CalendarMenuClickListener;
import library.listeners.LibraryHomeRefreshObserver;
import library.listeners.LibraryHomeStatusObserver;
import library.listeners.MapMenuClickListener;
import library.listeners.MoreMenuClickListener;
import library.listeners.SearchMenuClickListener;
import library.listeners.SiteSummaryObserver;
import library.listeners.UserRolesObserver;
import app.request.RequestStatusCallback;
import app.sync.LibraryApiService;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.socket.SocketManager;
import app.util.AppUtilsKt;
import app.viewmodel.LibraryHomeViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LibraryHomeActivity extends BaseActivity {

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an instance already in the task come to the top, finishing the
     * activities above it, rather than stacking a second copy.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LibraryHomeActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    /**
     * Builds the same CLEAR_TOP intent without starting it, for callers that launch it themselves.
     */
    public static Intent createIntent(Context activityContext) {
        Intent starter = new Intent(activityContext, LibraryHomeActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return starter;
    }

    /** The name the deep-link callers use; same as createIntent. */
    public static Intent newIntent(Context activityContext) {
        return createIntent(activityContext);
    }

    /**
     * Assigned in initViews; all three onMessageEvent handlers dereference it.
     */
    public LibraryHomeViewModel viewModel;
    public RequestStatusTracker adapter;
    /**
     * Null until onCreateOptionsMenu runs; the socket handler checks for that before updating it.
     */
    public NotificationBadgeLayout alertBadge;
    /**
     * Assigned in initData; showLoading and hideLoading read binding.progress, so they need
     * initData to have run.
     */
    public ActivityLibraryBinding binding;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Each menu listener is built with this activity so it can act on the screen when tapped.
        getMenuInflater().inflate(R.menu.cab_library_home, menu);
        menu.findItem(R.id.action_search).setOnMenuItemClickListener(
            new SearchMenuClickListener(this));
        menu.findItem(R.id.action_calendar).setOnMenuItemClickListener(
            new CalendarMenuClickListener(this));
        menu.findItem(R.id.action_map)
            .setOnMenuItemClickListener(new MapMenuClickListener(this));

        // The alerts item shows a custom action view, so the click listener goes on that view, and
        // the first count comes from SessionManager's stored unreadAlertCount.
        alertBadge = (NotificationBadgeLayout) menu.findItem(R.id.action_alerts).getActionView();
        alertBadge.setListener(new AlertsBadgeClickListener(this));
        alertBadge.setUnreadCount(SessionManager.getInstance().unreadAlertCount);

        menu.findItem(R.id.action_more).setOnMenuItemClickListener(new MoreMenuClickListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sticky, so the last posted SiteSwitchedEvent is also delivered when this subscriber
     * registers, and a switch made while it was not registered still triggers a reload; isLoading
     * is set only on this path.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SiteSwitchedEvent event) {
        viewModel.isLoading = true;
        viewModel.loadSiteSummary().observe(this, new SiteSummaryObserver(this));
    }

    /**
     * Not sticky: only organisations posted while registered trigger a fresh site summary load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LibraryOrganizedEvent event) {
        viewModel.loadSiteSummary().observe(this, new SiteSummaryObserver(this));
    }

    /**
     * Only the unseen-count command is handled; the cast assumes any command with that name
     * arrives as a SocketAlertUpdatedModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketCommandModel command) {
        if ("s/alert/unseenCountsUpdated".equals(command.getCommand())) {
            timber.log.Timber.d("received event ALERTS_UPDATED", new Object[0]);
            SocketAlertUpdatedModel model = (SocketAlertUpdatedModel) command;
            // Update ActionBar badge for alerts
            if (alertBadge != null && model.hasAlerts()) {
                // When hasAlerts() is false the badge keeps its previous count; if the menu is not
                // built yet the update is dropped, and onCreateOptionsMenu later seeds the badge
                // from the session count.
                alertBadge.setUnreadCount(model.getAlertCount());
            }
        }
    }

    @Override
    public void initViews() {
        // Scoped to this activity, so LibraryHomeFragment gets this same LibraryHomeViewModel instance
        // through requireActivity().
        viewModel = new ViewModelProvider(this).get(LibraryHomeViewModel.class);
        // Site data pushed into siteLiveData refreshes the screen through
        // LibraryHomeRefreshObserver while this activity is active.
        viewModel.siteLiveData.observe(this, new LibraryHomeRefreshObserver(this));
        // The role request reports its progress into the site repository's viewState and
        // stateLiveData under the tag REQUEST_GET_USER_ROLES.
        final BaseViewModel repository = viewModel.siteRepository;
        final int siteId = SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId();
        final int userId = SessionManager.getInstance().getCurrentSessionOrDefault().getUserId();
        // Raw MutableLiveData that the callback fills with the roles result once the enqueued call
        // completes.
        final MutableLiveData userRoles = new MutableLiveData<>();
        KnowledgeApp.apiService.getUserRoles(siteId, userId)
            .enqueue(new RequestStatusCallback<>("REQUEST_GET_USER_ROLES", repository.viewState,
                repository.stateLiveData, userRoles));
        // Two observers take the same result: the first is registered forever with the site and
        // user ids and is not tied to this activity's lifecycle; the second updates this screen
        // only while it is started.
        userRoles.observeForever(new app.sync.UserRolesObserver(siteId, userId));
        userRoles.observe(this, new UserRolesObserver(this));
        viewModel.loadSiteSummary().observe(this, new SiteSummaryObserver(this));
    }

    @Override
    public void initData() {
        // binding is assigned here; the toolbar from this layout becomes the action bar, with the
        // up arrow and default title turned off.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_library);
        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The alert subscription is renewed on every resume, not only on first creation.
        SocketManager.getInstance().subscribeAlerts();
    }

    /**
     * Library content. It shares the host's LibraryHomeViewModel and shows a snackbar when launched with
     * updated book ids.
     */
    public static class LibraryHomeFragment extends BaseFragment implements LibraryApiService.LibraryCallback,
        LibraryShelfAdapter.LibraryListener {

        /**
         * Same instance as the host activity's viewModel, since both are scoped to the activity.
         */
        public LibraryHomeViewModel viewModel;
        public LibraryShelfAdapter listAdapter;
        public RequestStatusTracker headerAdapter;
        public LibraryHomeFragmentBinding binding;

        @Override
        public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle bundle) {
            // attachToRoot is false because the fragment manager attaches the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.library_home_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void initViews() {
            viewModel = new ViewModelProvider(requireActivity()).get(LibraryHomeViewModel.class);
            // Book data arriving in bookLiveData updates this fragment through
            // LibraryHomeStatusObserver.
            viewModel.bookLiveData.observe(this, new LibraryHomeStatusObserver(this));
            // The result of the library request comes back to this fragment as its
            // LibraryApiService.LibraryCallback, along with the device name and time-zone id.
            viewModel.bookRepository.fetchUserLibrary("9.81.5",
                AppUtilsKt.getDeviceName(),
                AppUtilsKt.getTimeZoneId(),
                this);
        }

        @Override
        public void initData() {
            final Bundle bundle = getArguments();
            // getArguments() must be non-null; a fragment added without arguments fails here.
            final String bookString = bundle.getString("UPDATED_BOOK_IDS");
            // Parse the comma separated ids of the updated books
            final List<Integer> bookIds = new ArrayList<>();
            // A null or empty UPDATED_BOOK_IDS gives no ids and so no snackbar.
            if (!TextUtils.isEmpty(bookString)) {
                for (String bookId : bookString.split(",")) {
                    // Each piece must be a plain integer: "3,7" and "3,7," give [3, 7], but "3, 7"
                    // or ",3" throw NumberFormatException on " 7" or "".
                    bookIds.add(Integer.valueOf(bookId));
                }
            }
            // The ids are only counted; one snackbar is shown however many books changed.
            if (bookIds.size() > 0) {
                AppUtilsKt.showSnackbar(requireActivity(),
                    getString(R.string.your_library_has_been_updated));
            }
        }

        /**
         * The cast requires the host activity to be a BaseActivity, whose progress bar is then
         * toggled.
         */
        @Override
        public void hideLoading() {
            ((BaseActivity) requireActivity()).hideLoading();
        }

        @Override
        public void showLoading() {
            ((BaseActivity) requireActivity()).showLoading();
        }

        /**
         * The pending transition is set right after startActivity, where Android applies it to
         * this launch.
         */
        public final void openBook(LibraryBookSummaryModel book) {
            startActivity(BookNavigationPagingActivity.createIntent(requireContext(), book.getId()));
            AppUtilsKt.overridePendingTransitionForward(requireActivity());
        }

        /**
         * The book's knowledgeBotToken goes to GuideActivity unchanged under the extra
         * "guide_token", even when it is null.
         */
        public final void openGuide(LibraryBookSummaryModel book) {
            final Context context = requireContext();
            final String knowledgeBotToken = book.getKnowledgeBotToken();
            final Intent intent = new Intent(context, GuideActivity.class);
            intent.putExtra("guide_token", knowledgeBotToken);
            startActivity(intent);
            AppUtilsKt.overridePendingTransitionForward(requireActivity());
        }
    }
}
