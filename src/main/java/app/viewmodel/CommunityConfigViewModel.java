/*
 * Holds two repositories for a community config screen, a SurveyTagRepository exposed as
 * bookLiveData and a CommunityRepository exposed as communityLiveData, plus a communityConfig that
 * callers set.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SurveyTagRepository;

import com.solvoto.devel.database.model.CommunityConfig;

public class CommunityConfigViewModel extends BaseAndroidViewModel {
  public LiveData<RequestStatusTracker> bookLiveData;
  public SurveyTagRepository bookRepository = new SurveyTagRepository();
  public LiveData<RequestStatusTracker> communityLiveData;
  public CommunityRepository communityRepository;

  public CommunityConfig communityConfig;

  public CommunityConfigViewModel(Application application) {
    super(application);
    communityRepository = new CommunityRepository();
    // Both streams are read after communityRepository is created in this constructor; reading that
    // field before the assignment would give null.
    bookLiveData = bookRepository.stateLiveData;
    communityLiveData = communityRepository.stateLiveData;
  }
}
