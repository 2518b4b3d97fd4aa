/*
 * Gives account screens a Room-backed LiveData of the stored UserSession for one site and email,
 * and an asynchronous password-reset request. Three repositories are built per view model, and
 * their stateLiveData streams are re-exposed as sessionsLive, resetLive and registrationLive, so
 * observers can follow request status without holding the repositories.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.database.dao.UserSessionCallable;
import app.database.dao.UserSessionDaoImpl;
import app.request.RequestStatusCallback;
import app.sync.LibraryApiService;
import app.sync.LoginRepository;
import app.sync.SiteApiService;
import app.request.status.RequestStatusTracker;
import com.solvoto.devel.database.model.SiteRegistration;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.HashMap;
import java.util.Objects;

public class AccountViewModel extends BaseAndroidViewModel {

    public SiteApiService userRepo = new SiteApiService();
    public LoginRepository passwordRepo = new LoginRepository();
    public LibraryApiService siteRepo = new LibraryApiService();

    /**
     * Field initializers run top to bottom, so the repositories above already exist here; moving
     * these aliases above them would throw NullPointerException.
     */
    public LiveData<RequestStatusTracker> sessionsLive = userRepo.stateLiveData;
    public LiveData<RequestStatusTracker> resetLive = passwordRepo.stateLiveData;
    public LiveData<RequestStatusTracker> registrationLive = siteRepo.stateLiveData;

    public SiteRegistration registration;
    public String pendingEmail;

    public AccountViewModel(Application app) {
        super(app);
    }

    /**
     * Room re-runs the query through UserSessionCallable whenever the UserSession table is
     * invalidated. A null email binds SQL NULL, and LIKE NULL matches no row.
     */
    public LiveData<UserSession> findSession(int siteId, String email) {
        Objects.requireNonNull(passwordRepo);
        UserSessionDaoImpl dao = (UserSessionDaoImpl) KnowledgeApp.userDb.userSessionDao();
        Objects.requireNonNull(dao);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserSession WHERE siteId LIKE ? AND email LIKE ?", 2);
        query.bindLong(1, siteId);
        if (email == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, email);
        }
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"UserSession"}, false, new UserSessionCallable(dao, query));
    }

    /**
     * Sends the email, plus resubscribe as the text true or false only when it is given. The
     * returned LiveData goes to RequestStatusCallback together with the login repository's
     * viewState and stateLiveData, so resetLive observers also see this request's progress.
     */
    public LiveData<APIResponse> requestPasswordReset(int siteId, String email, Boolean resubscribe) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);

        if (resubscribe != null) {
            params.put("resubscribe", String.valueOf(resubscribe));
        }

        BaseViewModel repository = passwordRepo;
        Integer boxedSiteId = siteId;
        Objects.requireNonNull(repository);
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        KnowledgeApp.apiService.resetPassword(boxedSiteId, params)
                .enqueue(new RequestStatusCallback<>("REQUEST_RESET_PASSWORD", repository.viewState, repository.stateLiveData, liveData));
        return liveData;
    }
}
