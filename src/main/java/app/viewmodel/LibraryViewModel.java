/*
 * View model for the library screen holding four repositories, the loaded library summary, and
 * each repository's request-state LiveData. Each field's role follows its declared type, not its
 * name: summaryRepository is a LoginRepository, userRepository a SiteApiService and siteRepository
 * a SurveyTagRepository.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.library.LibrarySummaryModel;

import app.base.BaseAndroidViewModel;
import app.sync.LibraryApiService;
import app.sync.LoginRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;
import app.sync.SurveyTagRepository;

public class LibraryViewModel extends BaseAndroidViewModel {
    public LoginRepository summaryRepository = new LoginRepository();
    public LibraryApiService bookRepository = new LibraryApiService();
    public SiteApiService userRepository = new SiteApiService();
    public SurveyTagRepository siteRepository = new SurveyTagRepository();
    public LibrarySummaryModel librarySummary;
    /**
     * These LiveData fields read repositories during initialization, so they must stay below them.
     */
    public LiveData<RequestStatusTracker> userLiveData = userRepository.stateLiveData;
    public LiveData<RequestStatusTracker> bookLiveData = bookRepository.stateLiveData;
    public LiveData<RequestStatusTracker> summaryLiveData = summaryRepository.stateLiveData;
    public LiveData<RequestStatusTracker> siteLiveData = siteRepository.stateLiveData;

    public LibraryViewModel(Application application) {
        super(application);
    }
}
