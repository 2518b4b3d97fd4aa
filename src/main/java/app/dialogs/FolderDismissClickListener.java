package app.dialogs;

import android.view.View;

/**
 * Any click calls dismiss() on the folder picker fragment; the view is ignored.
 */
public final class FolderDismissClickListener implements View.OnClickListener {
  public final CommunityFolderSelectFragment fragment;

  public FolderDismissClickListener(CommunityFolderSelectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    fragment.dismiss();
  }
}
