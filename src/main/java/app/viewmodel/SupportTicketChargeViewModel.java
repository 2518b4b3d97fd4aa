/*
 * Backs a support ticket charge screen with three repositories, each created per instance, and
 * exposes each one's request-status LiveData under its own field. The ticket field holds a
 * knowledge repository rather than a ticket-specific one, so ticket status comes from that
 * repository.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.sync.ZoomPaypalRepository;
import com.solvoto.devel.model.ui.SupportTicketChargeActivityModel;

public class SupportTicketChargeViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository ticketRepository;
    public CommunityRepository topicRepository;
    public ZoomPaypalRepository surveyRepository;

    /**
     * Null until a caller assigns it, since the constructor only wires up repositories and status
     * streams.
     */
    public SupportTicketChargeActivityModel ticketChargeModel;
    public LiveData<RequestStatusTracker> ticketState;
    public LiveData<RequestStatusTracker> topicState;
    public LiveData<RequestStatusTracker> surveyState;

    public SupportTicketChargeViewModel(@NonNull Application application) {
        super(application);
        this.ticketRepository = new KnowledgeRepository();
        this.topicRepository = new CommunityRepository();
        this.surveyRepository = new ZoomPaypalRepository();

        this.ticketState = this.ticketRepository.stateLiveData;
        this.topicState = this.topicRepository.stateLiveData;
        this.surveyState = this.surveyRepository.stateLiveData;
    }

    /**
     * Declares no methods, so holding one gives no callable behaviour without a cast to a richer
     * type.
     */
    public interface SupportTicketListener {
    }
}
