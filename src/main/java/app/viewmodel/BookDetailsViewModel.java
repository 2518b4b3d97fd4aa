/*
 * Gathers four separate repositories for a book details screen and exposes each one's
 * request-status LiveData under its own field, so the screen can observe user, topic, assessment
 * and survey requests independently. Each repository is created fresh for every view model
 * instance, so no status is shared with other screens' view models.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;
import app.sync.ZoomPaypalRepository;

public class BookDetailsViewModel extends BaseAndroidViewModel {

    public SiteApiService userRepository;
    public CommunityRepository topicRepository;
    public KnowledgeRepository assessmentRepository;
    public ZoomPaypalRepository surveyRepository;

    public LiveData<RequestStatusTracker> userState;
    public LiveData<RequestStatusTracker> topicState;
    public LiveData<RequestStatusTracker> assessmentState;
    public LiveData<RequestStatusTracker> surveyState;

    public BookDetailsViewModel(@NonNull Application application) {
        super(application);

        this.userRepository = new SiteApiService();
        this.topicRepository = new CommunityRepository();
        this.assessmentRepository = new KnowledgeRepository();
        this.surveyRepository = new ZoomPaypalRepository();

        // These fields hold the repositories' own LiveData references, and are read only after all
        // four repositories above exist.
        this.userState = this.userRepository.stateLiveData;
        this.topicState = this.topicRepository.stateLiveData;
        this.assessmentState = this.assessmentRepository.stateLiveData;
        this.surveyState = this.surveyRepository.stateLiveData;
    }
}
