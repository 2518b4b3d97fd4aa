/*
 * View model that creates its own SurveyTagRepository and exposes that repository's request-status
 * LiveData as stateLiveData. Both names refer to the same object, so observers see each status the
 * repository posts.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.SurveyTagRepository;
import app.request.status.RequestStatusTracker;

public class BookStateViewModel extends BaseAndroidViewModel
{
    /**
     * Live Data
     */
    public LiveData<RequestStatusTracker> stateLiveData;

    /**
     * Repositories
     */
    public SurveyTagRepository repository;

    public BookStateViewModel(Application application)
    {
        super(application);
        repository = new SurveyTagRepository();
        stateLiveData = repository.stateLiveData;
    }
}
