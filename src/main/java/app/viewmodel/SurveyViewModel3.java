package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.LoginRepository;
import app.request.status.RequestStatusTracker;

public class SurveyViewModel3 extends BaseAndroidViewModel {
  public LoginRepository surveyRepository = new LoginRepository();
  public LiveData<RequestStatusTracker> surveyLiveData;

  public SurveyViewModel3(Application application) {
    super(application);
    // Assigned in the constructor, after the field initializer has already created
    // surveyRepository.
    surveyLiveData = surveyRepository.stateLiveData;
  }
}
