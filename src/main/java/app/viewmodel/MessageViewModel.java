/*
 * Backs a message screen with its own community repository and forwards that repository's
 * request-status LiveData through state.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class MessageViewModel extends BaseAndroidViewModel {

    public CommunityRepository repository;
    public LiveData<RequestStatusTracker> state;
    /**
     * Defaults to false, and nothing in this class updates it, so callers own both its meaning and
     * its resets.
     */
    public boolean userTouched;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        this.repository = new CommunityRepository();
        this.state = this.repository.stateLiveData;
    }

}
