/*
 * Shows the members of one community topic and lets permitted users invite more. onCreate reads
 * the book, community and topic ids from the arguments. initViews sets up the view models, and
 * initData then reads topicViewModel, so initViews must run first. Members arrive from a Room
 * query on the CommunityUser table observed by CommunityUsersObserver, while onResume and
 * scrolling request pages of 50 from the repository. showMembers rebuilds the adapter list with
 * the owner and headers in front. Row taps open contact details, and invite results are filtered
 * against known members before being sent.
 */
package app.community.chat;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.ui.BaseCommunityMemberModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.CommunityMembersAdapter;
import app.base.BaseFragment;
import app.database.dao.CommunityUserDaoImpl;
import app.database.dao.CommunityUserListCallable;
import app.databinding.BasicListFragmentBinding;
import e.j.a.session.SessionManager;
import app.storage.ListDiffCallback;
import app.request.status.RequestStatusTracker;
import app.ui.callback.ActionRegistrar;
import app.util.AppUtilsKt;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.CommunityMembersViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommunityMembersFragment extends BaseFragment
    implements CommunityMembersAdapter.CommunityMemberListener {
  public BasicListFragmentBinding binding;
  public CommunityMembersViewModel membersViewModel;
  public LiveData<List<CommunityUser>> membersLiveData;

  public int bookId;
  public int topicId;
  public int communityId;

  public BookTopicViewModel topicViewModel;
  public CommunityMembersAdapter membersAdapter;

  public RequestStatusTracker requestState;

  /**
   * Requests up to 50 topic users starting at offset. Each call attaches a new TopicUsersObserver,
   * bound to this fragment's lifecycle, to the returned LiveData.
   */
  public final void loadMembers(int offset) {
    membersViewModel.repository.getTopicUsers(communityId, topicId, offset, 50, null).observe(this, new TopicUsersObserver(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
    return binding.getRoot();
  }

  // Run after database load
  public final void showMembers(List<CommunityUser>data) {
    // The owner's row goes to index 0, preceded by an owner header, even when other users come
    // first in data. For data [A, Owner, B] the steps give [A], then [owner header, Owner, members
    // header, A], then [owner header, Owner, members header, A, B].
    final List <BaseCommunityMemberModel>list = new ArrayList<>();
    for(CommunityUser member: data) {
      if(this.topicViewModel.chatModel.getCommunityTopic().getOwner() != null && this.topicViewModel.chatModel.getCommunityTopic().getOwner().getId() == member.getId()) {
        list.add(0, new BaseCommunityMemberModel(AppUtilsKt.replaceTopicLabel(this.topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_topic_member_owner))));
        list.add(1, new BaseCommunityMemberModel(member));
        // The members header is inserted only when data holds more than one user. When the owner
        // is the only user, the list is just the owner header and the owner.
        if(data.size() > 1) {
          list.add(2, new BaseCommunityMemberModel(AppUtilsKt.replaceTopicLabel(this.topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_topic_members))));
        }
      } else {
        list.add(new BaseCommunityMemberModel(member));
      }
    }

    final CommunityMembersAdapter adapter = this.membersAdapter;
    // DiffUtil compares the new list with the adapter's current one and dispatches item-level
    // updates before the list is swapped in. The notifyDataSetChanged that follows then also
    // redraws every row.
    DiffUtil.calculateDiff(new ListDiffCallback<>(list, adapter.members)).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
    adapter.members = list;
    this.membersAdapter.notifyDataSetChanged();
    // Clearing hasMore re-enables the scroll listener in initData, which only loads when hasMore
    // is false and sets it back to true on each request.
    this.membersViewModel.hasMore = false;
  }


  @Override
  public void onItemClick(int position) {
    // Contact details open only for a real user row. The row must have a user (header rows have
    // none), the user must not be a guest, its automated user id must be 0, it must not be the
    // signed-in user, and the book must have the CONTACT_PROFILES feature.
    final BaseCommunityMemberModel member = this.membersAdapter.members.get(position);
    final CommunityUser user = member.getUser();
    final BookFeatures bookFeatures = this.topicViewModel.chatModel.getBookFeatures();
    if(user != null && !user.isGuest() && user.getAutomatedCommunityUserId() == 0
        && user.getId() != SessionManager.getInstance().getCurrentSessionOrDefault().getUserId()
        && AppUtilsKt.hasBookFeature(bookFeatures, BookFeatureTypeEnum.CONTACT_PROFILES)) {
      startActivity(ContactDetailsControllerActivity.createIntent(getContext(), bookId, member.getUser().getId()));
      AppUtilsKt.overridePendingTransitionForward(requireActivity());
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 200 with RESULT_OK carries the chosen user ids in the "members" integer list
    // extra. A null or empty list does nothing.
    if(requestCode == 200 && resultCode == RESULT_OK && data != null) {
      final ArrayList<Integer> memberIds = data.getIntegerArrayListExtra("members");
      if(memberIds != null && memberIds.size() > 0) {
        final CommunityMembersViewModel viewModel = this.membersViewModel;
        final ArrayList<Integer> newMemberIds = new ArrayList<>();
        final ArrayList<Integer> existingMemberIds = new ArrayList<>();
        // skip users who are already members of the topic
        for(Integer memberId : memberIds) {
          for(CommunityUser user : viewModel.members) {
            if(user.getId() == memberId.intValue()) {
              existingMemberIds.add(Integer.valueOf(user.getId()));
              break;
            }
          }
        }
        // This pass keeps the original order of memberIds. For example, picks [3, 7, 9] with 7
        // already in viewModel.members give newMemberIds [3, 9]. A repeated new id is kept twice.
        for(Integer memberId : memberIds) {
          if(!existingMemberIds.contains(memberId)) {
            newMemberIds.add(memberId);
          }
        }
        // Nothing is sent when every picked user is already a member. The ids are joined into the
        // userIds parameter, and the invite response is observed by ApiErrorObserver.
        if(newMemberIds.size() > 0) {
          final String userIds = AppUtilsKt.joinIds(newMemberIds);
          final HashMap<String, String> params = new HashMap<>();
          if(!TextUtils.isEmpty(userIds)) {
            params.put("userIds", userIds);
          }
          this.membersViewModel.repository.inviteUsersToTopic(this.communityId, this.topicId, params).observe(this, new ApiErrorObserver(this));
        }
      }
    }
  }

  @Override
  public void initViews() {
    // topicViewModel is scoped to the activity, so every fragment of that activity gets the same
    // instance. membersViewModel is scoped to this fragment alone.
    topicViewModel = new ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
    membersViewModel = new ViewModelProvider(this).get(CommunityMembersViewModel.class);
    membersViewModel.membersLiveData.observe(this, new MembersRequestStateObserver(this));
  }

  @Override
  public void initData() {
    membersAdapter = new CommunityMembersAdapter(this);
    binding.recyclerView.setAdapter(membersAdapter);


    // The add-member action is registered only when the topic lets users invite, or when the topic
    // owner's id equals the current user id parsed as an int.
    if(this.topicViewModel.chatModel.getCommunityTopic().isUsersCanInvite()
    || (this.topicViewModel.chatModel.getCommunityTopic().getOwner() != null
        && this.topicViewModel.chatModel.getCommunityTopic().getOwner().getId() == Integer.parseInt(SessionManager.getInstance().getCurrentUserId())))
      ((ActionRegistrar) requireActivity()).addAction(getString(R.string.chat_member), new ShowSettingsClickListener(this));

    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // start loading before reaching the end
        final LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        final int itemCount = binding.recyclerView.getChildCount();
        final int itemMax = manager.getItemCount();
        final int startPoint = manager.findFirstVisibleItemPosition();

        // A new page loads when hasMore is false, isLoading is true and the rows beyond the
        // visible ones are within five of the first visible position. For example, 60 items, 10
        // child views and first visible 46 give 60 - 10 = 50 <= 51, so loadMembers runs with
        // offset 58.
        if(!membersViewModel.hasMore && membersViewModel.isLoading && (itemMax - itemCount <= startPoint + 5)) {
          loadMembers(membersAdapter.getItemCount()-2);
          membersViewModel.hasMore = true;
        }
      }
    });

    LiveData<List<CommunityUser>> usersData;
    // Without a session, no query is built and membersLiveData stays null, so no database observer
    // is attached.
    if(SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
      final CommunityUserDaoImpl userDao = (CommunityUserDaoImpl) KnowledgeApp.retrieveDb.communityUserDao();
      // The community and topic ids are bound as longs for the LIKE comparisons, and rows come
      // back ordered by first name. The LiveData re-runs the query whenever the CommunityUser
      // table is invalidated.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CommunityUser WHERE communityId LIKE ? AND topicId LIKE ? ORDER BY firstName ASC", 2);
      query.bindLong(1, this.communityId);
      query.bindLong(2, this.topicId);
      usersData = userDao.__db.getInvalidationTracker().createLiveData(new String[]{"CommunityUser"}, false, new CommunityUserListCallable(userDao, query));
    } else {
      usersData = null;
    }
    this.membersLiveData = usersData;
    if (this.membersLiveData != null) {
      this.membersLiveData.observe(this, new CommunityUsersObserver(this));
    }
  }

  // Lifecycle

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Missing argument keys read as 0.
    this.bookId = getArguments().getInt("book_id");
    this.communityId = getArguments().getInt("community_id");
    this.topicId = getArguments().getInt("topic_id");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume requests the first page again from offset 0.
    loadMembers(0);
  }
}
