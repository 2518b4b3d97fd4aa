/*
 * Holds the LibraryShelfAdapter for click callbacks from shelf child rows; it declares no methods
 * of its own.
 */
package app.ui.adapter;

import ui.library.home.ChildViewHolder;

public final class ShelfChildClickListener implements ChildViewHolder.ChildClickListener {

    public final LibraryShelfAdapter presenter;

    public ShelfChildClickListener(final LibraryShelfAdapter presenter) {
        this.presenter = presenter;
    }
}
