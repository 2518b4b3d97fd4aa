/*
 * View model exposing a SiteApiService and its request-state LiveData as itemsLiveData, which must
 * stay declared after the repository it reads.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class ListingViewModel extends BaseAndroidViewModel {
    public SiteApiService repository = new SiteApiService();
    public LiveData<RequestStatusTracker> itemsLiveData = repository.stateLiveData;

    public ListingViewModel(Application application) {
        super(application);
    }
}
