/*
 * Holds the state of a paged list of assessment progress entries for one screen and exposes a
 * knowledge repository's request status as LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.assessment.UserAssessmentProgressModel;

import java.util.ArrayList;
import java.util.List;

public class AssessmentProgressViewModel extends BaseAndroidViewModel {

    // Repositories
    public KnowledgeRepository repository = new KnowledgeRepository();

    // Live data
    public LiveData<RequestStatusTracker> progressLiveData;

    // Data
    public List<UserAssessmentProgressModel> progressList = new ArrayList<>();

    public boolean isLoading;

    public boolean hasMore;

    public AssessmentProgressViewModel(Application application) {
        super(application);

        // The field holds the same object as the repository's stateLiveData, so status that
        // repository posts reaches observers of progressLiveData.
        progressLiveData = repository.stateLiveData;
    }
}
