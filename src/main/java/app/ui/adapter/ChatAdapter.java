package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.devel.model.community.CommunityTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.chat.holder.GroupFolderHolder;
import app.chat.holder.GroupHolder;
import app.community.chat.CommunityTopicFragment;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.List;

/**
 * Each group has at most one child row, and that row hosts a nested ChatExpandableAdapter with the
 * group's items.
 */
public class ChatAdapter extends BaseExpandableListAdapter {
    public ChatListener listener;

    public Context context;
    public List<ChatItemModel> chatItems;

    public int childLayoutId;

    public ChatAdapter(Context context, List<ChatItemModel> chatItems, int childLayoutId, ChatListener listener) {
        this.context = context;

        this.listener = listener;

        this.chatItems = chatItems;
        this.childLayoutId = childLayoutId;
    }

    public ChatItemModel getItem(int position) {
        return this.chatItems.get(position);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return (ChatItemModel) this.chatItems.get(groupPosition).getItemList().getItems().get(childPosition);
    }

    /**
     * Every group has at most one child, so this is always 0. It is combined with the group id,
     * which keeps it unique.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition,
                             final int childPosition,
                             boolean isLastChild,
                             View convertView,
                             ViewGroup parent) {
        GroupHolder holder;

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater.inflate(R.layout.chat_home_child_sublist_item, parent, false);

            holder = new GroupHolder(convertView, this.childLayoutId, new ChatItemCallback(this, groupPosition) {
                @Override
                public void onChatItemClick(ChatItemModel model) {
                    // The listener must be a CommunityTopicFragment, or the cast throws.
                    ChatListener chatListener = listener;
                    int communityId = getItem(groupPosition).getEntityId();
                    CommunityTopicFragment fragment = (CommunityTopicFragment) chatListener;

                    timber.log.Timber.d("onTopicPressed", new Object[0]);

                    // Find the config of the community the topic belongs to
                    CommunityConfig config = null;

                    for (CommunityConfig candidate : fragment.communityViewModel.communityConfigs) {
                        if (candidate.getCommunityId() == communityId) {
                            config = candidate;
                            break;
                        }
                    }

                    // Topics of a community with no loaded config are ignored.
                    if (config == null) {
                        return;
                    }

                    Intent intent;

                    // The community type picks the screen. Direct messages open the user's contact
                    // details; unknown types do nothing.
                    if (config.getTypeId() == CommunityTypeEnum.COLLABORATE.getId()) {
                        intent = ChatMessageControllerActivity.newIntent(fragment.requireActivity(), fragment.bookId,
                                communityId, model.getEntityId());

                    } else if (config.getTypeId() == CommunityTypeEnum.DIRECT_MESSAGE.getId()) {
                        intent = ContactDetailsControllerActivity.newIntent(fragment.requireActivity(), fragment.bookId,
                                model.getUser().getId());

                    } else if (config.getTypeId() == CommunityTypeEnum.BOOK_CONTENT.getId()) {
                        intent = ContentDiscussionControllerActivity.newIntent(fragment.requireActivity(), fragment.bookId,
                                communityId, model.getEntityId());

                    } else if (config.getTypeId() == CommunityTypeEnum.ASSESSMENTS.getId()) {
                        intent = LiveAssessmentControllerActivity.newIntent(fragment.requireActivity(), fragment.bookId,
                                communityId, model.getEntityId());

                    } else {
                        return;
                    }

                    // Started for a result with request code 10, and the open transition is
                    // applied after the start.
                    fragment.startActivityForResult(intent, 10);
                    AppUtilsKt.applyOpenTransition(fragment.requireActivity());
                }
            });

            convertView.setTag(holder);

        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        ChatItemModel chatGroup = this.chatItems.get(groupPosition);

        // A new child adapter is built on every bind, so a recycled row shows this group's items.
        // The holder acts as its listener.
        ChatExpandableAdapter childAdapter = holder.adapter = new ChatExpandableAdapter(
                holder.itemView.getContext(), chatGroup.getItemList().getItems(), holder
        );

        holder.listBinding.expandableListView.setAdapter(childAdapter);

        holder.listBinding.expandableListView.expandGroup(holder.groupPosition);

        return convertView;
    }

    /**
     * Groups with an item list get exactly one child, the nested list; all other groups get none.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (this.chatItems.get(groupPosition).getItemList() == null) {
            return 0;
        }

        return 1;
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
        return this.chatItems.get(groupPosition).getEntityId();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupFolderHolder holder;

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater.inflate(R.layout.chat_home_group_item, parent, false);

            holder = new GroupFolderHolder(convertView, new TopicPresenterHolder(this));
            convertView.setTag(holder);

        } else {
            holder = (GroupFolderHolder) convertView.getTag();
        }

        holder.position = groupPosition;

        ChatItemModel chatItem = this.chatItems.get(groupPosition);

        holder.groupBinding.subtitleLabel.setText(chatItem.getTitle());

        // Same badge rule as the child rows, but zero collapses the badge (GONE).
        if (chatItem.getUserState().getUnreadCount() > 0) {
            if (chatItem.getUserState().getUnreadCount() < 10) {
                holder.groupBinding.titleLabel.setText(String.valueOf(chatItem.getUserState().getUnreadCount()));

            } else {
                AppStrings.setTextFromResource(
                        holder.itemView,
                        R.string.chat_unread_messages_count_max,
                        holder.groupBinding.titleLabel
                );
            }

            holder.groupBinding.titleLabel.setVisibility(View.VISIBLE);

        } else {
            holder.groupBinding.titleLabel.setVisibility(View.GONE);
        }

        // The chevron points down when the group is expanded and left when it is collapsed.
        holder.groupBinding.iconImage.setBackgroundResource(
                isExpanded ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_left
        );

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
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
    public int getGroupType(int groupPosition) {
        return 0;
    }

    @Override
    public int getGroupTypeCount() {
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public interface ChatListener {

    }

    /**
     * Listener of one group's nested list. It keeps the adapter and the group position it was
     * built for, so a tap inside the nested list can find its group.
     */
    public abstract static class ChatItemCallback implements GroupHolder.GroupListener {
        public final ChatAdapter adapter;
        public final int itemPosition;

        public ChatItemCallback(ChatAdapter adapter, int itemPosition) {
            this.adapter = adapter;
            this.itemPosition = itemPosition;
        }
    }
}
