/*
 * On a click on a single-select tag row, calls onSingleSelectClick on the listener with the
 * holder's adapter position read at click time.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.TagAdapter;

public final class TagListClickListener implements View.OnClickListener {
    public final TagSingleSelectAdapterDelegate.TagSingleSelectListener listener;
    public final TagSingleSelectAdapterDelegate.TagSingleSelectViewHolder holder;

    public TagListClickListener(TagSingleSelectAdapterDelegate.TagSingleSelectViewHolder holder,
                                TagSingleSelectAdapterDelegate.TagSingleSelectListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * The listener is cast to TagAdapter before the call, so any other TagSingleSelectListener
     * implementation throws ClassCastException on click.
     */
    @Override
    public final void onClick(View v) {
        ((TagAdapter) listener).onSingleSelectClick(holder.getAdapterPosition());
    }
}
