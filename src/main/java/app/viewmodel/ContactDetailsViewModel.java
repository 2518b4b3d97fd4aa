package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.sync.RequestResultWrapper;

import com.solvoto.devel.model.ui.ContactDetailsControllerActivityModel;

/**
 * Holds state for the contact details screen. Each LiveData field exposes the status stream of its
 * own repository, so the two requests are observed separately.
 */
public class ContactDetailsViewModel extends BaseAndroidViewModel {

    public int pageIndex;
    public ContactDetailsControllerActivityModel model;

    public interface ContactDetailsCallback {

    }

    public KnowledgeRepository contactRepository;
    public CommunityRepository contactDetailsRepository;
    public LiveData<RequestResultWrapper.RequestStatusTracker> contactLiveData;
    public LiveData<RequestResultWrapper.RequestStatusTracker> contactDetailsLiveData;

    public ContactDetailsViewModel(@NonNull Application application) {
        super(application);

        contactRepository = new KnowledgeRepository();
        contactDetailsRepository = new CommunityRepository();

        // These point at the statusLiveData instances the repositories hold at construction time.
        contactLiveData = contactRepository.statusLiveData;
        contactDetailsLiveData = contactDetailsRepository.statusLiveData;

    }

}
