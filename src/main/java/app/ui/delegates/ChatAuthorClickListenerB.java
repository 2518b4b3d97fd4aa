/*
 * Forwards a tap on a quoted chat message's author to the ChatMessageListener, identifying the
 * message by the view holder's adapter position read at the moment of the click.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;

public final class ChatAuthorClickListenerB implements View.OnClickListener {
    public final ChatMessageListener listener;
    public final ChatMessageQuoteAdapter.ChatMessageQuoteViewHolder holder;

    public ChatAuthorClickListenerB(ChatMessageQuoteAdapter.ChatMessageQuoteViewHolder holder,
                                    ChatMessageListener chatMessageListener) {
        this.holder = holder;
        this.listener = chatMessageListener;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, so it follows inserts and moves; while a layout is
        // pending it can be RecyclerView.NO_POSITION (-1), which is passed on as is.
        listener.onMessageAuthorPressed(holder.getAdapterPosition());
    }
}
