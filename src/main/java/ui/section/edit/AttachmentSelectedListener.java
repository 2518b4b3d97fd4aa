/*
 * Turns a thumbnail selection in an image section into a remove request. The Attachment argument
 * is unused; only the holder's current adapter position goes to the holder's listener.
 */
package ui.section.edit;

import com.solvoto.devel.model.media.Attachment;

import app.camera.thumbnail.VideoThumbnailView;

public final class AttachmentSelectedListener implements VideoThumbnailView.ThumbnailListener {
    public final ImageSectionViewHolder viewHolder;

    @Override
    public final void onThumbnailSelected(Attachment attachment) {
        ImageSectionViewHolder holder = this.viewHolder;
        holder.listener.onImageRemove(holder.getAdapterPosition());
    }

    public AttachmentSelectedListener(ImageSectionViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
