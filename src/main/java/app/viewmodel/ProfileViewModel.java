/*
 * Holds profile screen state: the fetched user details and the site profile fields, which start
 * empty. The constructor builds a SiteApiService and points profileLive at its request status, so
 * observers follow that repository's calls.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.SiteApiService;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.model.site.UserSiteProfileFieldModel;
import com.solvoto.devel.model.user.UserDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileViewModel extends BaseAndroidViewModel {

    public SiteApiService repository;
    public UserDetailsModel profile;
    public List<UserSiteProfileFieldModel> profileFields = new ArrayList<>();
    public LiveData<RequestStatusTracker> profileLive;

    public ProfileViewModel(Application app) {
        super(app);
        repository = new SiteApiService();
        profileLive = repository.stateLiveData;
    }
}
