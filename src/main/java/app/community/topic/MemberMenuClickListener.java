/*
 * Opens the member popup menu when its view is clicked: the menu is inflated into a MenuBuilder
 * and anchored on the fragment's third field through MenuPopupHelper, with icons forced on, and
 * choices go to MemberMenuItemListener.
 */
package app.community.topic;

import android.content.Context;
import android.view.MenuInflater;
import android.view.View;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public final class MemberMenuClickListener implements View.OnClickListener {
  public final CommunityCreateTopicActivity.CreateTopicFragment fragment;

  public MemberMenuClickListener(CommunityCreateTopicActivity.CreateTopicFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    Context wrapper = fragment.requireContext();
    MenuBuilder popup = new MenuBuilder(wrapper);
    MenuInflater inflater = new MenuInflater(fragment.requireContext());
    inflater.inflate(R.menu.popup_select_members, popup);
    // Anchored on thirdField, the field that later shows which members were chosen.
    MenuPopupHelper helper = new MenuPopupHelper(fragment.requireContext(), popup, fragment.binding.thirdField);
    helper.setForceShowIcon(true);
    // Each click creates a new menu, so the callback is attached again every time.
    popup.setCallback(new MemberMenuItemListener(this.fragment));
    helper.show();
  }
}
