/*
 * Runnable that hands a prepared SpannableStringBuilder to the callback's buildResult. The
 * callback must be a SearchResultBuilder or the cast throws; ClearSpannableTask makes the same
 * call with null.
 */
package app.viewmodel;

import android.text.SpannableStringBuilder;

import app.search.SearchResultBuilder;

public final class SpannableDisplayTask implements Runnable {
    public final SearchResultViewModel.Callback callback;
    public final SpannableStringBuilder text;

    public SpannableDisplayTask(SearchResultViewModel.Callback callback,
                                SpannableStringBuilder spannableStringBuilder) {
        this.callback = callback;
        this.text = spannableStringBuilder;
    }

    @Override
    public final void run() {
        SearchResultViewModel.Callback callback = this.callback;
        SpannableStringBuilder text = this.text;
        ((SearchResultBuilder) callback).buildResult(text);
    }
}
