/*
 * Shows the confirmation screen after a survey is submitted, inside the same navigation drawer
 * layout. The activity reads the book and survey ids from its intent and creates a
 * SurveySubmittedViewModel. When a user session exists, it runs SurveySubmittedLoadTask on the
 * disk I/O executor with that view model and a SubmittedCallback bound to the activity. The nested
 * fragment shares the view model through requireActivity(), observes submittedLiveData, and fills
 * its title, completion text and button from submittedModel. Back press leads to the book's survey
 * feature screen, and createIntent writes the extra keys that onCreate reads.
 */
package com.solvoto.devel.activity.survey.viewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.DrawerScreenBinding;
import app.databinding.TextColoredButtonBinding;
import app.storage.AppExecutors;
import e.j.a.session.SessionManager;
import app.survey.callbacks.SubmittedCallback;
import app.survey.callbacks.SubmittedStatusObserver;
import app.survey.callbacks.SubmittedViewClickListener;
import app.viewmodel.SurveySubmittedLoadTask;
import app.viewmodel.SurveySubmittedViewModel;

public class SurveySubmittedActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener
{
    public BreadcrumbAdapter drawerAdapter;
    public DrawerScreenBinding binding;
    public SurveySubmittedViewModel viewModel;
    public int surveyId;
    public int bookId;

    @Override
    public boolean onNavigationItemSelected(MenuItem mi)
    {
        int itemId = mi.getItemId();
        startActivity(BookNavigationPagingActivity.createIntentWithFeature(this, this.bookId, itemId));
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        // As on the responses screen, the drawer closes and this activity stays underneath the
        // book screen it opened.
        this.binding.drawer.closeDrawer(8388611);
        return true;
    }

    @Override
    public void onBreadcrumbClicked(int position)
    {
        // Breadcrumbs without an intent are ignored and leave this screen open.
        Intent intent = this.drawerAdapter.breadcrumbs.get(position).getIntent();
        if (intent != null)
        {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back does not pop the stack; it opens the book on its survey feature and finishes this
        // screen.
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, this.bookId, BookFeatureTypeEnum.SURVEY.getId());

        startActivity(intent);

        overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);

        finish();
    }

    @Override
    public void initViews()
    {
        // create the main view model
        this.viewModel = new ViewModelProvider(this).get(SurveySubmittedViewModel.class);

        int bookId = this.bookId;
        int surveyId = this.surveyId;

        SubmittedCallback callback = new SubmittedCallback(this);

        // load in the background, only when there is a user session
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session no load task starts, and the view model is left without submitted data
        // from this path.
        if (session != null)
        {
            // The load runs off the main thread and is handed the view model, both ids, the
            // session and the activity-bound callback.
            AppExecutors.getInstance().diskIO.execute(
                    new SurveySubmittedLoadTask(this.viewModel, surveyId, session, bookId, callback));
        }
    }

    /**
     * Uses the book_id and survey_id keys that onCreate reads back, so both ids survive the
     * launch.
     */
    public static Intent createIntent(Context context, int bookId, int surveyId)
    {
        Intent intent = new Intent(context, SurveySubmittedActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("survey_id", surveyId);

        return intent;
    }

    @Override
    public void showLoading()
    {
        this.binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading()
    {
        this.binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // A missing extra falls back to the shared DEFAULT_ID of 0.
        this.bookId = this.getIntent().getIntExtra("book_id", SurveyResponsesActivity.DEFAULT_ID);
        this.surveyId = this.getIntent().getIntExtra("survey_id", SurveyResponsesActivity.DEFAULT_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData()
    {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);

        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.binding.drawer, this.binding.actionBar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        this.binding.drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        this.binding.header.navigationView.setNavigationItemSelectedListener(this);
    }

    public static class SurveySubmittedFragment extends BaseFragment
    {
        public int bookId;
        public int surveyId;
        public TextColoredButtonBinding binding;
        public SurveySubmittedViewModel viewModel;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.survey_submitted_fragment, container, false);
            return this.binding.getRoot();
        }

        @Override
        public void initViews()
        {
            // Activity-scoped, so this is the same instance the load task was given.
            this.viewModel = new ViewModelProvider(requireActivity()).get(SurveySubmittedViewModel.class);

            this.viewModel.submittedLiveData.observe(this, new SubmittedStatusObserver(this));
        }

        @Override
        public void initData()
        {
            // submittedModel and its survey config are read without null checks, so both must be
            // loaded before initData runs.
            this.binding.subtitle.setText(this.viewModel.submittedModel.getSurveyConfig().getTitle());
            this.binding.label.setText(this.viewModel.submittedModel.getSurveyConfig().getCompletionText());
            this.binding.orderButton.setOnClickListener(new SubmittedViewClickListener(this));
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            // An arguments bundle must be present; missing keys read as 0.
            this.bookId = getArguments().getInt("book_id");
            this.surveyId = getArguments().getInt("survey_id");
            super.onCreate(savedInstanceState);
        }
    }
}
