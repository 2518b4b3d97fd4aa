/*
 * Shows the submissions report for one survey of a book: the activity reads the book and survey
 * ids from its intent, sets up a toolbar with a navigation drawer, and observes the view model's
 * state and the repository's survey results. The nested SubmissionsFragment gets the same
 * SurveySubmissionsViewModel from the activity's store and turns the loaded survey config into a
 * flat list of adapter items, one block per question. When a user is picked through the search
 * field, onActivityResult either loads that user's survey progress or, for no user id, rebuilds
 * the list for all users. The fields set in onCreate must be in place before initViews asks the
 * repository for results.
 */
package com.solvoto.devel.activity.survey.author;

import android.app.Activity;
import android.content.Intent;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.SectionContainerModel;
import com.solvoto.devel.model.book.SectionModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.FullDividerDelegateModel;
import com.solvoto.devel.model.delegate.QuestionLabelDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentTextSectionDelegateModel;
import com.solvoto.devel.model.delegate.SectionContentVideoSectionDelegateModel;
import com.solvoto.devel.model.delegate.SurveyResponsesChartDelegateModel;
import com.solvoto.devel.model.delegate.SurveySubmissionsViewResponsesDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.model.survey.SurveyAnswerTypeEnum;
import com.solvoto.devel.model.survey.SurveyQuestionModel;
import com.solvoto.devel.model.survey.SurveyResultQuestionModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.MutableLiveData;

import util.AppStrings;
import app.ui.adapter.BreadcrumbAdapter;
import app.ui.adapter.SurveySubmissionAdapter;
import app.analytics.EventRecorder;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.DrawerScreenBinding;
import app.databinding.SurveySubmissionsFragmentBinding;
import app.ui.delegates.SectionVideoDelegate;
import app.request.RequestStatusCallback;
import app.sync.KnowledgeRepository;
import app.sync.SurveyProgressObserver;
import e.j.a.session.SessionManager;
import app.survey.submission.SubmissionsClickListener;
import app.survey.submission.SurveySubmissionsErrorObserver;
import app.survey.submission.SurveySubmissionsProgressObserver;
import app.survey.submission.SurveySubmissionsResultObserver;
import app.survey.submission.SurveySubmissionsStatusObserver;
import app.viewmodel.SurveySubmissionsViewModel;

import java.util.ArrayList;
import java.util.List;

public class SurveySubmissionsActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
    BreadcrumbAdapter.OnBreadcrumbClickListener {
  /**
   * Fallback for both ids when the intent has no book_id or survey_id extra, so a missing extra
   * becomes 0.
   */
  public static final int defaultId = 0;

  public SurveySubmissionsViewModel viewModel;
  public DrawerScreenBinding binding;
  public BreadcrumbAdapter breadcrumbAdapter;
  public int bookId;
  public int surveyId;

  /**
   * Registers both observers with this activity as lifecycle owner, so they stop getting updates
   * once it is destroyed; the results query uses bookId and surveyId, so it depends on onCreate
   * having read them.
   */
  @Override
  public void initViews() {
    viewModel = new ViewModelProvider(this).get(SurveySubmissionsViewModel.class);
    viewModel.stateLiveData
      .observe(this, new SurveySubmissionsStatusObserver(this));
    viewModel.repository.getSurveyResults(bookId, surveyId)
        .observe(SurveySubmissionsActivity.this, new SurveySubmissionsResultObserver(this));
  }

  /**
   * A breadcrumb without an intent does nothing; otherwise the target screen opens and this one
   * finishes, so Back does not return here, with the backward slide animation.
   */
  @Override
  public void onBreadcrumbClicked(int pos) {
    Intent inten = breadcrumbAdapter.breadcrumbs.get(pos).getIntent();
    if (inten != null) {
        startActivity(inten);
        finish();
        overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
    }
  }

  /**
   * The selected menu item's id is passed on as the feature to open in
   * BookNavigationPagingActivity for the current book; returning true marks the selection as
   * handled.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem menuItem) {
    // Handle navigation view item clicks here.
    int id = menuItem.getItemId();

    startActivity(BookNavigationPagingActivity.createIntentWithFeature(this, bookId, id));
    overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
    binding.drawer.closeDrawer(Gravity.START);
    return true;
  }

  /**
   * Ids are read before super.onCreate so they already hold their values while the base class's
   * creation code runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    bookId = getIntent().getIntExtra("book_id",defaultId);
    surveyId = getIntent().getIntExtra("survey_id",defaultId);
    super.onCreate(savedInstanceState);
  }

  /**
   * Inflates the navigation layout through data binding; the binding is kept because showLoading,
   * hideLoading and the navigation handler use it later.
   */
  @Override
  public void initData() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);

    setSupportActionBar(binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }

    // The toggle listens to drawer events, and syncState sets its indicator to the drawer's
    // current open or closed state.
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
        this, binding.drawer, binding.actionBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    binding.drawer.addDrawerListener(toggle);
    toggle.syncState();

    binding.header.navigationView.setNavigationItemSelectedListener(this);
  }

  @Override
  public void hideLoading() {
    binding.progress.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    binding.progress.setVisibility(View.VISIBLE);
  }

  public static class SubmissionsFragment extends BaseFragment implements SurveySubmissionAdapter.SubmissionListener {
    public SurveySubmissionsFragmentBinding binding;
    public SurveySubmissionAdapter adapter;
    public SurveySubmissionsViewModel viewModel;
    public int bookId;
    public int surveyId;

    /**
     * Clears the per-user filter (response text and progress) and resets the search field, then
     * rebuilds every item from viewModel.surveyResponses, which must already be loaded. For each
     * question it adds a numbered label, its page sections, an all-responses header, a chart only
     * for multiple-choice answers, and a view-responses row. With three questions, indexes 0, 1
     * and 2 give labels 1, 2 and 3, and dividers follow only questions 1 and 2 because index + 1 <
     * 3 fails for the last.
     */
    public final void refreshList() {
      viewModel.responseText = null;
      viewModel.surveyProgress = null;
      binding.searchInput.setText(getString(R.string.survey_filter_all_users));

      List<BaseAdapterDelegateModel> items = new ArrayList<>();
      for (SurveyQuestionModel question : viewModel.surveyResponses.getSurveyConfig().getQuestions()) {
        String title = getString(R.string.assessment_question_number, viewModel.surveyResponses.getSurveyConfig().getQuestions().indexOf(question) + 1);
        items.add(new QuestionLabelDelegateModel(title));
        SectionContainerModel container = question.getQuestionPage();
        items.addAll(buildSectionItems(container));
        items.add(new QuestionLabelDelegateModel(getString(R.string.assessment_all_responses_header)));

        SurveyResultQuestionModel model =  viewModel.findResultQuestion(question.getId());
        if (question.getAnswerType() == SurveyAnswerTypeEnum.MULTIPLE_CHOICE) {
          items.add(new SurveyResponsesChartDelegateModel(viewModel.findQuestion(question.getId()), model));
        }
        items.add(new SurveySubmissionsViewResponsesDelegateModel(model));
        if (viewModel.surveyResponses.getSurveyConfig().getQuestions().indexOf(question) + 1 < viewModel.surveyResponses.getSurveyConfig().getQuestions().size()) {
          items.add(new FullDividerDelegateModel());
        }
      }

      adapter.setItems(items);
    }

    /**
     * Maps each section of the container to delegate models by type id; a null container gives an
     * empty list, and type ids other than 1 to 5 add nothing.
     */
    public final List<BaseAdapterDelegateModel> buildSectionItems(SectionContainerModel container) {
      List<BaseAdapterDelegateModel> ret = new ArrayList<>();

      if (container != null) {
        for (SectionModel section : container.getSections()) {
          // ## Text section
          if (1 == section.getTypeId()) {
            ret.add(new SectionContentTextSectionDelegateModel(section.getId(), section.getBodyHtml(), 96));
          }

          // ## Video Section
          else if (2 == section.getTypeId()) {
            // Video sections get a header only when the title is non-empty, unlike attachment
            // sections, which always get one.
            if (!TextUtils.isEmpty(section.getTitle())) {
              ret.add(new TextHeaderDelegateModel(section.getTitle()));
            }
            // The container id is passed with the book and section ids alongside the video itself.
            ret.add(new SectionContentVideoSectionDelegateModel(bookId, section.getId(), container.getId(),
                section.getVideo()));
          }

          // ### Attachments Section
          else if (3 == section.getTypeId()) {
            ret.add(new TextHeaderDelegateModel(section.getTitle()));
            for (AttachmentModel att : section.getAttachments()) {
              ret.add(new SectionContentAttachmentDelegateModel(att));
            }
          }

          // ### Embedded PDF Section
          else if (4 == section.getTypeId()) {
            ret.add(new SectionContentEmbeddedPdfSectionDelegateModel(section.getEmbeddedPdf()));
          }

          // ### Link Section
          else if (5 == section.getTypeId()) {
            ret.add(new SectionContentLinkSectionDelegateModel(section.getLinkAttachment()));
          }
        }
      }
      return ret;
    }

    /**
     * Arguments must be set on the fragment; getInt returns 0 for a missing key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
      bookId = getArguments().getInt("book_id");
      surveyId = getArguments().getInt("survey_id");
      super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(inflater, R.layout.survey_submissions_fragment, container, false);
      return binding.getRoot();
    }

    /**
     * Handles only request code 200 with RESULT_OK. A user id above 0 starts a survey-progress
     * request for that user on the session's site and records a report-view event; 0 or a missing
     * id falls back to the all-users list. The user name is stored as the response text in both
     * cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
        int userId = data.getIntExtra("user_id", 0);
        String userName = data.getStringExtra("user_name");
        viewModel.responseText = userName;
        if (userId > 0) {
          KnowledgeRepository repository = viewModel.repository;
          // One holder receives the request result and feeds both the progress observer and the
          // fragment's own progress observer.
          MutableLiveData liveData = AppStrings.createHolder(repository);
          UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
          // Without a session no request is sent, but the fragment still observes the holder
          // below.
          if (session != null) {
            KnowledgeApp.apiService.getSurveyProgress(session.getSiteId(), userId, bookId, surveyId)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_SURVEY_PROGRESS", repository.viewState,
                            repository.stateLiveData, liveData));
            liveData.observeForever(new SurveyProgressObserver(bookId));
          }
          liveData.observe(SubmissionsFragment.this, new SurveySubmissionsProgressObserver(this));
          EventRecorder.getInstance().recordEntityEvent(bookId, "REPORT_VIEW", 7, "SURVEY", surveyId);
        } else {
          refreshList();
        }
      }
    }

    /**
     * Registered with the fragment as lifecycle owner, so error updates stop with the fragment.
     */
    @Override
    public void initViews() {
      // Both the fragment and its host activity get the view model from the activity's store, so
      // they share one SurveySubmissionsViewModel instance.
      viewModel  = new ViewModelProvider(requireActivity()).get(SurveySubmissionsViewModel.class);
      viewModel.stateLiveData
        .observe(this, new SurveySubmissionsErrorObserver(this));
    }

    /**
     * The adapter must exist before refreshList, which hands it the items; clicks on the search
     * field go through SubmissionsClickListener.
     */
    @Override
    public void initData() {
      binding.searchInput.setOnClickListener(new SubmissionsClickListener(this));

      adapter = new SurveySubmissionAdapter(this, this);
      binding.recyclerView.setAdapter(adapter);
      refreshList();
    }
    /**
     * Each resume records a view event and a report-view event tied to the current session's user.
     */
    @Override
    public void onResume() {
      super.onResume();
      EventRecorder.getInstance().recordEvent(bookId, "VIEW", 7);
      EventRecorder.getInstance().recordEntityEvent(bookId, "REPORT_VIEW", 7, "USER", SessionManager.getInstance().getCurrentSessionOrDefault().getUserId());
    }
    /**
     * Checks every adapter position, but findViewHolderForAdapterPosition returns null for
     * positions not currently laid out, so only bound video holders have their players released.
     */
    @Override
    public void onStop() {
      super.onStop();
      if (adapter != null) {
        for (int i=0; i < adapter.getItemCount(); i++) {
          RecyclerView.ViewHolder vh = binding.recyclerView.findViewHolderForAdapterPosition(i);
          if (vh instanceof SectionVideoDelegate.VideoSectionViewHolder) {
            ((SectionVideoDelegate.VideoSectionViewHolder)vh).releasePlayer();
          }
        }
      }
    }
  }
}
