/*
 * Holds a ChatExpandableAdapter and serves as a ConferenceChatHolder.ConferenceChatListener,
 * declaring no methods of its own.
 */
package app.ui.adapter;

import app.chat.holder.ConferenceChatHolder;

public final class AttachmentBinder implements ConferenceChatHolder.ConferenceChatListener {

    public final ChatExpandableAdapter delegate;

    public AttachmentBinder(ChatExpandableAdapter delegate) {
        this.delegate = delegate;
    }
}
