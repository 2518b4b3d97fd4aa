/*
 * Holds a site API service and a login repository and exposes each one's stateLiveData. These four
 * fields are final and set once in the constructor. siteSummary is mutable and starts null.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.LoginRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;
import com.solvoto.devel.database.model.SiteSummary;

public class SiteViewModel extends BaseAndroidViewModel {
    public final SiteApiService siteRepository;
    public final LoginRepository summaryRepository;
    public final LiveData<RequestStatusTracker> siteLiveData;
    public final LiveData<RequestStatusTracker> summaryLiveData;

    public SiteSummary siteSummary;

    public SiteViewModel(Application application) {
        super(application);
        this.siteRepository = new SiteApiService();
        this.summaryRepository = new LoginRepository();
        this.siteLiveData = siteRepository.stateLiveData;
        this.summaryLiveData = summaryRepository.stateLiveData;
    }
}
