package app.dialogs;

import android.view.View;

/**
 * Any click calls the fragment's dismiss(); the clicked view is ignored.
 */
public final class DismissableClickListenerA implements View.OnClickListener {
  public final AudioRequestedFragment fragment;

  public DismissableClickListenerA(AudioRequestedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.dismiss();
  }
}
