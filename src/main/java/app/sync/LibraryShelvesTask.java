/*
 * Builds the library home screen from a LibrarySummary. Shelves that hold books become groups of a
 * LibraryShelfAdapter, which is set on the fragment's list, and every group is then expanded. The
 * empty view is shown when no group results. The task changes views directly, so it has to run on
 * the thread that owns them, and it does nothing once the fragment has no context.
 */
package app.sync;

import android.content.Context;
import android.view.View;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.library.LibraryShelfSummaryModel;
import com.solvoto.devel.model.ui.BaseLibraryShelfModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.adapter.LibraryShelfAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LibraryShelvesTask implements Runnable {
    public final LibraryApiService.LibraryCallback fragment;
    public final LibrarySummary summary;

    public LibraryShelvesTask(LibraryApiService.LibraryCallback fragment, LibrarySummary summary) {
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public void run() {
        LibraryApiService.LibraryCallback fragment = this.fragment;
        LibrarySummary summary = this.summary;

        // The callback must be a LibraryHomeFragment; any other implementation makes this cast
        // throw ClassCastException.
        LibraryHomeActivity.LibraryHomeFragment homeFragment = (LibraryHomeActivity.LibraryHomeFragment) fragment;

        if (homeFragment.getContext() != null) {
            if (summary != null
                    && summary.getShelves() != null
                    && summary.getShelves().size() > 0) {

                // requireContext cannot throw here, because getContext was just found non-null.
                Context context = homeFragment.requireContext();

                ArrayList<BaseLibraryShelfModel> listDataHeader = new ArrayList<>();
                for (LibraryShelfSummaryModel shelf : summary.getShelves()) {
                    // Shelves that have no books are left out. If every shelf is empty, the list
                    // shows no groups and the empty view is shown.
                    if (shelf.getBooks() != null && shelf.getBooks().size() > 0) {
                        // A shelf with id 0 takes its title from the general shelf string
                        // resource; any other id uses the shelf's own title.
                        String shelfTitle = (shelf.getId() == 0)
                                ? homeFragment.getString(R.string.general_shelf_title) : shelf.getTitle();
                        List<LibraryBookSummaryModel> bookList = shelf.getBooks();
                        listDataHeader.add(new BaseLibraryShelfModel(shelfTitle, bookList));
                    }
                }

                LibraryShelfAdapter adapter = new LibraryShelfAdapter(context, listDataHeader, homeFragment);
                // The adapter is stored on the fragment before the loop below, because that loop
                // reads the group count through this field.
                homeFragment.listAdapter = adapter;
                homeFragment.binding
                        .list
                        .setAdapter(adapter);

                for (int i=0; i<homeFragment.listAdapter.getGroupCount(); i++) {
                    homeFragment.binding
                            .list
                            .expandGroup(i);
                }

                // This code only ever makes the empty view visible; nothing here hides it when
                // groups exist.
                if (listDataHeader.isEmpty()) {
                    homeFragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                // Shown here when summary is null or has no shelves at all.
                homeFragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
