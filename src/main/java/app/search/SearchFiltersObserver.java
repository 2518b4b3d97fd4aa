/*
 * When a LibrarySummary arrives, stores it as the search view model's libraryEntry and then calls
 * loadResults(0). The entry is in place before the reload starts.
 */
package app.search;

import com.solvoto.devel.database.model.LibrarySummary;

public final class SearchFiltersObserver implements androidx.lifecycle.Observer {
    public final SearchResultsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SearchResultsFragment searchResultsFragment = this.fragment;
        LibrarySummary librarySummary = (LibrarySummary) obj;
        searchResultsFragment.searchViewModel.libraryEntry = librarySummary;
        searchResultsFragment.loadResults(0);
    }

    public SearchFiltersObserver(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }
}
