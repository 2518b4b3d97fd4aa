/*
 * Holds a community member list with loading and has-more flags for paging, and exposes its
 * community repository's request status as LiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.database.model.CommunityUser;

import java.util.List;

public class CommunityMembersViewModel extends BaseAndroidViewModel {

    // Live data
    public LiveData<RequestStatusTracker> membersLiveData;

    // Data
    public CommunityRepository repository = new CommunityRepository();

    public boolean isLoading;

    /**
     * Starts as null, unlike the list fields of the sibling view models, so readers must check it.
     */
    public List<CommunityUser> members;

    public boolean hasMore;

    public CommunityMembersViewModel(Application application) {
        super(application);

        membersLiveData = repository.stateLiveData;
    }

    /**
     * Declares no methods; DeliverAttachmentsTask casts it to UsersCallback to reach the fragment.
     */
    public interface CommunityMembersCallback {
    }
}
