/*
 * Keeps the search activity as the listener for the book selection dialog; only the constructor is
 * defined here.
 */
package app.search;

import com.solvoto.devel.activity.search.SearchActivity;

import app.dialogs.SelectBooksDialogFragment;

public final class SearchCallback implements SelectBooksDialogFragment.BookSelectListener {
    public final SearchActivity activity;

    public SearchCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
