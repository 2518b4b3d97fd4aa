/*
 * Opens the message screen for the topic row that was tapped. The holder's group and child
 * positions pick the topic from the fragment's adapter, and the topic's id goes into the intent
 * with the fragment's book and community ids. The listener must be the pathway home fragment,
 * since it is cast.
 */
package ui.community.topic;

import android.view.View;

import com.solvoto.devel.activity.pathway.author.PathwayMessageControllerActivity;
import com.solvoto.devel.model.community.CommunityTopicModel;

import app.pathway.home.PathwayHomeFragment;
import app.ui.adapter.PathwayAdapter;
import app.util.AppUtilsKt;

public final class TopicChildClickListener implements View.OnClickListener {
    public final TopicChildViewHolder holder;
    public final PathwayAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        TopicChildViewHolder holder = this.holder;
        PathwayAdapter.Listener listener = this.listener;
        // The positions are read when the tap arrives, so they reflect whatever the holder was
        // last bound with.
        int groupPosition = holder.groupPosition;
        int childPosition = holder.childPosition;
        PathwayHomeFragment fragment = (PathwayHomeFragment) listener;
        CommunityTopicModel item = fragment.adapter.getChild(groupPosition, childPosition);
        fragment.startActivity(PathwayMessageControllerActivity.createIntent(fragment.requireContext(), fragment.bookId, fragment.communityId, item.getId()));
        // This is called right after startActivity so that the forward transition applies to the
        // activity that was just started.
        AppUtilsKt.overridePendingTransitionForward(fragment.requireActivity());
    }

    public TopicChildClickListener(TopicChildViewHolder holder, PathwayAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
