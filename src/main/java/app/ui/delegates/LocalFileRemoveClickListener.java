/*
 * Requests removal of a local file attachment on click, passing the holder's current adapter
 * position and the model's attachment to the holder's listener.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.LocalFileAttachmentDelegateModel;

public final class LocalFileRemoveClickListener implements View.OnClickListener {
   public final LocalFileAttachmentAdapter.LocalFileAttachmentViewHolder holder;
   public final LocalFileAttachmentDelegateModel model;

   @Override
   public final void onClick(View view) {
      // The position is taken at click time, so it follows the holder after list changes.
      this.holder.listener.onAttachmentDelete(this.holder.getAdapterPosition(), this.model.getAttachment());
   }

   public LocalFileRemoveClickListener(LocalFileAttachmentAdapter.LocalFileAttachmentViewHolder holder, LocalFileAttachmentDelegateModel model) {
      this.holder = holder;
      this.model = model;
   }
}
