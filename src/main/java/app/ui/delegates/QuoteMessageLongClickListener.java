/*
 * Long-press handler for quoted chat message rows. It reports the row's root view and current
 * adapter position to the ChatMessageListener.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class QuoteMessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessageQuoteAdapter.ChatMessageQuoteViewHolder holder;
    public final ChatMessageListener listener;

    public QuoteMessageLongClickListener(ChatMessageQuoteAdapter.ChatMessageQuoteViewHolder chatMessageQuoteViewHolder, ChatMessageListener chatMessageListener) {
        this.holder = chatMessageQuoteViewHolder;
        this.listener = chatMessageListener;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatMessageQuoteAdapter.ChatMessageQuoteViewHolder chatMessageQuoteViewHolder = this.holder;
        listener.onMessageLongPressed(chatMessageQuoteViewHolder.binding.root, chatMessageQuoteViewHolder.getAdapterPosition());
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }
}
