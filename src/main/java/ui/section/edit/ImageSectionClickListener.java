/*
 * Sends a tap on an image section's frame layout as a move request. It uses the listener stored on
 * the holder and the holder's adapter position at tap time.
 */
package ui.section.edit;

import android.view.View;

public final class ImageSectionClickListener implements View.OnClickListener {
    public final ImageSectionViewHolder holder;

    @Override
    public final void onClick(View view) {
        ImageSectionViewHolder viewHolder = this.holder;
        viewHolder.listener.onImageMove(viewHolder.getAdapterPosition());
    }

    public ImageSectionClickListener(ImageSectionViewHolder holder) {
        this.holder = holder;
    }
}
