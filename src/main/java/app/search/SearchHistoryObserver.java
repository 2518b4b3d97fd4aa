/*
 * Rebuilds the search history list whenever the current search query changes. The list holds an
 * optional entry carrying the query's filters, followed by one fixed entry built from 1, and is
 * then pushed into the fragment's adapter.
 */
package app.search;

import com.solvoto.devel.model.search.SearchQueryModel;
import com.solvoto.devel.model.ui.BaseSearchHistoryModel;

import app.storage.ListDiffCallback;
import app.ui.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchHistoryObserver implements androidx.lifecycle.Observer {
    public final SearchHistoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SearchHistoryFragment searchHistoryFragment = this.fragment;
        SearchQueryModel searchQueryModel = (SearchQueryModel) obj;
        Objects.requireNonNull(searchHistoryFragment);
        ArrayList arrayList = new ArrayList<>();
        // A null or empty filter list adds no filter entry, so the list then holds only the fixed
        // entry.
        if (!(searchQueryModel.getFilters() == null || searchQueryModel.getFilters().size() <= 0)) {
            arrayList.add(new BaseSearchHistoryModel(searchQueryModel.getFilters()));
        }
        arrayList.add(new BaseSearchHistoryModel(1));
        SearchHistoryAdapter searchHistoryAdapter = searchHistoryFragment.adapter;
        // DiffUtil compares the new list with the adapter's current list and sends item-level
        // insert, remove and change events to the adapter, so the adapter's list must still be the
        // old one at this point.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(arrayList, searchHistoryAdapter.searchHistory)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(searchHistoryAdapter));
        searchHistoryAdapter.searchHistory = arrayList;
        searchHistoryFragment.adapter.notifyDataSetChanged();
    }

    public SearchHistoryObserver(SearchHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
