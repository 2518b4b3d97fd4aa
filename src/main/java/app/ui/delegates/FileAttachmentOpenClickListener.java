/*
 * Opens a file attachment on click by handing the bound model's attachment to the listener held by
 * its FileAttachmentViewHolder; holder and model are fixed when this listener is built.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.model.delegate.FileAttachmentDelegateModel;

public final class FileAttachmentOpenClickListener implements View.OnClickListener {
   public final FileAttachmentAdapter.FileAttachmentViewHolder holder;
   public final FileAttachmentDelegateModel model;

   @Override
   public final void onClick(View view) {
      this.holder.listener.onAttachmentClick(this.model.getAttachmentModel());
   }

   public FileAttachmentOpenClickListener(FileAttachmentAdapter.FileAttachmentViewHolder holder, FileAttachmentDelegateModel model) {
      this.holder = holder;
      this.model = model;
   }
}
