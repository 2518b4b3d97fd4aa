/*
 * Turns each book id checked in the book-selection dialog into a book-id search filter on the
 * search screen, then dismisses the dialog. The dialog's listener is cast to SearchCallback to
 * reach the activity, so any other listener type throws a ClassCastException. A filter is added
 * only when the search view model reports it as new. Its chip text is the book's title, found by
 * scanning the library entry's shelves. When the dialog has no listener, nothing is added, but the
 * dialog still closes.
 */
package app.dialogs;

import android.view.View;

import app.search.SearchCallback;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.library.LibraryShelfSummaryModel;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.search.SearchFilterTypeEnum;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import java.util.ArrayList;

public final class ApplyBookFilterClickListener implements View.OnClickListener {
   public final SelectBooksDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      SelectBooksDialogFragment fragment = this.fragment;
      SelectBooksDialogFragment.BookSelectListener listener = fragment.listener;
      if (listener != null) {
         // The selected ids are copied into a list first, and the loop runs in the order that list
         // holds them.
         ArrayList<Integer> bookIds = new ArrayList<>(fragment.viewModel.selectedIds);
         SearchActivity activity = ((SearchCallback) listener).activity;
         for (Integer bookId : bookIds) {
            SearchFilterModel filter = new SearchFilterModel();
            filter.setFilterTypeId(SearchFilterTypeEnum.BOOK_ID.getId());
            filter.setFilterQuery(bookId);
            // Filters the view model does not report as new get no chip, so applying an already
            // filtered book adds nothing.
            if (activity.viewModel.isNewFilter(filter)) {
               SearchFilterChipModel.Builder builder = new SearchFilterChipModel.Builder(filter);
               int id = bookId;
               // look up the book's title in the library's shelves
               String title = "";
               // The labeled break leaves both loops at the first book whose id matches. If no
               // shelf holds the id, the chip gets empty text.
               search:
               for (LibraryShelfSummaryModel shelf : activity.viewModel.libraryEntry.getShelves()) {
                  for (LibraryBookSummaryModel book : shelf.getBooks()) {
                     if (book.getId() == id) {
                        title = book.getTitle();
                        break search;
                     }
                  }
               }
               activity.addFilterChip(builder.setText(title).build());
               // Runs once for each chip added, so with no new filters the filter fragment is not
               // shown.
               activity.showFilterFragment();
            }
         }
      }
      // dismisses the dialog
      fragment.dismiss();
   }

   public ApplyBookFilterClickListener(SelectBooksDialogFragment fragment) {
      this.fragment = fragment;
   }
}
