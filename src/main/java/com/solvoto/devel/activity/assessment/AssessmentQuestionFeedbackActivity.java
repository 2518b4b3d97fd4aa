/*
 * Shows the feedback page of a single assessment question. The activity reads book, assessment and
 * question ids from its intent and sets up a titled toolbar. It observes the editor view model's
 * state and, when a session exists, the assessment config, through observer classes. The nested
 * fragment shares that view model via requireActivity() and finds the question in the loaded
 * config by id. It then hands the question's feedback page id to the inherited section-container
 * loading, or shows the empty view.
 */
package com.solvoto.devel.activity.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseActivity;
import app.databinding.BasicListFragmentBinding;
import app.databinding.ToolbarScreenBinding;
import app.assessment.callbacks.QuestionConfigObserver;
import app.assessment.callbacks.QuestionStateObserver;
import app.attachment.ui.SectionContainerFragment;
import e.j.a.session.SessionManager;
import app.viewmodel.AssessmentEditorViewModel;

public class AssessmentQuestionFeedbackActivity extends BaseActivity {

    /**
     * Fallback for missing intent extras, so each absent id reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;

    public ToolbarScreenBinding binding;
    public AssessmentEditorViewModel viewModel;

    public int bookId;
    public int assessmentId;
    public int questionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        bookId = intent.getIntExtra("book_id", DEFAULT_VALUE);
        assessmentId = intent.getIntExtra("assessment_id", DEFAULT_VALUE);
        questionId = intent.getIntExtra("question_id", DEFAULT_VALUE);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
        setSupportActionBar(binding.toolbar);

        // configure the action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    /**
     * The config is requested only when a session exists. Without one, only the state observer is
     * attached.
     */
    @Override
    public void initViews() {
        // get the view model
        viewModel = new ViewModelProvider(this).get(AssessmentEditorViewModel.class);
        viewModel.state.observe(this, new QuestionStateObserver(this));

        // load the assessment config
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            viewModel.repository.getAssessmentConfigLiveData(assessmentId)
                    .observe(this, new QuestionConfigObserver(this));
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
     * Section-container fragment whose content is the chosen question's feedback page, reusing the
     * activity's AssessmentEditorViewModel.
     */
    public static class AssessmentQuestionFeedbackFragment extends SectionContainerFragment {

        public int assessmentId;
        public int questionId;
        public AssessmentEditorViewModel viewModel3;
        public BasicListFragmentBinding binding;


        /**
         * The arguments are read after super.onCreate and must be present, and a missing key reads
         * as 0. bookId is an inherited field, while the other two ids are declared here.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            Bundle args = getArguments();
            bookId = args.getInt("book_id");
            assessmentId = args.getInt("assessment_id");
            questionId = args.getInt("question_id");
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil
                    .inflate(inflater,
                            R.layout.basic_list_fragment,
                            container,
                            false);
            // The inflated list is stored in the inherited recyclerView field as well as in
            // binding.
            recyclerView = binding.recyclerView;

            return binding.getRoot();
        }

        @Override
        public void initViews() {
            viewModel3 = new ViewModelProvider(requireActivity()).get(AssessmentEditorViewModel.class);
        }

        /**
         * Reads viewModel3.assessmentConfig, so initViews must have set viewModel3 first. The
         * search stops at the first question whose id matches. If the config is null or no
         * question matches, the empty view is shown and nothing is loaded.
         */
        @Override
        public void initData() {
            binding.emptyView.setMessageText(R.string.empty_assessment_feedback);

            // find the question of this feedback page
            AssessmentConfig config = viewModel3.assessmentConfig;
            AssessmentQuestionModel question = null;
            if (config != null) {
                for (AssessmentQuestionModel candidate : config.getQuestions()) {
                    if (candidate.getId() == questionId) {
                        question = candidate;
                        break;
                    }
                }
            }

            if (question != null) {
                loadSectionContainer(question.getFeedbackPage().getId());
            }
            else {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getContainerId() {
            return 3;
        }
    }
}
