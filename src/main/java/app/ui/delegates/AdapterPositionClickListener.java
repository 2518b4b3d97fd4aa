/*
 * Click handler that reports a press on a tag text row to its listener, using the row's adapter
 * position at the time of the click.
 */
package app.ui.delegates;

import android.view.View;

public final class AdapterPositionClickListener implements View.OnClickListener {
    public final TagTextAdapterDelegate.TagTextViewHolder holder;
    public final TagTextAdapterDelegate.TagTextListener listener;

    public AdapterPositionClickListener(TagTextAdapterDelegate.TagTextViewHolder tagTextViewHolder, TagTextAdapterDelegate.TagTextListener tagTextListener) {
        this.holder = tagTextViewHolder;
        this.listener = tagTextListener;
    }

    @Override
    public final void onClick(View view) {
        TagTextAdapterDelegate.TagTextViewHolder tagTextViewHolder = this.holder;
        TagTextAdapterDelegate.TagTextListener tagTextListener = this.listener;
        // getAdapterPosition returns -1 while the row has no position, for example during its
        // removal. Such clicks are dropped instead of reaching the listener with an invalid index.
        if (tagTextViewHolder.getAdapterPosition() != -1) {
            tagTextListener.onTagTextPressed(tagTextViewHolder.getAdapterPosition());
        }
    }
}
