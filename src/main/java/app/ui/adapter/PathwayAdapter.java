/*
 * Feeds an expandable list in which each pathway model is a group and its topics are the children;
 * group and child ids come from model ids, and hasStableIds reports true. Views are recycled
 * through the convertView pattern: a holder is built once per inflated view, stored as its tag,
 * and given the current positions on every call. The listener is passed into each holder. Child
 * rows render the topic owner's name and an optional round avatar.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.ui.BasePathwayModel;
import com.solvoto.free_retrieve_prod_0000.R;

import ui.community.topic.TopicChildViewHolder;
import ui.community.topic.TopicGroupViewHolder;

import java.util.List;

public class PathwayAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * Held by reference, not copied, so edits made by the caller show up after the next
     * notifyDataSetChanged.
     */
    public List<BasePathwayModel> pathways;
    public Listener listener;

    public interface Listener {
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isChildSelectable for each item, and that method
        // returns false for every child.
        return false;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public PathwayAdapter(Context context2, List<BasePathwayModel> pathways2, Listener listener2) {
        this.context = context2;
        this.pathways = pathways2;
        this.listener = listener2;
    }

    @Override
    public int getGroupCount() {
        return this.pathways.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every pathway must return a non-null topics list, since the count and the child lookups
        // index into it without a check.
        return this.pathways.get(groupPosition).getTopics().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.pathways.get(groupPosition);
    }

    @Override
    public CommunityTopicModel getChild(int groupPosition, int childPosition) {
        return this.pathways.get(groupPosition).getTopics().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return this.pathways.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return this.pathways.get(groupPosition).getTopics().get(childPosition).getId();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TopicGroupViewHolder holder;
        if (convertView == null) {
            // The string is the value of Context.LAYOUT_INFLATER_SERVICE; the view is inflated
            // unattached so the list can add it itself.
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.pathway_group_item, parent, false);
            holder = new TopicGroupViewHolder(convertView, this.listener);
            convertView.setTag(holder);
        } else {
            holder = (TopicGroupViewHolder) convertView.getTag();
        }
        // Recycled views move between groups, so the position is rewritten on every call so the
        // holder's clicks report the right group.
        holder.groupPosition = groupPosition;
        BasePathwayModel item = this.pathways.get(groupPosition);
        holder.v.sectionText.setText(item.getTitle());
        // Expanded groups show a downward chevron and collapsed ones a leftward chevron.
        holder.v.image.setBackgroundResource(isExpanded ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_left);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String fullName;
        TopicChildViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.pathway_child_item, parent, false);
            holder = new TopicChildViewHolder(convertView, this.listener);
            convertView.setTag(holder);
        } else {
            holder = (TopicChildViewHolder) convertView.getTag();
        }
        holder.groupPosition = groupPosition;
        // Both positions are reset on each bind because the view may last have shown another
        // topic.
        holder.childPosition = childPosition;
        CommunityTopicModel item = getChild(groupPosition, childPosition);
        // Fall back to the full name, then to a placeholder with the owner's id
        if (TextUtils.isEmpty(item.getOwner().getData().getFirstName()) || TextUtils.isEmpty(item.getOwner().getData().getLastName())) {
            if (!TextUtils.isEmpty(item.getOwner().getData().getFullName())) {
                fullName = item.getOwner().getData().getFullName();
            } else {
                // For example, an owner with id 42 and no usable names gets the placeholder
                // resource formatted with "42".
                fullName = holder.itemView.getContext().getString(R.string.survey_user_no_name, new Object[]{Integer.toString(item.getOwner().getId())});
            }
            holder.v.titleText.setText(fullName);
        } else {
            // When both names are present they are formatted into the resource in first, last
            // order.
            holder.v.titleText.setText(holder.itemView.getContext().getString(R.string.community_topic_message_valid_username, new Object[]{item.getOwner().getData().getFirstName(), item.getOwner().getData().getLastName()}));
        }
        if (item.getOwner().getData().getProfilePicThumbnail() != null) {
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(item.getOwner().getData().getProfilePicThumbnail().getUrl()).circleCrop()).into(holder.v.iconView);
            holder.v.iconView.setVisibility(0);
        } else {
            holder.v.iconView.setVisibility(8);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // One layout per group and one per child, so any recycled view can be reused at any
        // position.
        return 0;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }
}
