/*
 * Keeps a reference to the contents fragment for BookContentViewModel's loading callback; it
 * declares no methods of its own.
 */
package app.book.callbacks;

import app.viewmodel.BookContentViewModel;

public final class ContentsLoadCallback implements BookContentViewModel.Callback {

    public final BookContentsFragment fragment;

    public ContentsLoadCallback(BookContentsFragment fragment) {
        this.fragment = fragment;
    }
}
