/*
 * Handles a tap on one saved filter in the recent-search list by turning it into a text filter on
 * the search screen. The holder supplies the search-history listener, the filter supplies the
 * query text and its type id, and both go to SearchActivity.addTextFilter.
 */
package app.ui.adapter;

import android.view.View;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.search.SearchFilterModel;

import app.search.SearchHistoryFragment;

public final class SearchFilterClickListener implements View.OnClickListener {
    public final RecentSearchAdapter.RecentSearchHolder holder;
    public final SearchFilterModel filter;

    public SearchFilterClickListener(RecentSearchAdapter.RecentSearchHolder holder, SearchFilterModel filter) {
        this.holder = holder;
        this.filter = filter;
    }

    @Override
    public final void onClick(View view) {
        RecentSearchAdapter.RecentSearchHolder _holder = holder;
        SearchFilterModel _filter = filter;
        // This listener must be a SearchHistoryFragment attached to a SearchActivity. Otherwise
        // the casts below fail, and requireActivity throws IllegalStateException when the fragment
        // is detached.
        SearchHistoryAdapter.SearchHistoryListener listener = _holder.listener;
        // toString is used because getFilterQuery does not return the String that addTextFilter
        // takes.
        String query = _filter.getFilterQuery().toString();
        int filterTypeId = _filter.getFilterTypeId();
        ((SearchActivity)((SearchHistoryFragment)listener).requireActivity()).addTextFilter(query, filterTypeId);
    }
}
