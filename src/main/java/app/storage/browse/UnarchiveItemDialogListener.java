/*
 * Confirms unarchiving of one storage item: the item id goes as multipart form field "itemIds" to
 * the unarchive-storage-items API with the fragment's book id and the current user id. Progress
 * for "REQUEST_UNARCHIVE_STORAGE_ITEM" flows through the repository's view state and state
 * LiveData, and a result holder is observed so the fragment can take the item out of its list.
 */
package app.storage.browse;

import android.content.DialogInterface;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.KnowledgeRepository;
import app.viewmodel.StorageItemsViewModel2;
import util.AppStrings;

import java.util.Objects;

public final class UnarchiveItemDialogListener implements DialogInterface.OnClickListener {
    public final StorageItemsFragment fragment;
    public final int itemId;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        StorageItemsFragment storageItemsFragment = this.fragment;
        int i3 = this.itemId;
        StorageItemsViewModel2 storageItemsViewModel2 = storageItemsFragment.viewModel;
        Integer num = storageItemsFragment.bookId;
        Integer valueOf = Integer.valueOf(i3);
        Objects.requireNonNull(storageItemsViewModel2);
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        androidx.lifecycle.MutableLiveData observableHolder = null;
        // With no current session nothing is sent and no observer is attached, so the list stays
        // unchanged while the dialog still closes.
        if (currentSessionOrDefault != null) {
            okhttp3.MultipartBody.Builder formBuilder = new okhttp3.MultipartBody.Builder();
            formBuilder.setType(okhttp3.MultipartBody.FORM);
            formBuilder.addFormDataPart("itemIds", String.valueOf(valueOf));
            KnowledgeRepository knowledgeRepository = storageItemsViewModel2.bookRepository;
            Integer userId = currentSessionOrDefault.getUserId();
            okhttp3.MultipartBody body = formBuilder.build();
            observableHolder = AppStrings.createHolder(knowledgeRepository);
            // The callback receives the same holder that is observed below, which is how the
            // response reaches UnarchiveItemObserver.
            KnowledgeApp.apiService.unarchiveStorageItems(num, userId, body).enqueue(new RequestStatusCallback<>("REQUEST_UNARCHIVE_STORAGE_ITEM", knowledgeRepository.viewState, knowledgeRepository.stateLiveData, observableHolder));
        }
        if (observableHolder != null) {
            // Observed with the fragment as lifecycle owner, so results arrive only while it is
            // active and the observer is removed when it is destroyed.
            observableHolder.observe(storageItemsFragment, new UnarchiveItemObserver(storageItemsFragment, i3));
        }
        // Dismissal runs on every click, whether or not a request went out.
        dialogInterface.dismiss();
    }

    public UnarchiveItemDialogListener(StorageItemsFragment storageItemsFragment, int i2) {
        this.fragment = storageItemsFragment;
        this.itemId = i2;
    }
}
