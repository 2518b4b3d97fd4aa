/*
 * Sends a click on a chat attachment to one of four listener callbacks, picked by its type string
 * compared without case; listener and attachment are fixed at construction.
 */
package app.util;

import android.view.View;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

/**
 * Passes a click on a chat message's attachment to the listener method for its type.
 */
public final class AttachmentPressedListener implements View.OnClickListener {
    public final ChatMessageListener listener;
    public final AttachmentModel attachment;

    public AttachmentPressedListener(ChatMessageListener listener, AttachmentModel attachment) {
        this.listener = listener;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        String type = attachment.getType();
        // Calling equalsIgnoreCase on the literal makes a null type compare false instead of
        // throwing, so null, like any unmatched type, reaches onFilePressed.
        if ("IMAGE".equalsIgnoreCase(type)) {
            listener.onImagePressed(attachment);
        } else if ("VIDEO".equalsIgnoreCase(type)) {
            listener.onVideoPressed(attachment);
        } else if ("LINK".equalsIgnoreCase(type)) {
            listener.onLinkPressed(attachment);
        } else {
            listener.onFilePressed(attachment);
        }
    }
}
