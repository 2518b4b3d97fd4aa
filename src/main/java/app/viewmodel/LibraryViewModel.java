package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.library.LibrarySummaryModel;

import app.base.BaseAndroidViewModel;
import app.sync.LibraryApiService;
import app.sync.LoginRepository;
import app.sync.RepositoryStatus;
import app.sync.SiteApiService;
import app.sync.SurveyTagRepository;

public class LibraryViewModel extends BaseAndroidViewModel {
    public LoginRepository summaryRepository = new LoginRepository();
    public LibraryApiService bookRepository = new LibraryApiService();
    public SiteApiService userRepository = new SiteApiService();
    public SurveyTagRepository siteRepository = new SurveyTagRepository();
    public LibrarySummaryModel librarySummary;
    /**
     * These fields read the repository fields during construction. The repositories must stay
     * declared above them; declared below, they would still be null and throw.
     */
    public LiveData<RepositoryStatus.RequestStatusTracker> userLiveData = userRepository.statusLiveData;
    public LiveData<RepositoryStatus.RequestStatusTracker> bookLiveData = bookRepository.statusLiveData;
    public LiveData<RepositoryStatus.RequestStatusTracker> summaryLiveData = summaryRepository.statusLiveData;
    public LiveData<RepositoryStatus.RequestStatusTracker> siteLiveData = siteRepository.statusLiveData;

    public LibraryViewModel(Application application) {
        super(application);
    }
}
