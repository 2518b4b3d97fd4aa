/*
 * Backs an ExpandableListView holding exactly one group, the tab model's group title, whose
 * children are the model's tab titles. Group and child rows are inflated once, keep a binding
 * holder in the view tag, and have positions written back on every bind for their click listeners
 * to read. Child rows show each title's enabled state through the text view's enabled flag and its
 * text color. Clicks go from the nested holders through listener objects built around this
 * adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solvoto.devel.model.ui.BaseTabModel;
import com.solvoto.devel.model.ui.BaseTabTitle;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ItemIconBinding;
import app.databinding.TabChildItemBinding;
import e.j.holder.BindingViewHolder;

public class TabExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    public BaseTabModel model;

    public TabListener listener;

    public TabExpandableAdapter(Context context, BaseTabModel model, TabListener listener) {
        this.context = context;
        this.model = model;
        this.listener = listener;
    }

    public interface TabListener {
        void onChildSelected(int position);
        void onGroupToggled();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the positions themselves, so they stay stable only while the children list keeps
        // its order.
        return true;
    }

    @Override
    public int getGroupCount() {
        // The group count is fixed at one, so groupPosition is always 0 and getGroup ignores it.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return model.getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return model;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Children are indexed only by childPosition, since there is just the one group.
        return (BaseTabTitle) model.getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TabGroupHolder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.tab_group_item, parent, false);
            // The group holder gets a click listener built around this adapter, while child rows
            // receive a ControllerHolder.
            holder = new TabGroupHolder(convertView, new ControllerHolderImpl(this));
            convertView.setTag(holder);
        } else {
            holder = (TabGroupHolder) convertView.getTag();
        }

        // The holder is recycled along with the view, so its position is refreshed before the
        // label is set.
        holder.groupPosition = groupPosition;
        holder.binding.label.setText(model.getGroup().getTitle());

        // A down chevron means expanded and a left chevron means collapsed.
        holder.binding.thumbnail.setBackgroundResource(isExpanded ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_left);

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

        TabChildHolder holder;
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.tab_child_item, parent, false);
            holder = new TabChildHolder(convertView, new ControllerHolder(this));
            convertView.setTag(holder);
        } else {
            holder = (TabChildHolder) convertView.getTag();
        }

        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;

        BaseTabTitle title = (BaseTabTitle) model.getChildren().get(childPosition);

        holder.binding.textView.setText(title.getTitle());
        // A disabled title uses the medium gray color and an enabled one the near-black color. The
        // same flag also sets the text view's enabled state.
        holder.binding.textView.setEnabled(title.isEnabled());
        holder.binding.textView.setTextColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(),
                title.isEnabled() ? R.color.color_black_alpha_90 : R.color.color_medium_gray));

        return convertView;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are never selectable through the list, so taps are handled by the rootLayout
        // click listener set in TabChildHolder.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * A holder for the single group row. It keeps the current group position for its click
     * listener and exposes the base holder's binding typed as ItemIconBinding.
     */
    public static class TabGroupHolder extends BindingViewHolder {
        public int groupPosition;

        public final ItemIconBinding binding;

        public TabGroupHolder(View itemView, GroupClickListener listener) {
            super(itemView);
            // The base holder's binding is cast to the icon-row binding, so tab_group_item must
            // produce an ItemIconBinding.
            binding = (ItemIconBinding) super.binding;

            // The click listener gets this holder, so it can read the groupPosition field that
            // getGroupView rewrites on each bind.
            binding.row.setOnClickListener(new ForwardClickListener(this, listener));
        }

        public interface GroupClickListener {

        }
    }

    /**
     * A holder for tab title rows. Its group and child positions are rewritten on every bind, so
     * the click listener always sees the row currently shown.
     */
    public static class TabChildHolder extends BindingViewHolder {
        public int groupPosition;
        public int childPosition;

        public final TabChildItemBinding binding;

        public TabChildHolder(View itemView, TabExpandableAdapter.TabChildHolder.ChildClickListener listener) {
            super(itemView);
            binding = (TabChildItemBinding) super.binding;

            // The whole row is clickable, and the handler receives this holder together with the
            // given ChildClickListener.
            binding.rootLayout.setOnClickListener(new ItemClickListener(this, listener));
        }

        public interface ChildClickListener {

        }
    }



}
