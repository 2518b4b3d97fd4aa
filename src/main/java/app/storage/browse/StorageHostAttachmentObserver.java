/*
 * Adds each attachment emitted by the observed LiveData to StorageFragment as a storage item. Its
 * title becomes the name and its id becomes the item id; the value must be a non-null
 * AttachmentModel.
 */
package app.storage.browse;

import com.solvoto.devel.model.book.AttachmentModel;

public final class StorageHostAttachmentObserver implements androidx.lifecycle.Observer {

    public final StorageFragment handler;

    public StorageHostAttachmentObserver(StorageFragment handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Object o) {
        StorageFragment handler = this.handler;
        AttachmentModel attachment = (AttachmentModel) o;
        handler.addStorageItem(attachment.getTitle(), attachment.getId());
    }
}
