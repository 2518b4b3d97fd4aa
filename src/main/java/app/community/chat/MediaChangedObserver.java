/*
 * Puts a refreshed attachment back into the chat list: the first message whose attachment has the
 * same id gets the new object, and only that row is redrawn; with no match nothing changes.
 */
package app.community.chat;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;

public final class MediaChangedObserver implements androidx.lifecycle.Observer {
    public final ChatMessagesFragment fragment;

    public /* synthetic */ MediaChangedObserver(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onChanged(Object t) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        AttachmentModel attachmentModel = (AttachmentModel)t;
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter delegateAdapter = chatMessagesFragment.mAdapter;
        int i2 = 0;
        // Find the message holding this attachment and replace it; -1 if none
        while (true) {
            if (i2 >= delegateAdapter.getItems().size()) {
                i2 = -1;
                break;
            }
            // Rows that are not ChatMessageDelegateModel are skipped, as are messages with no
            // community message or no attachment.
            BaseAdapterDelegateModel item = (BaseAdapterDelegateModel) delegateAdapter.getItems().get(i2);
            if (item instanceof ChatMessageDelegateModel) {
                ChatMessageDelegateModel chatMessageDelegateModel = (ChatMessageDelegateModel)item;
                if (chatMessageDelegateModel.getCommunityMessage() != null && chatMessageDelegateModel.getCommunityMessage().getAttachment() != null && chatMessageDelegateModel.getCommunityMessage().getAttachment().getId() == attachmentModel.getId()) {
                    // Mutates the existing item in place and stops at the first match; e.g. items
                    // [header, message with attachment 7, message with attachment 9] and
                    // attachment 9 leave i2 at 2.
                    chatMessageDelegateModel.getCommunityMessage().setAttachment(attachmentModel);
                    break;
                }
            }
            i2++;
        }
        if (i2 >= 0) {
            // The list object itself is unchanged, so the adapter is told directly which row to
            // rebind.
            chatMessagesFragment.mAdapter.notifyItemChanged(i2);
        }
    }
}
