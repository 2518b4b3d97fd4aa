/*
 * Collects answers to a site's signup survey. The activity reads the "site_id" extra before
 * super.onCreate, then creates an activity-scoped SignupSurveyViewModel2 and observes its survey
 * LiveData and the signup surveys for that site. The nested SignupSurveyFragment takes the same
 * view model from its activity, turns each question of the view model's signupSurvey into a row,
 * and shows the rows in a RecyclerView through SignupSurveyAdapter. Answers picked for a row come
 * back through the fragment's onActivityResult and update that row; the action button is wired to
 * SurveyAnswerSubmitListener.
 */
package com.solvoto.devel.activity.startup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.devel.model.signup.SignupSurveyQuestionModel;
import com.solvoto.devel.model.ui.BaseSignupSurveyModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.ActivityStartupBinding;
import app.databinding.SignupSurveyFragmentBinding;
import app.onboarding.SignupTechAssistanceMenuListener;
import app.onboarding.SurveyActivityStateObserver;
import app.onboarding.SurveyAnswerSubmitListener;
import app.onboarding.SurveyFragmentStateObserver;
import app.onboarding.SurveyResponseObserver;
import app.onboarding.SurveySiteLogoObserver;
import app.storage.ListDiffCallback;
import app.ui.adapter.SignupSurveyAdapter;
import app.viewmodel.SignupSurveyViewModel2;

import java.util.ArrayList;

public class SignupSurveyActivity extends BaseActivity {
    /**
     * Site id used when the "site_id" extra is missing.
     */
    public static final int DEFAULT_SITE_ID = 0;

    public int siteId = DEFAULT_SITE_ID;
    public ActivityStartupBinding binding;

    public SignupSurveyViewModel2 viewModel;

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent bundle = getIntent();
        // Set before super.onCreate so that initData, if the base class calls it from onCreate,
        // queries surveys for the passed site rather than for site 0.
        siteId = bundle.getIntExtra("site_id", DEFAULT_SITE_ID);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Activity scope lets the fragment, which uses requireActivity(), share this instance and
        // the survey it holds.
        viewModel = new ViewModelProvider(this).get(SignupSurveyViewModel2.class);
        viewModel.surveyLiveData.observe(this, new SurveyActivityStateObserver(this));

        viewModel.surveyRepository.getSignupSurveys(siteId).observe(this, new SurveyResponseObserver(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cab_login, menu);
        MenuItem menuItem = menu.findItem(R.id.login_help);
        Drawable icon = menuItem.getIcon().mutate();

        int white = ContextCompat.getColor(this, R.color.color_white);
        icon.setColorFilter(white, PorterDuff.Mode.SRC_IN);

        menuItem.setOnMenuItemClickListener(new SignupTechAssistanceMenuListener(this));

        return super.onCreateOptionsMenu(menu);
    }

    public static class SignupSurveyFragment extends BaseFragment implements
            SignupSurveyAdapter.SurveyFieldListener {

        public SignupSurveyFragmentBinding binding;
        public SignupSurveyViewModel2 viewModel;

        public SignupSurveyAdapter adapter;

        public int siteId;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.signup_survey_fragment, container, false);
            return binding.getRoot();
        }

        /**
         * Needs viewModel from initViews and a non-null viewModel.signupSurvey, so initViews must
         * run first. One BaseSignupSurveyModel row is built per question, in the order
         * getQuestions returns them.
         */
        @Override
        public void initData() {
            binding.actionButton.setOnClickListener(new SurveyAnswerSubmitListener(this));

            adapter = new SignupSurveyAdapter(this);
            binding.recyclerView.setAdapter(adapter);

            ArrayList<BaseSignupSurveyModel> updateItems = new ArrayList<>();
            for (SignupSurveyQuestionModel questionModel : viewModel.signupSurvey.getQuestions()) {
                BaseSignupSurveyModel responseModel = new BaseSignupSurveyModel(questionModel);
                updateItems.add(responseModel);
            }

            updateItems(updateItems);
        }

        /**
         * The diff compares the new list with the adapter's current items, so adapter.items must
         * still hold the old list when calculateDiff runs. The new list is assigned only
         * afterwards.
         */
        private void updateItems(ArrayList<BaseSignupSurveyModel> updateItems) {
            SignupSurveyAdapter adapter = this.adapter;

            DiffUtil.calculateDiff(new ListDiffCallback<>(updateItems, adapter.items))
                    .dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));

            adapter.items = updateItems;
            this.adapter.notifyDataSetChanged();
        }

        @Override
        public void hideLoading() {
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void showLoading() {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void initViews() {
            // Takes the instance the activity's initData creates, so survey state and data are
            // shared with the activity.
            viewModel = new ViewModelProvider(requireActivity()).get(SignupSurveyViewModel2.class);
            viewModel.surveyLiveData.observe(this, new SurveyFragmentStateObserver(this));

            // Uses the siteId that onCreate reads from the arguments.
            viewModel.surveyRepository.getCachedSiteSummary(siteId).observe(this, new SurveySiteLogoObserver(this));
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            // Arguments are required here. siteId is set before super.onCreate so it is ready if
            // the base class starts initialisation from onCreate.
            Bundle args = getArguments();
            siteId = args.getInt("site_id");
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // An answer was picked for the question at "position"
            if (requestCode == 201 && resultCode == Activity.RESULT_OK && data != null) {
                // Missing extras read as 0 or null, and the guard below ignores both.
                int registeredId = data.getIntExtra("selected_id", 0);
                String answerText = data.getStringExtra("selected_value");
                int position = data.getIntExtra("position", 0);

                // Only a positive id with non-empty text is applied. For example, selected_id 7,
                // selected_value "Teacher" and position 3 update row 3 and redraw only that row;
                // without a "position" extra, row 0 is the one changed.
                if (registeredId > 0 && !TextUtils.isEmpty(answerText)) {
                    BaseSignupSurveyModel response = adapter.getItem(position);
                    response.setReadableFieldValue(answerText);
                    response.setSelectedId(registeredId);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }
}
