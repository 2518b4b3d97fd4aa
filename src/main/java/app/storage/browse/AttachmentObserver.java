/*
 * Second step after an upload. When the media record for the uploaded file arrives, it is filed as
 * a storage item in the fragment's current folder, named after the attachment title and linked by
 * the attachment id.
 */
package app.storage.browse;

import com.solvoto.devel.model.book.AttachmentModel;

import java.util.Objects;

public final class AttachmentObserver implements androidx.lifecycle.Observer {
    public final MyStorageFragment callback;
    
    @Override
    public final void onChanged(Object object) {
        MyStorageFragment callback = this.callback;
        AttachmentModel attachmentModel = (AttachmentModel) object;
        Objects.requireNonNull(callback);
        callback.addStorageItem(attachmentModel.getTitle(), callback.folderId, attachmentModel.getId());
    }
    
    public AttachmentObserver(MyStorageFragment callback) {
        this.callback = callback;
    }
}
