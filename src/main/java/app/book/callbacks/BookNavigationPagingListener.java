package app.book.callbacks;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;

import app.viewmodel.BookViewModel;

/**
 * Keeps a BookNavigationPagingActivity reference so it can serve as the
 * BookViewModel.BookNavigationListener; it declares no methods of its own.
 */
public final class BookNavigationPagingListener implements BookViewModel.BookNavigationListener {
  public final BookNavigationPagingActivity activity;

  public BookNavigationPagingListener(final BookNavigationPagingActivity activity) {
    this.activity = activity;
  }
}
