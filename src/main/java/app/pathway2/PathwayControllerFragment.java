/*
 * Hosts one pathway topic: a collapsible tab header above a container for the collaborate,
 * attachments or settings child fragment. View setup observes the community's topics and request
 * statuses. When the first topic arrives after a successful topics request, the activity-scoped
 * view model opens the conversation. ControllerTabListener then builds the header and shows the
 * tab.
 */
package app.pathway2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.community.chat.TopicAttachmentsFragment;
import app.databinding.PathwayControllerFragmentBinding;
import app.pathway.PathwayCollaborateFragment;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.ui.adapter.TabExpandableAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.PathwayControllerViewModel;

public class PathwayControllerFragment extends BaseFragment implements
    TabExpandableAdapter.TabListener
{
    public static final int DEFAULT_TAB = 0;
    /**
     * Its topic is set by TopicListObserver and must exist before showTab or loadIfReady reads its
     * id.
     */
    public PathwayControllerViewModel topicViewModel;
    public BookTopicViewModel configViewModel;
    public PathwayControllerFragmentBinding binding;
    public RequestStatusTracker loadState;
    public TabExpandableAdapter tabAdapter;
    /**
     * 1 shows attachments, 2 settings, and 0 or any other value collaborate. It also indexes
     * pathway_tab_titles for the header.
     */
    public int selectedTab;
    public int bookId;
    public int communityId;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.pathway_controller_fragment, container, false);
        return binding.getRoot();
    }

    @Override public void initViews()
    {
        // Activity scope shares this view model with sibling fragments, while topicViewModel
        // belongs to this fragment alone.
        configViewModel = new ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
        topicViewModel = new ViewModelProvider(this).get(PathwayControllerViewModel.class);

        configViewModel.topicLiveData.observe(this, new ControllerStateObserver(this));
        configViewModel.featureLiveData.observe(this, new ControllerStateObserver(this));

        topicViewModel.topicDetails.observe(this, new ControllerStateObserver(this));
        topicViewModel.topicState.observe(this, new ControllerStateObserver(this));

        // Load topic details
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // The list is observed only with a session because the user id is part of the query. The
        // fetch below runs either way.
        LiveData topics = session != null
            ? topicViewModel.topicRepository.observeTopics(this.communityId, 0, session.getUserId()) : null;
        if (topics != null)
        {
            topics.observe(this, new TopicListObserver(this));
        }
        topicViewModel.topicRepository.getTopics(this.communityId, null);
    }

    /**
     * An expanded header collapses to its fixed centred width. A collapsed one expands with
     * animation and widens to the parent's full width.
     */
    @Override public void onGroupToggled()
    {
        timber.log.Timber.d("onTabExpanded", new Object[0]);
        if (binding.expandableList.isGroupExpanded(0))
        {
            // fixed width
            collapseTabList();
        }
        else
        {
            // MATCH_PARENT width
            binding.expandableList.expandGroup(0, true);
            binding.expandableList.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Fixes the header at 180 dp, converted by dpToPx, and centres it in the parent both ways.
     */
    public final void collapseTabList()
    {
        binding.expandableList.collapseGroup(0);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            (int)AppUtilsKt.dpToPx(requireContext(), 180f),
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        binding.expandableList.setLayoutParams(params);
    }

    @Override
    public void onChildSelected(int childPosition)
    {
        timber.log.Timber.d("childPosition", new Object[0]);
        // Reselecting the current tab does nothing, so its child fragment is not recreated.
        if (selectedTab != childPosition)
        {
            selectedTab = childPosition;
            showTab(childPosition);
            collapseTabList();
        }
    }

    public final void showTab(int position)
    {
        BaseFragment tabFragment;
        // Each call builds a new child fragment for the given position.
        switch (position)
        {
            case 1:
                tabFragment = TopicAttachmentsFragment.
                        newInstance(bookId, communityId, this.topicViewModel.topic.getId(), 15);
                break;
            case 2:
                tabFragment = PathwaySettingsFragment.newInstance(bookId, communityId, this.topicViewModel.topic.getId());
                break;
            default:
                tabFragment = PathwayCollaborateFragment.newInstance(bookId, communityId, this.topicViewModel.topic.getId());
                break;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops the previous tab fragment from the container. commit() runs the
        // transaction later, not immediately.
        transaction.replace(R.id.container, tabFragment);
        transaction.commit();

        // Update the list header to include current fragment name
        TabExpandableAdapter tabAdapter = this.tabAdapter;
        String[] titles = getResources().getStringArray(R.array.pathway_tab_titles);
        // The title follows selectedTab, not position; both callers set them equal first.
        tabAdapter.model = new BaseTabModel(titles[selectedTab], titles);
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Proceeds only when topicDetails reports REQUEST_GET_BOOK_ALL succeeded and topicState
     * reports REQUEST_GET_TOPIC succeeded. A missing entry counts as not ready. Both LiveData
     * values must already be set, since getValue() is dereferenced directly.
     */
    public final void loadIfReady()
    {
        // If relevant state data ready, update UI
        RequestStatus bookStatus = this.topicViewModel.topicDetails.
                getValue().statuses.get("REQUEST_GET_BOOK_ALL");
        RequestStatus topicStatus = this.topicViewModel.topicState.
                getValue().statuses.get("REQUEST_GET_TOPIC");

        if (bookStatus != null && bookStatus.isSuccess() &&
                topicStatus != null && topicStatus.isSuccess())
        {
            PathwayControllerViewModel topicViewModel = this.topicViewModel;
            topicViewModel.topicRepository.resetState();
            topicViewModel.dataRepository.resetState();
            configViewModel.openConversation(bookId, this.topicViewModel.topic.getId(), new ControllerTabListener(this));
        }
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        // Arguments are read before super.onCreate, and a missing key gives 0.
        bookId = getArguments().getInt("book_id", 0);
        communityId = getArguments().getInt("community_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        EventRecorder.getInstance().cancelScheduled();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        EventRecorder.getInstance().scheduleRecord(bookId, "VIEW", 15);
    }

}
