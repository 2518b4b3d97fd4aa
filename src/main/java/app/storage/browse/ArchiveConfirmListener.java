/*
 * Confirm-button handler for the archive dialog. It posts a multipart form holding the single item
 * id to the archive endpoint, for the fragment's book and the current user. It then attaches a
 * StorageArchiveObserver to the holder that receives the request status. With no current session
 * no request is built and nothing is observed. The dialog is dismissed on both paths.
 */
package app.storage.browse;

import android.content.DialogInterface;

import app.viewmodel.StorageItemsViewModel;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.sync.KnowledgeRepository;
import app.request.RequestStatusCallback;

import util.AppStrings;

import e.j.a.session.SessionManager;

import java.util.Objects;

public final class ArchiveConfirmListener implements DialogInterface.OnClickListener {
    public final MyStorageFragment fragment;
    public final int itemId;
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MyStorageFragment fragment = this.fragment;
        int itemId = this.itemId;
        StorageItemsViewModel viewModel = fragment.viewModel;
        Integer bookId = fragment.bookId;
        // Boxed so it can be written as a form string: item 42 produces the part itemIds="42".
        Integer archivedItemId = itemId;
        Objects.requireNonNull(viewModel);
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        androidx.lifecycle.MutableLiveData observableHolder;
        if (currentSessionOrDefault != null) {
            okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
            builder.setType(okhttp3.MultipartBody.FORM);
            builder.addFormDataPart("itemIds", String.valueOf(archivedItemId));
            KnowledgeRepository bookRepository = viewModel.bookRepository;
            Integer userId = currentSessionOrDefault.getUserId();
            okhttp3.MultipartBody body = builder.build();
            observableHolder = AppStrings.createHolder(bookRepository);
            // The call runs asynchronously. Its callback is tagged REQUEST_ARCHIVE_STORAGE_ITEM
            // and is handed the repository's view state, the state LiveData and the holder created
            // just above, which is the one observed below.
            KnowledgeApp.apiService.archiveStorageItems(bookId, userId, body)
                    .enqueue(new RequestStatusCallback<>("REQUEST_ARCHIVE_STORAGE_ITEM", bookRepository.viewState, bookRepository.stateLiveData, observableHolder));
        } else {
            observableHolder = null;
        }
        if (observableHolder != null) {
            // The fragment is the lifecycle owner, so this observer stops receiving updates once
            // the fragment is destroyed.
            observableHolder.observe(fragment, new StorageArchiveObserver(fragment, itemId));
        }
        dialogInterface.dismiss();
    }
    
    public ArchiveConfirmListener(MyStorageFragment fragment, int itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }
}
