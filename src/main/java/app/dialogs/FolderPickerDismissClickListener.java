package app.dialogs;

import android.view.View;

/**
 * Any click calls dismiss() on the folder picker fragment; the view is ignored.
 */
public final class FolderPickerDismissClickListener implements View.OnClickListener {
  public final CommunityFolderSelectFragment fragment;

  public FolderPickerDismissClickListener(CommunityFolderSelectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.dismiss();
  }
}
