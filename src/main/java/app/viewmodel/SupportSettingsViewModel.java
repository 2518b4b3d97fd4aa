/*
 * Builds a CommunityRepository and a ZoomPaypalRepository for each instance and exposes each
 * repository's request-state LiveData, so observers see only requests made through this view
 * model's own repositories.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;
import app.sync.ZoomPaypalRepository;

/**
 * surveyState follows the community repository. surveyDetails follows the second repository.
 */
public class SupportSettingsViewModel extends BaseAndroidViewModel {

  public CommunityRepository topicRepository;
  public ZoomPaypalRepository assessmentRepository;

  public LiveData<RequestStatusTracker> surveyState;
  public LiveData<RequestStatusTracker> surveyDetails;

  /**
   * Neither flag is assigned in this class, so both start false.
   */
  public boolean busy;
  public boolean hasError;

  public SupportSettingsViewModel(@androidx.annotation.NonNull Application application) {
    super(application);
    this.topicRepository = new CommunityRepository();
    this.assessmentRepository = new ZoomPaypalRepository();
    // These reads must stay after both repositories are created, or the state fields would be read
    // from null.
    this.surveyState = topicRepository.stateLiveData;
    this.surveyDetails = assessmentRepository.stateLiveData;
  }

}
