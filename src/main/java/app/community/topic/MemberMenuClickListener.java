package app.community.topic;

import android.content.Context;
import android.view.MenuInflater;
import android.view.View;

import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import d.b.h.i.g_2;
import d.b.h.i.l_2;

/**
 * Same flow as FolderMenuClickListener but for members. It inflates R.menu.popup_select_members
 * and routes picks to MemberMenuItemListener, which either sets entityIds or opens the member
 * picker.
 */
public final class MemberMenuClickListener implements View.OnClickListener {
  public final CommunityCreateTopicActivity.CreateTopicFragment fragment;

  public MemberMenuClickListener(CommunityCreateTopicActivity.CreateTopicFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    Context wrapper = fragment.requireContext();
    g_2 popup = new g_2(wrapper);
    MenuInflater inflater = new MenuInflater(fragment.requireContext());
    inflater.inflate(R.menu.popup_select_members, popup);
    l_2 helper = new l_2(fragment.requireContext(), popup, fragment.binding.membersText);
    helper.d(true);
    popup.e = new MemberMenuItemListener(this.fragment);
    helper.f();
  }
}
