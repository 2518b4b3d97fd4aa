/*
 * Opens the folder popup menu when its view is clicked: the menu is inflated into a MenuBuilder,
 * anchored on the fragment's second field through MenuPopupHelper, and picks are routed to
 * FolderMenuItemListener.
 */
package app.community.topic;

import android.content.Context;
import android.view.MenuInflater;
import android.view.View;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class FolderMenuClickListener implements View.OnClickListener {
  public final CommunityCreateTopicActivity.CreateTopicFragment fragment;

  public FolderMenuClickListener(CommunityCreateTopicActivity.CreateTopicFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    Context wrapper = fragment.requireContext();
    MenuBuilder popup = new MenuBuilder(wrapper);
    MenuInflater inflater = new MenuInflater(fragment.requireContext());
    inflater.inflate(R.menu.popup_select_folder, popup);
    // Anchoring on secondField places the popup at the field that shows the chosen folder name.
    MenuPopupHelper helper = new MenuPopupHelper(fragment.requireContext(), popup, fragment.binding.secondField);
    // Forces the icons declared in the menu resource to appear in the popup.
    helper.setForceShowIcon(true);
    // Each click builds a new MenuBuilder, so the item callback has to be attached again every
    // time.
    popup.setCallback(new FolderMenuItemListener(this.fragment));
    helper.show();
  }
}
