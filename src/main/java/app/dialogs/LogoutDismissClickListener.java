package app.dialogs;

import android.view.View;

/**
 * Any click calls the fragment's dismiss(); the view is not inspected.
 */
public final class LogoutDismissClickListener implements View.OnClickListener {
  public final LibraryOptionsFragment fragment;

  public LogoutDismissClickListener(LibraryOptionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.dismiss();
  }
}
