/*
 * Tracks a topic member selection screen: paging flags, the set of selected member ids, and a
 * CommunityRepository whose request-status stream is exposed as statusLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.HashSet;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class TopicMemberSelectViewModel extends BaseAndroidViewModel {

    /**
     * <p>UI Helper Fields</p>
     */
    public boolean hasMore;
    public boolean loading;

    /**
     * <p>Data Filter Fields</p>
     */
    public HashSet<Integer> selectedIds;

    /**
     * <p>Request Status and Data API</p>
     */
    public CommunityRepository repository = new CommunityRepository();

    public LiveData<RequestStatusTracker> statusLiveData = repository.stateLiveData;

    public TopicMemberSelectViewModel(@NonNull Application application) {

        super(application);

        // Starts empty. As a set it holds each id once, so adding an already selected id changes
        // nothing.
        selectedIds = new HashSet<>();
    }
}
