/*
 * Runnable that asks the search result builder behind the callback to build a result with null
 * input.
 */
package app.viewmodel;

import app.search.SearchResultBuilder;

public final class UnlabeledResultTask implements Runnable {
    public final SearchResultViewModel.Callback callback;

    public UnlabeledResultTask(SearchResultViewModel.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only a SearchResultBuilder works here; any other Callback implementation fails with
        // ClassCastException.
        final SearchResultBuilder searchResultBuilder = (SearchResultBuilder) this.callback;
        searchResultBuilder.buildResult(null);
    }
}
