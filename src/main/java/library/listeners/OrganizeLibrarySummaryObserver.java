/*
 * Turns a library summary into the flat row list of the organize-library screen. Each shelf yields
 * a header row and then one row per book, every row tagged with the shelf id; the new list is then
 * diffed against the adapter's old rows, swapped in and redrawn. A missing summary or shelf list
 * shows the empty view instead.
 */
package library.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.activity.library.OrganizeLibraryActivity;
import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.library.LibraryShelfSummaryModel;
import com.solvoto.devel.model.ui.BaseOrganizeLibraryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.storage.ListDiffCallback;

import java.util.ArrayList;
import java.util.List;

public final class OrganizeLibrarySummaryObserver implements Observer<LibrarySummary> {

    private final OrganizeLibraryActivity.OrganizeLibraryFragment activity;

    public OrganizeLibrarySummaryObserver(final OrganizeLibraryActivity.OrganizeLibraryFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final LibrarySummary librarySummary) {
        timber.log.Timber.d("onLibrarySummary", new Object[0]);
        if (librarySummary != null && librarySummary.getShelves() != null) {
            final List<BaseOrganizeLibraryModel> items = new ArrayList<>();
            for (final LibraryShelfSummaryModel shelf : librarySummary.getShelves()) {
                // Shelves with a null book list add no rows at all, not even a header.
                if (shelf.getBooks() == null) {
                    continue;
                }
                // An empty shelf gets no header and so vanishes; shelves 0 with two books, 7 with
                // none and 9 with one give: general header, two books, header 9, one book.
                if (shelf.getBooks().size() > 0) {
                    final BaseOrganizeLibraryModel shelfHeader;
                    // Shelf id 0 is labelled with the general shelf string instead of its own
                    // title.
                    if (shelf.getId() == 0) {
                        shelfHeader = new BaseOrganizeLibraryModel(
                                shelf.getId(),
                                activity.getString(R.string.general_shelf_title)
                        );
                    } else {
                        shelfHeader = new BaseOrganizeLibraryModel(
                                shelf.getId(),
                                shelf.getTitle()
                        );
                    }
                    items.add(shelfHeader);
                }
                for (final LibraryBookSummaryModel book : shelf.getBooks()) {
                    final BaseOrganizeLibraryModel item = new BaseOrganizeLibraryModel(
                            shelf.getId(),
                            book
                    );
                    items.add(item);
                }
            }
            // The diff runs before the adapter's list is replaced, while activity.adapter.items
            // still holds the old rows.
            DiffUtil.calculateDiff(new ListDiffCallback<>(items, activity.adapter.items))
                    .dispatchUpdatesTo(new AdapterListUpdateCallback(activity.adapter));
            activity.adapter.items = items;
            activity.adapter.notifyDataSetChanged();
        } else {
            // The adapter's rows are left untouched here, so any rows already shown stay.
            activity.binding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
