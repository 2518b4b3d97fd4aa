/*
 * First step of loading topic members. The result's hasMore flag is stored, the distinct user ids
 * are collected in order, and they are joined with joinIds. The details for those ids are then
 * requested and handed to TopicMemberDetailsObserver. An empty or missing user list switches the
 * flipper to child 1 and requests nothing.
 */
package app.dialogs;

import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserListModel;

import app.util.AppUtilsKt;

import java.util.ArrayList;

public final class TopicMemberIdsObserver implements androidx.lifecycle.Observer {
   public final TopicMemberSelectFragment fragment;

   @Override
   public final void onChanged(Object value) {
      TopicMemberSelectFragment fragment = this.fragment;
      CommunityUserListModel model = (CommunityUserListModel) value;
      // The model is read without a null check, so a null emission throws here.
      fragment.viewModel.hasMore = model.isHasMore();
      if (model.getUsers() != null && model.getUsers().size() > 0) {
         // collect the distinct user ids and load their details
         ArrayList<Integer> userIds = new ArrayList<>();
         for (CommunityUserHashModel user : model.getUsers()) {
            // The int id is boxed for contains, so ids 7, 3, 7 give the list 7, 3.
            if (!userIds.contains(user.getId())) {
               userIds.add(Integer.valueOf(user.getId()));
            }
         }
         String ids = AppUtilsKt.joinIds(userIds);
         // Each emission starts a new details request with its own observer, owned by the
         // fragment.
         fragment.viewModel.repository.getTopicUsersByIds(fragment.communityId, fragment.topicId, ids, null).observe(fragment, new TopicMemberDetailsObserver(fragment));
      } else {
         fragment.binding.viewFlipper.setDisplayedChild(1);
      }
   }

   public TopicMemberIdsObserver(TopicMemberSelectFragment fragment) {
      this.fragment = fragment;
   }
}
