/*
 * Holds the survey-details screen's KnowledgeRepository, a result LiveData that is the
 * repository's stateLiveData, and the screen model that callers set.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.ui.SurveyDetailsActivityModel;

public class SurveyDetailsViewModel extends BaseAndroidViewModel {
    public KnowledgeRepository repository;

    public LiveData<RequestStatusTracker> result;

    public SurveyDetailsActivityModel detailsModel;

    public SurveyDetailsViewModel(Application application) {
        super(application);

        repository = new KnowledgeRepository();
        result = repository.stateLiveData;
    }

    /**
     * Has no methods, so it serves only as a type.
     */
    public interface SurveyDetailsListener {
    }
}
