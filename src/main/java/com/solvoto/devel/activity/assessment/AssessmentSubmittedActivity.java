/*
 * Shows the outcome of a submitted assessment. The activity reads book and assessment ids from its
 * intent, sets up the toolbar and navigation drawer, and observes the view model's result and the
 * book's assessments through observer classes. updateViews runs AssessmentSubmittedModelLoader on
 * the disk executor with a SubmittedListener pointing back at this activity. The nested fragment
 * shares the activity-scoped view model and turns the loaded exam state into graded-pass,
 * graded-fail or still-grading text and colors. It then hands the action button to
 * CompleteButtonListener. Back leads to the book's assessment list.
 */
package com.solvoto.devel.activity.assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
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
import app.databinding.TextAndButtonBinding;
import app.storage.AppExecutors;
import app.request.status.RequestStatusTracker;
import app.assessment.callbacks.CompleteButtonListener;
import app.assessment.callbacks.SubmittedAssessmentObserver;
import app.assessment.callbacks.SubmittedStateObserver;
import e.j.a.session.SessionManager;
import app.viewmodel.AssessmentSubmittedModelLoader;
import app.viewmodel.AssessmentSubmittedViewModel;

public class AssessmentSubmittedActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {

    /**
     * Fallback for missing intent extras, so a screen started without ids sees 0 for both.
     */
    public static final int DEFAULT_VALUE = 0;

    public DrawerScreenBinding binding;
    public AssessmentSubmittedViewModel viewModel;
    public BreadcrumbAdapter navigationAdapter;

    public int bookId;
    public int assessmentId;

    public RequestStatusTracker requestStatus;

    /**
     * Builds the intent this screen reads in onCreate, so the extra keys here must match "book_id"
     * and "assessment_id" there.
     */
    public static Intent createIntent(@NonNull Context context, int bookId, int assessmentId) {
        Intent intent = new Intent(context, AssessmentSubmittedActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("assessment_id", assessmentId);
        return intent;
    }

    /** The name the alert and assessment callers use; same extras as createIntent. */
    public static Intent newIntent(@NonNull Context context, int bookId, int assessmentId) {
        return createIntent(context, bookId, assessmentId);
    }

    /**
     * The ids are read before super.onCreate so they are already set when the base onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        bookId = intent.getIntExtra("book_id", DEFAULT_VALUE);
        assessmentId = intent.getIntExtra("assessment_id", DEFAULT_VALUE);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        setSupportActionBar(binding.toolbar);

        // configure the action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        ActionBarDrawerToggle toggle =
                new ActionBarDrawerToggle(this, binding.drawer, binding.actionBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();

        binding.header.navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * The menu item's id is passed directly as the book feature type id. The target opens with a
     * forward slide, the drawer closes, and true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int featureTypeId = item.getItemId();

        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId,
                featureTypeId);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The view model is scoped to this activity, so the fragment gets the same instance. Both
     * observers are bound to this activity's lifecycle.
     */
    @Override
    public void initViews() {
        // get the view model
        viewModel = new ViewModelProvider(this).get(AssessmentSubmittedViewModel.class);
        viewModel.result.observe(this, new SubmittedStateObserver(this));

        // fetch specific config
        viewModel.repository.getBookAssessments(bookId).observe(this, new SubmittedAssessmentObserver(this));
    }

    // load the submitted assessment in the background
    public final void updateViews() {
        // The load tasks reach this screen through the listener.
        AssessmentSubmittedViewModel.AssessmentSubmittedListener listener = new SubmittedListener(this);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a current session no loader is started and nothing is loaded.
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(new AssessmentSubmittedModelLoader(viewModel, bookId, session,
                    listener, assessmentId));
        }
    }

    /**
     * The listener the submitted-assessment load tasks get; they reach this screen through it.
     */
    public static final class SubmittedListener implements AssessmentSubmittedViewModel.AssessmentSubmittedListener {
        /**
         * Strong reference to this screen, held by the loader's listener while the task runs on
         * the disk executor.
         */
        public final AssessmentSubmittedActivity activity;

        public SubmittedListener(AssessmentSubmittedActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Back does not pop the stack. It opens the book screen on its assessments feature with a
     * backward slide and finishes this one.
     */
    @Override
    public void onBackPressed() {
        // go back to assessment list
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId,
                BookFeatureTypeEnum.ASSESSMENTS.getId());
        startActivity(intent);
        overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        finish();
    }

    /**
     * A breadcrumb whose intent is null is ignored. Otherwise this screen is replaced by the
     * breadcrumb's target and finished.
     */
    @Override
    public void onBreadcrumbClicked(int position) {
        Intent intent = navigationAdapter.breadcrumbs.get(position).getIntent();
        if (intent != null) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    /**
     * Fragment that shows the graded or grading outcome and the action button, sharing the
     * activity's AssessmentSubmittedViewModel.
     */
    public static class AssessmentSubmittedFragment extends BaseFragment {

        public TextAndButtonBinding binding;
        public AssessmentSubmittedViewModel viewModel;

        public int bookId;
        public int assessmentId;


        /**
         * The arguments must be present and use the same keys as the activity's extras. A missing
         * key reads as 0.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            Bundle args = getArguments();
            bookId = args.getInt("book_id");
            assessmentId = args.getInt("assessment_id");

            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil
                    .inflate(inflater,
                            R.layout.assessment_submitted_fragment,
                            container,
                            false);

            return binding.getRoot();
        }

        @Override
        public void initViews() {
            viewModel = new ViewModelProvider(requireActivity()).get(AssessmentSubmittedViewModel.class);
        }

        /**
         * Reads viewModel.assessmentModel, so initViews must have run and the model must be
         * loaded. Exam states match without regard to case, so "succeeded" counts as SUCCEEDED.
         * Any other value, including null, falls into the grading branch because
         * equalsIgnoreCase(null) is false.
         */
        @Override
        public void initData() {
            // text, color
            if ("SUCCEEDED".equalsIgnoreCase(viewModel.assessmentModel.getAssessmentProgress().getExamState())) {
                binding.valueText.setText(R.string.assessment_completed_graded);
                binding.valueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assessment_graded_pass));
                binding.labelText.setText(R.string.assessment_completed_passed_description);
                binding.labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assessment_graded_pass));
                // The score is cast to int for the format argument, so a fractional score such as
                // 87.9 would show as 87.
                binding.descriptionText.setText(getString(R.string.assessment_completed_score, (int) viewModel.assessmentModel.getAssessmentProgress().getScore()));
            }
            else if ("FAILED".equalsIgnoreCase(viewModel.assessmentModel.getAssessmentProgress().getExamState())) {
                binding.valueText.setText(R.string.assessment_completed_graded);
                binding.valueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assessment_graded_fail));
                binding.labelText.setText(R.string.assessment_completed_failed_description);
                binding.labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assessment_graded_fail));
                binding.descriptionText.setText(getString(R.string.assessment_completed_score, (int) viewModel.assessmentModel.getAssessmentProgress().getScore()));
            }
            else { // still grading
                binding.valueText.setText(R.string.assessment_completed_grading);
                binding.valueText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assessment_completed));
                binding.labelText.setText(R.string.assessment_description_grading);
                binding.labelText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assessment_completed));
                // Only the grading branch hides the score line, and the pass and fail branches
                // fill it with the score.
                binding.descriptionText.setVisibility(View.GONE);
            }

            // click
            binding.actionButton.setOnClickListener(new CompleteButtonListener(this));
        }
    }
}
