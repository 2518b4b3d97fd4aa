/*
 * Keeps a CommunityRepository for a profile detail screen and exposes its request status stream as
 * profileLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class ProfileDetailViewModel extends BaseAndroidViewModel {
  public CommunityRepository profileRepository = new CommunityRepository();
  /**
   * The repository field is declared just above, so it is already set when its stream is read
   * here.
   */
  public LiveData<RequestStatusTracker> profileLiveData = profileRepository.stateLiveData;

  public ProfileDetailViewModel(Application application) {
    super(application);
  }
}
