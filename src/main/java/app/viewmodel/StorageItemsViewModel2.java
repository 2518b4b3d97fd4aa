/*
 * Holds a KnowledgeRepository, its status stream and a storage item list, with no paging fields.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.storage.StorageItemModel;

import java.util.ArrayList;
import java.util.List;

public class StorageItemsViewModel2 extends BaseAndroidViewModel {


    public KnowledgeRepository bookRepository;
    public LiveData<RequestStatusTracker> itemsLiveData;

    /**
     * Starts empty and non-null, so callers can add to it without a null check.
     */
    public List<StorageItemModel> items = new ArrayList<>();


    public StorageItemsViewModel2(@NonNull Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();

        itemsLiveData = bookRepository.stateLiveData;
    }

}
