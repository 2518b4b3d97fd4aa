/*
 * Lists what is shared between the signed-in viewer and a book's user. The first group holds the
 * viewer's profile fields, SHARED ones first and then NONE ones; a second group holds the shared
 * topics. onCreate must set bookId and userId before initViews, which observes both request-state
 * streams of the profile model and the viewer's own contact record. onResume asks for requestors
 * and the first page of topics. Each arriving viewer record or topics page rebuilds the whole list
 * through buildSharedList, which reads the viewer from the activity-scoped details model and the
 * topics from the fragment-scoped profile model.
 */
package app.contact.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.SharedContactExpandableAdapter;
import app.base.BaseFragment;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.databinding.BaseEmptyExpandableBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.viewmodel.ContactDetailsViewModel;
import app.viewmodel.ContactProfileViewModel;

import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.Contact;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.contact.ContactSharedTopicsModel;
import com.solvoto.devel.model.ui.BaseContactSharedModel;
import com.solvoto.devel.model.ui.BaseSharedContactChild;
import com.solvoto.devel.model.user.UserProfileFieldConfigModel;
import com.solvoto.devel.model.user.UserProfileFieldSharedStatusEnum;
import com.solvoto.devel.model.user.UserProfileFieldValue;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

public class ContactSharedFragment extends BaseFragment implements SharedContactExpandableAdapter.SharedContactListener {

    public ContactProfileViewModel sharedViewModel;
    public ContactDetailsViewModel viewModel;
    public SharedContactExpandableAdapter adapter;
    public RequestStatusTracker state;
    public BaseEmptyExpandableBinding binding;
    public int bookId;
    public int userId;

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(requireActivity())
                .get(ContactDetailsViewModel.class);
        sharedViewModel = new ViewModelProvider(this)
                .get(ContactProfileViewModel.class);
        sharedViewModel.dataLiveData.observe(this, new SharedStateObserver(this));
        sharedViewModel.sharedLiveData.observe(this, new SharedStateObserver(this));
        // With no session the viewer record is not observed, so the fields group is built only
        // from a viewer the details model already holds.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            sharedViewModel.repository.getContactLiveData(bookId, session.getUserId(), session.getUserId())
                    .observe(this, new ViewerContactObserver(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_shared_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        bookId = arguments.getInt("book_id");
        userId = arguments.getInt("user_id");
    }

    @Override
    public void initData() {
        binding.emptyView.setMessageText(R.string.empty_contacts_no_user_profile);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the requestors and restarts
        // the topics from offset 0.
        sharedViewModel.getContactRequestors(bookId, userId);
        loadSharedTopics(0);
    }

    /**
     * loadingTopics is set before the request so the scroll listener asks for no second page
     * meanwhile; SharedTopicsObserver clears it. Each call makes a fresh LiveData, fed by
     * RequestStatusCallback, which also reports request state through the repository's state
     * fields. Each call observes that LiveData with a new SharedTopicsObserver. With no session
     * nothing is sent or observed, and loadingTopics is left true.
     */
    public final void loadSharedTopics(int offset) {
        ContactProfileViewModel sharedViewModel = this.sharedViewModel;
        sharedViewModel.loadingTopics = true;
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        MutableLiveData<ContactSharedTopicsModel> topicsData;
        if (session != null) {
            KnowledgeRepository repository = sharedViewModel.repository;
            int viewerId = session.getUserId();
            topicsData = new MutableLiveData<>();
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                // Shared topics are fetched in pages of 50
                KnowledgeApp.apiService.getSharedTopics(bookId, userId, viewerId, offset, 50)
                        .enqueue(new RequestStatusCallback<>("REQUEST_GET_SHARED_TOPICS",
                                repository.viewState, repository.stateLiveData, topicsData));
            }
        } else {
            topicsData = null;
        }
        if (topicsData != null) {
            topicsData.observe(this, new SharedTopicsObserver(this));
        }
    }

    /**
     * Builds a new adapter on each call. The fields group is added only when the viewer has at
     * least one SHARED or NONE field; fields with any other status are left out. The topics group
     * is added whenever sharedTopics is non-null, even if it is empty. So with both groups present
     * the topics are at index 1, and with topics alone they are at index 0.
     */
    public final void buildSharedList() {
        ArrayList<BaseContactSharedModel> groups = new ArrayList<>();
        Contact viewer = viewModel.model.getViewer();
        if (viewer != null && viewer.getProfileFieldValues() != null) {
            List<UserProfileFieldValue> sharedValues = sharedViewModel.filterProfileFieldValues(viewer.getProfileFieldValues(),
                    UserProfileFieldSharedStatusEnum.SHARED);
            ArrayList<BaseSharedContactChild> fields = new ArrayList<>();
            for (UserProfileFieldValue value : sharedValues) {
                UserProfileFieldConfigModel config = sharedViewModel.getFieldConfig(viewer, value);
                String fieldValue = sharedViewModel.getFieldValue(viewer, config);
                fields.add(new BaseSharedContactChild(config, fieldValue, UserProfileFieldSharedStatusEnum.SHARED));
            }
            for (UserProfileFieldValue value : sharedViewModel.filterProfileFieldValues(viewer.getProfileFieldValues(),
                    UserProfileFieldSharedStatusEnum.NONE)) {
                UserProfileFieldConfigModel config = sharedViewModel.getFieldConfig(viewer, value);
                String fieldValue = sharedViewModel.getFieldValue(viewer, config);
                fields.add(new BaseSharedContactChild(config, fieldValue, UserProfileFieldSharedStatusEnum.NONE));
            }
            if (fields.size() > 0) {
                groups.add(new BaseContactSharedModel(getString(R.string.contacts_private_fields), fields));
            }
        }
        if (sharedViewModel.sharedTopics != null) {
            ArrayList<BaseSharedContactChild> topics = new ArrayList<>();
            for (CommunityTopicModel topic : sharedViewModel.sharedTopics) {
                topics.add(new BaseSharedContactChild(topic));
            }
            CommunityConfig collaborateConfig = viewModel.model.getCollaborateConfig();
            String title = getString(R.string.contacts_shared_topics);
            if (collaborateConfig != null) {
                // Case-insensitive, so a title such as "Shared Topics" with the plural branding
                // "Projects" becomes "Shared Projects".
                title = title.replaceAll("(?i)topics", collaborateConfig.getTopicBrandingPlural());
            }
            groups.add(new BaseContactSharedModel(title, topics));
        }
        adapter = new SharedContactExpandableAdapter(requireActivity(), groups, this);
        binding.expandableList.setAdapter(adapter);
        // Group 0 is always expanded.
        binding.expandableList.expandGroup(0);
        binding.expandableList.setSelectedGroup(0);
        // Restores the first visible row that the scroll listener below saves, so a rebuild keeps
        // the list where the user left it.
        binding.expandableList.setSelection(sharedViewModel.scrollPosition);
        binding.expandableList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                sharedViewModel.scrollPosition = firstVisibleItem;
                // Asks for the next page once the last visible row reaches the end of the list,
                // using the topics group's child count as the offset.
                // With 50 rows and 10 visible, this fires at firstVisibleItem 40.
                if (!sharedViewModel.loadingTopics && sharedViewModel.hasMoreTopics
                        && totalItemCount - visibleItemCount <= firstVisibleItem) {
                    // The topics group is added last whenever it exists, so its index is the group
                    // count less one.
                    int topicsGroup = sharedViewModel.sharedTopics != null ? adapter.getGroupCount() - 1 : -1;
                    int loadedTopics = topicsGroup >= 0 ? adapter.getChildrenCount(topicsGroup) : 0;
                    sharedViewModel.loadingTopics = true;
                    loadSharedTopics(loadedTopics);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        // The empty view shows only when no group was built and no topics page is pending, so it
        // stays hidden while the first page loads.
        if (adapter.getGroupCount() == 0 && !sharedViewModel.loadingTopics) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
