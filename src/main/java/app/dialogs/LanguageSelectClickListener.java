/*
 * Sends the caption language chosen in CaptionLanguageDialogFragment to its target fragment under
 * the extra extra_language, by calling its onActivityResult directly with the request code the
 * dialog was given; the dialog is dismissed either way.
 */
package app.dialogs;

import android.content.Intent;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;

public final class LanguageSelectClickListener implements View.OnClickListener {
  public final CaptionLanguageDialogFragment fragment;

  public LanguageSelectClickListener(CaptionLanguageDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    CaptionLanguageDialogFragment fragment = this.fragment;
    BaseSelectionModel model = fragment.adapter.getSelectedItem();
    // A null selected item means nothing was chosen, so the target gets no result at all, not even
    // a cancel code.
    if (model != null) {
      Intent intent = new Intent();
      intent.putExtra("extra_language", model.getText());
      // -1 is RESULT_OK
      fragment.getTargetFragment().onActivityResult(fragment.getTargetRequestCode(), -1, intent);
    }
    fragment.dismiss();
  }
}
