/*
 * Holds the loading and ready flags of the topic attachments screen and exposes its
 * CommunityRepository's request state as statusData. Listener is empty;
 * AttachmentDetailsLoadedTask casts it to AttachmentDetailsCallback.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;

public class TopicAttachmentsViewModel extends BaseAndroidViewModel {

    public boolean loading;
    public boolean ready;

    public CommunityRepository repository;
    public LiveData<RequestStatusTracker> statusData;

    public interface Listener {
    }


    public TopicAttachmentsViewModel(Application application) {
        super(application);

        repository = new CommunityRepository();
        statusData = repository.stateLiveData;
    }
}
