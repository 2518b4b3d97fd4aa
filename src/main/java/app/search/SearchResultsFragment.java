/*
 * Shows search results a page at a time in a RecyclerView and loads more pages as the user
 * scrolls. The filters for each request come from the chips in an activity-scoped filter view
 * model, so the chips outlive this fragment. The code needs initViews to run before initData,
 * because initData and the scroll listener use the view models that initViews fetches. loadResults
 * posts the request body as JSON, and the response comes back through a new LiveData watched by
 * SearchResultsObserver. The status LiveData are watched by SearchStatusObserver, and the library
 * summaries by SearchFiltersObserver.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.request.SearchRequestModel;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.ui.SearchFilterChipModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.request.RequestStatusCallback;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.SearchResultsFragmentBinding;
import e.j.a.session.SessionManager;
import app.storage.ListDiffCallback;
import app.ui.adapter.SearchResultAdapter;
import app.viewmodel.SearchFilterViewModel;
import app.viewmodel.SearchResultViewModel;

import java.nio.charset.Charset;
import java.util.ArrayList;

import okhttp3.RequestBody;

public class SearchResultsFragment extends BaseFragment implements SearchResultAdapter.SearchResultClickListener {

    public SearchResultsFragmentBinding binding;

    public SearchResultViewModel searchViewModel;
    public SearchFilterViewModel sharedViewModel;
    public SearchResultAdapter adapter;

    /**
     * Requests up to 20 results starting at offset. An offset of 0 is a fresh search, so the
     * stored results and the adapter's rows are cleared first.
     */
    public final void loadResults(int offset) {
        if (offset == 0) {
            searchViewModel.results.clear();
            if (adapter != null) {
                ArrayList items = new ArrayList<>();
                // Diffing the current items against an empty list sends removals for every row to
                // the adapter. Swapping in the empty list afterwards lets later diffs start from
                // nothing.
                androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(items, adapter.items)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
                adapter.items = items;
            }
        }
        SearchRequestModel request = new SearchRequestModel();
        request.setOffset(offset);
        // The scroll listener passes the adapter's item count as the offset, so after two full
        // pages the next request asks from offset 40.
        request.setLimit(20);
        ArrayList<SearchFilterModel> filters = new ArrayList<>();
        // Each chip's query and type id are copied into a new filter model. With no chips, the
        // request carries an empty filter list.
        for (SearchFilterChipModel item : sharedViewModel.chips) {
            SearchFilterModel filterModel = new SearchFilterModel();
            filterModel.setFilterQuery(item.getModel().getFilterQuery());
            filterModel.setFilterTypeId(item.getModel().getFilterTypeId());
            filters.add(filterModel);
        }
        request.setQueryFilters(filters);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        androidx.lifecycle.MutableLiveData results = null;
        // Without a session no request is sent and results stays null, so no observer is attached.
        if (session != null) {
            String json = KnowledgeApp.gson.toJson(request);
            okhttp3.MediaType mediaType = okhttp3.MediaType.get("application/json");
            // the body is encoded with the media type's charset, or UTF-8 when it declares none
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            // For "application/json" no charset is declared, so the type becomes
            // "application/json; charset=utf-8" and the UTF-8 default is kept.
            if (mediaType != null) {
                Charset mediaCharset = mediaType.charset(null);
                if (mediaCharset == null) {
                    mediaType = okhttp3.MediaType.get(mediaType + "; charset=utf-8");
                } else {
                    charset = mediaCharset;
                }
            }
            byte[] bytes = json.getBytes(charset);
            int length = bytes.length;
            okhttp3.internal.Util.checkOffsetAndCount(bytes.length, 0, length);
            RequestBody body = RequestBody.create(mediaType, bytes, 0, length);
            BaseViewModel statusManager = searchViewModel.searchRepository;
            results = new androidx.lifecycle.MutableLiveData<>();
            KnowledgeApp.apiService.search(body).enqueue(new RequestStatusCallback<>("REQUEST_SEARCH",
                    statusManager.viewState, statusManager.stateLiveData, results));
        }
        if (results != null) {
            // Each page request gets its own observer, tied to this fragment's lifecycle.
            results.observe(this, new SearchResultsObserver(this));
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = (SearchResultsFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.search_results_fragment, container, false
        );
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        sharedViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(SearchFilterViewModel.class);
        // The results view model is scoped to this fragment, while the filter view model above is
        // shared through the activity.
        searchViewModel = new androidx.lifecycle.ViewModelProvider(SearchResultsFragment.this).get(SearchResultViewModel.class);
        searchViewModel.filterLiveData.observe(SearchResultsFragment.this, new SearchStatusObserver(SearchResultsFragment.this));
        searchViewModel.resultLiveData.observe(SearchResultsFragment.this, new SearchStatusObserver(SearchResultsFragment.this));
    }

    @Override
    public void initData() {
        adapter = new SearchResultAdapter(SearchResultsFragment.this);
        // After each scroll, the first visible position is stored. The next page loads when the
        // rows not on screen number no more than that position. Example: 20 items, 8 rows shown
        // and first visible 12 gives 20 - 8 = 12 <= 12, which loads from offset 20.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = binding.recyclerView.getChildCount();
                final int pageSize = binding.recyclerView.getLayoutManager().getItemCount();
                searchViewModel.pageIndex = ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
                if (!searchViewModel.firstLoad && searchViewModel.hasMore) {
                    if ((pageSize - visibleItemCount) <= searchViewModel.pageIndex) {
                        loadResults(adapter.getItemCount());
                        // Setting firstLoad stops further scroll events from starting another load
                        // while this one is pending.
                        searchViewModel.firstLoad = true;
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Library summaries are only requested when a session exists.
        if (session != null) {
            searchViewModel.filterRepository.getLibrarySummaries(session.getUserId())
                    .observe(SearchResultsFragment.this, new SearchFiltersObserver(SearchResultsFragment.this));
        }
    }
}
