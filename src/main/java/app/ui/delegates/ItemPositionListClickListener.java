package app.ui.delegates;

import android.view.View;

import app.ui.adapter.TagAdapter;

/**
 * On a click on a multi-select tag row, calls onMultiSelectClick on the listener with the holder's
 * adapter position read at click time.
 */
public final class ItemPositionListClickListener implements View.OnClickListener {
    public final TagMultiSelectDelegate.TagMultiSelectListener listener;
    public final TagMultiSelectDelegate.TagMultiSelectViewHolder holder;

    public ItemPositionListClickListener(TagMultiSelectDelegate.TagMultiSelectViewHolder holder,
                                         TagMultiSelectDelegate.TagMultiSelectListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * The listener is cast to TagAdapter before the call, so any other TagMultiSelectListener
     * implementation throws ClassCastException on click.
     */
    @Override
    public final void onClick(View v) {
        ((TagAdapter) listener).onMultiSelectClick(holder.getAdapterPosition());
    }
}
