/*
 * Holds the state for the screen shown after an assessment is submitted. It keeps a
 * KnowledgeRepository, a ZoomPaypalRepository and the screen's assessment model, which callers
 * set.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.sync.ZoomPaypalRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.ui.AssessmentSubmittedActivityModel;

public class AssessmentSubmittedViewModel extends BaseAndroidViewModel {
    public LiveData<RequestStatusTracker> result;
    public KnowledgeRepository repository;
    public ZoomPaypalRepository submissionRepository;

    public AssessmentSubmittedActivityModel assessmentModel;

    public AssessmentSubmittedViewModel(Application application) {
        super(application);

        repository = new KnowledgeRepository();
        submissionRepository = new ZoomPaypalRepository();
        // result is the same LiveData object as repository.stateLiveData, so observers of result
        // see every status the repository posts. It must be assigned after repository is created.
        result = repository.stateLiveData;
    }

    /**
     * Declares no methods, so it is used only as a type.
     */
    public interface AssessmentSubmittedListener {}
}
