/*
 * Backs a pathway message screen with a fresh community repository and republishes its
 * request-status LiveData as state. TopicSaveCallback takes this view model together with a
 * TopicListener and, once a topic save completes, passes both on to a disk-I/O loader.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class PathwayMessageViewModel extends BaseAndroidViewModel {

    public CommunityRepository repository;
    public LiveData<RequestStatusTracker> state;

    public PathwayMessageViewModel(@NonNull Application application) {
        super(application);
        this.repository = new CommunityRepository();
        this.state = this.repository.stateLiveData;
    }

    /**
     * TopicListener declares no methods. TopicLoadedTask casts it to MessageControllerListener to
     * reach the chat screen.
     */
    public interface TopicListener {
    }
}
