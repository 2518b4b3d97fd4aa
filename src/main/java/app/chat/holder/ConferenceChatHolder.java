/*
 * Chat row that shows an unread badge, a live-conference icon and either the chat title or the
 * user's name with a round avatar; row taps go to GroupClickListener.
 */
package app.chat.holder;

import android.view.View;

import com.solvoto.devel.model.chat.ChatItemModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ItalicTextRowBinding;

public class ConferenceChatHolder extends ChatItemHolder {
    public ItalicTextRowBinding chatBinding;

    public interface ConferenceChatListener {
    }

    public ConferenceChatHolder(View view, ConferenceChatListener conferenceChatListener) {
        super(view);
        this.chatBinding = (ItalicTextRowBinding) this.binding;
        this.chatBinding.containerLayout.setOnClickListener(new GroupClickListener(this, conferenceChatListener));
    }

    @Override
    public void bind(ChatItemModel chatItemModel, boolean z) {
        if (chatItemModel.getUserState().getUnreadCount() > 0) {
            // Counts 1 to 9 show as digits, and 10 or more show the fixed maximum string, so 12
            // unread shows the max label rather than "12".
            this.chatBinding.labelView.setText(chatItemModel.getUserState().getUnreadCount() < 10 ? String.valueOf(chatItemModel.getUserState().getUnreadCount()) : this.itemView.getContext().getString(R.string.chat_unread_messages_count_max));
            this.chatBinding.labelView.setVisibility(0);
            this.chatBinding.badgeImage.setVisibility(0);
        } else {
            // Invisible rather than gone, so the badge keeps its space and the row's layout stays
            // the same.
            this.chatBinding.labelView.setVisibility(4);
            this.chatBinding.badgeImage.setVisibility(4);
        }
        if (chatItemModel.isConferenceInProgress()) {
            this.chatBinding.iconImage.setVisibility(0);
        } else {
            this.chatBinding.iconImage.setVisibility(4);
        }
        // With no user, the title is shown and the avatar view is set to gone.
        if (chatItemModel.getUser() == null) {
            this.chatBinding.italicText.setText(chatItemModel.getTitle());
            this.chatBinding.arrowImage.setVisibility(8);
            return;
        }
        // With a user, the full name is shown instead of the title, and Glide loads the thumbnail
        // circle-cropped into arrowImage.
        this.chatBinding.italicText.setText(chatItemModel.getUser().getFullName());
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.itemView.getContext()).load(chatItemModel.getUser().getProfilePicThumbnail().getUrl()).circleCrop()).into(this.chatBinding.arrowImage);
        this.chatBinding.arrowImage.setVisibility(0);
    }
}
