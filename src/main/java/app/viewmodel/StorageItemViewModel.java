/*
 * Holds the state of a searchable, paged storage item list (query, loaded items and page number)
 * and exposes its knowledge repository's request status as LiveData.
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

public class StorageItemViewModel extends BaseAndroidViewModel {

    // Repositories
    public KnowledgeRepository repository = new KnowledgeRepository();

    // Live data
    public LiveData<RequestStatusTracker> itemsLiveData;

    public StorageItemViewModel(Application application) {
        super(application);

        itemsLiveData = repository.stateLiveData;
    }

    public String query;

    public List<StorageItemModel> items = new ArrayList<>();

    /**
     * Starts at 0, and query at null, until a caller sets them.
     */
    public int pageNumber;
}
