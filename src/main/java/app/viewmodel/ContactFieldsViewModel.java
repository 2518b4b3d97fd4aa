package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.ui.BaseUpdateContactFieldModel;
import com.solvoto.devel.model.ui.UpdateContactFieldsActivityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the contact-field rows and their activity model. fieldsLiveData is the repository's
 * request-status LiveData.
 */
public class ContactFieldsViewModel extends BaseAndroidViewModel {

    // Repositories
    public KnowledgeRepository repository = new KnowledgeRepository();

    // Live data
    public LiveData<RequestStatusTracker> fieldsLiveData;

    // Data
    public UpdateContactFieldsActivityModel activityModel;

    /**
     * Starts empty. activityModel stays null until the owner assigns it.
     */
    public List<BaseUpdateContactFieldModel> fieldModels = new ArrayList<>();

    public ContactFieldsViewModel(Application application) {
        super(application);

        fieldsLiveData = repository.stateLiveData;
    }

    /**
     * Asks each open fields page to reload the profile; the loader also reaches the activity by casting.
     */
    public interface ContactFieldsCallback {
        void refreshProfile();
    }
}
