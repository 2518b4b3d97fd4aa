/*
 * Removes a shelf from the organize-library list once the user confirms. It collects the book rows
 * sharing the shelf's id, deletes the shelf row at the stored position, removes those book rows,
 * and reinserts them just after the general shelf header before marking the view model changed and
 * redrawing.
 */
package library.listeners;

import android.content.DialogInterface;

import com.solvoto.devel.activity.library.OrganizeLibraryActivity;
import com.solvoto.devel.model.ui.BaseOrganizeLibraryModel;

import java.util.ArrayList;
import java.util.List;

public final class RemoveShelfDialogListener implements DialogInterface.OnClickListener {

    private final OrganizeLibraryActivity.OrganizeLibraryFragment activity;
    /**
     * Index of the shelf row in adapter.items; it only points at the right row while the list is
     * unchanged since the menu was opened.
     */
    private final int position;

    public RemoveShelfDialogListener(
            final OrganizeLibraryActivity.OrganizeLibraryFragment activity,
            final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        /* collect the books of the removed shelf */
        final BaseOrganizeLibraryModel shelfModel
                = activity.adapter.items.get(position);
        final int shelfId = shelfModel.getShelfId();
        // Books are gathered before any removal, while position still points at the shelf row.
        final List<BaseOrganizeLibraryModel> books = new ArrayList<>();
        for (final BaseOrganizeLibraryModel item : activity.adapter.items) {
            if (item.getShelfId() == shelfId && item.getViewType() == 1) {
                books.add(item);
            }
        }
        // The shelf row goes first, by index, before the book removals shift the list.
        activity.adapter.items.remove(position);
        for (final BaseOrganizeLibraryModel book : books) {
            final int bookId = book.getId();
            BaseOrganizeLibraryModel bookItem = null;
            for (final BaseOrganizeLibraryModel item : activity.adapter.items) {
                // Rows are matched by id alone, and the last matching row in the list is the one
                // removed.
                if (item.getId() == bookId) {
                    bookItem = item;
                }
            }
            if (bookItem != null) {
                activity.adapter.items.remove(bookItem);
            }
        }
        /* insert books into general shelf */
        int generalShelfPosition = 0;
        // Headers have view type 0. If no general header is found, the books go in at index 1,
        // after whatever row is first, or at index 0 when no rows are left.
        for (final BaseOrganizeLibraryModel item : activity.adapter.items) {
            if (item.getShelfId() == 0 && item.getViewType() == 0) {
                generalShelfPosition = activity.adapter.items.indexOf(item);
                break;
            }
        }
        // Example: [general, A, shelf 5, B, C] with position 2 becomes [general, A] after the
        // removals and [general, B, C, A] after this insert; min keeps the index within the list
        // size.
        activity.adapter.items.addAll(
                Math.min(generalShelfPosition + 1, activity.adapter.items.size()), books);
        activity.viewModel.hasChanges = true;
        activity.adapter.notifyDataSetChanged();
    }
}
