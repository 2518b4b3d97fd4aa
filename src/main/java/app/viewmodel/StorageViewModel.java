/*
 * Holds state for a storage item list: the loaded items, the current page index and the selected
 * item id. storageLive aliases the KnowledgeRepository's request status, so repository must stay
 * declared before storageLive for that initializer to work.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.storage.StorageItemModel;

import java.util.ArrayList;
import java.util.List;

public class StorageViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository repository = new KnowledgeRepository();
    public LiveData<RequestStatusTracker> storageLive = repository.stateLiveData;
    public List<StorageItemModel> items = new ArrayList<>();
    public int pageIndex;
    public int selectedItemId;

    public StorageViewModel(Application app) {
        super(app);
    }
}
