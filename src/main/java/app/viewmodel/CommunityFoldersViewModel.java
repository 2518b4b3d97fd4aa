/*
 * Plain state holder for a community folder list screen. It keeps loading, refreshing, error and
 * empty flags, the loaded folders, and the CommunityRepository whose request-status stream is
 * exposed as foldersLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.CommunityFolder;

import java.util.List;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class CommunityFoldersViewModel extends BaseAndroidViewModel {

    /**
     * <p>UI Helper Fields</p>
     */
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isError;
    public boolean isEmpty;

    /**
     * <p>Data Fields</p>
     */
    public List<CommunityFolder> folders;

    /**
     * <p>Request Status and Data API</p>
     */
    public CommunityRepository repository = new CommunityRepository();

    /**
     * Initialized from repository, so it must stay declared after that field; Java rejects a
     * forward reference by simple name in a field initializer.
     */
    public LiveData<RequestStatusTracker> foldersLiveData = repository.stateLiveData;

    public CommunityFoldersViewModel(@NonNull Application application) {
        super(application);
    }

    public interface Callback {
    }
}
