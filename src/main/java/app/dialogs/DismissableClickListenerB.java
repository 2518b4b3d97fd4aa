package app.dialogs;

import android.view.View;

/**
 * Any click calls the AudioRequestedFragment's dismiss(); the view is ignored.
 */
public final class DismissableClickListenerB implements View.OnClickListener {
  public final AudioRequestedFragment fragment;

  public DismissableClickListenerB(AudioRequestedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.dismiss();
  }
}
