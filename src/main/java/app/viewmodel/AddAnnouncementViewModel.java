/*
 * Holds the state of an announcement-creation screen. That state is the screen model, selected
 * ids, title, year range and a save flag, plus two repositories whose request-status streams are
 * exposed as LiveData. Fields are public and set by the screen. The constructor only wires the
 * status streams and creates an empty selection map.
 */
package app.viewmodel;

import android.app.Application;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.ui.AddAnnouncementActivityModel;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SurveyTagRepository;

public class AddAnnouncementViewModel extends BaseAndroidViewModel {

    /**
     * <p>Announcement Creation</p>
     */
    public AddAnnouncementActivityModel model;
    public int pendingSectionItemId;
    public int communityId;
    public boolean saving;
    public String title;
    public SparseIntArray selectedIds;
    public int startYear;
    public int endYear;
    public KnowledgeRepository repository = new KnowledgeRepository();
    public LiveData<RequestStatusTracker> announcementLiveData;

    public SurveyTagRepository folderRepository = new SurveyTagRepository();

    public LiveData<RequestStatusTracker> folderLiveData;

    public AddAnnouncementViewModel(@NonNull Application application) {

        super(application);

        // Field initializers have already created both repositories, so their stateLiveData can be
        // read here. folderLiveData follows the KnowledgeRepository and announcementLiveData
        // follows the SurveyTagRepository.
        folderLiveData = repository.stateLiveData;
        announcementLiveData = folderRepository.stateLiveData;

        selectedIds = new SparseIntArray();
    }

    public interface Callback {
    }
}
