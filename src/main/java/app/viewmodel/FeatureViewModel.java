/*
 * Creates a LibraryApiService and exposes its request status stream as dataLiveData, alongside a
 * hasChanges flag.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.LibraryApiService;
import app.request.status.RequestStatusTracker;

public class FeatureViewModel extends BaseAndroidViewModel {
    public LiveData<RequestStatusTracker> dataLiveData;
    public LibraryApiService repository;
    public boolean hasChanges;

    public FeatureViewModel(Application application) {
        super(application);
        this.repository = new LibraryApiService();
        // Read after the assignment above, so repository is already set here.
        this.dataLiveData = this.repository.stateLiveData;
    }
}
