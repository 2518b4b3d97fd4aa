/*
 * Holds a SiteApiService and a LoginRepository for a user feed screen. Only the first one's
 * request status stream is exposed, as feedLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.LoginRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class UserFeedViewModel extends BaseAndroidViewModel {
  public SiteApiService feedRepository = new SiteApiService();
  public LoginRepository feedRepositoryV3 = new LoginRepository();
  public LiveData<RequestStatusTracker> feedLiveData = feedRepository.stateLiveData;

  public UserFeedViewModel(Application application) {
    super(application);
  }
}
