/*
 * Shows a member's submitted survey answers inside the book's navigation drawer layout. An
 * activity owns the drawer, the toolbar and the view model, and a nested fragment renders the
 * answers as a list. The activity reads the book and survey ids from its intent, creates a
 * SurveyResponsesViewModel scoped to itself, and observes both the view model's status live data
 * and the repository's survey results for those ids. The fragment gets the same view model through
 * requireActivity() and builds its list from the survey config, the progress and the aggregated
 * results already held there. Back press replaces this screen with the submitted-survey screen,
 * and drawer menu items open the book screen on top of it.
 */
package com.solvoto.devel.activity.survey.viewer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.book.SectionModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.FullDividerDelegateModel;
import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentImageDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.delegate.SurveyQuestionMultipleChoiceDelegateModel;
import com.solvoto.devel.model.delegate.SurveyResponsesChartDelegateModel;
import com.solvoto.devel.model.delegate.SurveyResponsesHeaderDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.model.survey.SurveyAnswerModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.survey.SurveyResultQuestionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.ResponsesDelegateAdapter;
import app.analytics.EventRecorder;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.DrawerScreenBinding;
import app.databinding.BasicListFragmentBinding;
import app.ui.delegates.SectionVideoDelegate;
import e.j.a.session.SessionManager;
import app.survey.callbacks.ResponsesFragmentStatusObserver;
import app.survey.callbacks.ResponsesStatusObserver;
import app.survey.callbacks.SurveyResultsObserver;
import app.viewmodel.SurveyResponsesViewModel;

import java.util.ArrayList;
import java.util.List;

public class SurveyResponsesActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener
{
    /**
     * Not assigned in this class, but onBreadcrumbClicked dereferences it, so it has to be
     * populated before any breadcrumb click arrives.
     */
    public BreadcrumbAdapter drawerAdapter;
    public DrawerScreenBinding binding;
    public SurveyResponsesViewModel viewModel;
    /**
     * Both ids come from the intent extras in onCreate and are 0 when an extra is absent. They
     * feed the results query and every outgoing intent.
     */
    public int surveyId;
    public int bookId;
    /**
     * Fallback for missing id extras; SurveySubmittedActivity uses it for the same purpose.
     */
    public static final int DEFAULT_ID = 0;

    @Override
    public boolean onNavigationItemSelected(MenuItem mi)
    {
        // The menu item id is passed where SurveySubmittedActivity passes a BookFeatureTypeEnum
        // id, so menu ids must line up with those feature ids.
        int itemId = mi.getItemId();
        startActivity(BookNavigationPagingActivity.createIntentWithFeature(this, this.bookId, itemId));
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        // The drawer closes after launch, and this activity stays on the back stack because
        // finish() is not called here.
        this.binding.drawer.closeDrawer(8388611);
        return true;
    }

    @Override
    public void onBreadcrumbClicked(int position)
    {
        // The position indexes the adapter's breadcrumb list directly. A breadcrumb without an
        // intent is ignored and the screen stays open.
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
        // Back does not pop the stack; it always opens the submitted-survey screen for the same
        // book and survey, and finish() removes this one, so going back from there does not return
        // here.
        Intent intent = SurveySubmittedActivity.createIntent(this, this.bookId, this.surveyId);

        startActivity(intent);

        overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);

        finish();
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
        // The ids are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs. A missing extra yields DEFAULT_ID.
        this.bookId = this.getIntent().getIntExtra("book_id", DEFAULT_ID);
        this.surveyId = this.getIntent().getIntExtra("survey_id", DEFAULT_ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData()
    {
        // The binding is created here, so showLoading, hideLoading and the drawer callbacks depend
        // on initData having run first.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);

        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The toggle ties the drawer to the binding's actionBar view. syncState aligns its icon
        // with the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.binding.drawer, this.binding.actionBar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        this.binding.drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        this.binding.header.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void initViews()
    {
        // create the main view model
        this.viewModel = new ViewModelProvider(this).get(SurveyResponsesViewModel.class);

        // Status updates reach the activity through ResponsesStatusObserver. Both observers are
        // bound to this activity's lifecycle, so LiveData stops delivering to them once it is
        // destroyed.
        this.viewModel.liveData.observe(this, new ResponsesStatusObserver(this));

        // The results query uses the ids read in onCreate, so a missing extra queries with 0.
        this.viewModel.repository.getSurveyResults(this.bookId, this.surveyId).observe(this, new SurveyResultsObserver(this));

    }

    /**
     * Turns the shared view model's data into one flat list of delegate models for
     * ResponsesDelegateAdapter, and releases video players when it stops.
     */
    public static class SurveyResponsesFragment extends BaseFragment implements
            ResponsesDelegateAdapter.ResponseListener
    {
        /**
         * Both ids are read from the fragment arguments in onCreate. bookId also goes into page
         * video models and the analytics events.
         */
        public int bookId;
        public int surveyId;
        public BasicListFragmentBinding binding;
        public SurveyResponsesViewModel viewModel;
        public ResponsesDelegateAdapter responsesAdapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
            return this.binding.getRoot();
        }

        @Override
        public void initViews()
        {
            // Scoping the view model to requireActivity() returns the instance the activity
            // created, so the fragment reads the same model and result the activity's observers
            // fill.
            this.viewModel = new ViewModelProvider(requireActivity()).get(SurveyResponsesViewModel.class);
            this.viewModel.liveData.observe(this, new ResponsesFragmentStatusObserver(this));
        }

        @Override
        public void initData()
        {
            // Preconditions: viewModel.model and its survey config must be non-null, and
            // viewModel.result must be non-null whenever a chart is drawn, because none of these
            // are null-checked.
            this.responsesAdapter = new ResponsesDelegateAdapter(this, this);
            this.binding.recyclerView.setAdapter(this.responsesAdapter);

            // Items are ordered as header and divider, then for each question its number label,
            // page sections, answer label, answer content and optional chart, with a divider
            // between questions.
            List<BaseAdapterDelegateModel> items = new ArrayList<>();

            // set the title
            SurveyConfig surveyConfig = this.viewModel.model.getSurveyConfig();
            SurveyProgress surveyProgress = this.viewModel.model.getSurveyProgress();

            items.add(new SurveyResponsesHeaderDelegateModel(surveyConfig, surveyProgress));

            items.add(new FullDividerDelegateModel());

            for (SurveyQuestionModel question : this.viewModel.model.getSurveyConfig().getQuestions())
            {
                // question numbers start at 1
                int questionNumber = this.viewModel.model.getSurveyConfig().getQuestions().indexOf(question) + 1;
                // For questions [A, B, C] the labels read 1, 2 and 3. The number comes from
                // indexOf, which gives the position of the first equal element.
                String questionNumberHeader = getString(R.string.assessment_question_number, questionNumber);
                items.add(new QuestionLabelDelegateModel(questionNumberHeader));

                // create the question content
                SectionContainerModel questionPageSection = question.getQuestionPage();
                int questionId = question.getId();

                // section type ids: 1 text, 2 video, 3 attachments, 4 embedded pdf, 5 link
                List<BaseAdapterDelegateModel> questionSectionModels = new ArrayList<>();
                // A question without a page adds no section items but still gets its answer label
                // and answer.
                if (questionPageSection != null)
                {
                    // Sections whose type id falls outside 1 to 5 are dropped without adding
                    // anything.
                    for (SectionModel model : questionPageSection.getSections())
                    {
                        if (1 == model.getTypeId())
                        {
                            BaseAdapterDelegateModel sectionDelegateModel;
                            sectionDelegateModel = new SectionContentTextSectionDelegateModel(model.getId(),
                                    model.getBodyHtml(), 96);
                            questionSectionModels.add(sectionDelegateModel);
                        }
                        else if (2 == model.getTypeId())
                        {
                            // A video header is added only for a non-empty title, while attachment
                            // sections always add a header, even when the title is empty.
                            if (!TextUtils.isEmpty(model.getTitle()))
                            {
                                BaseAdapterDelegateModel header = new TextHeaderDelegateModel(model.getTitle());
                                questionSectionModels.add(header);
                            }

                            BaseAdapterDelegateModel sectionDelegateModel;
                            // Page videos carry the book, section and page ids along with the
                            // video.
                            sectionDelegateModel = new SectionContentVideoSectionDelegateModel(this.bookId,
                                    model.getId(), questionPageSection.getId(), model.getVideo());
                            questionSectionModels.add(sectionDelegateModel);
                        }
                        else if (3 == model.getTypeId())
                        {
                            BaseAdapterDelegateModel sectionHeaderDelegateModel;
                            sectionHeaderDelegateModel = new TextHeaderDelegateModel(model.getTitle());
                            questionSectionModels.add(sectionHeaderDelegateModel);

                            // The attachment list is iterated without a null check, so it must be
                            // non-null; an empty list leaves only the header.
                            List<AttachmentModel> attachments = model.getAttachments();
                            for (AttachmentModel attachment : attachments)
                            {
                                BaseAdapterDelegateModel sectionContentRowDelegateModel;
                                sectionContentRowDelegateModel = new SectionContentAttachmentDelegateModel(attachment);
                                questionSectionModels.add(sectionContentRowDelegateModel);
                            }
                        }
                        else if (4 == model.getTypeId())
                        {
                            BaseAdapterDelegateModel sectionDelegateModel;
                            sectionDelegateModel = new SectionContentEmbeddedPdfSectionDelegateModel(model.getEmbeddedPdf());
                            questionSectionModels.add(sectionDelegateModel);
                        }
                        else if (5 == model.getTypeId())
                        {
                            BaseAdapterDelegateModel sectionDelegateModel;
                            sectionDelegateModel = new SectionContentLinkSectionDelegateModel(model.getLinkAttachment());
                            questionSectionModels.add(sectionDelegateModel);
                        }
                    }
                }

                items.addAll(questionSectionModels);

                String questionAnswers = getString(R.string.assessment_question_answer);
                QuestionLabelDelegateModel questionLabelDelegateModel = new QuestionLabelDelegateModel(
                        questionAnswers);
                items.add(questionLabelDelegateModel);

                // here is where we determine how to draw the answer
                //  do we have an answer? or did they skip the question?
                SurveyConfig answerConfig = this.viewModel.model.getSurveyConfig();
                SurveyProgress answerProgress = this.viewModel.model.getSurveyProgress();

                // the answer is stored at the same index as its question
                int answerIndex = -1;
                if (answerConfig != null)
                {
                    // The loop never breaks, so if two questions share an id the last index wins.
                    // With ids [10, 20, 30] and questionId 20, answerIndex becomes 1. If the
                    // config is null or no id matches, it stays -1.
                    for (int index = 0; index < answerConfig.getQuestions().size(); index++)
                    {
                        if (answerConfig.getQuestions().get(index).getId() == questionId)
                        {
                            answerIndex = index;
                        }
                    }
                }

                SurveyAnswerModel answer = null;
                // The answer is used only when the index falls inside the answers list. For
                // example, answerIndex 1 with a single stored answer fails 1 < 1, leaves answer
                // null and falls through to the skipped text.
                if (answerProgress != null && answerProgress.getAnswers() != null
                        && answerProgress.getAnswers().size() > 0 && answerIndex < answerProgress.getAnswers().size()
                        && answerIndex > -1)
                {
                    answer = (SurveyAnswerModel) answerProgress.getAnswers().get(answerIndex);
                }

                // A skipped answer, or a question with no stored answer, shows fixed "skipped" text
                // instead of the answer content.
                BaseAdapterDelegateModel delegateModel = null;
                if (answer == null || answer.isSkipped())
                {

                    String text = getString(R.string.assessment_question_answer_skipped);
                    delegateModel = new SectionContentTextSectionDelegateModel(question.getId(), text);
                    items.add(delegateModel);
                }
                else
                {
                    // if it is not skipped, we need to see the type of the answer (by position in the answer type enum)
                    switch (question.getAnswerType().ordinal())
                    {
                        // Ordinals without a case, such as 1 or anything above 5, add no answer
                        // item, though the answer label above is already in the list.
                        case 2:
                            delegateModel = new SectionContentTextSectionDelegateModel(question.getId(),
                                    answer.getText());
                            items.add(delegateModel);
                            break;

                        case 3:
                            // Unlike page videos, an answered video is built from the attachment
                            // alone, without book or section ids.
                            delegateModel = new SectionContentVideoSectionDelegateModel(answer.getAttachment());
                            items.add(delegateModel);
                            break;

                        case 4:
                            delegateModel = new SectionContentAttachmentDelegateModel(answer.getAttachment());
                            items.add(delegateModel);
                            break;

                        case 5:
                            delegateModel = new SectionContentImageDelegateModel(answer.getAttachment());
                            items.add(delegateModel);
                            break;

                        case 0:

                            // The chosen choice id is passed alongside the question and the answer
                            // it was taken from.
                            int selectedChoice = answer.getAnswerChoiceId();
                            items.add(new SurveyQuestionMultipleChoiceDelegateModel(question, answer, selectedChoice));

                            // here is where we will DRAW the chart if they allow for that
                            if (this.viewModel.model.getSurveyConfig().isAllowResultsToBeViewed())
                            {
                                // show the responses
                                String headerText = getString(R.string.assessment_all_responses_header);
                                items.add(new QuestionLabelDelegateModel(headerText));

                                // The question comes from this same list, so the search finds the
                                // first question with its id.
                                int chartQuestionId = question.getId();
                                SurveyQuestionModel surveyQuestion = null;
                                for (SurveyQuestionModel candidate : this.viewModel.model.getSurveyConfig().getQuestions())
                                {
                                    if (candidate.getId() == chartQuestionId)
                                    {
                                        surveyQuestion = candidate;
                                        break;
                                    }
                                }

                                // If the aggregated results hold no entry for this question id,
                                // questionResult stays null and the chart model receives null.
                                int resultQuestionId = question.getId();
                                SurveyResultQuestionModel questionResult = null;
                                for (SurveyResultQuestionModel candidate : this.viewModel.result.getQuestions())
                                {
                                    if (candidate.getQuestionId() == resultQuestionId)
                                    {
                                        questionResult = candidate;
                                        break;
                                    }
                                }

                                SurveyResponsesChartDelegateModel chartDelegateModel = new SurveyResponsesChartDelegateModel(
                                        surveyQuestion, questionResult);
                                items.add(chartDelegateModel);
                            }
                            break;
                    }
                }

                // do we have more to add? if so, add the section spacer
                int questionIndex = this.viewModel.model.getSurveyConfig().getQuestions().indexOf(question);
                int numQuestions = this.viewModel.model.getSurveyConfig().getQuestions().size();
                // This holds for every question but the last. With 3 questions, dividers follow
                // the first and second only.
                if (questionIndex + 1 < numQuestions)
                {
                    items.add(new FullDividerDelegateModel());
                }

            }
            // The adapter receives the whole list in one call, after every question has been
            // processed.
            this.responsesAdapter.setItems(items);
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            // getArguments() is dereferenced directly, so the fragment must be created with an
            // arguments bundle. A missing key reads as 0.
            this.bookId = getArguments().getInt("book_id");
            this.surveyId = getArguments().getInt("survey_id");
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onResume()
        {
            // Both events are recorded on every resume, so returning to the screen records them
            // again. The entity event is tied to the current session's user id.
            super.onResume();

            // record that the survey responses were viewed
            EventRecorder.getInstance().recordEvent(this.bookId, "VIEW", 7);
            EventRecorder.getInstance().recordEntityEvent(this.bookId, "REPORT_VIEW", 7, "USER",
                    SessionManager.getInstance().getCurrentSessionOrDefault().getUserId());
        }

        @Override
        public void onStop()
        {
            super.onStop();

            // responsesAdapter is still null if initData has not run, and then there is nothing to
            // release.
            if (null != this.responsesAdapter)
            {
                // Every adapter position is checked, but findViewHolderForAdapterPosition returns
                // null for rows that are not laid out, and null fails instanceof. So only video
                // rows currently shown release their players.
                for (int i = 0; i < this.responsesAdapter.getItemCount(); i++)
                {
                    RecyclerView.ViewHolder vh = this.binding.recyclerView.findViewHolderForAdapterPosition(i);

                    if (vh instanceof SectionVideoDelegate.VideoSectionViewHolder)
                    {
                        SectionVideoDelegate.VideoSectionViewHolder videoViewHolder = (SectionVideoDelegate.VideoSectionViewHolder) vh;
                        videoViewHolder.releasePlayer();
                    }
                }
            }
        }
    }
}
