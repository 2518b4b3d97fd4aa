package app.ui.adapter;

import app.ui.library.home.LibraryGroupHolder;

/**
 * Click listener for library group rows, holding the shelf adapter fixed at construction.
 */
public final class SharedContactFactory implements LibraryGroupHolder.GroupClickListener {

    public final LibraryShelfAdapter presenter;

    public SharedContactFactory(final LibraryShelfAdapter presenter) {
        this.presenter = presenter;
    }
}
