/*
 * Shows one survey question at a time inside a drawer layout, with a breadcrumb trail and an
 * expandable question-tab picker, and collects and submits that question's answer. The activity
 * reads book, survey and question ids from its intent and loads the survey into an activity-scoped
 * SurveyAnswerViewModel. buildUi fills the feature menu, tabs and breadcrumbs and swaps in a
 * QuestionFragment for the selected question. The fragment shares that view model, so
 * selectedQuestionId, selectedBookId, pendingText, attachment and submitted hold the
 * pending-answer state for both. The fragment renders the question page and an answer widget
 * chosen by answer type, then sends a choice or text through the view model or uploads a picked
 * attachment with S3MediaUploader.
 */
package com.solvoto.devel.activity.survey.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.book.SectionModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.EditableImageAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.EditableLocalImageAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.EditableLocalVideoAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.EditableVideoAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.FileAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.LocalFileAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.NextQuestionAdapterDelegateModel;
import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadFileDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadImageDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadVideoDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.delegate.SubmitQuestionAdapterDelegateModel;
import com.solvoto.devel.model.delegate.SurveyQuestionMultipleChoiceDelegateModel;
import com.solvoto.devel.model.delegate.TagDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.model.delegate.TextInputDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.survey.SurveyAnswerModel;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.survey.callbacks.ActivityStatusObserver;
import app.survey.callbacks.AnswerButtonClickListener;
import app.survey.callbacks.AnswerResponseObserver;
import app.survey.callbacks.FragmentStatusObserver;
import app.survey.callbacks.SurveyAnswerMediaCallback;
import app.survey.callbacks.SurveyBookObserver;
import app.survey.callbacks.SurveyQuestionNavigator;
import app.survey.callbacks.SurveyStateUpdater;
import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.SurveyAnswerDelegateAdapter;
import app.ui.adapter.TabExpandableAdapter;
import app.analytics.EventRecorder;
import app.base.BaseActivity;
import app.databinding.DrawerBinding;
import app.databinding.MediaUploadProgressLayoutBinding;
import app.databinding.RecyclerWithUploadBinding;
import app.download.S3MediaUploader;
import app.attachment.ui.UploadProgressFragment;
import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;
import app.viewmodel.SurveyAnswerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for tab picks, breadcrumb clicks and drawer menu items. The fields hold the intent ids
 * and the adapters that buildUi creates.
 */
public class SurveyAnswerQuestionControllerActivity extends BaseActivity implements TabExpandableAdapter.TabListener, BreadcrumbAdapter.OnBreadcrumbClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Group index of the single tab group in breadcrumbList. It is also the fallback tab when no
     * question matches the selection.
     */
    public static final int defaultIndex = 0;

    public DrawerBinding binding;
    public int bookId;
    public int surveyId;
    /**
     * Question id from the intent. It only seeds viewModel.selectedQuestionId, which tracks later
     * picks.
     */
    public int questionId;
    public SurveyAnswerViewModel viewModel;
    public TabExpandableAdapter tabAdapter;
    public BreadcrumbAdapter breadcrumbAdapter;

    @Override
    public void onBreadcrumbClicked(int position) {
        // position indexes the list built in buildUi. Entries whose intent is null are ignored.
        Intent intent = breadcrumbAdapter.breadcrumbs.get(position).getIntent();
        if (intent != null) {
            startActivity(intent);
            // The current screen is finished, so moving back up the trail does not leave it on the
            // stack, and the backward animation pair is applied.
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    @Override
    public void onGroupToggled() {
        timber.log.Timber.d("onTabExpanded", new Object[0]);
        // Works as a toggle. When the group is open, sizeTabLayout collapses and shrinks it. When
        // it is closed, the menu layout is hidden and the list is expanded at full width.
        if (binding.breadcrumbList.isGroupExpanded(defaultIndex)) {
            sizeTabLayout();
        } else {
            binding.navigationMenuLayout.setVisibility(View.GONE);
            binding.breadcrumbList.expandGroup(defaultIndex, true);
            binding.breadcrumbList.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * position indexes the survey's question list, in the same order as the tab labels. Picking
     * the question that is already selected changes nothing. Picking another drops the choice and
     * the attachment not yet sent, so they don't become that question's answer.
     */
    @Override
    public void onChildSelected(int position) {
        timber.log.Timber.d("childPosition", new Object[0]);

        SurveyQuestionModel question = viewModel.activityModel.getSurveyConfig().getQuestions().get(position);
        int selectedId = question.getId();
        if (selectedId != viewModel.selectedQuestionId) {
            viewModel.selectedQuestionId = selectedId;
            viewModel.selectedBookId = 0;
            viewModel.attachment = null;
            refreshQuestionFragment();
            // Collapses the open tab list back to its narrow centered form and updates the menu
            // layout's visibility for the newly selected question.
            sizeTabLayout();
        }
    }

    /**
     * tabAdapter is created here before refreshQuestionFragment runs, because that method writes
     * tabAdapter.model.
     */
    public final void buildUi() {
        timber.log.Timber.d("buildUi", new Object[0]);

        NavigationView navigationView = binding.navigationView.navigationView;
        BookFeatures bookFeature = viewModel.activityModel.getBookFeatures();
        BookFeatureTypeEnum type = BookFeatureTypeEnum.SURVEY;
        // Fills the drawer menu from the book's features, passing the survey type id.
        AppUtilsKt.populateFeatureMenu(navigationView, bookFeature, type.getId());

        BaseTabModel baseTabModel = buildTabModel();
        tabAdapter = new TabExpandableAdapter(this, baseTabModel, this);
        binding.breadcrumbList.setAdapter(tabAdapter);

        // Trail of five entries: the book title that opens the book, an argument-less entry, the
        // survey feature title that opens that feature, another argument-less entry, and the
        // survey title.
        ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
        breadcrumbs.add(new BaseBreadcrumbModel(viewModel.activityModel.getBookConfig().getTitle(), BookNavigationPagingActivity.createIntent(this, bookId)));
        breadcrumbs.add(new BaseBreadcrumbModel());
        // Stays empty when no feature has a known type equal to the survey type id. The first
        // match wins.
        String featureTitle = "";
        int featureId = type.getId();
        for (BookFeatureModel feature : viewModel.activityModel.getBookFeatures().getFeatures()) {
            if (null != BookFeatureTypeEnum.findById(feature.getTypeId()) && feature.getTypeId() == featureId){
                featureTitle = feature.getTitle();
                break;
            }
        }
        breadcrumbs.add(new BaseBreadcrumbModel(featureTitle, BookNavigationPagingActivity.createIntentWithFeature(this, bookId, BookFeatureTypeEnum.SURVEY.getId())));
        breadcrumbs.add(new BaseBreadcrumbModel());
        breadcrumbs.add(new BaseBreadcrumbModel(viewModel.activityModel.getSurveyConfig().getTitle()));

        breadcrumbAdapter = new BreadcrumbAdapter(breadcrumbs, this);
        binding.breadcrumbRecyclerView.setAdapter(breadcrumbAdapter);
        // Scrolls to the last entry, the survey title, so the current location is visible when the
        // trail is wider than the screen.
        binding.breadcrumbRecyclerView.scrollToPosition(breadcrumbAdapter.getItemCount() - 1);
        binding.navigationMenuLayout.setOnClickListener(new AnswerButtonClickListener(this));

        // Sets navigationMenuLayout visibility for the initial question before the first fragment
        // is added.
        updateRequiredVisibility();

        showLoading();
        refreshQuestionFragment();
    }

    /**
     * Builds one label per question, "question N" with N counted from 1, and picks the selected
     * question's label as the shown one. Example: with three questions and the selected id on the
     * second, the labels are for 1, 2 and 3 and the shown label is the one at index 1. If no id
     * matches, the first label is used. An empty question list makes tabLabels.get throw.
     */
    public final BaseTabModel buildTabModel() {
        List<String> tabLabels = new ArrayList<>();

        List<SurveyQuestionModel> questions = viewModel.activityModel.getSurveyConfig().getQuestions();
        int defaultTabIndex = defaultIndex;
        for (SurveyQuestionModel question : questions) {
            // indexOf returns the first equal element, so questions that compare equal share the
            // first one's number.
            int questionIndex = questions.indexOf(question);
            if (question.getId() == viewModel.selectedQuestionId) {
                defaultTabIndex = questionIndex;
            }
            tabLabels.add(getString(R.string.survey_question_number, questionIndex + 1));
        }

        return new BaseTabModel(tabLabels.get(defaultTabIndex), tabLabels.toArray(new String[0]));
    }

    /**
     * Collapses the tab group and pins the list to 180dp wide, centered both ways. For example, a
     * density of 2.0 gives 360 pixels.
     */
    public final void sizeTabLayout() {
        updateRequiredVisibility();
        binding.breadcrumbList.collapseGroup(defaultIndex);
        float density = getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (180 * density), RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        binding.breadcrumbList.setLayoutParams(params);
    }

    /**
     * Replaces whatever is in R.id.container with a new QuestionFragment for the current
     * selectedQuestionId. The ids go in as arguments under the same keys the fragment reads in its
     * onCreate.
     */
    public final void refreshQuestionFragment() {
        int selectedQuestionId = viewModel.selectedQuestionId;
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        args.putInt("survey_id", surveyId);
        args.putInt("question_id", selectedQuestionId);
        fragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // commit is asynchronous, so the fragment is attached later, not before this method
        // returns.
        transaction.commit();

        // Rebuilt after every swap so the shown tab label follows the selection.
        tabAdapter.model = buildTabModel();
        tabAdapter.notifyDataSetChanged();
    }

    public final void updateRequiredVisibility() {
        // Precondition: findQuestion returns a question for the selected id, because isRequired is
        // called on the result. Required questions hide the layout and optional ones show it.
        SurveyQuestionModel question = viewModel.findQuestion(viewModel.selectedQuestionId);
        binding.navigationMenuLayout.setVisibility(question.isRequired() ? View.GONE : View.VISIBLE);
    }

    /**
     * Packs the three ids under the keys onCreate reads. FLAG_ACTIVITY_CLEAR_TOP closes the
     * activities above an instance already in the task instead of stacking a second copy.
     */
    public static Intent createIntent(Context context, int bookId, int surveyId, int questionId) {
        Intent intent = new Intent(context, SurveyAnswerQuestionControllerActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("survey_id", surveyId);
        intent.putExtra("question_id", questionId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    /** The name the survey start listener uses; same extras as createIntent. */
    public static Intent newIntent(Context context, int bookId, int surveyId, int questionId) {
        return createIntent(context, bookId, surveyId, questionId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the ids are set for anything it triggers. A
        // missing extra becomes 0.
        bookId = getIntent().getIntExtra("book_id", 0);
        surveyId = getIntent().getIntExtra("survey_id", 0);
        questionId = getIntent().getIntExtra("question_id", 0);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Inflates the drawer layout and uses the toolbar as the action bar, showing the up arrow
        // without a title.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey_answer_controller);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Ties the drawer to navigationToolbar. syncState sets the toggle icon to the drawer's
        // current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer, binding.navigationToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();
        binding.navigationView.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void initViews() {
        // The view model is scoped to this activity, so QuestionFragment gets the same instance
        // and sees the pending-answer fields set here.
        viewModel = new ViewModelProvider(this).get(SurveyAnswerViewModel.class);
        viewModel.answerResult.observe(this, new ActivityStatusObserver(this));
        // Seeded before loading so a selection exists when the survey arrives. Later tab picks
        // overwrite it.
        viewModel.selectedQuestionId = questionId;
        viewModel.loadSurvey(bookId, surveyId, new SurveyStateUpdater(this));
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
    public boolean onNavigationItemSelected(MenuItem item) {
        // The item id is passed as the feature id to the book screen. This activity is not
        // finished, so Back returns here. Returning true marks the item as handled.
        int featureId = item.getItemId();
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, featureId);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Shows and answers one question. onCreate takes the ids from the arguments, initViews gets
     * the shared view model, and initData builds the adapter and the first render, which needs
     * binding.list to exist.
     */
    public static class QuestionFragment extends UploadProgressFragment implements SurveyAnswerDelegateAdapter.Listener {
        public RecyclerWithUploadBinding binding;
        public SurveyAnswerViewModel viewModel;
        public SurveyAnswerDelegateAdapter questionAdapter;
        /**
         * Book id from the arguments, used for events, video rows and submissions.
         */
        public int bookId5;
        public int surveyId;
        public int questionId;

        @Override
        public void initData() {
            questionAdapter = new SurveyAnswerDelegateAdapter(this, this);
            binding.list.setAdapter(questionAdapter);

            // First render, which includes any pending answer already in the view model.
            renderQuestion();
        }

        @Override
        public void initViews() {
            viewModel = new ViewModelProvider(requireActivity()).get(SurveyAnswerViewModel.class);
            // Watches answerResult for the fragment's lifetime, alongside the activity's own
            // observer of the same data.
            viewModel.answerResult.observe(this, new FragmentStatusObserver(this));
        }

        @Override
        public void onAttachmentReady(Attachment attachment) {
            // Keeps the picked attachment in the shared view model, where submitAnswer and
            // renderQuestion read it, and re-renders so the local preview replaces the upload
            // prompt.
            viewModel.attachment = attachment;
            renderQuestion();
        }

        public void onFileAttachmentPressed(AttachmentModel attachment) {
            timber.log.Timber.d("onFileAttachmentPressed", new Object[0]);
            // Starts a download of the attachment's URL under its title, then records a download
            // event for this book and attachment id.
            AppUtilsKt.downloadFile(getContext(), attachment.getUrl(), attachment.getTitle());
            EventRecorder.getInstance().recordDownload(bookId5, 7, attachment.getId());
        }

        /**
         * Checks the pending answer for the current question's type and either shows the
         * not-selected snackbar or sends it. Each send is observed by an AnswerResponseObserver
         * tied to this fragment.
         */
        public void submitAnswer() {
            SurveyQuestionModel question = viewModel.findQuestion(questionId);
            switch (question.getAnswerType().ordinal()) {
                case 0:
                    // multiple choice
                    int selectedAnswer = viewModel.selectedBookId;
                    if (selectedAnswer == 0) {
                        AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.survey_answer_not_selected));
                    } else {
                        viewModel.submitAnswer(bookId5, surveyId, questionId, selectedAnswer,null, null)
                                .observe(this, new AnswerResponseObserver(this));
                    }
                    break;
                case 2:
                    // text answer
                    if (TextUtils.isEmpty(viewModel.pendingText)) {
                        AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.survey_answer_not_selected));
                    } else {
                        viewModel.submitAnswer(bookId5, surveyId, questionId, 0, viewModel.pendingText, null)
                                .observe(this, new AnswerResponseObserver(this));
                    }
                    break;
                case 3:
                case 4:
                case 5:
                    // attachment answers: upload a new attachment or move on with the stored one
                    SurveyAnswerModel answer = viewModel.findAnswer(questionId);
                    Attachment attachment = viewModel.attachment;
                    // There are four outcomes. With nothing pending and no stored answer, the
                    // snackbar is shown. A stored attachment with nothing new goes through
                    // clearAnswer without an upload. A new attachment is uploaded. A stored answer
                    // without an attachment, with nothing new, does nothing.
                    if (null == attachment && null == answer) {
                        AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.survey_answer_not_selected));
                    } else if (null != answer && null != answer.getAttachment() && null == attachment) {
                        clearAnswer();
                    } else if (null != attachment) {
                        // submitted blocks a second upload from repeated taps. clearAnswer resets
                        // it.
                        if (!viewModel.submitted) {
                            viewModel.submitted = true;
                            S3MediaUploader.getInstance()
                                    .upload(attachment.getFilename(), attachment.getPath(), new SurveyAnswerMediaCallback(this));
                        }
                    }
                    break;
            }
        }

        /**
         * Drops every pending-answer field, then has the activity's view model reload the survey
         * with a SurveyQuestionNavigator for the activity as the callback. It must run while the
         * fragment is attached, because requireActivity throws otherwise.
         */
        public final void clearAnswer() {
            viewModel.selectedBookId = 0;
            viewModel.attachmentModel = null;
            viewModel.attachment = null;
            viewModel.pendingText = null;
            viewModel.submitted = false;

            SurveyAnswerQuestionControllerActivity activity5 = (SurveyAnswerQuestionControllerActivity) requireActivity();
            activity5.viewModel.loadSurvey(activity5.bookId, activity5.surveyId, new SurveyQuestionNavigator(activity5));
        }

        public final void renderQuestion() {
            // Row order: optional tag row, question label, the question page's sections, answer
            // label, the answer widget for the type, then a submit or next row.
            List<BaseAdapterDelegateModel> answerModels = new ArrayList<>();
            SurveyQuestionModel question = viewModel.findQuestion(questionId);
            SurveyAnswerModel answer = viewModel.findAnswer(questionId);
            // The tag row is added only when both the tag info and its tag list are non-null.
            if (null != question.getTagInfo() && null != question.getTagInfo().getTags()) {
                answerModels.add(new TagDelegateModel(question.getTagInfo()));
            }

            answerModels.add(new QuestionLabelDelegateModel(getString(R.string.survey_question)));

            SectionContainerModel questionPage = question.getQuestionPage();
            question.getId();

            List<BaseAdapterDelegateModel> sectionModels = new ArrayList<>();
            if (null != questionPage) {
                // A null question page adds no section rows, and section types other than 1 to 5
                // add nothing.
                for (SectionModel section : questionPage.getSections()) {
                    if (1 == section.getTypeId()) {
                        // text section
                        if (!TextUtils.isEmpty(section.getTitle())) {
                            // A header is added only when the title has text.
                            sectionModels.add(new TextHeaderDelegateModel(section.getTitle()));
                        }
                        sectionModels.add(new SectionContentTextSectionDelegateModel(section.getId(), section.getBodyHtml(), 0x60));
                    } else if (2 == section.getTypeId()) {
                        // video section
                        if (!TextUtils.isEmpty(section.getTitle())) {
                            // For video sections the title becomes a plain text row rather than a
                            // header.
                            sectionModels.add(new SectionContentTextSectionDelegateModel(section.getId(), section.getTitle()));
                        }
                        // The video row carries the book, section and page ids together with the
                        // video.
                        sectionModels.add(new SectionContentVideoSectionDelegateModel(bookId5, section.getId(), questionPage.getId(), section.getVideo()));
                    } else if (3 == section.getTypeId()) {
                        // attachments section
                        sectionModels.add(new TextHeaderDelegateModel(section.getTitle()));
                        // Each attachment gets its own row under the title header, which is added
                        // even when the title is empty.
                        for (AttachmentModel attachment : section.getAttachments()) {
                            sectionModels.add(new SectionContentAttachmentDelegateModel(attachment));
                        }
                    } else if (4 == section.getTypeId()) {
                        // Type 4 adds an embedded PDF row, and type 5 below adds a link row.
                        sectionModels.add(new SectionContentEmbeddedPdfSectionDelegateModel(section.getEmbeddedPdf()));
                    } else if (5 == section.getTypeId()) {
                        sectionModels.add(new SectionContentLinkSectionDelegateModel(section.getLinkAttachment()));
                    }
                }
            }

            answerModels.addAll(sectionModels);

            answerModels.add(new QuestionLabelDelegateModel(getString(R.string.survey_answer)));
            switch (question.getAnswerType().ordinal()) {
                case 0:
                    // multiple choice
                    if (answer != null && 0 < answer.getAnswerChoiceId()) {
                        viewModel.selectedBookId = answer.getAnswerChoiceId();
                    }
                    answerModels.add(new SurveyQuestionMultipleChoiceDelegateModel(question, answer, viewModel.selectedBookId));
                    break;
                case 2:
                    // text answer
                    answerModels.add(new TextInputDelegateModel(null,answer != null ? answer.getText() : ""));
                    break;
                case 4:
                    // file answer
                    Attachment fileAttachment = viewModel.attachment;
                    // For attachment types, a pending local attachment wins over the stored one.
                    // With neither, the upload prompt row is shown. File answers use a
                    // non-editable stored row, while video and image answers use editable ones.
                    if (null == fileAttachment) {
                        answerModels.add(answer != null && null != answer.getAttachment() ? new FileAttachmentDelegateModel(answer.getAttachment()) : new QuestionUploadFileDelegateModel());
                    } else {
                        answerModels.add(new LocalFileAttachmentDelegateModel(fileAttachment));
                    }
                    break;
                case 3:
                    // video answer
                    Attachment videoAttachment = viewModel.attachment;
                    if (null == videoAttachment) {
                        answerModels.add(answer != null && null != answer.getAttachment() ? new EditableVideoAttachmentDelegateModel(answer.getAttachment()) : new QuestionUploadVideoDelegateModel());
                    } else {
                        answerModels.add(new EditableLocalVideoAttachmentDelegateModel(videoAttachment));
                    }
                    break;
                case 5:
                    // image answer
                    Attachment imageAttachment = viewModel.attachment;
                    if (null == imageAttachment) {
                        answerModels.add(answer != null && null != answer.getAttachment() ? new EditableImageAttachmentDelegateModel(answer.getAttachment()) : new QuestionUploadImageDelegateModel());
                    } else {
                        answerModels.add(new EditableLocalImageAttachmentDelegateModel(imageAttachment));
                    }
                    break;
            }

            SurveyQuestionModel localQuestion = viewModel.findQuestion(questionId);
            boolean last = true;
            // The last question gets the submit row and the others get the next row. Example: with
            // four questions, index 3 equals size minus 1 and gets submit, while index 2 gets
            // next. lastIndexOf returns -1 for a question not in the list, which gives next.
            if (viewModel.activityModel.getSurveyConfig().getQuestions().lastIndexOf(localQuestion) != viewModel.activityModel.getSurveyConfig().getQuestions().size() - 1) {
                last = false;
            }
            answerModels.add(last ? new SubmitQuestionAdapterDelegateModel() : new NextQuestionAdapterDelegateModel());

            // The list is kept in the view model as well as handed to the adapter.
            viewModel.answerModels = answerModels;
            questionAdapter.setItems(answerModels);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // 300: tags were updated
            if (300 == requestCode && Activity.RESULT_OK == resultCode){
                timber.log.Timber.d("onActivityResult RC_TAG_UPDATED", new Object[0]);
                // Reloads the book's surveys through the activity's repository, observed for the
                // activity's lifetime by a SurveyBookObserver.
                SurveyAnswerQuestionControllerActivity activity = (SurveyAnswerQuestionControllerActivity)requireActivity();
                activity.viewModel.repository.getBookSurveys(activity.bookId).observe(activity, new SurveyBookObserver(activity));
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Points the inherited progress fields at the included upload-progress layout, so
            // UploadProgressFragment can show upload state in this view.
            binding = DataBindingUtil.inflate(inflater, R.layout.survey_answer_question_fragment, container, false);
            MediaUploadProgressLayoutBinding progressBinding = binding.progressBinding;
            progressLayout = progressBinding.rootLayout;
            progressText = progressBinding.titleText;
            timeText = progressBinding.messageText;
            progressBar = progressBinding.progressBar;
            return binding.getRoot();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // getArguments is used directly, so the arguments must be set, as
            // refreshQuestionFragment does. The book id is written to both bookId5 and the
            // inherited bookId.
            bookId5 = bookId = getArguments().getInt("book_id", 0);
            surveyId = getArguments().getInt("survey_id", 0);
            questionId = getArguments().getInt("question_id", 0);
        }

        @Override
        public void onResume() {
            super.onResume();
            // Records a view event each time the fragment resumes, so returning to it counts
            // again.
            EventRecorder.getInstance().recordEntityEvent(bookId5, "VIEW", 7, "SURVEY_QUESTION", questionId);
        }

        @Override
        public void onStop() {
            super.onStop();
            // questionAdapter stays null if initData never ran. findViewHolderForAdapterPosition
            // returns null for rows that are not laid out, so only bound video rows release their
            // players.
            if (questionAdapter != null) {
                for (int i = 0; i < questionAdapter.getItemCount(); i++) {
                    RecyclerView.ViewHolder viewHolder = binding.list.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
                        ((SectionVideoDelegate.VideoSectionViewHolder) viewHolder).releasePlayer();
                    }
                }
            }
        }
    }
}
