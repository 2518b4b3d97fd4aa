/*
 * Holds the two repositories an announcement screen works with, plus the announcement UI model,
 * and exposes one request-status stream for observers. Both repositories and the stream are set in
 * the constructor, so they are non-null once the view model exists. Callback declares no methods.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.sync.LibraryApiService;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.ui.AnnouncementActivityModel;

public class AnnouncementViewModel extends BaseAndroidViewModel {


    public interface Callback {

    }

    public LibraryApiService announcementRepository;
    public KnowledgeRepository bookRepository;

    /**
     * Points at bookRepository's (KnowledgeRepository) status stream, not at the LibraryApiService
     * stream.
     */
    public LiveData<RequestStatusTracker> announcementLiveData;
    /**
     * Stays null until something assigns it; the constructor does not.
     */
    public AnnouncementActivityModel announcementModel;

    public AnnouncementViewModel(@NonNull Application application) {
        super(application);

        announcementRepository = new LibraryApiService();
        bookRepository = new KnowledgeRepository();

        LiveData<RequestStatusTracker> libraryLiveData = announcementRepository.stateLiveData;
        announcementLiveData = bookRepository.stateLiveData;

    }

}
