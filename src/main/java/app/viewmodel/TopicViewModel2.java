package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.sync.RequestState.RequestStatusTracker;

/**
 * View model over a single CommunityRepository. Its state is the repository's request-state
 * LiveData.
 */
public class TopicViewModel2 extends BaseAndroidViewModel {

    public CommunityRepository repository;
    public LiveData<RequestStatusTracker> state;

    public TopicViewModel2(@NonNull Application application) {
        super(application);
        this.repository = new CommunityRepository();
        this.state = this.repository.state;
    }

    /**
     * TopicListener declares no methods. ChatTopicUpdater casts it to MessageControllerListener to
     * reach the chat screen.
     */
    public interface TopicListener {
    }
}
