/*
 * Backs an ExpandableListView of chats: each ChatItemModel in chatItems is a group row, and the
 * items of its item list are that group's child rows. Group rows use one of two layouts, chosen by
 * entity type 2, and getGroupType reports the same split so that recycled views only return to
 * rows of the matching type. Both row kinds keep their holder in the view's tag and reuse it when
 * a convertView is supplied. Child rows show an unread counter, a conference icon, and either an
 * italic title with an optional forum tag or the user's name and avatar.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.camera.HighlightSpan;
import app.chat.holder.ChatItemHolder;
import app.chat.holder.ConferenceChatHolder;
import app.chat.holder.GroupSelectHolder;
import app.chat.holder.TopicFolderHolder;
import util.AppStrings;

import java.util.List;

public class ChatExpandableAdapter extends BaseExpandableListAdapter {
    public Context context;
    /**
     * Held by reference; children are read from each group's getItemList().getItems() and cast to
     * ChatItemModel.
     */
    public List<ChatItemModel> chatItems;

    public ChatItemListener listener;

    public ChatExpandableAdapter(Context context, List<ChatItemModel> chatItems, ChatItemListener listener) {
        this.context = context;
        this.chatItems = chatItems;

        this.listener = listener;
    }

    @Override
    public ChatItemModel getChild(int groupPosition, int childPosition) {
        // Requires the group to have an item list; getChildrenCount reports 0 for groups without
        // one, so the list asks for no children there.
        return (ChatItemModel) this.chatItems.get(groupPosition).getItemList().getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are entity ids, which hasStableIds declares stay tied to the same chat across
        // data changes.
        return ((ChatItemModel) this.chatItems.get(groupPosition).getItemList().getItems().get(childPosition)).getEntityId();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GroupSelectHolder holder;

        // A null convertView means there is no recycled row, so the view and its holder are built
        // here and the holder is stored as the tag for later reuse.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater.inflate(R.layout.chat_home_child_item, parent, false);

            holder = new GroupSelectHolder(convertView, new AttachmentPresenterHolder(this));
            convertView.setTag(holder);

        } else {
            holder = (GroupSelectHolder) convertView.getTag();
        }

        // Rewritten on every call because a recycled view may have shown a different child before.
        holder.groupPosition = groupPosition;
        holder.childPosition = childPosition;

        ChatItemModel chatItem = getChild(groupPosition, childPosition);

        // Counts 1 to 9 show the digit, so 3 shows "3"; 10 or more, for example 12, shows the
        // capped chat_unread_messages_count_max text instead.
        if (chatItem.getUserState().getUnreadCount() > 0) {
            if (chatItem.getUserState().getUnreadCount() < 10) {
                holder.childBinding.label.setText(String.valueOf(chatItem.getUserState().getUnreadCount()));

            } else {
                holder.childBinding.label.setText(holder.itemView.getContext().getString(
                        R.string.chat_unread_messages_count_max
                ));
            }

            holder.childBinding.label.setVisibility(View.VISIBLE);
            holder.childBinding.arrow.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE rather than GONE keeps the counter's and arrow's space in the layout.
            holder.childBinding.label.setVisibility(View.INVISIBLE);
            holder.childBinding.arrow.setVisibility(View.INVISIBLE);
        }

        if (chatItem.isConferenceInProgress()) {
            holder.childBinding.icon.setVisibility(View.VISIBLE);

        } else {
            holder.childBinding.icon.setVisibility(View.INVISIBLE);
        }

        // With no user, the title is shown in italics and the avatar badge is hidden; otherwise
        // the badge holds the user's avatar and the row shows the user's full name.
        if (chatItem.getUser() == null) {
            TextView textView = holder.childBinding.italicText;

            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append(chatItem.getTitle());

            // Covers only the title: an EXCLUSIVE_EXCLUSIVE span does not grow over text later
            // inserted at its end, so the appended forum tag is not italic.
            builder.setSpan(
                    new StyleSpan(Typeface.ITALIC),
                    0,
                    builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Privacy type 1 appends four spaces and the chat_forum_tag text after the title.
            if (chatItem.getPrivacyTypeId() == 1) {
                String forumText = AppStrings.newBuilderWith("    ").append(
                        holder.itemView.getContext().getString(R.string.chat_forum_tag)
                ).toString();

                builder.insert(builder.length(), forumText);

                // Style the trailing forum tag as a small highlighted label
                builder.setSpan(
                        new HighlightSpan(holder.itemView.getContext(),
                                R.color.color_gray_3,
                                R.color.color_white,
                                20
                        ),
                        builder.length() - 3,
                        builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // These spans, like the highlight above, all cover the last three characters of
                // the built text; for a 20-character result that is indices 17 to 20.
                builder.setSpan(
                        new AbsoluteSizeSpan(12, true),
                        builder.length() - 3,
                        builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                builder.setSpan(
                        new StyleSpan(Typeface.NORMAL),
                        builder.length() - 3,
                        builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            textView.setText(builder);

            // Hidden here so that a recycled row which showed an avatar does not keep it.
            holder.childBinding.badge.setVisibility(View.GONE);

        } else {
            holder.childBinding.italicText.setText(chatItem.getUser().getFullName());

            // Glide loads the thumbnail asynchronously into the badge, cropped to a circle.
            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(chatItem.getUser().getProfilePicThumbnail().getUrl())
                    .circleCrop()
                    .into(holder.childBinding.badge);

            holder.childBinding.badge.setVisibility(View.VISIBLE);
        }

        View dividerView = holder.childBinding.separator;

        // Only the last child of a group shows the separator; in a group of three children that is
        // child 2.
        if (isLastChild) {
            dividerView.setVisibility(View.VISIBLE);

        } else {
            dividerView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Out-of-range group positions and groups without an item list report no children instead
        // of throwing.
        if (groupPosition >= chatItems.size()) {
            return 0;
        }

        if (this.chatItems.get(groupPosition).getItemList() == null) {
            return 0;
        }

        return this.chatItems.get(groupPosition).getItemList().getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.chatItems.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.chatItems.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        int position;

        // Positions past the end fall back to the first group's id.
        if (groupPosition >= chatItems.size()) {
            position = 0;

        } else {
            position = groupPosition;
        }

        return chatItems.get(position).getEntityId();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ChatItemModel chatItem = this.chatItems.get(groupPosition);
        ChatItemHolder holder;

        // Because getGroupType splits groups the same way, ExpandableListView only passes back a
        // convertView built for the same entity-type branch, so the tag casts below match the
        // layout.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (2 == chatItem.getEntityTypeId()) {
                convertView = layoutInflater.inflate(R.layout.chat_home_child_group_item, parent, false);

                holder = new TopicFolderHolder(convertView, new TopicViewBinder(this));

            } else {
                convertView = layoutInflater.inflate(R.layout.chat_home_child_group_item_variant, parent, false);

                holder = new ConferenceChatHolder(convertView, new AttachmentBinder(this));
            }

            convertView.setTag(holder);

        } else {
            if (2 == chatItem.getEntityTypeId()) {
                holder = (TopicFolderHolder) convertView.getTag();

            } else {
                holder = (ConferenceChatHolder) convertView.getTag();
            }
        }

        // Refreshed on every call because a recycled view may have shown another group.
        holder.position = groupPosition;

        holder.bind(chatItems.get(groupPosition), isExpanded);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Group ids and child ids are entity ids, which lets the list keep expansion state
        // attached to the same chats when the data changes.
        return true;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        // Every child row uses the single chat_home_child_item layout.
        return 1;
    }

    @Override
    public int getGroupType(int groupPosition) {
        // Returns 1 for entity type 2 and 0 otherwise; this must match the layout choice in
        // getGroupView and stay below getGroupTypeCount.
        return 2 == chatItems.get(groupPosition).getEntityTypeId() ? 1 : 0;
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface ChatItemListener {
        /** childPosition is -1 when the group row itself was tapped. */
        void onItemClick(int groupPosition, int childPosition);
    }
}
