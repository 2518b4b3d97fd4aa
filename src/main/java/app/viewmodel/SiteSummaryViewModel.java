/*
 * Holds the loaded site summary and a SiteApiService whose request-status stream is exposed as
 * siteStateLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.SiteSummary;

import app.base.BaseAndroidViewModel;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class SiteSummaryViewModel extends BaseAndroidViewModel {

    /**
     * <p>Data Fields</p>
     */

    public SiteSummary site;

    /**
     * <p>Request Status and Data API</p>
     */
    public SiteApiService repository = new SiteApiService();

    /**
     * Taken from repository at construction, so it relies on repository being declared and
     * initialized first.
     */
    public LiveData<RequestStatusTracker> siteStateLiveData = repository.stateLiveData;

    public SiteSummaryViewModel(@NonNull Application application) {
        super(application);
    }
}
