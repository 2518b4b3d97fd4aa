/*
 * Backs an ExpandableListView where each group is a shared-contact model and each child is one of
 * that model's children. Group rows all use one layout with a chevron that shows the expanded
 * state. Child rows use the topic layout for view type 1 and the field layout for any other type.
 * Each inflated view stores its holder in the view tag, so recycled views skip inflation and only
 * rebind. Holders get their group and child positions on every bind, because a recycled view may
 * now stand for a different row.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solvoto.devel.model.ui.BaseContactSharedModel;
import com.solvoto.devel.model.ui.BaseSharedContactChild;
import com.solvoto.free_retrieve_prod_0000.R;

import ui.holders.contact.GroupHeaderViewHolder;
import ui.holders.contact.SharedChildViewHolder;
import ui.holders.contact.SharedFieldViewHolder;
import ui.holders.contact.TopicViewHolder;

import java.util.List;

public class SharedContactExpandableAdapter extends BaseExpandableListAdapter {

    public interface SharedContactListener {

    }

    public Context context;
    public List<BaseContactSharedModel> contacts;
    public SharedContactListener listener;

    public SharedContactExpandableAdapter(Context context, List<BaseContactSharedModel> headers, SharedContactListener listener) {
        this.context = context;
        this.contacts = headers;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return contacts.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty contact list and a null children list both give zero children. Because of that,
        // the list never asks for children of such a group.
        if (contacts.size() > 0) {
            if (contacts.get(groupPosition).getChildren() != null) {
                return contacts.get(groupPosition).getChildren().size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return contacts.get(groupPosition);
    }

    @Override
    public BaseSharedContactChild getChild(int groupPosition, int childPosition) {
        // Children are assumed non-null here. This holds for any position below getChildrenCount,
        // which is 0 when the children list is null.
        return contacts.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // An empty list reports id 0 instead of reading a missing group.
        if (contacts.size() > 0) {
            return contacts.get(groupPosition).getId();
        }
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return contacts.get(groupPosition).getChildren().get(childPosition).getId();
    }

    @Override
    public boolean hasStableIds() {
        // With stable ids, the group and child ids from the models must be unique and must stay
        // with the same item across data changes.
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHeaderViewHolder holder;
        // A null convertView means a fresh row: it is inflated and its holder is stored in the
        // tag. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.contact_shared_group_item, parent, false);
            holder = new GroupHeaderViewHolder(convertView, listener);
            convertView.setTag(holder);
        } else {
            holder = (GroupHeaderViewHolder) convertView.getTag();
        }
        // The position is set on each call because the same holder may be reused for another
        // group.
        holder.groupPosition = groupPosition;
        BaseContactSharedModel header = contacts.get(groupPosition);
        holder.itemBinding.textView.setText(header.getTitle());
        // The chevron points down when expanded and left when collapsed.
        holder.itemBinding.imageView.setBackgroundResource(isExpanded ?
                R.drawable.ic_chevron_down :
                R.drawable.ic_chevron_left);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        BaseSharedContactChild child = getChild(groupPosition, childPosition);
        // Only topic children, view type 1, can be selected; field rows cannot.
        return child.getViewType() == 1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        SharedChildViewHolder viewHolder;
        // The type picks a layout only when inflating. The list recycles views by the value from
        // getChildType, so a reused view already has the layout that matches this type.
        int viewType = getChildType(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            switch (viewType) {
                case 1:
                    convertView = inflater.inflate(R.layout.contact_shared_topic_item, parent, false);
                    viewHolder = new TopicViewHolder(convertView, listener);
                    break;
                default:
                    convertView = inflater.inflate(R.layout.contact_shared_field_item, parent, false);
                    viewHolder = new SharedFieldViewHolder(convertView, listener);
                    break;
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SharedChildViewHolder) convertView.getTag();
        }
        viewHolder.groupPosition = groupPosition;
        viewHolder.childPosition = childPosition;

        viewHolder.bind(getChild(groupPosition, childPosition), isLastChild);
        return convertView;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        BaseSharedContactChild child = getChild(groupPosition, childPosition);
        return child.getViewType();
    }

    @Override
    public int getChildTypeCount() {
        // Child types must stay within 0 and 1 to fit this count. Type 1 is the topic row and type
        // 0 falls to the field row.
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list call isChildSelectable for each child instead of treating
        // every row as enabled.
        return false;
    }

}
