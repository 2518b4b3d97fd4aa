/*
 * Holds one community user's data and a CommunityRepository whose request-status stream is exposed
 * as userLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.community.CommunityUserModel;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class CommunityUserViewModel extends BaseAndroidViewModel {

    /**
     * <p>Data Fields</p>
     */
    public CommunityUserModel communityUser;

    /**
     * <p>Request Status and Data API</p>
     */
    public CommunityRepository repository = new CommunityRepository();

    /**
     * Reads repository in its initializer, so it has to remain declared below that field.
     */
    public LiveData<RequestStatusTracker> userLiveData = repository.stateLiveData;

    public CommunityUserViewModel(@NonNull Application application) {
        super(application);
    }
}
