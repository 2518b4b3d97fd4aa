/*
 * Feeds an ExpandableListView with contact groups. Each BaseContactsModel in groups is a header
 * row, and each of its contacts is a child row drawn from the contact's user summary. Both row
 * kinds recycle views with the holder pattern: the holder is stored in the view's tag when the
 * view is first inflated and read back when the view is reused. Positions are written onto the
 * holder on every bind, so its click handling, wired to the shared listener, knows which row it
 * stands for. Group and child ids come from the model ids and are declared stable.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.ui.BaseContactsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import ui.holders.contact.ContactViewHolder;
import ui.holders.contact.GroupViewHolder;

import java.util.List;

public class ContactsExpandableAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<BaseContactsModel> groups;
    public ContactsListener listener;


    /**
     * Keeps the caller's list reference, so later changes to that list show up once the list view
     * redraws.
     */
    public ContactsExpandableAdapter(Context context, List<BaseContactsModel> groups, ContactsListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public UserSummaryModel getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getContacts().get(childPosition).getUser();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its user's id, not its position. With hasStableIds true, the list view
        // can keep expansion and selection state across data changes.
        return groups.get(groupPosition).getContacts().get(childPosition).getUser().getId();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ContactViewHolder viewHolder;

        // A null convertView means nothing can be recycled. A new row is inflated, and its holder
        // is stored in the tag so later reuse skips the lookups.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.contact_user_item, parent, false);
            viewHolder = new ContactViewHolder(convertView, listener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ContactViewHolder) convertView.getTag();
        }

        // Set on every bind because a recycled view may last have shown a different contact.
        viewHolder.groupPosition = groupPosition;
        viewHolder.childPosition = childPosition;

        UserSummaryModel user = getChild(groupPosition, childPosition);

        // User name
        if (!TextUtils.isEmpty(user.getFirstName()) && !TextUtils.isEmpty(user.getLastName())) {
            // The full name is used only when both first and last names are non-empty. Otherwise
            // the plain name is used, and failing that a placeholder built from the id. For
            // example, first "Ann" with an empty last name falls through to getName.
            viewHolder.itemBinding.titleView.setText(viewHolder.itemView.getContext().getString(R.string.community_topic_message_valid_username, user.getFirstName(), user.getLastName()));
        } else {
            if (!TextUtils.isEmpty(user.getName())) {
                viewHolder.itemBinding.titleView.setText(user.getName());
            } else {
                viewHolder.itemBinding.titleView.setText(viewHolder.itemView.getContext().getString(R.string.survey_user_no_name, Integer.toString(user.getId())));
            }
        }

        // User Image
        if (user.getProfilePicThumbnail() != null) {
            com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                    .load(user.getProfilePicThumbnail().getUrl())
                    .circleCrop();

            requestBuilder.into(viewHolder.itemBinding.iconImage);

            viewHolder.itemBinding.iconImage.setVisibility(View.VISIBLE);
        } else {
            // Hiding the icon keeps a recycled view from showing the previous user's picture.
            viewHolder.itemBinding.iconImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getContacts().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groups.get(groupPosition).getId();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.contact_group_item, parent, false);
            viewHolder = new GroupViewHolder(convertView, listener);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        viewHolder.groupPosition = groupPosition;

        BaseContactsModel contactsModel = groups.get(groupPosition);

        viewHolder.itemBinding.text.setText(contactsModel.getTitle());

        // The chevron is chosen on every bind because the same view is reused whether the group is
        // expanded or collapsed.
        if (isExpanded) {
            viewHolder.itemBinding.image.setBackgroundResource(R.drawable.ic_chevron_down);
        } else {
            viewHolder.itemBinding.image.setBackgroundResource(R.drawable.ic_chevron_left);
        }

        // Archived groups hide the frame. The frame is shown again for other groups, because
        // recycled views may carry the hidden state.
        if (contactsModel.isArchived()) {
            viewHolder.itemBinding.frame.setVisibility(View.GONE);
        } else {
            viewHolder.itemBinding.frame.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public int getGroupType(int i) {
        // There is a single group type and a single child type, so any recycled view fits any row
        // of its kind. This is what keeps the tag casts above valid.
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected, and areAllItemsEnabled reports false to match, so row taps
        // are left to the holders' own views.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getChildType(int i, int i1) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    public interface ContactsListener {
    }
}
