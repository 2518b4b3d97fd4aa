/*
 * View model for the library home screen. It holds three API repositories, the request-state
 * LiveData of the site and book repositories, the loaded role assignments and site summary, and a
 * loading flag. loadSiteSummary asks the site repository for the summary of the current session's
 * site.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.site.SiteSummaryModel;
import com.solvoto.devel.model.user.UserRoleAssignmentListModel;

import app.base.BaseAndroidViewModel;
import e.j.a.session.SessionManager;
import app.sync.LibraryApiService;
import app.sync.LoginRepository;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class LibraryHomeViewModel extends BaseAndroidViewModel {
    public SiteApiService siteRepository = new SiteApiService();
    public LibraryApiService bookRepository = new LibraryApiService();
    public LoginRepository userRepository = new LoginRepository();
    /**
     * These initializers read repositories declared above them, so the field order must be kept.
     */
    public LiveData<RequestStatusTracker> siteLiveData = siteRepository.stateLiveData;
    public LiveData<RequestStatusTracker> bookLiveData = bookRepository.stateLiveData;
    public UserRoleAssignmentListModel roleAssignments;
    public SiteSummaryModel siteSummary;
    public boolean isLoading;

    public LibraryHomeViewModel(Application application) {
        super(application);
    }

    public interface Listener {
    }

    public LiveData<SiteSummaryModel> loadSiteSummary() {
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // A null session from SessionManager throws NullPointerException here; the second argument
        // is always passed as null.
        return siteRepository.getSiteSummary(session.getSiteId(), null);
    }
}
