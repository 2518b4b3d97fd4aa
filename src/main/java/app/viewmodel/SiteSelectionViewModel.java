/*
 * Keeps a LoginRepository for a site selection screen and exposes its request status stream as
 * surveyLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.LoginRepository;
import app.request.status.RequestStatusTracker;

public class SiteSelectionViewModel extends BaseAndroidViewModel {
  public LoginRepository surveyRepository = new LoginRepository();
  public LiveData<RequestStatusTracker> surveyLiveData;

  public SiteSelectionViewModel(Application application) {
    super(application);
    // The stream is taken in the constructor, after the field initializer has created the
    // repository.
    surveyLiveData = surveyRepository.stateLiveData;
  }
}
