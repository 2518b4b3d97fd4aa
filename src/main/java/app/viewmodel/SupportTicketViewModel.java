/*
 * Holds the create-ticket screen's model and submitted flag and exposes the request status of two
 * repositories.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.ui.SupportCreateTicketActivityModel;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class SupportTicketViewModel extends BaseAndroidViewModel {
    public CommunityRepository contactRepository;
    public LiveData<RequestStatusTracker> dataLiveData;
    public KnowledgeRepository repository = new KnowledgeRepository();
    public LiveData<RequestStatusTracker> sharedLiveData;
    public boolean submitted;
    public SupportCreateTicketActivityModel ticketModel;

    public interface TicketCallback {
    }

    /**
     * dataLiveData comes from the KnowledgeRepository built by its field initializer, which runs
     * before this body; sharedLiveData comes from the CommunityRepository created here.
     */
    public SupportTicketViewModel(Application application) {
        super(application);
        this.contactRepository = new CommunityRepository();
        this.dataLiveData = this.repository.stateLiveData;
        this.sharedLiveData = this.contactRepository.stateLiveData;
    }
}
