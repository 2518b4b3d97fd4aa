/*
 * Paged list state for storage items. It holds a KnowledgeRepository and its status stream, the
 * accumulated items, the page position and the loading/more flags that callers update.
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

public class StorageItemsViewModel extends BaseAndroidViewModel {


    public KnowledgeRepository bookRepository;
    public LiveData<RequestStatusTracker> itemsLiveData;

    /**
     * loading starts false and hasMore starts true, so the flags begin in a state that does not
     * block a first page request.
     */
    public boolean loading = false;

    /**
     * pageIndex and pageSize both start at 0 until a caller sets them.
     */
    public int pageIndex;
    public int pageSize;
    public boolean hasMore = true;


    /**
     * Starts as an empty, non-null list that callers add to.
     */
    public List<StorageItemModel> items = new ArrayList<>();


    public StorageItemsViewModel(@NonNull Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();

        itemsLiveData = bookRepository.stateLiveData;
    }

}
