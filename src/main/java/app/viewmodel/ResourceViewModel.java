/*
 * Holds a CommunityRepository, exposes its request-status stream, and keeps a loading flag for the
 * screen.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class ResourceViewModel extends BaseAndroidViewModel {

    public CommunityRepository repository;
    public LiveData<RequestStatusTracker> resourceLiveData;

    /**
     * Defaults to false; nothing here changes it, so callers own the flag.
     */
    public boolean loading;


    public ResourceViewModel(@NonNull Application application) {
        super(application);

        repository = new CommunityRepository();
        resourceLiveData = repository.stateLiveData;
    }
}
