/*
 * Holds two repositories for a contact-details screen, each exposing its own request-status
 * stream. It also keeps a page index and the screen's UI model. ContactDetailsCallback declares no
 * methods.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.ui.ContactDetailsControllerActivityModel;

public class ContactDetailsViewModel extends BaseAndroidViewModel {

    /**
     * Starts at 0 and changes only when something outside this class writes it.
     */
    public int pageIndex;
    /**
     * Null until assigned; the constructor does not set it.
     */
    public ContactDetailsControllerActivityModel model;

    public interface ContactDetailsCallback {

    }

    public KnowledgeRepository contactRepository;
    public CommunityRepository contactDetailsRepository;
    /**
     * Status of the KnowledgeRepository (contactRepository).
     */
    public LiveData<RequestStatusTracker> contactLiveData;
    /**
     * Status of the CommunityRepository (contactDetailsRepository), observed separately from
     * contactLiveData.
     */
    public LiveData<RequestStatusTracker> contactDetailsLiveData;

    public ContactDetailsViewModel(@NonNull Application application) {
        super(application);

        contactRepository = new KnowledgeRepository();
        contactDetailsRepository = new CommunityRepository();

        contactLiveData = contactRepository.stateLiveData;
        contactDetailsLiveData = contactDetailsRepository.stateLiveData;

    }

}
