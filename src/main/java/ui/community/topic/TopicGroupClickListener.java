/*
 * Expands or collapses the topic group whose header was tapped in the pathway home fragment's
 * expandable list. Before toggling, it sets the view model's groupToggled flag to true, and
 * nothing here resets it.
 */
package ui.community.topic;

import android.view.View;
import android.widget.ExpandableListView;

import app.pathway.home.PathwayHomeFragment;
import app.ui.adapter.PathwayAdapter;

public final class TopicGroupClickListener implements View.OnClickListener {
    public final TopicGroupViewHolder holder;
    public final PathwayAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        TopicGroupViewHolder holder = this.holder;
        PathwayAdapter.Listener listener = this.listener;
        int groupPosition = holder.groupPosition;
        PathwayHomeFragment fragment = (PathwayHomeFragment) listener;
        fragment.viewModel.groupToggled = true;
        // The expanded state is read from the list itself, so each tap flips whatever state the
        // list currently shows.
        boolean groupExpanded = fragment.binding.listView.isGroupExpanded(groupPosition);
        ExpandableListView listView = fragment.binding.listView;
        if (groupExpanded) {
            listView.collapseGroup(groupPosition);
        } else {
            // The true argument asks ExpandableListView to animate the expansion.
            listView.expandGroup(groupPosition, true);
        }
    }

    public TopicGroupClickListener(TopicGroupViewHolder holder, PathwayAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
