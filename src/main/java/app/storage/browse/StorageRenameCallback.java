/*
 * Sends a rename for one storage item once a name is entered in the text dialog. It builds a
 * multipart form and calls the repository's update method. The returned LiveData is observed with
 * StorageUpdateObserver, which patches the item list.
 */
package app.storage.browse;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.UserSession;

import app.dialogs.TextInputDialogFragment;
import e.j.a.session.SessionManager;
import app.viewmodel.StorageItemsViewModel;

public final class StorageRenameCallback implements TextInputDialogFragment.TextInputCallback {

    public final MyStorageFragment fragment;
    public final int folderId;

    public StorageRenameCallback(MyStorageFragment fragment, int folderId) {
        this.fragment = fragment;
        this.folderId = folderId;
    }

    @Override
    public void onTextEntered(String newName) {
        MyStorageFragment fragment = this.fragment;
        int folderId = this.folderId;
        StorageItemsViewModel viewModel = fragment.viewModel;
        Integer bookId = fragment.bookId;
        Integer itemId = folderId;
        LiveData liveData = null;
        UserSession currentSession = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no current session no request is made and nothing is observed, so the entered name
        // is dropped without any message.
        if (currentSession != null) {
            okhttp3.MultipartBody.Builder json = new okhttp3.MultipartBody.Builder();
            json.setType(okhttp3.MultipartBody.FORM);
            // A null or empty name leaves the "name" part out of the form.
            if (!TextUtils.isEmpty(newName)) {
                json.addFormDataPart("name", newName);
            }
            liveData = viewModel.bookRepository.updateStorageItem(bookId, currentSession.getUserId(), itemId, json.build());
        }
        if (liveData != null) {
            // The fragment is the lifecycle owner, so the observer is removed once the fragment's
            // lifecycle is destroyed.
            liveData.observe(fragment, new StorageUpdateObserver(fragment));
        }
    }
}
