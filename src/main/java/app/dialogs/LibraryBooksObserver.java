/*
 * Flattens every shelf of a library summary into one book list for the book-selection dialog. A
 * non-empty list is stored on the dialog's view model, the flipper switches to child 0, and the
 * books are shown. A null summary or shelves with no books switch the flipper to child 1.
 */
package app.dialogs;

import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.library.LibraryShelfSummaryModel;

import java.util.ArrayList;

public final class LibraryBooksObserver implements androidx.lifecycle.Observer {
   public final SelectBooksDialogFragment fragment;

   @Override
   public final void onChanged(Object value) {
      SelectBooksDialogFragment fragment = this.fragment;
      LibrarySummary summary = (LibrarySummary) value;
      ArrayList<LibraryBookSummaryModel> books = new ArrayList<>();
      if (summary != null) {
         for (LibraryShelfSummaryModel shelf : summary.getShelves()) {
            books.addAll(shelf.getBooks());
         }
      }
      // In the empty case the view model keeps whatever book list it held before.
      if (books.size() > 0) {
         fragment.viewModel.books = books;
         fragment.binding.flipper.setDisplayedChild(0);
         fragment.showBooks(books);
      } else {
         fragment.binding.flipper.setDisplayedChild(1);
      }
   }

   public LibraryBooksObserver(SelectBooksDialogFragment fragment) {
      this.fragment = fragment;
   }
}
