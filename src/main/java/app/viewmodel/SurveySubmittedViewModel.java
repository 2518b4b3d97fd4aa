/*
 * Holds a knowledge repository, exposes its stateLiveData as submittedLiveData, and keeps a
 * submittedModel that starts null and is not assigned here. The nested Callback interface declares
 * no methods.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.ui.SurveySubmittedActivityModel;

public class SurveySubmittedViewModel extends BaseAndroidViewModel {
    public KnowledgeRepository surveyRepository;

    public LiveData<RequestStatusTracker> submittedLiveData;
    public SurveySubmittedActivityModel submittedModel;

    public SurveySubmittedViewModel(Application application) {
        super(application);
        this.surveyRepository = new KnowledgeRepository();
        this.submittedLiveData = surveyRepository.stateLiveData;
    }


    public interface Callback {
    }
}
