/*
 * Shows the details of one survey in a book. The activity reads the book and survey ids from its
 * intent and builds a navigation drawer. On every resume it posts a load task to the disk IO
 * executor, and that task fills the shared SurveyDetailsViewModel; a status observer on the view
 * model's result reacts to the outcome. Drawer items open the book at a section, and breadcrumbs
 * jump to the breadcrumb's own intent and close this screen. The nested fragment takes the same
 * view model from the activity and builds its list from detailsModel, so that model must be loaded
 * before the fragment's initViews and setupAdapter run.
 */
package com.solvoto.devel.activity.survey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SurveyDetailsHeaderDelegateModel;
import com.solvoto.devel.model.delegate.SurveyDetailsInformationDelegateModel;
import com.solvoto.devel.model.delegate.TagDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.attachment.ui.SectionContainerFragment;
import app.base.BaseActivity;
import app.databinding.BasicListFragmentBinding;
import app.databinding.DrawerScreenBinding;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.survey.SurveyDetailsStatusObserver;
import app.survey.SurveyDetailsSurveysObserver;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.SurveyDetailsAdapter;
import app.viewmodel.SurveyDetailsModelLoader;
import app.viewmodel.SurveyDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Host screen for one survey: it owns the drawer binding and the activity-scoped view model that
 * the fragment below reads, and it answers drawer and breadcrumb clicks.
 */
public class SurveyDetailsActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {

    /**
     * Default for an id the intent does not carry, so a missing extra gives 0 rather than an
     * exception.
     */
    public static final int UNSET_ID = 0;

    public RequestStatusTracker helper;

    public int bookId;

    public int surveyId;

    /**
     * Its breadcrumbs list is indexed directly by the position reported in onBreadcrumbClicked.
     */
    public BreadcrumbAdapter navigationItems;

    public DrawerScreenBinding binding;

    public SurveyDetailsViewModel viewModel;

    @Override
    public void initViews() {
        // The provider is scoped to this activity, so SurveyDetailsFragment gets this same
        // instance when it asks through requireActivity().
        viewModel = new ViewModelProvider(this).get(SurveyDetailsViewModel.class);
        viewModel.result.observe(this, new SurveyDetailsStatusObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ids are stored before super.onCreate, so they are already set for anything the base
        // class runs during creation.
        bookId = getIntent().getIntExtra("book_id", UNSET_ID);
        surveyId = getIntent().getIntExtra("survey_id", UNSET_ID);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only on first creation, so coming back to the screen reloads
        // the survey.
        fetchSurvey();
    }

    /**
     * The listener the survey load tasks get; they reach this screen through it.
     */
    public static final class SurveyDetailsHolder implements SurveyDetailsViewModel.SurveyDetailsListener {
        /**
         * Kept so the load task can reach this screen after it finishes on the background thread.
         */
        public final SurveyDetailsActivity activity;

        public SurveyDetailsHolder(SurveyDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * A new listener is made on each call. Without a session nothing is posted, and the view model
     * keeps whatever it held before.
     */
    public final void fetchSurvey() {
        SurveyDetailsViewModel.SurveyDetailsListener listener = new SurveyDetailsHolder(this);

        // load the survey on the background thread, only when a session exists
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // The loader runs on the disk IO executor, off the main thread, and gets the view
            // model to fill, the ids, the session and the listener.
            AppExecutors.getInstance().diskIO.execute(new SurveyDetailsModelLoader(viewModel, bookId, session, listener, surveyId));
        }
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Inflates the drawer layout and keeps its binding; every later use of binding depends on
        // this call having run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Ties the toolbar's home indicator to the drawer; syncState makes the indicator match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,
                binding.drawer,
                binding.actionBar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        binding.drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        binding.header.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The menu item id doubles as the section id handed to the book screen.
        int sectionId = item.getItemId();

        // Open the book at the selected item
        startActivity(BookNavigationPagingActivity.createIntentWithFeature(this, bookId, sectionId));
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);

        // close the drawer
        binding.drawer.closeDrawer(Gravity.START);

        // I always handle the item
        return true;
    }

    @Override
    public void onBreadcrumbClicked(int position) {
        // A breadcrumb whose intent is null has no destination, and the click does nothing.
        Intent intent = navigationItems.breadcrumbs.get(position).getIntent();
        if (intent != null) {
            startActivity(intent);
            // Finishing removes this screen from the back stack, so back does not return to it
            // after a breadcrumb jump.
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    /**
     * Lists the survey's tags, header, information and content rows; all of them are read from the
     * activity's already loaded detailsModel.
     */
    public static class SurveyDetailsFragment extends SectionContainerFragment implements SurveyDetailsAdapter.SurveyDetailsHost {

        public int bookId;
        public int surveyId;
        public SurveyDetailsViewModel viewModel;

        public BasicListFragmentBinding binding;

        public SurveyDetailsAdapter adapter;

        @Override
        public int getContainerId() {
            return 7;
        }

        @Override
        public void initViews() {
            // share the viewmodel from the parent
            viewModel = new ViewModelProvider(requireActivity()).get(SurveyDetailsViewModel.class);

            // Loads the survey's overview page into the section container; this dereferences
            // detailsModel, so the survey must already be loaded.
            loadSectionContainer(viewModel.detailsModel.getSurveyConfig().getOverviewPage().getId());
        }

        @Override
        public void setupAdapter() {
            // Row order is fixed: the optional tag row, then header, then information, then the
            // rows from buildDelegateModels.
            final List<BaseAdapterDelegateModel> items = new ArrayList<>();

            // add tag info header
            if (viewModel.detailsModel.getSurveyConfig().getTagInfo() != null && viewModel.detailsModel.getSurveyConfig().getTagInfo().getTags() != null) {
                // The tag row is added only when both the tag info and its tag list are non-null.
                items.add(new TagDelegateModel(viewModel.detailsModel.getSurveyConfig().getTagInfo()));
            }

            // header delegate
            items.add(new SurveyDetailsHeaderDelegateModel(viewModel.detailsModel.getSurveyConfig(), viewModel.detailsModel.getSurveyProgress()));

            // information delegate
            items.add(new SurveyDetailsInformationDelegateModel(viewModel.detailsModel.getSurveyConfig(), viewModel.detailsModel.getSurveyProgress()));

            // content delegate models
            items.addAll(buildDelegateModels());

            // create adapter
            adapter = new SurveyDetailsAdapter(requireActivity(), this, items);
            // The adapter is rebuilt and replaced on each call, not updated in place.
            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // check if the tags were updated
            if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
                timber.log.Timber.d("onActivityResult RC_TAG_UPDATED", new Object[0]);

                // reload the surveys of the book
                SurveyDetailsActivity activity = (SurveyDetailsActivity) requireActivity();
                // The surveys of the book are observed with the activity as lifecycle owner, so
                // the observation lasts as long as the activity rather than this fragment.
                activity.viewModel.repository.getBookSurveys(activity.bookId).observe(activity, new SurveyDetailsSurveysObserver(activity));
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);

            // link the view for the base class
            recyclerView = binding.recyclerView;

            return binding.getRoot();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Arguments must be present (getArguments is dereferenced); a missing key reads as 0.
            bookId = getArguments().getInt("book_id");
            surveyId = getArguments().getInt("survey_id");
        }
    }
}
