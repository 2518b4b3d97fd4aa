/*
 * Forwards a tap on a multi-select tag row to the TagAdapter's onMultiSelectClick, together with
 * the holder's current adapter position. The listener must be a TagAdapter, or the cast throws
 * ClassCastException.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.TagAdapter;

public final class TagMultiSelectPositionClickListener implements View.OnClickListener {
    public final TagMultiSelectDelegate.TagMultiSelectViewHolder holder;
    public final TagMultiSelectDelegate.TagMultiSelectListener listener;

    public TagMultiSelectPositionClickListener(TagMultiSelectDelegate.TagMultiSelectViewHolder holder, TagMultiSelectDelegate.TagMultiSelectListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The position is passed without a -1 check. onMultiSelectClick therefore receives
        // RecyclerView.NO_POSITION when the holder has no current position.
        int adapterPosition = this.holder.getAdapterPosition();
        ((TagAdapter) this.listener).onMultiSelectClick(adapterPosition);
    }
}
