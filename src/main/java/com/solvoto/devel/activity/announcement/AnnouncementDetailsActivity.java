/*
 * Screen that shows one announcement of a book, with an activity and a fragment that share an
 * AnnouncementDetailsViewModel. The activity reads the book and announcement ids, sends a
 * mark-as-read request when a user is signed in, records a VIEW event, and starts a background
 * AnnouncementLoader. The loader gets an AnnouncementDetailsHolder that wraps this activity.
 * fetchBookAnnouncements requests the announcement from the server and passes the result to
 * AnnouncementDetailsObserver. The fragment reads the loaded announcement from the shared view
 * model and loads its section container.
 */
package com.solvoto.devel.activity.announcement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import util.AppStrings;
import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.announcement.AnnouncementDetailsObserver;
import app.announcement.DetailsStateObserver;
import app.attachment.ui.SectionContainerFragment;
import app.base.BaseActivity;
import app.databinding.DrawerActivityBinding;
import app.databinding.EmptyRecyclerBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.sync.AnnouncementListener;
import app.sync.BookUserStateListener;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.BreadcrumbAdapter;
import app.viewmodel.AnnouncementDetailsViewModel;
import app.viewmodel.AnnouncementLoader;

import java.util.HashMap;

import timber.log.Timber;

public class AnnouncementDetailsActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {


    /** Id value used when none is set. */
    public static final int NO_ID = 0;

    public RequestStatusTracker mediaHelper;


    public DrawerActivityBinding binding;
    public BreadcrumbAdapter breadcrumbAdapter;
    public AnnouncementDetailsViewModel viewModel;

    /**
     * Ids come from the intent extras "book_id" and "announcement_id", defaulting to NO_ID (0);
     * createIntent writes the same keys.
     */
    public int bookId;	            // input
    public int announcementId;	    // input


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the ids are in place for the base class's own onCreate
        // work.
        bookId = getIntent().getIntExtra("book_id", NO_ID);
        announcementId = getIntent().getIntExtra("announcement_id", NO_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(AnnouncementDetailsViewModel.class);
        viewModel.announcementLiveData.observe(this, new DetailsStateObserver(this));

        // mark the announcement as read when a user is signed in
        HashMap<String, String> params = new HashMap<>();
        // Sent as query options with the read request: includeAllPrevious=true and v=2.
        params.put("includeAllPrevious", "true");
        params.put("v", "2");
        KnowledgeRepository repository = viewModel.announcementRepository;
        MutableLiveData liveData = AppStrings.createHolder(repository);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            KnowledgeApp.apiService.markAnnouncementRead(bookId, announcementId, params)
                    .enqueue(new RequestStatusCallback<>("REQUEST_MARK_ANNOUNCEMENT_READ", repository.viewState, repository.stateLiveData, liveData));
            // observeForever keeps BookUserStateListener registered independently of this
            // activity's lifecycle; it is only registered when a session exists.
            liveData.observeForever(new BookUserStateListener(bookId, announcementId, session));
        }
        // The background load starts whether or not a user is signed in; only the read request
        // depends on the session.
        fetchAnnouncement();
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement_details);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The drawer indicator is tied to secondaryToolbar rather than the action-bar toolbar.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.secondaryToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(this);

         // Record the view event
        EventRecorder.getInstance().recordEntityEvent(
                bookId, "VIEW", 1, "ANNOUNCEMENT", announcementId);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The selected menu item's id is used as the feature id of the book screen to open.
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, itemId);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
	}

    @Override
    public void onBreadcrumbClicked(int breadcrumbIndex) {
        // Entries without an intent are ignored. Otherwise this screen finishes after starting the
        // target, with backward animations.
        Intent intent = breadcrumbAdapter.breadcrumbs.get(breadcrumbIndex).getIntent();
        if (null != intent) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /** Creates an intent that opens the given announcement of the given book. */
    public static Intent createIntent(Context context, int bookId, int announcementId) {
        // book_id is set through the helper and announcement_id is added here, matching the keys
        // read in onCreate.
        Intent intent = AppStrings.intentWithExtra(context, AnnouncementDetailsActivity.class, "book_id", bookId);
        intent.putExtra("announcement_id", announcementId);
        return intent;
    }

    /** The name the alert callers use; same extras as createIntent. */
    public static Intent newIntent(Context context, int bookId, int announcementId) {
        return createIntent(context, bookId, announcementId);
    }

    /**
     * Loads the announcement for the book and announcement-ids in the background.
     */
    public final void fetchAnnouncement() {
        // The load tasks reach this screen through the callback.
        AnnouncementDetailsViewModel.AnnouncementCallback callback = new AnnouncementDetailsHolder(this);
        // AnnouncementLoader gets the view model, both ids and the holder, and runs on the diskIO
        // executor.
        AppExecutors.getInstance().diskIO.execute(new AnnouncementLoader(viewModel, bookId, announcementId, callback));
    }

    /**
     * The callback the announcement load tasks get; they reach this screen through it.
     */
    public static final class AnnouncementDetailsHolder implements AnnouncementDetailsViewModel.AnnouncementCallback {
        /**
         * The only state the holder keeps is this reference to the activity.
         */
        public final AnnouncementDetailsActivity activity;

        public AnnouncementDetailsHolder(AnnouncementDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Requests the announcement for the book and announcement-ids from the server and observes the result.
     */
    public final void fetchBookAnnouncements() {
        Timber.d("onBookAll");
        KnowledgeRepository repository = viewModel.announcementRepository;
        MutableLiveData liveData = AppStrings.createHolder(repository);
        // The request and AnnouncementListener both depend on a session. The lifecycle-bound
        // AnnouncementDetailsObserver is attached either way.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            KnowledgeApp.apiService.getAnnouncement(bookId, announcementId)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_BOOK_ANNOUNCEMENT", repository.viewState, repository.stateLiveData, liveData));
            liveData.observeForever(new AnnouncementListener(bookId));
        }
        liveData.observe(this, new AnnouncementDetailsObserver(this));
    }

    /**
     * Shows the sections of an announcement.
     */

    public static class AnnouncementDetailsFragment extends SectionContainerFragment {

        public int announcementId;
        public EmptyRecyclerBinding binding;
        public AnnouncementDetailsViewModel viewModel;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // recyclerView is a field of SectionContainerFragment; it must be set here before the
            // section container is loaded into it.
            binding = DataBindingUtil.inflate(inflater, R.layout.announcement_detail_layout, container,false);
            recyclerView = binding.list;
            return binding.getRoot();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // bookId is declared in SectionContainerFragment; the fragment must be created with
            // arguments or getArguments returns null here.
            bookId = getArguments().getInt("book_id");
            announcementId = getArguments().getInt("announcement_id");
        }

        @Override
        public void initViews() {
            // Uses the activity-scoped view model, so viewModel.announcementDetails must already
            // hold the loaded announcement, with its section container, before initViews runs.
            viewModel = new ViewModelProvider(requireActivity()).get(AnnouncementDetailsViewModel.class);
            loadSectionContainer(viewModel.announcementDetails.getAnnouncement().getSectionContainer().getId());
        }

        @Override
        public int getContainerId() {
            // A fixed container id of 1 is reported to SectionContainerFragment for this screen.
            return 1;
        }

        /**
         * Delegates to the host activity's progress bar; the cast requires the host to be a
         * BaseActivity.
         */
        @Override
        public void hideLoading() {
            ((BaseActivity) requireActivity()).hideLoading();
        }

    } // AnnouncementDetailsFragment


}
