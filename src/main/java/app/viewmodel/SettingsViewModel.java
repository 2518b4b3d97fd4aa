package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

/**
 * Settings view model. isLoading and hasMore default to false, and settingsLiveData points at its
 * CommunityRepository's status stream.
 */
public class SettingsViewModel extends BaseAndroidViewModel {


    public interface SettingsCallback {

    }

    public CommunityRepository repository;
    public LiveData<RequestStatusTracker> settingsLiveData;

    public boolean isLoading;
    public boolean hasMore;

    public SettingsViewModel(@NonNull Application application) {
        super(application);

        repository = new CommunityRepository();
        settingsLiveData = repository.stateLiveData;
    }

}
