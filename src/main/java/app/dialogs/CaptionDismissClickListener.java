package app.dialogs;

import android.view.View;

/**
 * Any click calls the LanguageListDialogFragment's dismiss(); the view is ignored.
 */
public final class CaptionDismissClickListener implements View.OnClickListener {
  public final LanguageListDialogFragment fragment;

  public CaptionDismissClickListener(LanguageListDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.dismiss();
  }
}
