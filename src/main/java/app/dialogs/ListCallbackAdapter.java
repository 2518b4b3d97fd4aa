package app.dialogs;

import app.viewmodel.LibraryHomeViewModel;

import java.util.List;

/**
 * Keeps the library options fragment and a list for a {@link LibraryHomeViewModel.Listener} callback.
 */
public final class ListCallbackAdapter implements LibraryHomeViewModel.Listener {
    public final List items;
    public final LibraryOptionsFragment owner;

    /**
     * Both references are kept as given; the list is not copied.
     */
    public ListCallbackAdapter(LibraryOptionsFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }
}
