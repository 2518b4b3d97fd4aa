package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.RequestResultWrapper;

/**
 * Settings view model. flagA and flagB default to false, and settingsLiveData points at its
 * CommunityRepository's status stream.
 */
public class SettingsViewModel extends BaseAndroidViewModel {


    public interface SettingsCallback {

    }

    public CommunityRepository repository;
    public LiveData<RequestResultWrapper.RequestStatusTracker> settingsLiveData;

    public boolean flagA;
    public boolean flagB;

    public SettingsViewModel(@NonNull Application application) {
        super(application);

        repository = new CommunityRepository();
        settingsLiveData = repository.statusLiveData;
    }

}
