/*
 * Backs a discussion board settings screen with a fresh community repository and republishes that
 * repository's request-status LiveData as state.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class DiscussionBoardSettingsViewModel extends BaseAndroidViewModel {

    public CommunityRepository repository;
    public LiveData<RequestStatusTracker> state;
    /**
     * Defaults to false and is changed only by callers, because the class itself never reads or
     * writes it after construction.
     */
    public boolean userTouched;

    public DiscussionBoardSettingsViewModel(@NonNull Application application) {
        super(application);
        this.repository = new CommunityRepository();
        this.state = this.repository.stateLiveData;
    }

}
