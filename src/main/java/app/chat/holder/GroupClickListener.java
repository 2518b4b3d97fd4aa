/*
 * Forwards a tap on a conference chat row to the GroupHolder at the end of the listener chain. It
 * passes the row position and -1 as the child position, which GroupHolder.onItemClick treats as a
 * tap on the group item itself.
 */
package app.chat.holder;

import android.view.View;

import app.ui.adapter.AttachmentBinder;

public final class GroupClickListener implements View.OnClickListener {
    public final ConferenceChatHolder holder;
    public final ConferenceChatHolder.ConferenceChatListener listener;

    public GroupClickListener(ConferenceChatHolder conferenceChatHolder, ConferenceChatHolder.ConferenceChatListener conferenceChatListener) {
        this.holder = conferenceChatHolder;
        this.listener = conferenceChatListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConferenceChatHolder conferenceChatHolder = this.holder;
        ConferenceChatHolder.ConferenceChatListener conferenceChatListener = this.listener;
        int i = conferenceChatHolder.position;
        ((GroupHolder) ((AttachmentBinder) conferenceChatListener).delegate.listener).onItemClick(i, -1);
    }
}
