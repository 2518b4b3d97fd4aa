/*
 * Folder row in a chat sublist: bind sets the title, an unread count label and a chevron that
 * points down when the flag is true and left otherwise, and taps go to TopicFolderClickListener.
 */
package app.chat.holder;

import android.graphics.PorterDuff;
import android.view.View;

import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ChatHomeChildGroupItemBinding;
import util.AppStrings;

public class TopicFolderHolder extends ChatItemHolder {
    public ChatHomeChildGroupItemBinding folderBinding;

    public interface TopicFolderListener {
    }

    public TopicFolderHolder(View view, TopicFolderListener topicFolderListener) {
        super(view);
        this.folderBinding = (ChatHomeChildGroupItemBinding) this.binding;
        this.folderBinding.content.setOnClickListener(new TopicFolderClickListener(this, topicFolderListener));
    }

    @Override
    public void bind(ChatItemModel chatItemModel, boolean z) {
        this.folderBinding.title.setText(chatItemModel.getTitle());
        if (chatItemModel.getUserState().getUnreadCount() > 0) {
            // Counts under 10 show as digits and 10 or more show the max string from resources, so
            // 15 shows the max label.
            if (chatItemModel.getUserState().getUnreadCount() < 10) {
                this.folderBinding.subtitle.setText(String.valueOf(chatItemModel.getUserState().getUnreadCount()));
            } else {
                AppStrings.setTextFromResource(this.itemView, (int) R.string.chat_unread_messages_count_max, this.folderBinding.subtitle);
            }
            this.folderBinding.subtitle.setVisibility(0);
        } else {
            // Gone rather than invisible, so a folder with no unread items gives up the label's
            // space.
            this.folderBinding.subtitle.setVisibility(8);
        }
        this.folderBinding.icon.getBackground().mutate().setColorFilter(androidx.core.content.ContextCompat.getColor(this.itemView.getContext(), R.color.color_gray_1), PorterDuff.Mode.SRC_IN);
        // z picks the chevron: down when true, left when false.
        this.folderBinding.icon.setBackgroundResource(z ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_left);
    }
}
