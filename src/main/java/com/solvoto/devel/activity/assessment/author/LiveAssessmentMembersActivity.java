/*
 * Lists members' progress in a live assessment in pages of 50, inside a screen with a toolbar and
 * a progress indicator. The activity reads book, assessment and community ids from the intent and
 * hands them to a nested fragment as arguments. When a session exists, it also observes the
 * assessment config for the title. The fragment takes the same AssessmentProgressViewModel from
 * the activity, so the activity's result observer and the fragment's status observer both watch
 * progressLiveData. Each resume clears progressList and reloads from offset 0, and scrolling
 * within five rows of the end requests the next page.
 */
package com.solvoto.devel.activity.assessment.author;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.LiveMembersAdapter;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.BasicListFragmentBinding;
import app.databinding.ToolbarScreenBinding;
import app.discussion.members.LiveAssessmentProgressObserver;
import app.discussion.members.LiveAssessmentResultObserver;
import app.discussion.members.LiveAssessmentStatusObserver;
import app.discussion.members.LiveAssessmentTitleObserver;
import e.j.a.session.SessionManager;
import app.viewmodel.AssessmentProgressViewModel;

public class LiveAssessmentMembersActivity extends BaseActivity {
  public int bookId, assessmentId, communityId;
  public ToolbarScreenBinding binding;
  public AssessmentProgressViewModel viewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This read goes through getExtras(), which is null on an intent without extras, so the screen
    // must be started with at least one extra; missing ids become 0.
    bookId = getIntent().getExtras().getInt("book_id", 0);
    assessmentId = getIntent().getIntExtra("assessment_id", 0);
    communityId = getIntent().getIntExtra("community_id", 0);

    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData() {
    // binding is created here, so showLoading and hideLoading work only after initData has run.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
    setSupportActionBar(binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }

    // The fragment reads these ids from its arguments, not from the intent.
    Fragment frag = new LiveMembersFragment();
    Bundle args = new Bundle();
    args.putInt("book_id", bookId);
    args.putInt("assessment_id", assessmentId);
    args.putInt("community_id", communityId);
    frag.setArguments(args);
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.container, frag);
    ft.commit();
  }

  @Override
  public void initViews() {
    ViewModelProvider provider = new ViewModelProvider(this);
    viewModel = provider.get(AssessmentProgressViewModel.class);
    viewModel.progressLiveData.observe(this, new LiveAssessmentResultObserver(this));
    // Without a session the title config is not loaded.
    if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
      viewModel.repository.getAssessmentConfigLiveData(assessmentId)
          .observe(this, new LiveAssessmentTitleObserver(this));
    }
  }

  @Override
  public void hideLoading() {
    binding.progress.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    binding.progress.setVisibility(View.VISIBLE);
  }

  public static class LiveMembersFragment extends BaseFragment implements
      LiveMembersAdapter.MemberListener {
    public int bookId, assessmentId, communityId;
    public BasicListFragmentBinding binding;
    public AssessmentProgressViewModel viewModel;
    public LiveMembersAdapter adapter;

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
      // Inflate the layout for this fragment
      binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);

      return binding.getRoot();
    }

    @Override
    public void initViews() {
      // Scoped to the activity, so this shares the activity's instance, repository and
      // progressList.
      ViewModelProvider provider = new ViewModelProvider(requireActivity());
      viewModel = provider.get(AssessmentProgressViewModel.class);
      viewModel.progressLiveData.observe(this, new LiveAssessmentStatusObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Arguments come from the activity's initData; a missing key reads as 0.
      bookId = getArguments().getInt("book_id");
      assessmentId = getArguments().getInt("assessment_id");
      communityId = getArguments().getInt("community_id");
    }

    @Override
    public void initData() {
      adapter = new LiveMembersAdapter(this);
      binding.recyclerView.setAdapter(adapter);
      binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          // The cast requires the list to use a LinearLayoutManager.
          LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
          int visibleItemCount = binding.recyclerView.getChildCount();
          int totalItemCount = layoutManager.getItemCount();
          int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

          // A page is requested only while hasMore is false and isLoading is true; setting hasMore
          // to true right after keeps further scroll events from requesting the same offset while
          // it stays true.
          if (!viewModel.hasMore && viewModel.isLoading) {
            // Example: 120 items, 12 attached views and first visible position 103 give 108 <=
            // 108, so the next page is requested at the adapter's count, here 120.
            if ((totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + 5)) {
              loadPage(adapter.getItemCount());
              viewModel.hasMore = true;
            }
          }
        }
      });
    }

    @Override
    public void onResume() {
      super.onResume();
      // Every resume clears the shared list and reloads the first page.
      this.viewModel.progressList.clear();
      loadPage(0);
    }

    public final void loadPage(int offset) {
      // Each call observes a new LiveData with this fragment as owner, and the progress observer
      // receives that page.
      viewModel.repository.getAssessmentSummaries(bookId, assessmentId, offset, MEMBERS_LIST_LIMIT)
          .observe(this, new LiveAssessmentProgressObserver(this));
    }
  }

  /**
   * Page size passed as the limit of every summaries request.
   */
  private static final int MEMBERS_LIST_LIMIT = 50;
}
