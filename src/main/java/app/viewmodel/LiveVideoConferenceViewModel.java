/*
 * Holds the state of a live video conference screen: the activity model, the WebRTC conference
 * model, and two repositories whose request-status LiveData are exposed as bookLiveData and
 * topicLiveData. stopConference resets the state of both repositories.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.ui.LiveVideoConferenceActivityModel;
import com.solvoto.devel.model.webrtc.WebrtcConferenceModel;

public class LiveVideoConferenceViewModel extends BaseAndroidViewModel {

    // Repositories
    public KnowledgeRepository bookRepository;

    public CommunityRepository topicRepository;

    // Live data
    public LiveData<RequestStatusTracker> bookLiveData;

    public LiveData<RequestStatusTracker> topicLiveData;

    // Data
    public LiveVideoConferenceActivityModel liveVideoModel;

    public WebrtcConferenceModel conferenceModel;

    public LiveVideoConferenceViewModel(Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();

        topicRepository = new CommunityRepository();

        bookLiveData = bookRepository.stateLiveData;

        topicLiveData = topicRepository.stateLiveData;
    }

    /**
     * Declares no methods; it serves only as a type.
     */
    public interface ConferenceCallback {
    }

    /**
     * Resets the book repository first, then the topic repository; observers of either LiveData
     * field are tied to these same repository objects.
     */
    public void stopConference() {
        bookRepository.resetState();

        topicRepository.resetState();
    }
}
