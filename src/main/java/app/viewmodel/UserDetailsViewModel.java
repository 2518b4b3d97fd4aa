/*
 * Holds the user details screen state: the loaded details, the profile fields, the loaded and
 * saving flags, and the request state of a SiteApiService, exposed as userData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.site.UserSiteProfileFieldModel;
import com.solvoto.devel.model.user.UserDetailsModel;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAndroidViewModel;
import app.sync.SiteApiService;
import app.request.status.RequestStatusTracker;

public class UserDetailsViewModel extends BaseAndroidViewModel {

    public SiteApiService userRepository;

    public UserDetailsModel userDetails;
    public List<UserSiteProfileFieldModel> profileFields;
    public LiveData<RequestStatusTracker> userData;

    public boolean loaded;
    public boolean saving;


    public UserDetailsViewModel(Application application) {
        super(application);

        // profileFields starts as an empty list rather than null, so the screen can iterate over
        // it before anything is assigned.
        profileFields = new ArrayList<>();

        userRepository = new SiteApiService();
        userData = userRepository.stateLiveData;
    }
}
