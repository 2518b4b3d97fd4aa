/*
 * View model for book settings: a KnowledgeRepository with its request-state LiveData, the
 * settingsModel that BookSettingsBinder fills in, and a location-requested flag. Callback is an
 * empty interface that callers cast to concrete listener types.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.ui.BookSettingsActivityModel;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class BookSettingsViewModel extends BaseAndroidViewModel {
    public KnowledgeRepository repository = new KnowledgeRepository();
    public BookSettingsActivityModel settingsModel;
    /**
     * Reads repository during field initialization, so it must stay declared after it.
     */
    public LiveData<RequestStatusTracker> settingsLiveData = repository.stateLiveData;
    public boolean isLocationRequested;

    public interface Callback {
    }

    public BookSettingsViewModel(Application application) {
        super(application);
    }
}
