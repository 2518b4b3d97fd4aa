/*
 * Shows a finished assessment as one scrolling list. The activity reads the book and assessment
 * ids from its intent and sets up the toolbar and navigation drawer. When a session exists, it
 * runs AssessmentCompleteLoader on the disk executor to fill the activity-scoped
 * AssessmentCompleteViewModel. The nested fragment gets that same view model through
 * requireActivity() and observes its live data. Its initData turns the config and progress into
 * row models: a summary, then for each question a label, content sections, the stored answer, a
 * feedback row and a divider. The fragment also starts the payment-authorization, start and reset
 * requests, whose responses go to observer classes.
 */
package com.solvoto.devel.activity.assessment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.assessment.AssessmentUserAnswerModel;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.book.SectionModel;
import com.solvoto.devel.model.delegate.AssessmentCompleteSummaryDelegateModel;
import com.solvoto.devel.model.delegate.AssessmentQuestionFeedbackDelegateModel;
import com.solvoto.devel.model.delegate.AssessmentQuestionMultipleChoiceDelegateModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.FullDividerDelegateModel;
import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.MutableLiveData;

import app.ui.adapter.AssessmentCompleteAdapter;
import app.ui.adapter.BreadcrumbAdapter;
import app.analytics.EventRecorder;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.DrawerScreenBinding;
import app.databinding.BasicListFragmentBinding;
import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;
import app.storage.AppExecutors;
import app.sync.AssessmentResponseListener;
import app.request.RequestStatusCallback;
import app.prefs.SharedPrefsHelper;
import app.assessment.callbacks.AssessmentChargeObserver;
import app.assessment.callbacks.AssessmentCompleteBinder;
import app.assessment.callbacks.AssessmentCompleteResponseObserver;
import app.assessment.callbacks.CompleteStateObserver;
import app.assessment.callbacks.PaypalAuthorizationObserver;
import e.j.a.session.SessionManager;
import app.viewmodel.AssessmentCompleteLoader;
import app.viewmodel.AssessmentCompleteViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssessmentCompleteActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {

    /**
     * Fallback for missing intent extras, so a screen started without ids sees 0 for both.
     */
    public static final int DEFAULT_VALUE = 0;

    public DrawerScreenBinding binding;
    public AssessmentCompleteViewModel viewModel;
    public BreadcrumbAdapter navigationAdapter;

    public int bookId;
    public int assessmentId;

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
     * The menu item's id is passed directly as the book feature type id. The target screen opens
     * with a forward slide and the drawer closes. Returning true marks the item as handled.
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
     * The view model is scoped to this activity, which is how the fragment reaches the same
     * instance. Without a current session no loader is started and nothing is loaded.
     */
    @Override
    public void initViews() {
        // get the view model
        viewModel = new ViewModelProvider(this).get(AssessmentCompleteViewModel.class);

        // fetch submitted data
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            AppExecutors.getInstance().diskIO.execute(new AssessmentCompleteLoader(viewModel, bookId, session,
                    assessmentId, new AssessmentCompleteBinder(this)));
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

    /**
     * Back does not pop the stack. It opens the submitted-assessment screen for the same ids with
     * a backward slide and finishes this one.
     */
    @Override
    public void onBackPressed() {
        // go back to the submitted assessment screen
        Intent intent = AssessmentSubmittedActivity.createIntent(this, bookId, assessmentId);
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
     * Fragment that builds and shows the rows, sharing the activity's AssessmentCompleteViewModel
     * and passing itself to the adapter as its host.
     */
    public static class AssessmentCompleteFragment extends BaseFragment implements AssessmentCompleteAdapter.AssessmentCompleteHost {

        public BasicListFragmentBinding binding;
        public AssessmentCompleteViewModel viewModel;
        public AssessmentCompleteAdapter adapter;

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
                            R.layout.basic_list_fragment,
                            container,
                            false);

            return binding.getRoot();
        }

        /**
         * Builds every row from viewModel.completeModel, so initViews must already have set
         * viewModel and the loader must have filled the model. Each call builds a fresh list and
         * replaces the adapter's items.
         */
        @Override
        public void initData() {
            adapter = new AssessmentCompleteAdapter(this, this);
            binding.recyclerView.setAdapter(adapter);

            List<BaseAdapterDelegateModel> modelList = new ArrayList<>();

            // Add summary
            modelList.add(new AssessmentCompleteSummaryDelegateModel(
                    viewModel.completeModel.getAssessmentConfig(),
                    viewModel.completeModel.getAssessmentProgress()));

            modelList.add(new FullDividerDelegateModel());

            // Add question content
            for (AssessmentQuestionModel question : viewModel.completeModel.getAssessmentConfig().getQuestions()) {
                // Add question number
                String label = AppUtilsKt.replaceQuestionLabel(
                        viewModel.completeModel.getAssessmentConfig().getAssessmentTypeId(),
                        getString(R.string.assessment_question_number, viewModel.completeModel.getAssessmentConfig().getQuestions().indexOf(question) + 1));
                // The label number is the question's position plus one, so the third question gets
                // 3. That text is then passed with the assessment type id through
                // replaceQuestionLabel.
                modelList.add(new QuestionLabelDelegateModel(label));

                // Add question content
                SectionContainerModel questionContent = question.getQuestionPage();
                // Section rows are gathered in their own list and appended after the section loop.
                // A question without a question page adds none.
                List<BaseAdapterDelegateModel> sectionModelList = new ArrayList<>();
                if (questionContent != null) {
                    // section types: 1 text, 2 video, 3 attachments, 4 embedded pdf, 5 link
                    for (SectionModel section : questionContent.getSections()) {
                        BaseAdapterDelegateModel sectionModel;
                        if (1 == section.getTypeId()) {
                            sectionModel = new SectionContentTextSectionDelegateModel(section.getId(), section.getBodyHtml(),
                                    96);
                        } else if (2 == section.getTypeId()) {
                            // A video section gets a title header only when its title is
                            // non-empty, whereas an attachment section always gets one.
                            if (!TextUtils.isEmpty(section.getTitle())) {
                                sectionModelList.add(new TextHeaderDelegateModel(section.getTitle()));
                            }
                            sectionModel = new SectionContentVideoSectionDelegateModel(bookId, section.getId(),
                                    questionContent.getId(), section.getVideo());
                        } else if (3 == section.getTypeId()) {
                            // An attachment section adds its header and one row per attachment
                            // itself, then continue skips the single add at the end of the loop.
                            // For example, a section with two attachments adds three rows.
                            sectionModelList.add(new TextHeaderDelegateModel(section.getTitle()));
                            for (AttachmentModel attachment : section.getAttachments()) {
                                sectionModelList.add(new SectionContentAttachmentDelegateModel(attachment));
                            }
                            continue;
                        } else if (4 == section.getTypeId()) {
                            sectionModel = new SectionContentEmbeddedPdfSectionDelegateModel(section.getEmbeddedPdf());
                        } else if (5 == section.getTypeId()) {
                            sectionModel = new SectionContentLinkSectionDelegateModel(section.getLinkAttachment());
                        } else {
                            // Any other section type id adds nothing.
                            continue;
                        }
                        sectionModelList.add(sectionModel);
                    }
                }
                modelList.addAll(sectionModelList);

                // Add answer number
                modelList.add(new QuestionLabelDelegateModel(getString(R.string.assessment_question_answer)));

                // find the answer stored at the question's position
                int questionId = question.getId();
                // The scan does not break, so if two questions share an id the last position wins.
                // A value of -1 means no match.
                int questionIndex = -1;
                for (int i = 0; i < viewModel.completeModel.getAssessmentConfig().getQuestions().size(); i++) {
                    if (viewModel.completeModel.getAssessmentConfig().getQuestions().get(i).getId() == questionId) {
                        questionIndex = i;
                    }
                }
                // Answers are looked up by position, not by id. With question ids 7, 9 and 12 and
                // a questionId of 9, questionIndex is 1 and answers.get(1) is used. If progress is
                // missing or holds no entry at that index, answer stays null.
                AssessmentUserAnswerModel answer = null;
                if (viewModel.completeModel.getAssessmentProgress() != null
                        && viewModel.completeModel.getAssessmentProgress().getAnswers() != null
                        && viewModel.completeModel.getAssessmentProgress().getAnswers().size() > 0
                        && questionIndex < viewModel.completeModel.getAssessmentProgress().getAnswers().size()
                        && questionIndex > -1) {
                    answer = viewModel.completeModel.getAssessmentProgress().getAnswers().get(questionIndex);
                }

                // Add answer content based on type; a question with no stored answer gets none
                switch (answer == null ? "" : question.getAnswerType()) {
                    // With no answer the switch receives an empty string and lands here. Any
                    // answer type not listed below lands here too, so no answer row is added.
                    default:
                        break;
                    case "MULTIPLE_CHOICE":
                        // Each case below reads from answer, which the empty-string switch keeps
                        // non-null in these branches.
                        modelList.add(new AssessmentQuestionMultipleChoiceDelegateModel(question, answer, answer.getId()));
                        break;
                    case "LONG_TEXT":
                        modelList.add(new SectionContentTextSectionDelegateModel(question.getId(), answer.getTextAnswer()));
                        break;
                    case "FILE":
                        modelList.add(new SectionContentAttachmentDelegateModel(answer.getAttachment()));
                        break;
                    case "VIDEO":
                        modelList.add(new SectionContentVideoSectionDelegateModel(answer.getAttachment()));
                        break;
                }

                // Feedback delegate
                SectionContainerModel feedbackModel  = question.getFeedbackPage();
                // A feedback row is added only when the feedback page has at least one section.
                // The row carries just the question id.
                if (feedbackModel != null && feedbackModel.getSections() != null && feedbackModel.getSections().size() > 0) {
                    modelList.add(new AssessmentQuestionFeedbackDelegateModel(question.getId()));
                }

                // Add question divider
                if (viewModel.completeModel.getAssessmentConfig().getQuestions().indexOf(question) + 1
                        < viewModel.completeModel.getAssessmentConfig().getQuestions().size()) {
                    // Dividers go only between questions. With three questions, one follows the
                    // first and one the second, but none follows the last.
                    modelList.add(new FullDividerDelegateModel());
                }
            }

            // The whole list is handed to the adapter in one call.
            adapter.setItems(modelList);
        }

        @Override
        public void initViews() {
            // The view model is scoped to requireActivity(), so it is the instance the activity's
            // loader filled. Both live data sources get separate CompleteStateObserver instances
            // bound to this fragment's lifecycle.
            viewModel = new ViewModelProvider(requireActivity()).get(AssessmentCompleteViewModel.class);

            viewModel.dataLiveData.observe(this, new CompleteStateObserver(this));
            viewModel.sharedLiveData.observe(this, new CompleteStateObserver(this));
        }

        @Override
        public void onStop() {
            super.onStop();

            // release the players of video rows
            if(adapter != null) {
                // Only rows currently laid out have a view holder, and
                // findViewHolderForAdapterPosition returns null for the rest. So only those rows'
                // video players are released here.
                for (int i = 0; i < adapter.getItemCount(); ++i) {
                    RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
                        ((SectionVideoDelegate.VideoSectionViewHolder) holder).releasePlayer();
                    }
                }
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            // A view event and a report-view event tagged with the current user id are recorded on
            // every resume, so each return to this screen counts again.
            EventRecorder.getInstance().recordEvent(
                    bookId, "VIEW", 3);
            EventRecorder.getInstance().recordEntityEvent(
                    bookId, "REPORT_VIEW", 3, "USER", SessionManager.getInstance().getCurrentSessionOrDefault().getUserId());

        }

        /**
         * A first draft requests a payment authorization, passing the same URL built from the book
         * and assessment ids in both URL arguments. Otherwise the assessment is started through
         * the repository. The responses go to PaypalAuthorizationObserver or
         * AssessmentCompleteResponseObserver, bound to this fragment's lifecycle.
         */
        public final void loadContent(boolean isFirstDraft) {
            if (isFirstDraft) {
                String url = "https://library.example/title?titleId=" + bookId + "&assessmentId=" + assessmentId;
                viewModel.progressRepository.authorizePaypal(assessmentId, null, url, url)
                        .observe(this, new PaypalAuthorizationObserver(this));
            }
            else {
                // complete the assessment, with the stored payment authorization if there is one
                if (SharedPrefsHelper.getPaymentAuthorizationId(assessmentId) > 0) {
                    // A stored authorization id above 0 is sent with the start request. A value of
                    // 0 or less counts as none, and null is sent instead.
                    viewModel.repository.startAssessment(bookId, assessmentId,
                            SharedPrefsHelper.getPaymentAuthorizationId(assessmentId))
                            .observe(this, new AssessmentCompleteResponseObserver(this));
                }
                else {
                    viewModel.repository.startAssessment(bookId, assessmentId,
                            null).observe(this, new AssessmentCompleteResponseObserver(this));
                }
            }
        }

        /**
         * Sends the reset with the current session's site and user ids and an empty parameter map.
         * RequestStatusCallback, tagged with the request name, updates the repository's view state
         * and state live data and posts the response into liveData.
         */
        public final void resetAssessment() {
            BaseViewModel repository = viewModel.repository;
            HashMap<String, String> params = new HashMap<>();
            MutableLiveData liveData = new MutableLiveData<>();
            KnowledgeApp.apiService.resetAssessment(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(),
                    SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(), bookId, assessmentId, params)
                    .enqueue(new RequestStatusCallback<>("REQUEST_RESET_ASSESSMENT", repository.viewState,
                            repository.stateLiveData, liveData));
            // observeForever keeps AssessmentResponseListener registered regardless of any
            // lifecycle, so it still gets the response after this fragment stops.
            // AssessmentChargeObserver only receives it while the fragment is active.
            liveData.observeForever(new AssessmentResponseListener(bookId));
            liveData.observe(this, new AssessmentChargeObserver(this));
        }

        /**
         * Only request code 11 with RESULT_OK is handled, and all other results are ignored. A
         * handled result must carry the paymentId extra, which is passed on to the details screen
         * while the host activity finishes.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // result of the PayPal flow
            if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
                timber.log.Timber.d("RC_PAYPAL_COMPLETE received", new Object[0]);

                String paymentId = data.getStringExtra("paymentId");

                // to the details
                Intent intent = AssessmentDetailsActivity.createIntentWithPayment(requireContext(), bookId, assessmentId, paymentId);
                startActivity(intent);
                requireActivity().finish();
                AppUtilsKt.overridePendingTransitionBack(requireActivity());
            }
        }
    }
}
