/*
 * Asks the holder's listener to delete an attachment on click, passing the holder's adapter
 * position and the model's attachment.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.FileAttachmentDelegateModel;

public final class FileAttachmentRemoveClickListener implements View.OnClickListener {
   public final FileAttachmentAdapter.FileAttachmentViewHolder holder;
   public final FileAttachmentDelegateModel model;

   @Override
   public final void onClick(View view) {
      // The position is read at click time, not bind time, so it follows later moves; it is
      // RecyclerView.NO_POSITION (-1) when the holder is not attached.
      this.holder.listener.onAttachmentDelete(this.holder.getAdapterPosition(), this.model.getAttachmentModel());
   }

   public FileAttachmentRemoveClickListener(FileAttachmentAdapter.FileAttachmentViewHolder holder, FileAttachmentDelegateModel model) {
      this.holder = holder;
      this.model = model;
   }
}
