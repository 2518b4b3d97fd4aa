/*
 * Shows a community's topics in an expandable list with a search field. Pages of 50 are requested
 * on resume and again when scrolling nears the end; HomeTopicsObserver appends each page and calls
 * setupList. Typing runs a server-side search, and TopicSearchObserver writes its result into the
 * view model's pending topics. While that list is non-empty, it is shown instead of the paged
 * topics.
 */
package app.pathway.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.ui.BasePathwayModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.databinding.PathwayHomeFragmentBinding;
import app.request.RequestStatusCallback;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.sync.CommunityRepository;
import app.ui.adapter.PathwayAdapter;
import app.viewmodel.CommunityTopicListViewModel;

import java.util.ArrayList;

// Lists the community's topics, loading further pages while scrolling
public class PathwayHomeFragment extends BaseFragment implements PathwayAdapter.Listener
{
    /**
     * Both are read from the arguments in onCreate, and a missing key reads as 0. communityId
     * selects which topics are paged and searched; bookId only feeds event recording.
     */
    public int bookId;
    public int communityId;
    public PathwayAdapter adapter;
    public RequestStatusTracker loadState;
    public PathwayHomeFragmentBinding binding;
    public CommunityTopicListViewModel viewModel;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.pathway_home_fragment, container, false);
        return binding.getRoot();
    }

    @Override public void initViews()
    {
        // Scoped to this fragment, so the topics, the paging flags and the scroll position survive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(CommunityTopicListViewModel.class);
        viewModel.topicState.observe(this, new HomeStateObserver(this));
        viewModel.topicDetails.observe(this, new HomeStateObserver(this));
    }

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bookId = getArguments().getInt("book_id");
        communityId = getArguments().getInt("community_id");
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
        // Each resume reloads from offset 0, which first clears the accumulated topics, so the
        // screen returns to a fresh first page.
        loadTopics(0);
        EventRecorder.getInstance().scheduleRecord(bookId, "LIST_VIEW", 15);
    }

    @Override public void initData()
    {
        binding.searchField.setOnFocusChangeListener(new FocusHighlightListener(PathwayHomeFragment.this));
        binding.searchField.addTextChangedListener(searchWatcher);
    }

    /**
     * Rebuilds the adapter on every call with a single group titled with the "all" string. Its
     * children are the pending search results when there are any, and the paged topics otherwise.
     */
    public final void setupList()
    {
        ArrayList<BasePathwayModel> models = new ArrayList<>();
        if (viewModel.pendingTopics.size() > 0)
        {
            models.add(new BasePathwayModel(getString(R.string.pathway_all), viewModel.pendingTopics));
        }
        else
        {
            models.add(new BasePathwayModel(getString(R.string.pathway_all), viewModel.topics));
        }
        adapter = new PathwayAdapter(requireContext(), models, this);
        binding.listView.setAdapter(adapter);
        binding.listView.expandGroup(0);
        binding.listView.setSelectedGroup(0);
        // Restores the position saved by the scroll listener, so replacing the adapter does not
        // jump back to the top.
        binding.listView.setSelection(viewModel.scrollPosition);
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override public void onScroll(AbsListView view, int firstVisibleItem,
                                           int visibleItemCount, int totalItemCount)
            {
                viewModel.scrollPosition = firstVisibleItem;
                // Fires when the window reaches the last children. For example, with 50 children
                // and 10 visible rows, firstVisibleItem 40 satisfies 50 - 10 <= 40. The
                // loadingMore flag blocks repeat requests until HomeTopicsObserver clears it.
                if (!viewModel.loadingMore && viewModel.hasMoreTopics
                    && adapter.getChildrenCount(0) - visibleItemCount <= firstVisibleItem)
                {
                    viewModel.loadingMore = true;
                    loadTopics(viewModel.topics.size());
                }
            }
        });
    }

    public final void loadTopics(int offset)
    {
        if (offset == 0)
        {
            viewModel.topics.clear();
        }
        // The current topic count serves as the next offset because pages are appended. Each call
        // registers a new lifecycle-bound observer on the returned LiveData.
        viewModel.topicRepository.getTopicsList(communityId, offset, 50).observe(this,
            new HomeTopicsObserver(this));
    }

    /**
     * Searches after every edit, including an edit that empties the query. Each search gets its
     * own LiveData, and the previous one's observers are removed, so a late older response no
     * longer reaches the list.
     */
    public final TextWatcher searchWatcher = new TextWatcher()
    {
        private MutableLiveData<CommunityFoldersHashModel> searchResult;

        @Override public void beforeTextChanged(CharSequence s, int start, int before, int count) {}

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override public void afterTextChanged(Editable s)
        {
            CommunityTopicListViewModel viewModel = PathwayHomeFragment.this.viewModel;
            int communityId = PathwayHomeFragment.this.communityId;
            String query = s.toString();
            CommunityRepository repository = viewModel.topicRepository;
            MutableLiveData<CommunityFoldersHashModel> result = new MutableLiveData<>();
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            // Without a session no request is sent, and the new LiveData observed below receives
            // no value from this search.
            if (session != null)
            {
                KnowledgeApp.apiService.getUserTopicList(communityId, session.getUserId(), 0, 50, query)
                    .enqueue(new RequestStatusCallback<>("REQUEST_GET_TOPICS_LIST",
                        repository.viewState, repository.stateLiveData, result));
            }
            if (searchResult != null)
            {
                searchResult.removeObservers(PathwayHomeFragment.this.getViewLifecycleOwner());
            }
            searchResult = result;
            // Observed with the fragment's view as lifecycle owner; the observer keeps s and reads its
            // text only when the response arrives.
            result.observe(PathwayHomeFragment.this.getViewLifecycleOwner(), new TopicSearchObserver(PathwayHomeFragment.this, s));
        }
    };
}
