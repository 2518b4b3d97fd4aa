/*
 * Holds an AddBookPageActivity so it can serve as the AddBookPageViewModel.Callback; it declares
 * no methods of its own.
 */
package app.book.callbacks;

import com.solvoto.devel.activity.book.AddBookPageActivity;

import app.viewmodel.AddBookPageViewModel;

public final class AddBookPageListener implements AddBookPageViewModel.Callback {
  public final AddBookPageActivity activity;

  public AddBookPageListener(final AddBookPageActivity activity) {
    this.activity = activity;
  }
}
