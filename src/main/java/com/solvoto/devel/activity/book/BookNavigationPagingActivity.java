/*
 * Hosts one book's features as pages of a ViewPager, paired with a navigation drawer whose menu
 * item ids are feature type ids. The intent extras set bookId and featureId. initViews then
 * observes the view model, the unviewed tutorials and the book config, and asks the repository to
 * refresh the book. buildTabs turns each enabled feature into a fragment and keeps
 * navigationItems, the adapter's fragments and viewModel.featureModels at matching indexes, so a
 * pager position and a drawer item can be mapped both ways. Socket subscriptions start on resume,
 * socket events arrive on the event bus, and the book is unsubscribed on destroy.
 */
package com.solvoto.devel.activity.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomSQLiteQuery;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.solvoto.devel.database.model.Tutorial;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.layout.NotificationBadgeLayout;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.book.EnablementState;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.devel.model.socket.SocketAlertUpdatedModel;
import com.solvoto.devel.model.socket.SocketAudioVariationModel;
import com.solvoto.devel.model.socket.SocketBookModel;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.service.LocationService;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BookFragmentPagerAdapter;
import app.base.BaseActivity;
import app.ui.callback.ActionRegistrar;
import app.database.dao.TutorialDaoImpl;
import app.database.dao.TutorialLoader;
import app.databinding.ActivityBookNavigationBinding;
import app.dialogs.MediaReadyDialogFragment;
import app.dialogs.TutorialFragment;
import app.storage.AppExecutors;
import app.announcement.AnnouncementFragment;
import app.assessment.callbacks.AssessmentListFragment;
import app.book.callbacks.NavigationBookConfigObserver;
import app.book.callbacks.BookContentsFragment;
import app.book.callbacks.BookSearchMenuListener;
import app.book.callbacks.BookStateObserver;
import app.book.callbacks.OpenAlertsListener;
import app.book.callbacks.RefreshBookRunnable;
import app.book.callbacks.ShowBookDialogListener;
import app.book.callbacks.ShowProgressRunnable;
import app.book.callbacks.TutorialsObserver;
import app.community.chat.CommunityTopicFragment;
import app.contact.ui.ContactsFragment;
import app.pathway2.PathwayControllerFragment;
import app.pathway.home.PathwayHomeFragment;
import app.poster.PosterFragment;
import app.storage.browse.StorageFragment;
import app.community.support.SupportHomeFragment;
import app.survey.SurveyFragment;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.socket.SocketManager;
import app.util.AppUtilsKt;
import app.viewmodel.BookViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A class that displays a navigation drawer with tabs
 */
public class BookNavigationPagingActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        ActionRegistrar,
        TutorialFragment.TutorialHostListener {

    /**
     * Fallback for the book id extra when the intent carries none, so bookId becomes 0 rather than
     * failing.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in initData by inflating the layout; every view access in this class goes through it, so
     * nothing may touch the views before initData has run.
     */
    public ActivityBookNavigationBinding binding;

    // Book info
    public int bookId;
    /**
     * Page to open once tabs are built. It is -1 when the intent had no feature extra, and
     * buildTabs only jumps to a page when the value is greater than -1.
     */
    public int featureId;

    // Tab related items
    public List<BookNavigationPagingActivity.TabItem> navigationItems;
    /**
     * Rebuilt from scratch on every buildTabs call. Its fragments list is indexed by pager
     * position, the same positions used by navigationItems and viewModel.featureModels.
     */
    public BookFragmentPagerAdapter featureAdapter;

    /**
     * Null until onCreateOptionsMenu inflates the toolbar menu, which is why socket alert updates
     * check it before use.
     */
    public NotificationBadgeLayout alertBadge;

    public RequestStatusTracker eventHelper;

    /**
     * Obtained in initViews from a ViewModelProvider scoped to this activity. The page listener,
     * buildTabs and the tutorial callbacks all read its navigationModel and featureModels, so
     * those can only run after initViews.
     */
    public BookViewModel viewModel;
    // Updates the title, the checked menu item and the tutorial for the selected page
    public final ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {
                // Runs for every page change, including changes made by setCurrentItem from the
                // drawer or from featureId. The position indexes navigationItems, the adapter's
                // fragments and featureModels, which buildTabs keeps aligned.
                @Override
                public void onPageSelected(int position) {
                    binding.titleView.setText(
                            navigationItems.get(position).title);
                    // The fragment's class, not the feature model, decides which menu item, icon
                    // and tutorial type apply. Both pathway fragments map to PATHWAY.
                    Fragment selected = featureAdapter.fragments.get(position);
                    Drawable drawable = null;
                    BookFeatureTypeEnum tutorialType = null;

                    if (selected instanceof PosterFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.POSTER.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_sign_text);
                        tutorialType = BookFeatureTypeEnum.POSTER;
                    } else if (selected instanceof BookContentsFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.CONTENT.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_file_document_outline);
                        tutorialType = BookFeatureTypeEnum.CONTENT;
                    } else if (selected instanceof AnnouncementFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.ANNOUNCEMENTS.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_bullhorn);
                        tutorialType = BookFeatureTypeEnum.ANNOUNCEMENTS;
                    } else if (selected instanceof AssessmentListFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.ASSESSMENTS.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_certificate);
                        tutorialType = BookFeatureTypeEnum.ASSESSMENTS;
                    } else if (selected instanceof SurveyFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.SURVEY.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_clipboard_text);
                        tutorialType = BookFeatureTypeEnum.SURVEY;
                    } else if (selected instanceof ContactsFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.CONTACT_PROFILES.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_account_multiple);
                        tutorialType = BookFeatureTypeEnum.CONTACT_PROFILES;
                    } else if (selected instanceof StorageFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.STORAGE.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_files);
                        tutorialType = BookFeatureTypeEnum.STORAGE;
                    } else if (selected instanceof CommunityTopicFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.CHAT.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_comment_multiple_outline);
                        tutorialType = BookFeatureTypeEnum.CHAT;
                    } else if (selected instanceof SupportHomeFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.SUPPORT.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_help_circle_outline);
                        tutorialType = BookFeatureTypeEnum.SUPPORT;
                    } else if (selected instanceof PathwayHomeFragment ||
                            selected instanceof PathwayControllerFragment) {
                        binding.contentArea.navigationView.getMenu().
                                findItem(BookFeatureTypeEnum.PATHWAY.getId()).setChecked(true);

                        drawable = ContextCompat.getDrawable(BookNavigationPagingActivity.this,
                                R.drawable.ic_ray_start_arrow);
                        tutorialType = BookFeatureTypeEnum.PATHWAY;
                    }
                    // The icon is replaced only when the fragment matched a known class. For any
                    // other fragment, the title keeps the icon of the previously selected page.
                    if (tutorialType != null) {
                        binding.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                drawable, null, null, null);
                    }
                    // Offers the tutorial for the feature whose page just became visible; see
                    // showTutorial for how one is picked.
                    if (tutorialType != null) {
                        showTutorial(BookNavigationPagingActivity.this, tutorialType);
                    }
                    // Checks the drawer item by the feature model's type id at this position. This
                    // also covers fragments that matched none of the branches above.
                    AppUtilsKt.checkMenuItem(
                            binding.contentArea.navigationView,
                            viewModel.featureModels.get(position).getTypeId());

                    // Hides the page-specific action button on every switch; a page that needs it
                    // must call addAction again.
                    binding.actionButton.setVisibility(View.GONE);
                    // Slot 0 of the relative compound drawables is the start icon. It is mutated
                    // before tinting so the gray filter does not spread to other users of the same
                    // drawable resource.
                    if (binding.titleView.getCompoundDrawablesRelative()[0] != null) {
                        binding.titleView.getCompoundDrawablesRelative()[0]
                                .mutate().setColorFilter(
                                ContextCompat.getColor(BookNavigationPagingActivity.this, R.color.color_gray_1),
                                PorterDuff.Mode.SRC_IN);
                    }
                    // Hides the keyboard so input started on the previous page does not stay open
                    // over the new one.
                    AppUtilsKt.hideKeyboard(BookNavigationPagingActivity.this);
                }

                // Scroll progress and scroll state are not used; only the final page selection
                // matters here.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

    /**
     * Default Constructor
     */
    public BookNavigationPagingActivity() {
    }

    /**
     * Takes the first tutorial in the view model's not-viewed-later list whose type id equals the
     * feature's id. For example, with tutorials of types [CHAT, POSTER, POSTER] and feature
     * POSTER, the first POSTER entry is shown. If none match, nothing happens. The dialog receives
     * the book id and tutorial id as arguments.
     */
    public static void showTutorial(BookNavigationPagingActivity activity, BookFeatureTypeEnum feature) {
        Tutorial tutorial = null;
        // Requires viewModel and its navigationModel to be set, so this must not run before the
        // navigation data has been observed.
        List<Tutorial> tutorials = activity.viewModel.navigationModel.getTutorialsNotViewedLater();
        Iterator<Tutorial> iterator = tutorials.iterator();
        while (iterator.hasNext()) {
            Tutorial candidate = iterator.next();
            if (candidate.getTypeId() == feature.getId()) {
                tutorial = candidate;
                break;
            }
        }
        if (tutorial != null) {
            int tutorialId = tutorial.getId();
            TutorialFragment tutorialFragment = new TutorialFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("book_id", activity.bookId);
            bundle.putInt("tutorial_id", tutorialId);
            tutorialFragment.setArguments(bundle);
            tutorialFragment.show(
                    activity.getSupportFragmentManager(),
                    TutorialFragment.TAG);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restore extras
        bookId = getIntent().getIntExtra("book_id", DEFAULT_VALUE);
        // Both extras are read before super.onCreate, so bookId and featureId already hold their
        // values while the superclass's onCreate runs.
        featureId = getIntent().getIntExtra("feature_id", -1);
        super.onCreate(savedInstanceState);
        // Registers on the event bus so onMessageEvent receives socket commands; onDestroy undoes
        // this.
        AppUtilsKt.registerSubscriber(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen subscribes to this book and to
        // alerts again.
        SocketManager.getInstance().subscribeBook(bookId);
        SocketManager.getInstance().subscribeAlerts();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initData() {
        // Layout binding
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_book_navigation);

        // Setup the toolbar
        setSupportActionBar(binding.secondaryToolbar);
        // Can be null if the theme gives no action bar, so the up and title options are set only
        // when one exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }

        // The toggle is bound to binding.toolbar, while the support action bar is
        // binding.secondaryToolbar. Adding it as a drawer listener and calling syncState keeps its
        // indicator in step with the drawer's open state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,
                binding.drawerLayout,
                binding.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        binding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Drawer taps are handled by onNavigationItemSelected, which switches the pager page.
        binding.contentArea.navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initViews() {
        // Two separate BookStateObserver instances watch the feature data and the navigation data,
        // so either change reaches the activity.
        viewModel = new ViewModelProvider(this)
                .get(BookViewModel.class);

        // Observe BookFeatureModel
        viewModel.featureLiveData.observe(
                this,
                new BookStateObserver(this));

        // Observe BookNavigationModel
        viewModel.navigationLiveData.observe(
                this,
                new BookStateObserver(this));

        // Observe database for Tutorials the user has not viewed yet
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Holds the raw LiveData of unviewed tutorials. It stays null when there is no user
        // session, and then no tutorial observer is attached.
        LiveData tutorials;
        if (session != null) {
            int userId = session.getUserId();
            TutorialDaoImpl tutorialDao = (TutorialDaoImpl) KnowledgeApp.retrieveDb.tutorialDao();
            // Selects tutorials for this user and this book with viewed equal to 0. The three
            // placeholders are bound with longs in order 1 to 3, matching the count given to
            // acquire.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM Tutorial WHERE userId LIKE ? AND bookId LIKE ? AND viewed LIKE ?", 3);
            query.bindLong(1, userId);
            query.bindLong(2, bookId);
            query.bindLong(3, 0);
            // The invalidation tracker re-runs the TutorialLoader query whenever the Tutorial
            // table changes, so the observer sees new or newly viewed tutorials without being
            // polled. The false argument means the query does not run inside a transaction.
            tutorials = tutorialDao.database.getInvalidationTracker().createLiveData(
                    new String[]{"Tutorial"},
                    false,
                    new TutorialLoader(tutorialDao, query));
        } else {
            tutorials = null;
        }
        if (tutorials != null) {
            tutorials.observe(
                    this,
                    new TutorialsObserver(this));
        }

        // The session is read again. Without a session the book config is not observed at all.
        UserSession configSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        LiveData bookConfig = configSession != null
                ? viewModel.bookRepository.getBookConfigLiveData(bookId, configSession.getUserId())
                : null;
        if (bookConfig != null) {
            bookConfig.observe(
                    this,
                    new NavigationBookConfigObserver(this));
        }

        // Refresh the navigation model for the given book
        viewModel.bookRepository.getBookAll(
                bookId,
                null,
                "9.81.5",
                AppUtilsKt.getDeviceName(),
                AppUtilsKt.getOsVersion());
    }

    /**
     * Create an intent for BookNavigationPagingActivity
     *
     * @param context context
     * @param bookId  book id
     * @return a configured intent
     */
    public static Intent createIntent(Context context,
                                      int bookId) {
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance in the task instead
        // of stacking a second copy. featureId is absent, so the new activity reads it as -1.
        Intent intent = new Intent(
                context, BookNavigationPagingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("book_id", bookId);
        return intent;
    }

    /**
     * Create an intent for BookNavigationPagingActivity with a specific featureId
     *
     * @param context   context
     * @param bookId    book id
     * @param featureId feature id
     * @return a configured intent
     */
    public static Intent createIntentWithFeature(Context context,
                                                 int bookId,
                                                 int featureId) {
        // Same flag and book extra as createIntent, plus feature_id, which buildTabs uses to open
        // that feature's page once the tabs exist.
        Intent intent = new Intent(
                context, BookNavigationPagingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("book_id", bookId);
        intent.putExtra("feature_id", featureId);
        return intent;
    }

    /** The names other screens use for createIntent; same flags and extras. */
    public static Intent newIntent(Context context, int bookId) {
        return createIntent(context, bookId);
    }

    /**
     * Plain alias of createIntent.
     */
    public static Intent makeIntent(Context context, int bookId) {
        return createIntent(context, bookId);
    }

    /**
     * Plain alias of createIntent.
     */
    public static Intent getBookIntent(Context context, int bookId) {
        return createIntent(context, bookId);
    }

    /** The names other screens use for createIntentWithFeature; same flags and extras. */
    public static Intent newFeatureIntent(Context context, int bookId, int featureId) {
        return createIntentWithFeature(context, bookId, featureId);
    }

    /**
     * Plain alias of createIntentWithFeature.
     */
    public static Intent makeFeatureIntent(Context context, int bookId, int featureId) {
        return createIntentWithFeature(context, bookId, featureId);
    }

    /**
     * Plain alias of createIntentWithFeature.
     */
    public static Intent getFeatureIntent(Context context, int bookId, int featureId) {
        return createIntentWithFeature(context, bookId, featureId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu item ids are feature type ids, so findFeatureIndex turns one into the pager
        // position of the matching feature model. Setting the page then fires the page change
        // listener.
        int itemId = item.getItemId();
        this.binding.viewPager.setCurrentItem(viewModel.findFeatureIndex(itemId));
        this.binding.drawerLayout.closeDrawer(Gravity.START);
        AppUtilsKt.checkMenuItem(this.binding.contentArea.navigationView, itemId);
        // Returning true marks the tapped item as the selected one.
        return true;
    }

    /**
     * Build the list of tabs to display
     */
    public final void buildTabs() {
        timber.log.Timber.d("buildTabs", new Object[0]);

        // All three index-aligned lists are replaced at once, so a rebuild never mixes tabs from
        // an earlier build with new ones.
        navigationItems = new ArrayList<>();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        featureAdapter = new BookFragmentPagerAdapter(fragmentManager);
        viewModel.featureModels = new ArrayList<>();

        // Each null or empty level of the navigation model leaves the lists empty, which leads to
        // the empty view below.
        if (viewModel.navigationModel != null &&
                viewModel.navigationModel.getBookFeatures() != null &&
                viewModel.navigationModel.getBookFeatures().getFeatures() != null &&
                viewModel.navigationModel.getBookFeatures().getFeatures().size() > 0) {
            // For each enabled feature...
            for (BookFeatureModel feature : viewModel.navigationModel.getBookFeatures().getFeatures()) {
                String tabTitle = null;
                Fragment tabFragment = null;
                // Features that are disabled or have no enablement state get no tab. Enabled
                // features of a type not listed below also get none, because tabFragment stays
                // null.
                if (feature.getEnabled() != null && feature.getEnabled().equals(EnablementState.ENABLED)) {
                    if (feature.getTypeId() == BookFeatureTypeEnum.POSTER.getId()) {
                        tabTitle = feature.getTitle();
                        tabFragment = new PosterFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.CONTENT.getId()) {
                        tabTitle = feature.getTitle();
                        tabFragment = new BookContentsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.ANNOUNCEMENTS.getId()) {
                        tabTitle = feature.getTitle();
                        tabFragment = new AnnouncementFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.ASSESSMENTS.getId()) {
                        tabTitle = feature.getTitle();
                        tabFragment = new AssessmentListFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.SURVEY.getId()) {
                        tabTitle = feature.getTitle();
                        tabFragment = new SurveyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.CONTACT_PROFILES.getId()) {
                        tabTitle = feature.getTitle();
                        tabFragment = new ContactsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.STORAGE.getId()) {
                        tabTitle = feature.getTitle();
                        tabFragment = new StorageFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.CHAT.getId()) {
                        tabTitle = feature.getTitle();
                        // Chat and support tabs also receive the community id found for their
                        // community type. Pathway does the same below.
                        int collaborateId = viewModel.findCommunityId(CommunityTypeEnum.COLLABORATE);
                        tabFragment = new CommunityTopicFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        bundle.putInt("community_id", collaborateId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.SUPPORT.getId()) {
                        tabTitle = feature.getTitle();
                        int supportId = viewModel.findCommunityId(CommunityTypeEnum.SUPPORT);
                        tabFragment = new SupportHomeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("book_id", bookId);
                        bundle.putInt("community_id", supportId);
                        tabFragment.setArguments(bundle);
                    } else if (feature.getTypeId() == BookFeatureTypeEnum.PATHWAY.getId()) {
                        // Authors get PathwayHomeFragment; everyone else gets
                        // PathwayControllerFragment. The page listener treats both as PATHWAY.
                        if (viewModel.navigationModel.getBookUserState().isAuthor()) {
                            tabTitle = feature.getTitle();
                            int pathwayId = viewModel.findCommunityId(CommunityTypeEnum.PATHWAY);
                            tabFragment = new PathwayHomeFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("book_id", bookId);
                            bundle.putInt("community_id", pathwayId);
                            tabFragment.setArguments(bundle);
                        } else {
                            tabTitle = feature.getTitle();
                            int pathwayId = viewModel.findCommunityId(CommunityTypeEnum.PATHWAY);
                            tabFragment = new PathwayControllerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("book_id", bookId);
                            bundle.putInt("community_id", pathwayId);
                            tabFragment.setArguments(bundle);
                        }
                    }

                    // A feature model is added only together with its tab. For example, with
                    // features [POSTER enabled, SURVEY disabled, CHAT enabled], the tabs are
                    // poster at 0 and chat at 1, and featureModels holds exactly those two.
                    if (tabFragment != null) {
                        TabItem item = new TabItem(tabTitle, tabFragment);
                        navigationItems.add(item);

                        viewModel.featureModels.add(feature);
                    }
                }
            }
        }

        // Index 0 is safe to read here because a non-empty navigationItems means featureModels has
        // the same entries. The first tab's type id is passed as the item to mark in the menu.
        if (!navigationItems.isEmpty()) {
            // Populate menu
            AppUtilsKt.populateFeatureMenu(
                    binding.contentArea.navigationView,
                    viewModel.navigationModel.getBookFeatures(),
                    viewModel.featureModels.get(0).getTypeId());

            // Add tabs
            for (TabItem tabFragment : navigationItems) {
                // Add fragment to the adapter
                featureAdapter.fragments.add(tabFragment.fragment);
            }
            // Set fragment pager adapter
            binding.viewPager.setAdapter(featureAdapter);
            // Removed first, so a build after an earlier one leaves the listener registered once.
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            // The listener does not fire for the initial page when the adapter is set; it fires
            // only on later page changes such as the featureId jump below.
            binding.viewPager.addOnPageChangeListener(pageChangeListener);

            // Pre-load all fragments
            binding.viewPager.setOffscreenPageLimit(navigationItems.size());

            // A feature id with no matching page is resolved by findFeatureIndex.
            if (featureId > -1) {
                binding.viewPager.setCurrentItem(viewModel.findFeatureIndex(featureId));
            }

            // Posted to the pager so the runnable runs after the current layout pass with the new
            // adapter.
            binding.viewPager.post(new RefreshBookRunnable(this));
        } else {
            // With no tabs, the empty view is shown. The adapter and listener from any earlier
            // build stay on the pager.
            binding.emptyDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cab_book_navigation, menu);

        // Setup search action on the toolbar
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // mutate gives the icon its own drawable state, so the white filter does not tint other
        // uses of the same resource.
        menuItem.getIcon().mutate();
        menuItem.getIcon().setColorFilter(
                ContextCompat.getColor(this, R.color.color_white),
                PorterDuff.Mode.SRC_IN);
        menuItem.setOnMenuItemClickListener(new BookSearchMenuListener(this));

        // Create badge view
        MenuItem alertMenuItem = menu.findItem(R.id.action_alerts);
        // The alerts item's action view is expected to be a NotificationBadgeLayout; another view
        // type would fail this cast.
        alertBadge = (NotificationBadgeLayout) alertMenuItem.getActionView();
        alertBadge.getAlertImage().getBackground().mutate()
                .setColorFilter(ContextCompat.getColor(this,
                        R.color.color_white),
                        PorterDuff.Mode.SRC_IN);
        alertBadge.setListener(new OpenAlertsListener(this));
        // Starts from the count held by the session manager. Later socket updates change it in
        // onMessageEvent.
        alertBadge.setUnreadCount(SessionManager.getInstance().unreadAlertCount);

        // Setup more action on the toolbar
        MenuItem moreMenuItem = menu.findItem(R.id.action_more);
        moreMenuItem.getIcon().mutate();
        moreMenuItem.getIcon().setColorFilter(
                ContextCompat.getColor(this, R.color.color_white),
                PorterDuff.Mode.SRC_IN);
        moreMenuItem.setOnMenuItemClickListener(new ShowBookDialogListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Event bus trigger when socket commands have been received
     *
     * @param socketCommand received socket command
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SocketCommandModel socketCommand) {
        // Drops events unless the socket's current book is this activity's book. After onDestroy
        // sets that id to 0, events for this book are ignored too.
        if (SocketManager.getInstance().bookId != bookId) {
            return;
        }
        if ("s/alert/unseenCountsUpdated".equals(socketCommand.getCommand())) {
            timber.log.Timber.d("received event ALERTS_UPDATED", new Object[0]);
            // The cast relies on the command string to identify the model's concrete type.
            SocketAlertUpdatedModel model = (SocketAlertUpdatedModel) socketCommand;
            // The badge only changes when the update reports alerts, so an update without alerts
            // leaves the old count showing.
            if (alertBadge != null && model.hasAlerts()) {
                alertBadge.setUnreadCount(model.getAlertCount());
            }
        } else if ("s/media/audioVariation".equals(socketCommand.getCommand())) {
            timber.log.Timber.d("received event MEDIA_AUDIO_VARIATION", new Object[0]);
            // Each audio variation event opens a ready dialog for that media and language, with a
            // metric feature id of 0.
            SocketAudioVariationModel model = (SocketAudioVariationModel) socketCommand;

            MediaReadyDialogFragment mediaReadyDialog = new MediaReadyDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("book_id", bookId);
            bundle.putInt("media_id", model.getMediaId());
            bundle.putInt("metric_feature_id", 0);
            bundle.putString("language", model.getLanguage());
            mediaReadyDialog.setArguments(bundle);
            mediaReadyDialog.show(
                    getSupportFragmentManager(),
                    MediaReadyDialogFragment.TAG);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering right away stops further socket commands from reaching an activity whose
        // views are being torn down.
        AppUtilsKt.unregisterSubscriber(this);

        // Unsubscribe from the book on the socket
        SocketManager socketManager = SocketManager.getInstance();
        SocketBookModel unsubscribeModel = new SocketBookModel();
        unsubscribeModel.setCommand("c/book/unsubscribe");
        unsubscribeModel.setBookId(bookId);
        // The unsubscribe command is sent as JSON through the shared websocket. bookId is then
        // reset to 0, so the socket's current book no longer matches any book activity.
        socketManager.webSocket.send(new Gson().toJson(unsubscribeModel));
        socketManager.bookId = 0;
    }

    /**
     * Show an action button on top of the fragments.
     */
    @Override
    public void addAction(String actionTitle, View.OnClickListener onClickListener) {
        // Text and listener are set before the runnable is queued on the main thread. The page
        // listener hides this button again whenever the page changes.
        binding.actionButton.setButtonText(actionTitle);
        binding.actionButton.setOnClickListener(onClickListener);
        AppExecutors.getInstance().mainThread.execute(
                new ShowProgressRunnable(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 10, 11 and 12 lead to a tab rebuild; any other code returns early.
        // For 12, a result other than RESULT_OK leaves the screen through onBackPressed and skips
        // the rebuild.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                // On an OK result, tracking is stored as true and LocationService is started with
                // action 0. Any other result stores false.
                setLocationTracking(true);
                startService(LocationService.createActionIntent(this, 0));
            } else {
                setLocationTracking(false);
            }
        } else if (requestCode == 11) {
            // This checks the device's location setting rather than the result code, and starts
            // the service with action 1. If location is off, nothing changes, but the tabs are
            // still rebuilt.
            if (AppUtilsKt.isLocationEnabled(this)) {
                setLocationTracking(true);
                startService(LocationService.createActionIntent(this, 1));
            }
        } else if (requestCode == 12) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                // noop
            } else {
                onBackPressed();
                return;
            }
        } else {
            return;
        }

        buildTabs();
    }

    /**
     * Sends the enableLocationTracking setting as the string true or false for this book. This
     * happens only when a user session exists; otherwise the call does nothing.
     */
    public final void setLocationTracking(boolean isTracking) {
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            HashMap<String, String> settings = new HashMap<>();
            settings.put("enableLocationTracking", Boolean.toString(isTracking));
            viewModel.bookRepository.updateBookUserState(bookId, settings);
        }
    }

    /**
     * Callback from the tutorial dialog. The parameter is a tutorial id, not a pager position,
     * despite sharing its name with the page listener's method. The id is recorded on the
     * navigation model.
     */
    @Override
    public void onPageSelected(int tutorialId) {
        viewModel.navigationModel.markTutorialViewLater(tutorialId);
    }

    /**
     * Pairs a tab's title with its fragment. The page listener reads the title by position, and
     * buildTabs copies the fragment into the adapter.
     */
    public static class TabItem {

        public final String title;
        public final Fragment fragment;

        public TabItem(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }
}
