/*
 * Keeps a SiteApiService for a signup survey screen, exposes its request status stream as
 * surveyLiveData, and holds the loaded survey.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

import com.solvoto.devel.model.signup.SignupSurveyModel;

public class SignupSurveyViewModel2 extends BaseAndroidViewModel {
  public SiteApiService surveyRepository = new SiteApiService();
  /**
   * The repository field is declared just above, so it is already set when this initializer reads
   * its stream.
   */
  public LiveData<RequestStatusTracker> surveyLiveData = surveyRepository.stateLiveData;

  public SignupSurveyModel signupSurvey;

  public SignupSurveyViewModel2(Application application) {
    super(application);
  }
}
