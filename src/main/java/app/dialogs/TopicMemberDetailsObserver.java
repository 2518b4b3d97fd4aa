/*
 * Second step of loading topic members. The detailed users are wrapped in selection models, each
 * marked selected when its id is in the view model's selectedIds. They are appended to the
 * adapter, the list is refreshed and the loading flag is cleared. The flipper switches to child 0
 * on every result, including a null or empty one.
 */
package app.dialogs;

import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class TopicMemberDetailsObserver implements androidx.lifecycle.Observer {
   public final TopicMemberSelectFragment fragment;

   @Override
   public final void onChanged(Object value) {
      TopicMemberSelectFragment fragment = this.fragment;
      CommunityUserListModel model = (CommunityUserListModel) value;
      List<CommunityUserHashModel> users = model != null ? model.getUsers() : null;
      // A null model or an empty list adds nothing and leaves the loading flag as it was.
      if (users != null && users.size() > 0) {
         ArrayList<BaseSelectCommunityMemberModel> members = new ArrayList<>();
         for (CommunityUserHashModel user : users) {
            CommunityUserModel data = user.getData();
            HashSet<Integer> selectedIds = fragment.viewModel.selectedIds;
            // A null set means no member is selected. The boxed Integer matches the set's Integer
            // elements, so for ids {4, 9}, user 9 is selected.
            boolean selected = selectedIds != null && selectedIds.contains(Integer.valueOf(user.getId()));
            members.add(new BaseSelectCommunityMemberModel(data, selected));
         }
         // Appends instead of replacing, so each later page of results adds to the members already
         // shown.
         fragment.adapter.members.addAll(members);
         fragment.adapter.notifyDataSetChanged();
         fragment.viewModel.loading = false;
      }
      // Showing child 0 here also applies when no members came back.
      fragment.binding.viewFlipper.setDisplayedChild(0);
   }

   public TopicMemberDetailsObserver(TopicMemberSelectFragment fragment) {
      this.fragment = fragment;
   }
}
