/*
 * Searches a community's users through the shared API service and keeps the ids of users picked on
 * screen in selectedUserIds. The request state of userRepository is exposed as userData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.community.CommunityUserListModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.HashSet;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class UserSearchViewModel extends BaseAndroidViewModel {

    public CommunityRepository userRepository;

    public LiveData<RequestStatusTracker> userData;

    public HashSet<Integer> selectedUserIds;

    public UserSearchViewModel(Application application) {
        super(application);

        userRepository = new CommunityRepository();
        userData = userRepository.stateLiveData;
        selectedUserIds = new HashSet<>();
    }

    /**
     * Returns a new MutableLiveData on each call. The request's callback receives the key
     * REQUEST_SEARCH_USERS, the repository's viewState and stateLiveData, and this LiveData.
     */
    public LiveData<CommunityUserListModel> searchUsers(int communityId, String searchTerm) {

        final BaseViewModel repository = userRepository;
        final androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        // When there is no current session, no request is made, and this method never sets a value
        // on the returned LiveData.
        if (SessionManager.getInstance().getCurrentSession() != null) {
            KnowledgeApp.apiService.getCommunityUsers(communityId, searchTerm, Boolean.TRUE)
                    .enqueue(new RequestStatusCallback<>("REQUEST_SEARCH_USERS", repository.viewState, repository.stateLiveData, liveData));
        }

        return liveData;
    }
}
