/*
 * Holds a signup survey response and two request sources, a LoginRepository and a SiteApiService,
 * each with its request-status stream exposed as LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.signup.SignupSurveyResponseModel;

import app.base.BaseAndroidViewModel;
import app.sync.LoginRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class SignupSurveyViewModel extends BaseAndroidViewModel {

    /**
     * <p>Data Fields</p>
     */
    public SignupSurveyResponseModel surveyResponse;

    /**
     * <p>Request Status and Data API</p>
     */
    public LoginRepository surveyRepository = new LoginRepository();
    public SiteApiService responseRepository = new SiteApiService();

    /**
     * accountLiveData follows surveyRepository and waitLiveData follows responseRepository. Both
     * initializers depend on those fields being declared above them.
     */
    public LiveData<RequestStatusTracker> accountLiveData = surveyRepository.stateLiveData;
    public LiveData<RequestStatusTracker> waitLiveData = responseRepository.stateLiveData;

    public SignupSurveyViewModel(@NonNull Application application) {
        super(application);
    }
}
