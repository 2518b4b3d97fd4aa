/*
 * Click handler that reports a tag text row's removal to its listener. It passes the row's adapter
 * position, read from the holder when the click happens rather than when the row was bound.
 */
package app.ui.delegates;

import android.view.View;

public final class AdapterActionClickListener implements View.OnClickListener {
    public final TagTextAdapterDelegate.TagTextViewHolder holder;
    public final TagTextAdapterDelegate.TagTextListener listener;

    public AdapterActionClickListener(TagTextAdapterDelegate.TagTextViewHolder tagTextViewHolder, TagTextAdapterDelegate.TagTextListener tagTextListener) {
        this.holder = tagTextViewHolder;
        this.listener = tagTextListener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onTagTextRemoved(this.holder.getAdapterPosition());
    }
}
