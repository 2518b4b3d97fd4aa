/*
 * Runnable that calls buildResult(null) on its callback. The callback must be a
 * SearchResultBuilder, or the cast throws ClassCastException.
 */
package app.viewmodel;

import app.search.SearchResultBuilder;

public final class CallbackNotifier implements Runnable {
    public final SearchResultViewModel.Callback callback;

    public CallbackNotifier(SearchResultViewModel.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((SearchResultBuilder) this.callback).buildResult(null);
    }
}
