/*
 * Holds the state for an announcement details screen: a knowledge repository, its request status
 * stream exposed as announcementLiveData, and a details model that callers fill in.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.ui.AnnouncementDetailsActivityModel;

public class AnnouncementDetailsViewModel extends BaseAndroidViewModel {
  public AnnouncementDetailsActivityModel announcementDetails;
  public KnowledgeRepository announcementRepository = new KnowledgeRepository();
  public LiveData<RequestStatusTracker> announcementLiveData;

  public AnnouncementDetailsViewModel(Application application) {
    super(application);
    // The repository field is already set when the constructor runs, so the stream read here is
    // the repository's own.
    announcementLiveData = announcementRepository.stateLiveData;
  }

  public interface AnnouncementCallback {
  }
}
