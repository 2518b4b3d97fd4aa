package app.ui.adapter;

import app.ui.library.home.LibraryChildHolder;

/**
 * Click listener for library child rows, holding the shelf adapter fixed at construction.
 */
public final class ProfileFieldFactory implements LibraryChildHolder.ChildClickListener {

    public final LibraryShelfAdapter presenter;

    public ProfileFieldFactory(final LibraryShelfAdapter presenter) {
        this.presenter = presenter;
    }
}
