/*
 * Holds a progress count that the screen reads and writes directly, and exposes the request state
 * of its own CommunityRepository as progressData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class ProgressViewModel extends BaseAndroidViewModel {

    public int progressCount;

    public CommunityRepository progressRepository;
    public LiveData<RequestStatusTracker> progressData;

    public ProgressViewModel(Application application) {
        super(application);

        progressRepository = new CommunityRepository();
        progressData = progressRepository.stateLiveData;
    }
}
