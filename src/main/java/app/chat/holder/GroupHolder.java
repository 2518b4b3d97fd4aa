/*
 * Holder for a sublist of chats backed by an expandable adapter; it receives item clicks from its
 * rows and passes the matching chat model to its GroupListener.
 */
package app.chat.holder;

import android.view.View;

import com.solvoto.devel.model.chat.ChatItemModel;

import app.databinding.ChatHomeChildSublistItemBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.ChatAdapter;
import app.ui.adapter.ChatExpandableAdapter;

public class GroupHolder extends BindingViewHolder implements ChatExpandableAdapter.ChatItemListener {
    /**
     * Not set in the constructor, so it has to be assigned before any click reaches onItemClick.
     */
    public ChatExpandableAdapter adapter;
    public ChatHomeChildSublistItemBinding listBinding;
    public GroupListener listener;
    public int groupPosition;

    public interface GroupListener {
        void onChatItemClick(ChatItemModel model);
    }

    public GroupHolder(View view, int i, GroupListener groupListener) {
        super(view);
        this.listBinding = (ChatHomeChildSublistItemBinding) this.binding;
        this.listener = groupListener;
        this.groupPosition = i;
    }

    @Override
    public void onItemClick(int i, int i2) {
        // A child index of -1 takes the group item from chatItems; any other value looks up a
        // child, so (2, 0) gives the first child of group 2.
        if (i2 != -1) {
            this.listener.onChatItemClick(this.adapter.getChild(i, i2));
        } else {
            this.listener.onChatItemClick(this.adapter.chatItems.get(i));
        }
    }
}
