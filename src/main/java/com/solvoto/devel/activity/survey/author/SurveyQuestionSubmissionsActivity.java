/*
 * Lists every respondent's answer to one survey question. The activity reads the book, survey and
 * question ids, sets up the drawer and the empty-view text, and in initViews observes the view
 * model's errors and the cached survey results. It also enqueues an API request for the question's
 * answers, passing 0 and 20 as the last two arguments. The fragment shares that view model and
 * builds one list: a question-number label, the question's page sections, an all-responses label,
 * one or two rows per user answer chosen by answer type, and a chart for multiple-choice
 * questions. Video players in the list are released when the fragment stops.
 */
package com.solvoto.devel.activity.survey.author;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.book.SectionModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.ImageThumbnailDelegateModel;
import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.delegate.SurveyResponsesChartDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.model.delegate.VideoThumbnailDelegateModel;
import com.solvoto.devel.model.survey.SurveyAnswerChoiceModel;
import com.solvoto.devel.model.survey.SurveyAnswerTypeEnum;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.survey.SurveyResultQuestionModel;
import com.solvoto.devel.model.survey.SurveyUserAnswerModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.analytics.EventRecorder;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;
import app.databinding.BasicListFragmentBinding;
import app.databinding.DrawerScreenBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.survey.submission.SurveyQuestionAnswersObserver;
import app.survey.submission.SurveyQuestionErrorObserver;
import app.survey.submission.SurveyQuestionResultObserver;
import app.survey.submission.SurveyQuestionStatusObserver;
import app.sync.KnowledgeRepository;
import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.SurveyQuestionAdapter;
import app.viewmodel.SurveyQuestionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Host screen for one question's submissions: it owns the drawer binding and the activity-scoped
 * view model, and starts the requests whose results the fragment shows.
 */
public class SurveyQuestionSubmissionsActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {

    public static final int UNSET_ID = 0;

    public int bookId;

    public int surveyId;

    public int questionId;

    public DrawerScreenBinding binding;

    public SurveyQuestionViewModel viewModel;

    public BreadcrumbAdapter navigationItems;

    @Override
    public void initViews() {

        // Scoped to this activity, so SurveyQuestionSubmissionsFragment gets the same instance.
        viewModel = new ViewModelProvider(this).get(SurveyQuestionViewModel.class);
        viewModel.liveData.observe(this, new SurveyQuestionErrorObserver(this));

        // Cached survey results for the book and survey go to the result observer.
        viewModel.repository.getSurveyResults(bookId, surveyId).observe(this, new SurveyQuestionResultObserver(this));

        // request the answers of the question, only when a session exists
        KnowledgeRepository repository = viewModel.repository;
        // The live data is created whether or not a request is sent. With no session its observer
        // is still attached but never gets a value.
        MutableLiveData answers = new MutableLiveData();
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            // The callback is given a tag name, the repository's viewState and stateLiveData, and
            // the answers live data.
            KnowledgeApp.apiService.getSurveyResults(bookId, surveyId, questionId, 0, 20)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_SURVEY_QUESTION_RESULTS", repository.viewState, repository.stateLiveData, answers));
        }
        answers.observe(this, new SurveyQuestionAnswersObserver(this));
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
    public void onCreate(Bundle savedInstanceState) {
        // The ids are stored before super.onCreate, so they are set for anything the base class
        // runs during creation; missing extras read as 0.
        bookId = getIntent().getIntExtra("book_id", UNSET_ID);
        surveyId = getIntent().getIntExtra("survey_id", UNSET_ID);
        questionId = getIntent().getIntExtra("question_id", UNSET_ID);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // Inflates the drawer layout; every later use of binding depends on this call having run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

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

        // set the empty view text
        binding.emptyView.setMessageText(R.string.survey_question_responses_no_answers);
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
            // Finishing removes this screen from the back stack after the jump.
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }


    /**
     * Builds the submissions list for one question from the activity's view model: question rows,
     * then answer rows, then an optional chart.
     */
    public static class SurveyQuestionSubmissionsFragment extends BaseFragment implements SurveyQuestionAdapter.SurveyQuestionHost {

        public SurveyQuestionViewModel viewModel;

        public int bookId;

        public int questionId;

        public BasicListFragmentBinding binding;

        public SurveyQuestionAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);

            return binding.getRoot();
        }

        @Override
        public void initViews() {
            // share the viewmodel from the parent
            viewModel = new ViewModelProvider(requireActivity()).get(SurveyQuestionViewModel.class);
            // Observes the same liveData as the activity, with this fragment as the lifecycle
            // owner.
            viewModel.liveData.observe(this, new SurveyQuestionStatusObserver(this));
        }

        @Override
        public void initData() {
            // The adapter starts empty; its items are set once, at the end of this method.
            adapter = new SurveyQuestionAdapter(requireActivity(), this);
            binding.recyclerView.setAdapter(adapter);

            // set the data
            List<BaseAdapterDelegateModel> displayItems = new ArrayList<>();

            // load the question
            SurveyQuestionModel question = viewModel.getQuestionById(questionId);

            // index
            String label = getString(R.string.survey_question_number, viewModel.submissionModel.getSurveyConfig().getQuestions().indexOf(question) + 1);
            displayItems.add(new QuestionLabelDelegateModel(label));

            SectionContainerModel page = question.getQuestionPage();
            int pageId = question.getId();

            List<BaseAdapterDelegateModel> sectionModels = new ArrayList<>();

            // A question without a page adds no section rows.
            if (page != null) {
                for (SectionModel section : page.getSections()) {
                    // Section type 1 becomes a text row built from its body HTML.
                    if (1 == section.getTypeId()) {
                        sectionModels.add(new SectionContentTextSectionDelegateModel(section.getId(), section.getBodyHtml(), 96));
                    } else if (2 == section.getTypeId()) {
                        if (!TextUtils.isEmpty(section.getTitle())){
                            sectionModels.add(new TextHeaderDelegateModel(section.getTitle()));
                        }
                        sectionModels.add(new SectionContentVideoSectionDelegateModel(bookId, section.getId(), page.getId(), section.getVideo()));
                    } else if (3 == section.getTypeId()) {
                        sectionModels.add(new TextHeaderDelegateModel(section.getTitle()));
                        for (AttachmentModel attachment : section.getAttachments()) {
                            sectionModels.add(new SectionContentAttachmentDelegateModel(attachment));
                        }
                    } else if (4 == section.getTypeId()) {
                        sectionModels.add(new SectionContentEmbeddedPdfSectionDelegateModel(section.getEmbeddedPdf()));
                    } else if (5 == section.getTypeId()) {
                        sectionModels.add(new SectionContentLinkSectionDelegateModel(section.getLinkAttachment()));
                    }
                }
            }
            displayItems.addAll(sectionModels);

            // answers
            String allResponsesTitle = getString(R.string.survey_all_responses);

            // Answer rows are added after this label, one pass over viewModel.userAnswers in its
            // stored order.
            displayItems.add(new QuestionLabelDelegateModel(allResponsesTitle));
            for (SurveyUserAnswerModel item : viewModel.userAnswers) {
                // A skipped answer always gives a single "skipped" row, whatever the answer type.
                if (item.isSkipped()) {
                    displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_submission, item.getUser().getName(), getString(R.string.survey_user_question_skipped))));
                } else {
                    // Branches on the enum ordinal. Ordinals 0, 2, 3, 4 and 5 have cases; any
                    // other ordinal adds no row for a non-skipped answer.
                    switch (question.getAnswerType().ordinal()) {
                        case 0: {
                            SurveyAnswerChoiceModel answer = null;
                            // Finds the choice whose id equals the user's chosen id. For example,
                            // a chosen id 12 with choices 10 and 11 leaves answer null, and the
                            // row shows the no-answer text.
                            for (SurveyAnswerChoiceModel choice : viewModel.getQuestionById(questionId).getAnswerChoices()) {
                                if (choice.getId() == item.getAnswerChoiceId()) {
                                    answer = choice;
                                    break;
                                }
                            }

                            if (answer != null) {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_submission, item.getUser().getName(), answer.getText())));
                            } else {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_submission, item.getUser().getName(), getString(R.string.survey_user_question_no_answer))));
                            }
                        } break;
                        case 2: {
                            // A null or empty text answer shows the no-answer text.
                            if (!TextUtils.isEmpty(item.getText())) {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_submission, item.getUser().getName(), item.getText())));
                            } else {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_submission, item.getUser().getName(), getString(R.string.survey_user_question_no_answer))));
                            }
                        } break;
                        // With an attachment, a text line is followed by an image thumbnail row;
                        // without one, a single no-answer row.
                        case 5: {
                            if (item.getAttachment() != null) {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_attachment_submission, item.getUser().getName())));
                                // add picture summary card
                                displayItems.add(new ImageThumbnailDelegateModel(item.getAttachment()));
                            } else {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_submission, item.getUser().getName(), getString(R.string.survey_user_question_no_answer))));
                            }
                        } break;
                        // With an attachment, a text line is followed by an attachment row;
                        // without one, a single no-answer row.
                        case 4: {
                            if (item.getAttachment() != null) {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_attachment_submission, item.getUser().getName())));
                                // add pdf summary card
                                displayItems.add(new SectionContentAttachmentDelegateModel(item.getAttachment()));
                            } else {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_submission, item.getUser().getName(), getString(R.string.survey_user_question_no_answer))));
                            }
                        } break;
                        // With an attachment, a text line is followed by a video thumbnail row;
                        // without one, a single no-answer row.
                        case 3: {
                            if (item.getAttachment() != null) {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_attachment_submission, item.getUser().getName())));
                                // add video summary card
                                displayItems.add(new VideoThumbnailDelegateModel(item.getAttachment()));
                            } else {
                                displayItems.add(new SectionContentTextSectionDelegateModel(item.getUser().getId(), getString(R.string.survey_user_question_submission, item.getUser().getName(), getString(R.string.survey_user_question_no_answer))));
                            }
                        } break;
                    }

                }
            }

            // Only multiple-choice questions get a chart, added after all answer rows.
            if (question.getAnswerType() == SurveyAnswerTypeEnum.MULTIPLE_CHOICE) {
                SurveyQuestionModel question2 = viewModel.getQuestionById(question.getId());

                // get the survey results for the question
                SurveyResultQuestionModel result = null;
                // viewModel.result must be set here. If no result entry matches the question id,
                // the chart gets a null result.
                for (SurveyResultQuestionModel r : viewModel.result.getQuestions()) {
                    if (r.getQuestionId() == question.getId()) {
                        result = r;
                        break;
                    }
                }
                displayItems.add(new SurveyResponsesChartDelegateModel(question2, result));
            }
            // add the items
            adapter.setItems(displayItems);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Arguments must be present; a missing key reads as 0.
            bookId = getArguments().getInt("book_id");
            int surveyId = getArguments().getInt("survey_id");
            questionId = getArguments().getInt("question_id");

            super.onCreate(savedInstanceState);
        }

        public void openAttachment(AttachmentModel attachment) {
            // Opens the image viewer on the attachment's thumbnail URL, so the attachment must
            // carry a thumbnail.
            startActivity(ImageViewerActivity.createIntent(requireActivity(), Uri.parse(attachment.getThumbnail().getUrl()), false));
            AppUtilsKt.overridePendingTransitionForward(requireActivity());
        }

        @Override
        public void onResume() {
            super.onResume();

            // Records a view event for this question on every resume, not just the first.
            EventRecorder.getInstance().recordEntityEvent(bookId, "REPORT_VIEW", 7, "SURVEY_QUESTION", questionId);
        }

        @Override
        public void onStop() {
            super.onStop();

            // findViewHolderForAdapterPosition returns null for positions that have no bound
            // holder, so only players in holders that still exist are released.
            if (adapter != null) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
                        ((SectionVideoDelegate.VideoSectionViewHolder) holder).releasePlayer();
                    }
                }
            }
        }
    }
}
