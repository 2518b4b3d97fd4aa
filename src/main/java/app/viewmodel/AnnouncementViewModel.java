package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.sync.LibraryApiService;
import app.sync.RequestResultWrapper;

import com.solvoto.devel.model.ui.AnnouncementActivityModel;

/**
 * Announcement view model holding a LibraryApiService and a KnowledgeRepository, each created per
 * instance.
 */
public class AnnouncementViewModel extends BaseAndroidViewModel {


    public interface AnnouncementCallback {

    }

    public LibraryApiService announcementRepository;
    public KnowledgeRepository bookRepository;

    public LiveData<RequestResultWrapper.RequestStatusTracker> announcementLiveData;
    public AnnouncementActivityModel announcementModel;

    public AnnouncementViewModel(@NonNull Application application) {
        super(application);

        announcementRepository = new LibraryApiService();
        bookRepository = new KnowledgeRepository();

        LiveData<RequestResultWrapper.RequestStatusTracker> libraryLiveData = announcementRepository.statusLiveData;
        // announcementLiveData points at the KnowledgeRepository status stream. The
        // LibraryApiService stream is not kept in a field.
        announcementLiveData = bookRepository.statusLiveData;

    }

}
