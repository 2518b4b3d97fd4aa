/*
 * Hosts the answering of one assessment question inside a book. The activity reads book,
 * assessment and question ids from its intent and asks an activity-scoped view model for data. It
 * then builds a feature drawer, a breadcrumb trail and an expandable tab list of questions, and
 * swaps in a nested fragment for the current question. The fragment shares the same view model. It
 * turns the question into adapter delegate models and submits answers by answer type: multiple
 * choice, long text, or file and video through an uploader. viewModel.questionIndex holds the
 * current question id and decides which fragment is shown and which tab title leads.
 */
package com.solvoto.devel.activity.assessment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.assessment.AssessmentQuestionModel;
import com.solvoto.devel.model.assessment.AssessmentUserAnswerModel;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.book.SectionModel;
import com.solvoto.devel.model.delegate.AssessmentQuestionMultipleChoiceDelegateModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.EditableLocalVideoAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.EditableVideoAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.FileAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.LocalFileAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.NextQuestionAdapterDelegateModel;
import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadFileDelegateModel;
import com.solvoto.devel.model.delegate.QuestionUploadVideoDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.delegate.SubmitQuestionAdapterDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.model.delegate.TextInputDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.ui.BaseBreadcrumbModel;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.devel.model.ui.BaseTabTitle;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.assessment.callbacks.AnswerActivityModelListener;
import app.assessment.callbacks.AnswerActivityStateObserver;
import app.assessment.callbacks.AnswerFragmentStateObserver;
import app.assessment.callbacks.AssessmentAnswerActivityListener;
import app.assessment.callbacks.AssessmentMediaUploadCallback;
import app.assessment.callbacks.AssessmentSubmitRequestObserver;
import app.viewmodel.AssessmentAnswerViewModel;
import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.AssessmentQuestionAdapter;
import app.ui.adapter.TabExpandableAdapter;
import app.base.BaseActivity;
import app.databinding.ListWithUploadBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.MediaUploadProgressLayoutBinding;
import app.ui.delegates.SectionVideoDelegate;
import app.util.AppUtilsKt;
import app.analytics.EventRecorder;
import app.download.S3MediaUploader;
import app.attachment.ui.UploadProgressFragment;

import java.util.ArrayList;
import java.util.List;

public class AssessmentAnswerQuestionControllerActivity extends BaseActivity
    implements
    NavigationView.OnNavigationItemSelectedListener,
    TabExpandableAdapter.TabListener,
    BreadcrumbAdapter.OnBreadcrumbClickListener {

  /**
   * Group position of the expandable tab list, and the only group that resetTabLayout and
   * onGroupToggled collapse or expand. buildTabModel declares a local of the same name that hides
   * this constant.
   */
  public static final int defaultIndex = 0;
  public ActivityMainBinding binding;
  public AssessmentAnswerViewModel viewModel;

  /**
   * The book, assessment and question ids come from intent extras under the keys that createIntent
   * writes, and are 0 when an extra is missing.
   */
  public int bookId;
  public int assessmentId;
  public int questionId;

  public TabExpandableAdapter tabAdapter;
  public BreadcrumbAdapter breadcrumbAdapter;

  /**
   * Packs the three ids under the keys onCreate reads back. FLAG_ACTIVITY_CLEAR_TOP makes Android
   * clear any activities above an existing instance of this activity in the task, rather than
   * stacking a second copy.
   */
  public static Intent createIntent(Context context, int bookId, int assessmentId, int questionId) {
    Intent intent = new Intent(context, AssessmentAnswerQuestionControllerActivity.class);
    intent.putExtra("book_id", bookId);
    intent.putExtra("assessment_id", assessmentId);
    intent.putExtra("question_id", questionId);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The extras are read before super.onCreate, so the fields already hold their values when the
    // base class's creation work runs.
    bookId = getIntent().getIntExtra("book_id", 0);
    assessmentId = getIntent().getIntExtra("assessment_id", 0);
    questionId = getIntent().getIntExtra("question_id", 0);

    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData() {
    // Every view reference in the activity goes through this binding, so nothing may touch binding
    // before this line has run.
    binding = (ActivityMainBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_assessment_answer_controller);
    setSupportActionBar(binding.toolbar);
    final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }

    // hook up the drawer toggle and navigation menu.
    androidx.appcompat.app.ActionBarDrawerToggle mDrawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this,
                                                 binding.drawerLayout,
                                                 binding.secondaryToolbar,
                                                 R.string.navigation_drawer_open,
                                                 R.string.navigation_drawer_close);
    // The toggle must be registered as a drawer listener to follow open and close events;
    // syncState then matches its icon to the drawer's current state.
    binding.drawerLayout.addDrawerListener(mDrawerToggle);
    mDrawerToggle.syncState();
    // Taps on drawer menu items are routed to onNavigationItemSelected.
    binding.navigationView.setNavigationItemSelectedListener(this);
  }

  @Override
  public void initViews() {
    // Scoping the view model to the activity lets the nested fragment, which asks
    // requireActivity() for it, get the same instance and share its answer state.
    viewModel = new ViewModelProvider(this).get(AssessmentAnswerViewModel.class);
    viewModel.answerLiveData.observe(this, new AnswerActivityStateObserver(this));
    // The field is named like an index but holds a question id; buildTabModel compares it with
    // question ids and showQuestionFragment passes it on as question_id.
    viewModel.questionIndex = questionId;
    // Starts the view model's background request for this book and assessment, and reports back
    // through a listener bound to this activity.
    viewModel.submitAnswerInBackground(bookId, assessmentId, new AnswerActivityModelListener(this));
  }

  /**
   * Builds the UI
   */
  public final void buildUi() {
    timber.log.Timber.d("buildUi", new Object[0]);
    NavigationView navView = binding.navigationView;
    // Fills the drawer menu from the book's features, passing the assessments feature type id.
    AppUtilsKt
        .populateFeatureMenu(navView, viewModel.assessmentModel.getBookFeatures(), BookFeatureTypeEnum.ASSESSMENTS.getId());

    BaseTabModel tabModel = buildTabModel();
    tabAdapter = new TabExpandableAdapter(this, tabModel, this);
    binding.expandableListView.setAdapter(tabAdapter);

    // The trail has five entries in this order: the book title with an intent to the book, an
    // entry with no arguments, the assessments feature title with an intent to that feature,
    // another entry with no arguments, and the assessment title.
    ArrayList<BaseBreadcrumbModel> breadcrumbs = new ArrayList<>();
    String bookTitle = viewModel.assessmentModel.getBookConfig().getTitle();
    Intent bookIntent = BookNavigationPagingActivity
        .createIntent(this,
                      bookId);
    breadcrumbs.add(new BaseBreadcrumbModel(bookTitle, bookIntent));
    breadcrumbs.add(new BaseBreadcrumbModel());
    int featureTypeId = BookFeatureTypeEnum.ASSESSMENTS.getId();
    String featureTitle = "";
    // Takes the title of the first feature whose type id both maps to a known enum value and
    // equals the assessments type. If no feature matches, featureTitle stays empty.
    for (BookFeatureModel feature : viewModel.assessmentModel.getBookFeatures().getFeatures()) {
      if (BookFeatureTypeEnum.findById(feature.getTypeId()) != null && feature.getTypeId() == featureTypeId) {
        featureTitle = feature.getTitle();
        break;
      }
    }
    Intent featureIntent = BookNavigationPagingActivity
        .createIntentWithFeature(this,
                                 bookId,
                                 BookFeatureTypeEnum.ASSESSMENTS.getId());
    breadcrumbs.add(new BaseBreadcrumbModel(featureTitle, featureIntent));
    breadcrumbs.add(new BaseBreadcrumbModel());
    String assessmentTitle = viewModel.assessmentModel.getAssessmentConfig().getTitle();
    // The last crumb is built without an intent; onBreadcrumbClicked only acts on crumbs whose
    // intent is non-null.
    breadcrumbs.add(new BaseBreadcrumbModel(assessmentTitle));
    breadcrumbAdapter = new BreadcrumbAdapter(breadcrumbs, this);
    binding.recyclerView.setAdapter(breadcrumbAdapter);
    // Scrolls so that the last crumb, the current assessment, is in view. With the five entries
    // built here that is position 4.
    binding.recyclerView.scrollToPosition(breadcrumbAdapter.getItemCount() - 1);

    hideLoading();
    // showQuestionFragment writes to tabAdapter, so it has to run after the adapter is created
    // above.
    showQuestionFragment();
  }

  /**
   * Builds the tab model
   */
  public final BaseTabModel buildTabModel() {
    // Builds one tab title per question, in config order, and picks the header title from the
    // current question. For example, with question ids 11, 12 and 13 and questionIndex 12,
    // defaultIndex becomes 1 and the header uses the second title. If no id matches, the first
    // title is used.
    ArrayList<BaseTabTitle> titles = new ArrayList<>();
    int defaultIndex = 0;
    List<AssessmentQuestionModel> questions = viewModel.assessmentModel.getAssessmentConfig()
        .getQuestions();
    for (AssessmentQuestionModel question : questions) {
      int index = questions.indexOf(question);
      if (question.getId() == viewModel.questionIndex) {
        defaultIndex = index;
      }
      // index + 1 gives 1-based numbering, so the first question is formatted with 1.
      String title = getString(R.string.assessment_question_number, (index + 1));
      // The formatted title is then rewritten according to the assessment's type id.
      title = AppUtilsKt.replaceQuestionLabel(viewModel.assessmentModel.getAssessmentConfig()
                                        .getAssessmentTypeId(), title);
      // The accessible flag is passed into each tab title; onChildSelected enforces the same check
      // when a tab is picked.
      boolean accessible = isQuestionAccessible(question.getId());
      BaseTabTitle baseTabTitle = new BaseTabTitle(title, accessible);
      titles.add(baseTabTitle);
    }
    return new BaseTabModel(titles.get(defaultIndex).getTitle(), titles);
  }

  /**
   * Collapses the tabs and restores their fixed width
   */
  public final void resetTabLayout() {
    // Collapses the tab group and pins the list to 180dp, converted to pixels and centred. At
    // density 2.0 that is 360px; the cast drops any fraction.
    binding.expandableListView.collapseGroup(defaultIndex);
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(
            (int) (180.0F *
                   getResources().getDisplayMetrics().density),
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    binding.expandableListView.setLayoutParams(params);
  }

  /**
   * determines if a Question is accessible
   */
  public final boolean isQuestionAccessible(int questionId) {
    // We can always navigate to the next question
    if (questionId == viewModel
        .getNextQuestion()
        .getId()) {
      return true;
    }

    // check to see if the user answered this question
    for (AssessmentUserAnswerModel answer : viewModel.assessmentModel.getAssessmentProgress()
        .getAnswers()) {
      if (answer.getQuestionId() == questionId) { return true; }
    }
    return false;
  }

  /**
   * Handles navigation
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem menuItem) {
    // The item id is passed on as the feature id. Unlike a breadcrumb tap, this activity is not
    // finished here.
    final int id = menuItem.getItemId();

    startActivity(BookNavigationPagingActivity
                                           .createIntentWithFeature(this, bookId, id));
    overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
    binding.drawerLayout.closeDrawer(GravityCompat.START);
    // Returning true tells the NavigationView that the item click was handled.
    return true;
  }

  /**
   * Responds to child selection in the tab view
   */
  @Override
  public void onChildSelected(int childPosition) {
    timber.log.Timber.d("childPosition", new Object[0]);
    // Child positions follow the same question order that buildTabModel used, so position n refers
    // to tab n.
    int questionId = viewModel.assessmentModel.getAssessmentConfig()
        .getQuestions()
        .get(childPosition).getId();
    // On a blocked question, the tabs collapse and a snackbar explains why; questionIndex and the
    // fragment stay unchanged.
    if (!isQuestionAccessible(questionId)) {
      resetTabLayout();
      AppUtilsKt
          .showSnackbar(this, this.getString(R.string.assessment_question_invalid_transition));
      return;
    }
    // Picking the question already shown does nothing, so the tab list stays expanded in that
    // case.
    if (questionId != viewModel.questionIndex) {
      viewModel.questionIndex = questionId;
      showQuestionFragment();
      resetTabLayout();
    }
  }

  /**
   * Handles the tab group being toggled
   */
  @Override
  public void onGroupToggled() {
    timber.log.Timber.d("onTabExpanded", new Object[0]);
    // When the group is open, the tap collapses it back to the fixed centred width. Otherwise the
    // group expands with animation and the list widens to the full parent width so the titles fit.
    if (binding.expandableListView.isGroupExpanded(defaultIndex)) {
      resetTabLayout();
    }
    else {
      binding.expandableListView.expandGroup(defaultIndex, true);
      binding.expandableListView.setLayoutParams(
          new RelativeLayout.LayoutParams(
              RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT));
    }
  }

  /**
   * Breadcrumb click handler
   */
  @Override
  public void onBreadcrumbClicked(int position) {
    // The intent is started and this activity is finished, so Back does not return here. The
    // backward animations mark the move as going up the trail.
    Intent intent = breadcrumbAdapter.breadcrumbs.get(position).getIntent();
    if (intent != null) {
      startActivity(intent);
      finish();
      overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
    }
  }

  /**
   * Shows the Question Fragment
   */
  public final void showQuestionFragment() {
    // A new fragment is created on every call and receives the ids as arguments. replace removes
    // whatever fragment currently sits in the container.
    int questionId = viewModel.questionIndex;
    int bookId = this.bookId;
    int assessmentId = this.assessmentId;
    Fragment fragment = new AssessmentQuestionFragment();
    Bundle args = new Bundle();
    args.putInt("book_id", bookId);
    args.putInt("assessment_id", assessmentId);
    args.putInt("question_id", questionId);
    fragment.setArguments(args);
    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction transaction = manager.beginTransaction();
    transaction.replace(R.id.container, fragment);
    transaction.commit();

    // Rebuilding the tab model after a question change refreshes the header title and the
    // accessibility flags. This needs tabAdapter to exist, which buildUi sets up.
    tabAdapter.model = buildTabModel();
    tabAdapter.notifyDataSetChanged();
  }

  // region ========== Loading Screen ==========

  /**
   * Hides the loading screen
   */
  @Override
  public void hideLoading() {
    // Hides the progress bar that covers the screen while the assessment loads.
    binding.progressBar.setVisibility(View.GONE);
  }

  /**
   * Shows a loading screen
   */
  @Override
  public void showLoading() {
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  // endregion

  /**
   * The Assessment fragment
   */
  public static class AssessmentQuestionFragment
      extends UploadProgressFragment
      implements AssessmentQuestionAdapter.AssessmentAnswerHost {

    /**
     * The ids are copied from the arguments set by showQuestionFragment; questionId is the
     * question this fragment renders and submits.
     */
    public int bookId;
    public int assessmentId;
    public int questionId;
    public ListWithUploadBinding binding;
    public AssessmentAnswerViewModel viewModel;
    public AssessmentQuestionAdapter questionAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // getArguments is non-null here only when the fragment was created through
      // showQuestionFragment, which always sets arguments.
      bookId = getArguments().getInt("book_id", 0);
      assessmentId = getArguments().getInt("assessment_id", 0);
      questionId = getArguments().getInt("question_id", 0);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle savedInstanceState) {
      // Inflated with attachToParent false, because the fragment manager attaches the returned
      // root view itself.
      binding = (ListWithUploadBinding) androidx.databinding.DataBindingUtil.inflate(
          layoutInflater, R.layout.assessment_answer_question_fragment, viewGroup, false);
      // bind the progressLayout views
      MediaUploadProgressLayoutBinding progressBinding = binding.progressBinding;
      // These progress views are fields declared in the superclass hierarchy; they are assigned
      // here so the upload progress UI drives this layout's views.
      progressLayout = progressBinding.rootLayout;
      progressText = progressBinding.titleText;
      timeText = progressBinding.messageText;
      progressBar = progressBinding.progressBar;

      return binding.getRoot();
    }

    @Override
    public void onResume() {
      super.onResume();
      // Records a VIEW event for this question on every resume, so coming back to the fragment
      // logs it again.
      EventRecorder.getInstance()
          .recordEntityEvent(bookId, "VIEW",
                             3,
                             "ASSESSMENT_QUESTION", questionId);
    }

    @Override
    public void onStop() {
      super.onStop();
      // Release the players of the section video views
      if (questionAdapter != null) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // players in currently bound video rows are released.
        for (int position = 0; position < questionAdapter.getItemCount(); position++) {
          RecyclerView.ViewHolder viewHolder = binding.list
              .findViewHolderForAdapterPosition(position);
          if (viewHolder instanceof SectionVideoDelegate.VideoSectionViewHolder) {
            ((SectionVideoDelegate.VideoSectionViewHolder) viewHolder).releasePlayer();
          }
        }
      }
    }

    @Override
    public void initData() {
      // This fragment acts as the adapter's host, which is how submitAnswer,
      // onFileAttachmentPressed and onAttachmentReady are reached from the list.
      questionAdapter = new AssessmentQuestionAdapter(this, this);
      binding.list.setAdapter(questionAdapter);
      // buildQuestionItems reads viewModel, so initViews must already have run when this is
      // called.
      buildQuestionItems();
    }

    @Override
    public void initViews() {
      // Uses the activity as scope, so this is the same view model instance the activity holds,
      // with its questionIndex, attachment and answer fields.
      viewModel = new ViewModelProvider(requireActivity()).get(AssessmentAnswerViewModel.class);
      viewModel.answerLiveData.observe(this, new AnswerFragmentStateObserver(this));
    }

    public void onFileAttachmentPressed(AttachmentModel attachmentModel) {
      timber.log.Timber.d("onFileAttachmentPressed", new Object[0]);
      // Opens the attachment from its URL and title, then records a download for this book and
      // attachment id.
      AppUtilsKt.openAttachment(getContext(), attachmentModel.getUrl(), attachmentModel.getTitle());
      EventRecorder.getInstance().recordDownload(bookId, 3, attachmentModel.getId());
    }

    /**
     * Validates the local answer state for the question's answer type and sends it. Answer types
     * not listed fall through and do nothing.
     */
    public void submitAnswer() {
      AssessmentQuestionModel question = viewModel.findQuestionById(questionId);
      String questionType = question.getAnswerType();
      switch (questionType) {
        case "MULTIPLE_CHOICE":
          // progressIndex holds the selected choice id; 0 means nothing was selected, so a
          // snackbar is shown instead of submitting.
          int answerId = viewModel.progressIndex;
          if (answerId == 0) {
            AppUtilsKt
                .showSnackbar(requireActivity(), getString(R.string.assessment_answer_not_selected));
            return;
          }
          // The submit call returns LiveData that is observed with this fragment as lifecycle
          // owner, so the result observer stops once the fragment is destroyed.
          viewModel.submitAnswer(bookId, assessmentId, questionId, answerId, null, null)
              .observe(this, new AssessmentSubmitRequestObserver(this));
          break;
        case "LONG_TEXT":
          // Both null and empty text count as no answer.
          if (TextUtils.isEmpty(viewModel.answerText)) {
            AppUtilsKt
                .showSnackbar(requireActivity(), getString(R.string.assessment_answer_not_selected));
            return;
          }
          viewModel.submitAnswer(bookId, assessmentId, questionId, 0, viewModel.answerText, null)
              .observe(this, new AssessmentSubmitRequestObserver(this));
          break;
        case "FILE":
        case "VIDEO":
          AssessmentUserAnswerModel answerModel = viewModel.getUserAnswer(questionId);
          Attachment attachment = viewModel.attachment;
          // With no new local attachment and no saved one, there is nothing to submit.
          if (attachment == null && (answerModel == null || answerModel.getAttachment() == null)) {
            AppUtilsKt
                .showSnackbar(requireActivity(), getString(R.string.assessment_answer_not_selected));
            return;
          }
          // When a saved attachment exists and no new file was chosen, the local state is reset
          // and the data reloaded instead of uploading.
          if (answerModel != null && answerModel.getAttachment() != null && attachment == null) {
            clearLocalAnswer();
            return;
          }
          // By this point attachment is non-null, so this guard in effect stops a second upload
          // while viewModel.uploading is set.
          if (attachment == null || viewModel.uploading) {
            return;
          }

          // The flag is set before the upload starts, so repeated taps return at the guard above.
          // clearLocalAnswer resets it to false.
          viewModel.uploading = true;
          S3MediaUploader s3Uploader = S3MediaUploader.getInstance();
          s3Uploader.upload(attachment.getFilename(), attachment.getPath(),
                            new AssessmentMediaUploadCallback(this));
          break;
      }
    }

    @Override
    public void onAttachmentReady(Attachment attachment) {
      // Stores the chosen file on the shared view model and rebuilds the list, so the answer row
      // switches to the local attachment item.
      viewModel.attachment = attachment;
      buildQuestionItems();
    }

    public final void clearLocalAnswer() {
      // Resets every piece of local answer state; progressIndex 0 matches the not-selected check
      // in submitAnswer.
      viewModel.progressIndex = 0;
      viewModel.attachmentModel = null;
      viewModel.attachment = null;
      viewModel.answerText = null;
      viewModel.uploading = false;
      viewModel.answered = false;

      // The cast requires this fragment to be hosted by
      // AssessmentAnswerQuestionControllerActivity; any other host throws ClassCastException.
      AssessmentAnswerQuestionControllerActivity activity = (AssessmentAnswerQuestionControllerActivity) requireActivity();
      // Reloads through the activity's view model with a different listener type from the one
      // initViews uses.
      activity.viewModel
          .submitAnswerInBackground(activity.bookId,
                                    activity.assessmentId,
                                    new AssessmentAnswerActivityListener(activity));
    }

    public final void buildQuestionItems() {
      // The list is built in order: question label, question sections, answer label, one answer
      // item, then a Next or Submit item.
      ArrayList<BaseAdapterDelegateModel> models = new ArrayList<>();
      AssessmentQuestionModel question = viewModel.findQuestionById(questionId);
      AssessmentUserAnswerModel answerModel = viewModel.getUserAnswer(questionId);

      // ---------- question label
      QuestionLabelDelegateModel questionLabel = new QuestionLabelDelegateModel(
          getString(R.string.assessment_question_header));
      models.add(questionLabel);

      // ---------- question body
      SectionContainerModel container = question.getQuestionPage();
      int questionId = question.getId();

      List<BaseAdapterDelegateModel> questionModels = new ArrayList<>();
      if (container != null) {

        // Section type ids 1 to 5 map to rich text, video, attachments, embedded PDF and link.
        // Sections with any other type id add nothing.
        for (SectionModel sectionModel : container.getSections()) {
          BaseAdapterDelegateModel model = null;

          // RICH TEXT
          if (1 == sectionModel.getTypeId()) {
            // Rich text gets a header only when its title is non-empty.
            if (!TextUtils.isEmpty(sectionModel.getTitle())) {
              questionModels.add(new TextHeaderDelegateModel(sectionModel.getTitle()));
            }
            model = new SectionContentTextSectionDelegateModel(sectionModel.getId(), sectionModel.getBodyHtml(), 96);
          }

          // VIDEO
          else if (2 == sectionModel.getTypeId()) {
            if (!TextUtils.isEmpty(sectionModel.getTitle())) {
              questionModels.add(new SectionContentTextSectionDelegateModel(sectionModel.getId(), sectionModel.getTitle()));
            }
            // Video items carry the book id and the container id along with the section's video.
            model = new SectionContentVideoSectionDelegateModel(bookId, sectionModel.getId(), container.getId(), sectionModel.getVideo());
          }

          // ATTACHMENTS
          else if (3 == sectionModel.getTypeId()) {
            // Attachment sections always add a header, even when the title is empty, plus one item
            // per attachment. model stays null, so nothing more is added below.
            questionModels.add(new TextHeaderDelegateModel(sectionModel.getTitle()));
            for (AttachmentModel attachModel : sectionModel.getAttachments()) {
              questionModels.add(new SectionContentAttachmentDelegateModel(attachModel));
            }
          }

          // EMBEDDED PDF
          else if (4 == sectionModel.getTypeId()) {
            model = new SectionContentEmbeddedPdfSectionDelegateModel(sectionModel.getEmbeddedPdf());
          }

          // LINK ATTACHMENT
          else if (5 == sectionModel.getTypeId()) {
            model = new SectionContentLinkSectionDelegateModel(sectionModel.getLinkAttachment());
          }

          // model is null for attachment sections and for unknown section types.
          if (model != null) {
            questionModels.add(model);
          }
        }
      }
      models.addAll(questionModels);

      // ---------- answer label
      QuestionLabelDelegateModel answerLabel = new QuestionLabelDelegateModel(
          getString(R.string.assessment_answer_header));
      models.add(answerLabel);

      // ---------- answer body
      String questionType = question.getAnswerType();
      // An answer type not listed adds no answer item, and the list goes straight to the final
      // button.
      switch (questionType) {
        case "LONG_TEXT":
          // With no saved answer the text input starts from an empty string.
          String answer = "";
          if (answerModel != null) {
            answer = answerModel.getTextAnswer();
          }
          models.add(new TextInputDelegateModel(null, answer));
          break;
        case "FILE":
          // A newly chosen local file takes precedence over a saved attachment, which takes
          // precedence over the upload prompt. For example, a saved file plus a new local file
          // shows only the local file.
          Attachment attachment = viewModel.attachment;
          if (attachment == null) {
            BaseAdapterDelegateModel delegateModel;
            if (answerModel != null && answerModel.getAttachment() != null) {
              delegateModel = new FileAttachmentDelegateModel(answerModel.getAttachment());
            }
            else {
              delegateModel = new QuestionUploadFileDelegateModel();
            }
            models.add(delegateModel);
          }
          else {
            models.add(new LocalFileAttachmentDelegateModel(attachment));
          }
          break;
        case "VIDEO":
          Attachment attachment1 = viewModel.attachment;
          if (attachment1 == null) {
            BaseAdapterDelegateModel delegateModel1;
            if (answerModel != null && answerModel.getAttachment() != null) {
              delegateModel1 = new EditableVideoAttachmentDelegateModel(
                  answerModel.getAttachment());
            }
            else {
              delegateModel1 = new QuestionUploadVideoDelegateModel();
            }
            models.add(delegateModel1);
          }
          else {
            models.add(new EditableLocalVideoAttachmentDelegateModel(attachment1));
          }
          break;
        case "MULTIPLE_CHOICE":
          // A saved answer's id is copied into progressIndex on every rebuild, replacing any
          // selection made since. That id is what submitAnswer later sends.
          if (answerModel != null && answerModel.getId() > 0) {
            viewModel.progressIndex = answerModel.getId();
          }
          models.add(
              new AssessmentQuestionMultipleChoiceDelegateModel(question, answerModel,
                                                                viewModel.progressIndex));
          break;
      }
      // update the model
      viewModel.delegateModels = models;

      // check last
      AssessmentAnswerViewModel model = viewModel;
      // A question counts as last when its position equals size - 1. With three questions, the one
      // at position 2 gets the Submit item and the others get Next.
      AssessmentQuestionModel currentQuestion = model.findQuestionById(this.questionId);
      boolean isLastQuestion = model.assessmentModel.getAssessmentConfig()
              .getQuestions().lastIndexOf(currentQuestion) ==
              viewModel.assessmentModel.getAssessmentConfig().getQuestions().size() - 1;

      BaseAdapterDelegateModel lastModel = isLastQuestion ?
              new SubmitQuestionAdapterDelegateModel() : new NextQuestionAdapterDelegateModel();
      models.add(lastModel);

      // Hands the complete list to the adapter, replacing the previous items.
      questionAdapter.setItems(models);
    }

  }

}
