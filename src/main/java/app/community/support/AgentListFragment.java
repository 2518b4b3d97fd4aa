/*
 * Shows a paged list of a community topic's whitelisted users and lets authors add more. onCreate
 * reads the book, community and topic ids from the arguments. initViews binds the activity-scoped
 * BookTopicViewModel and a fragment-scoped SettingsViewModel, and initData reads bookViewModel, so
 * initViews must run first. Each resume loads from offset 0, and scrolling near the end loads the
 * next page of 50. A click on an eligible user opens their contact details, and a result with
 * request code 200 posts the chosen agent ids as the topic's posting users.
 */
package app.community.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseCommunityMemberModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseFragment;
import app.databinding.BasicListFragmentBinding;
import app.sync.CommunityRepository;
import app.sync.CommunityFoldersObserver2;
import app.request.status.RequestStatusTracker;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.ui.adapter.CommunityMembersAdapter;
import app.ui.callback.ActionRegistrar;
import app.util.AppUtilsKt;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.SettingsViewModel;
import util.AppStrings;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;

public class AgentListFragment extends BaseFragment implements CommunityMembersAdapter.CommunityMemberListener {
  public CommunityMembersAdapter adapter;
  public BasicListFragmentBinding binding;
  public BookTopicViewModel bookViewModel;
  public int bookId;
  public int communityId;
  public SettingsViewModel viewModel;
  public RequestStatusTracker requestStatus;
  public int topicId;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Arguments must be present; Bundle.getInt returns 0 for a missing key, so an absent id
    // silently becomes 0.
    bookId = getArguments().getInt("book_id");
    communityId = getArguments().getInt("community_id");
    topicId = getArguments().getInt("topic_id");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every return to the screen requests the first page again, starting at offset 0.
    loadMembers(0);
  }

  /**
   * Requests up to 50 whitelisted users starting at offset. The RequestStatusCallback is handed
   * the repository's viewState and stateLiveData plus a fresh holder from createBookHolder, and
   * CommunityUsersObserver watches that holder for this fragment's lifecycle; each call registers
   * a new observer on its own holder.
   */
  public final void loadMembers(int offset) {
    SettingsViewModel vm = viewModel;
    int communityId = this.communityId;
    int topicId = this.topicId;
    CommunityRepository communityRepository = vm.repository;
    androidx.lifecycle.MutableLiveData liveData = AppStrings.createBookHolder(communityRepository);
    // Without a current session no request is sent, but the holder is still observed below.
    if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
      KnowledgeApp.apiService.getWhitelistUsers(communityId, topicId, offset, 50)
          .enqueue(new RequestStatusCallback<>(
              "REQUEST_GET_WHITELIST_USERS",
              communityRepository.viewState,
              communityRepository.stateLiveData,
              liveData));
    }
    liveData.observe(this, new CommunityUsersObserver(this));
  }

  @Override
  public void onItemClick(int position) {
    // position must be a valid index into adapter.members.
    BaseCommunityMemberModel communityMemberModel = adapter.members.get(position);
    SettingsViewModel vm = viewModel;
    CommunityUser user = communityMemberModel.getUser();
    BookFeatures bookFeatures = bookViewModel.chatModel.getBookFeatures();
    Objects.requireNonNull(vm);
    // Only real members other than the current user have a contact profile
    if (user != null
        && !user.isGuest()
        && user.getAutomatedCommunityUserId() == 0
        && user.getId() != SessionManager.getInstance().getCurrentSessionOrDefault().getUserId()
        && AppUtilsKt.isFeatureEnabled(bookFeatures, BookFeatureTypeEnum.CONTACT_PROFILES)) {
      startActivity(ContactDetailsControllerActivity.createIntent(
          getContext(), bookId, communityMemberModel.getUser().getId()));
      AppUtilsKt.overridePendingTransitionForward(requireActivity());
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // -1 is Activity.RESULT_OK, so only a successful return for request code 200 that carries data
    // is handled.
    if (requestCode == 200 && resultCode == -1 && intent != null) {
      ArrayList<Integer> agentIds = intent.getIntegerArrayListExtra("agents");
      // A missing or empty agents list sends nothing.
      if (agentIds != null && agentIds.size() > 0) {
        SettingsViewModel vm = viewModel;
        int communityId = this.communityId;
        int topicId = this.topicId;
        // The ids travel as one joined string in a multipart form field named userIds.
        String joinIds = AppUtilsKt.joinIds(agentIds);
        Objects.requireNonNull(vm);
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        builder.addFormDataPart("userIds", joinIds);
        CommunityRepository communityRepository = vm.repository;
        okhttp3.MultipartBody body = builder.build();
        androidx.lifecycle.MutableLiveData liveData = AppStrings.createBookHolder(communityRepository);
        KnowledgeApp.apiService.addPostingUser(communityId, topicId, body)
            .enqueue(new RequestStatusCallback<>(
                "REQUEST_ADD_USERS_FOR_TOPIC",
                communityRepository.viewState,
                communityRepository.stateLiveData,
                liveData));
        // CommunityFoldersObserver2 stays registered through observeForever regardless of this
        // fragment's lifecycle, while FoldersObserver is removed when the fragment is destroyed.
        liveData.observeForever(new CommunityFoldersObserver2(communityRepository, communityId));
        liveData.observe(this, new FoldersObserver(this));
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // attachToParent is false, so the fragment machinery adds the returned root to the container.
    binding =
        (BasicListFragmentBinding) DataBindingUtil.inflate(
            layoutInflater, R.layout.basic_list_fragment, viewGroup, false);
    return binding.getRoot();
  }

  @Override
  public void initViews() {
    // BookTopicViewModel is scoped to the activity and shared with it; SettingsViewModel belongs
    // to this fragment alone.
    bookViewModel = new ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
    viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
    viewModel.settingsLiveData.observe(this, new RequestStatusObserver(this));
  }

  @Override
  public void initData() {
    adapter = new CommunityMembersAdapter(this);
    binding.recyclerView.setAdapter(adapter);
    if (bookViewModel.chatModel.getBookUserState().isAuthor()) {
      // The host activity must implement ActionRegistrar, or this cast throws ClassCastException.
      ActionRegistrar actionRegistrar = (ActionRegistrar) requireActivity();
      CommunityConfig communityConfig = bookViewModel.chatModel.getCommunityConfig();
      String label = getString(R.string.support_agent);
      if (communityConfig != null) {
        // Every "agent", in any case, becomes the singular member branding. The branding is
        // inserted literally, including any "$" or "\".
        label = label.replaceAll("(?i)agent",
            Matcher.quoteReplacement(communityConfig.getMemberBrandingSingular()));
      }
      // toUpperCase uses the default locale; for example a label "Add agent" with branding
      // "Helper" becomes "ADD HELPER".
      String upperLabel = label.toUpperCase();
      actionRegistrar.addAction(upperLabel, new OpenFragmentClickListener(this));
    }
    binding.recyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The list must use a LinearLayoutManager for this cast to hold.
            LinearLayoutManager layoutManager =
                (LinearLayoutManager) binding.recyclerView.getLayoutManager();
            int childCount = binding.recyclerView.getChildCount();
            int totalCount = layoutManager.getItemCount();
            // Example: 50 items with 10 attached children fire the load once the last visible
            // position reaches 35.
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            SettingsViewModel vm = viewModel;
            // Load the next page shortly before the end of the list
            if (!vm.isLoading && vm.hasMore && totalCount - childCount <= lastVisible + 5) {
              // The offset is the adapter count minus 2, so 52 shown items request from offset 50.
              loadMembers(adapter.getItemCount() - 2);
              // Set right after requesting so later scroll events don't repeat the request while
              // isLoading stays true.
              viewModel.isLoading = true;
            }
          }
        });
  }
}
