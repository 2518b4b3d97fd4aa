/*
 * Runnable that clears the search result by calling buildResult with null on the callback, which
 * must be a SearchResultBuilder or the cast throws.
 */
package app.viewmodel;

import app.search.SearchResultBuilder;

public final class ClearSpannableTask implements Runnable {
    public final SearchResultViewModel.Callback callback;

    public ClearSpannableTask(SearchResultViewModel.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((SearchResultBuilder) this.callback).buildResult(null);
    }
}
