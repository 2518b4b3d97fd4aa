/*
 * Keeps a SiteApiService for the site profile fields screen, exposes its request status stream as
 * siteLiveData, and holds the loaded field list.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

import com.solvoto.devel.model.site.UserSiteProfileFieldListModel;

public class SiteProfileFieldsViewModel extends BaseAndroidViewModel {
  public SiteApiService siteRepository = new SiteApiService();
  /**
   * The repository field is declared just above, so it is already set when this initializer reads
   * its stream.
   */
  public LiveData<RequestStatusTracker> siteLiveData = siteRepository.stateLiveData;

  public UserSiteProfileFieldListModel siteProfileFields;

  public SiteProfileFieldsViewModel(Application application) {
    super(application);
  }
}
