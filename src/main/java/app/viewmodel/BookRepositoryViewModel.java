/*
 * View model that creates its own SiteApiService and exposes that service's request-status
 * LiveData as stateLiveData. Both names refer to the same object, so observers see each status the
 * service posts.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.SiteApiService;
import app.request.status.RequestStatusTracker;

public class BookRepositoryViewModel extends BaseAndroidViewModel
{
    /**
     * Live Data
     */
    public LiveData<RequestStatusTracker> stateLiveData;

    /**
     * Repositories
     */
    public SiteApiService repository;

    public BookRepositoryViewModel(Application application)
    {
        super(application);
        repository = new SiteApiService();
        stateLiveData = repository.stateLiveData;
    }
}
