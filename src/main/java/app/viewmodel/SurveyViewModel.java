/*
 * Holds a knowledge repository, exposes its stateLiveData as surveyLiveData, and keeps a
 * surveyModel that starts null. SurveyActivityModelLoader reads surveyRepository from this class
 * to get the user's book state.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.ui.SurveyActivityModel;

public class SurveyViewModel extends BaseAndroidViewModel {
    public KnowledgeRepository surveyRepository;
    public LiveData<RequestStatusTracker> surveyLiveData;
    public SurveyActivityModel surveyModel;

    public SurveyViewModel(Application app) {
        super(app);
        this.surveyRepository = new KnowledgeRepository();
        this.surveyLiveData = surveyRepository.stateLiveData;
    }

    public interface Callback {
    }
}
