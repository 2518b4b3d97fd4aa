/*
 * View model holding state for attachments and feedback: a SiteApiService with its request-state
 * LiveData, a mutable attachment list, and feedback text and email strings that callers fill in.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.media.Attachment;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseAndroidViewModel;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class AttachmentViewModel extends BaseAndroidViewModel {
    public SiteApiService repository = new SiteApiService();
    /**
     * Field initializers run in order, so this must stay below repository or it would read null.
     */
    public LiveData<RequestStatusTracker> itemsLiveData = repository.stateLiveData;
    public List<Attachment> attachments = new ArrayList<>();

    public String feedbackText;
    public String email;

    public AttachmentViewModel(Application application) {
        super(application);
    }
}
