/*
 * Holds the LibraryShelfAdapter for click callbacks from shelf group rows; it declares no methods
 * of its own.
 */
package app.ui.adapter;

import ui.library.home.GroupViewHolder;

public final class ShelfGroupClickListener implements GroupViewHolder.GroupClickListener {

    public final LibraryShelfAdapter presenter;

    public ShelfGroupClickListener(final LibraryShelfAdapter presenter) {
        this.presenter = presenter;
    }
}
