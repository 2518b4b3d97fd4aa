/*
 * Feeds an ExpandableListView with shelves as groups and each shelf's book summaries as children.
 * Group and child views are inflated once and then recycled through their view tags. Each bind
 * rewrites the position fields on the cached holder, because the click listener attached at
 * inflation time stays with the view. Ids come from the models, and every group and child uses a
 * single view type.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solvoto.devel.model.library.LibraryBookSummaryModel;
import com.solvoto.devel.model.ui.BaseLibraryShelfModel;
import com.solvoto.free_retrieve_prod_0000.R;

import ui.library.home.ChildViewHolder;
import ui.library.home.GroupViewHolder;

import java.util.List;

public class LibraryShelfAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<BaseLibraryShelfModel> shelves;
    public LibraryListener listener;

    public LibraryShelfAdapter(Context context, List<BaseLibraryShelfModel> shelves, LibraryListener listener) {
        this.context = context;
        this.shelves = shelves;
        this.listener = listener;
    }

    public interface LibraryListener {

    }

    @Override
    public boolean hasStableIds() {
        // Stable ids are claimed, which holds only while each shelf and book summary has its own
        // getId value.
        return true;
    }

    @Override
    public int getGroupCount() {
        return shelves.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the shelf's book summary list, so that list must not be
        // null.
        return shelves.get(groupPosition).getBookSummaryModels().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shelves.get(groupPosition);
    }

    @Override
    public LibraryBookSummaryModel getChild(int groupPosition, int childPosition) {
        // The children list is cast element by element, so each entry must be a
        // LibraryBookSummaryModel.
        return (LibraryBookSummaryModel) shelves.get(groupPosition).getBookSummaryModels().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return shelves.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return ((LibraryBookSummaryModel) shelves.get(groupPosition).getBookSummaryModels().get(childPosition)).getId();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new view is inflated only when the list has none to recycle. It keeps its holder, and
        // the listener bound to this adapter, in its tag for later reuse.
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.library_shelf_item, parent, false);
            holder = new GroupViewHolder(convertView, new ShelfGroupClickListener(this));
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // A recycled holder may have last shown another shelf, so the position is reset before any
        // click can read it.
        holder.groupPosition = groupPosition;
        BaseLibraryShelfModel shelf = shelves.get(groupPosition);
        holder.v.label.setText(shelf.getTitle());

        // The chevron points down while the group is expanded and left while it is collapsed.
        holder.v.icon.setBackgroundResource(isExpanded ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_left);

        return convertView;
    }


    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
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
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,  View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.library_title_item, parent, false);
            holder = new ChildViewHolder(convertView, new ShelfChildClickListener(this));
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Both positions are rewritten on each bind because the same holder moves between rows
        // when views are recycled.
        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;

        LibraryBookSummaryModel bookSummary = getChild(groupPosition, childPosition);
        holder.v.title.setText(bookSummary.getTitle());
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(bookSummary.getRoundedIconUrl()).into(holder.v.icon);
        // Only the last book of each shelf shows the underline, which draws a separator below the
        // group's final row.
        holder.v.underline.setVisibility(isLastChild ? View.VISIBLE : View.GONE);

        return convertView;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves as not selectable, so the list's own child selection does not
        // apply. Taps are left to the holder's listener.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
}
