/*
 * Holds the data of the assessment-complete screen and exposes the request status of two
 * repositories: dataLiveData from a KnowledgeRepository and sharedLiveData from a
 * ZoomPaypalRepository.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.ui.AssessmentCompleteActivityModel;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.sync.ZoomPaypalRepository;
import app.request.status.RequestStatusTracker;

public class AssessmentCompleteViewModel extends BaseAndroidViewModel {
    public AssessmentCompleteActivityModel completeModel;
    public LiveData<RequestStatusTracker> dataLiveData;
    public KnowledgeRepository repository = new KnowledgeRepository();
    public ZoomPaypalRepository progressRepository;
    public LiveData<RequestStatusTracker> sharedLiveData;

    public interface Callback {
    }

    public AssessmentCompleteViewModel(Application application) {
        super(application);
        this.progressRepository = new ZoomPaypalRepository();
        // repository is set by its field initializer, which runs before this constructor body, so
        // its stateLiveData is already available here.
        this.dataLiveData = this.repository.stateLiveData;
        this.sharedLiveData = this.progressRepository.stateLiveData;
    }
}
