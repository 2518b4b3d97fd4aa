/*
 * On click, tells the video section holder's listener that the section at the holder's current
 * adapter position was selected.
 */
package app.ui.delegates;

import android.view.View;

public final class ItemAttachmentClickListener implements View.OnClickListener {
    public final SectionVideoDelegate.VideoSectionViewHolder holder;

    public ItemAttachmentClickListener(SectionVideoDelegate.VideoSectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.listener.onSectionChanged(holder.getAdapterPosition());
    }
}
