/*
 * View model that wraps the site-related API calls and cached site tables. Each request method
 * creates a fresh MutableLiveData, enqueues the call with a RequestStatusCallback keyed by a name
 * from the list built in init, and returns that LiveData for the caller to observe.
 * getSiteFeatures and getSiteSummary also attach forever-observers that pass the response on for
 * saving. The getCached methods instead return Room LiveData that reruns a query against one table
 * whenever that table changes.
 */
package app.sync;

import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;
import app.database.dao.SiteFeaturesDaoImpl;
import app.database.dao.SiteFeaturesLoader;
import app.database.dao.SiteRegistrationDaoImpl;
import app.database.dao.SiteRegistrationQuery;
import app.database.dao.SiteSummaryDaoImpl;
import app.database.dao.SiteSummaryQuery;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.database.model.SiteFeatures;
import com.solvoto.devel.database.model.SiteRegistration;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.devel.model.session.UserModel;
import com.solvoto.devel.model.signup.SignupSurveyResponseModel;
import com.solvoto.devel.model.site.SiteFeatureListModel;
import com.solvoto.devel.model.site.SiteSummaryModel;
import com.solvoto.devel.model.site.UserSiteProfileFieldListModel;
import com.solvoto.devel.model.site.VoucherValidationResponseModel;
import com.solvoto.devel.model.user.UserDetailsModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.Map;

public class SiteApiService extends BaseViewModel {
    @Override
    public void init() {
        // Lists sixteen request keys. Every key passed to RequestStatusCallback in this class is
        // among them, and several, such as the alert and voucher-apply keys, belong to calls not
        // made in this class.
        viewState = new RequestStatusTracker(Arrays.asList(
            "REQUEST_GET_SITE_SUMMARY",
            "REQUEST_GET_SITE_REGISTRATION",
            "REQUEST_GET_SITE_FEATURES",
            "REQUEST_GET_SIGNUP_SURVEYS",
            "REQUEST_GET_USER_DETAILS",
            "REQUEST_UPDATE_USER",
            "REQUEST_SEND_FEEDBACK_EMAIL",
            "REQUEST_SEND_REGISTRATION",
            "REQUEST_GET_USER_PROFILE_FIELDS",
            "REQUEST_GET_USER_ROLES",
            "REQUEST_UPDATE_USER_PROFILE_FIELDS",
            "REQUEST_GET_ALERTS",
            "REQUEST_MARK_ALERT_READ",
            "REQUEST_MARK_ALL_ALERTS_READ",
            "REQUEST_VALIDATE_VOUCHER",
            "REQUEST_APPLY_VOUCHER"));
    }

    /**
     * Sends without checking for a session; the response reaches the returned LiveData through the
     * callback.
     */
    public LiveData<SignupSurveyResponseModel> getSignupSurveys(int siteId) {
        final MutableLiveData<SignupSurveyResponseModel> observable = new MutableLiveData<>();
        //noinspection unchecked
        KnowledgeApp.apiService
            .getActiveSignupSurveys(siteId)
            .enqueue(new RequestStatusCallback<>("REQUEST_GET_SIGNUP_SURVEYS", viewState, stateLiveData, observable));
        return observable;
    }

    public LiveData<SiteFeatureListModel> getSiteFeatures(int siteId, boolean cache) {
        final MutableLiveData<SiteFeatureListModel> observable = new MutableLiveData<>();
        // Without a session nothing is requested and the returned LiveData stays empty, whatever
        // the value of cache.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            //noinspection unchecked
            KnowledgeApp.apiService
                .getSiteFeatures(siteId)
                .enqueue(new RequestStatusCallback<>("REQUEST_GET_SITE_FEATURES", viewState, stateLiveData, observable));
            // A SiteFeaturesObserver for this site receives the response only when cache is true;
            // otherwise the result is returned but not stored by this method.
            if (cache) {
                observable.observeForever(new SiteFeaturesObserver(siteId));
            }
        }
        return observable;
    }

    public LiveData<SiteFeatures> getCachedSiteFeatures(int siteId) {
        SiteFeaturesDaoImpl dao = (SiteFeaturesDaoImpl) KnowledgeApp.retrieveDb.siteFeaturesDao();
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SiteFeatures WHERE siteId LIKE ?", 1);
        query.bindLong(1, siteId);
        // SiteFeaturesLoader runs the bound query each time Room reports a change to the
        // SiteFeatures table, and the LiveData only queries while it has active observers.
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"SiteFeatures"}, false, new SiteFeaturesLoader(dao, query));
    }

    public LiveData<SiteRegistration> getCachedSiteRegistration(int siteId) {
        SiteRegistrationDaoImpl dao = (SiteRegistrationDaoImpl) KnowledgeApp.retrieveDb.siteRegistrationDao();
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SiteRegistration WHERE siteId LIKE ?", 1);
        query.bindLong(1, siteId);
        // Same invalidation-driven pattern for the SiteRegistration table, with
        // SiteRegistrationQuery running the lookup.
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"SiteRegistration"}, false, new SiteRegistrationQuery(dao, query));
    }


    public LiveData<SiteSummaryModel> getSiteSummary(Integer siteId, String skipToken) {
        final MutableLiveData<SiteSummaryModel> observable = new MutableLiveData<>();
        //noinspection unchecked
        KnowledgeApp.apiService
            .getSiteSummary(siteId, skipToken)
            .enqueue(new RequestStatusCallback<>("REQUEST_GET_SITE_SUMMARY", viewState, stateLiveData, observable));
        // Every call attaches the shared SiteSummaryObserver to the new LiveData for good, so each
        // fetched summary that has an id is handed to SiteSummarySaver.
        observable.observeForever(SiteSummaryObserver.INSTANCE);
        return observable;
    }

    public LiveData<SiteSummary> getCachedSiteSummary(int siteId) {
        SiteSummaryDaoImpl dao = (SiteSummaryDaoImpl) KnowledgeApp.retrieveDb.siteSummaryDao();
        // Matches the site id against the id column, unlike the other cached lookups, which filter
        // on siteId.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SiteSummary WHERE id LIKE ?", 1);
        query.bindLong(1, siteId);
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"SiteSummary"}, false, new SiteSummaryQuery(dao, query));
    }

    /**
     * Fetch-only: the user details are returned but not cached by this class.
     */
    public LiveData<UserDetailsModel> getUserDetails(int userId, int siteId) {
        final MutableLiveData<UserDetailsModel> observable = new MutableLiveData<>();
        //noinspection unchecked
        KnowledgeApp.apiService
            .getSiteUser(userId, siteId)
            .enqueue(new RequestStatusCallback<>("REQUEST_GET_USER_DETAILS", viewState, stateLiveData, observable));
        return observable;
    }

    /**
     * Also fetch-only; nothing in this class observes the result.
     */
    public LiveData<UserSiteProfileFieldListModel> getUserProfileFields(int userId, int siteId) {
        final MutableLiveData<UserSiteProfileFieldListModel> observable = new MutableLiveData<>();
        //noinspection unchecked
        KnowledgeApp.apiService
            .getUserProfileFields(userId, siteId)
            .enqueue(new RequestStatusCallback<>("REQUEST_GET_USER_PROFILE_FIELDS", viewState, stateLiveData, observable));
        return observable;
    }

    /**
     * The caller builds the request body, which is passed unchanged to the update call; the
     * updated user comes back through the returned LiveData.
     */
    public LiveData<UserModel> updateUser(int userId, int siteId, @retrofit2.http.Body okhttp3.RequestBody body) {
        final MutableLiveData<UserModel> observable = new MutableLiveData<>();
        //noinspection unchecked
        KnowledgeApp.apiService
            .updateSiteUser(userId, siteId, body)
            .enqueue(new RequestStatusCallback<>("REQUEST_UPDATE_USER", viewState, stateLiveData, observable));
        return observable;
    }

    /**
     * Same pattern as updateUser, but the result is the updated profile field list.
     */
    public LiveData<UserSiteProfileFieldListModel> updateUserProfileFields(int userId, int siteId, @retrofit2.http.Body okhttp3.RequestBody body) {
        final MutableLiveData<UserSiteProfileFieldListModel> observable = new MutableLiveData<>();
        //noinspection unchecked
        KnowledgeApp.apiService
            .updateSiteUserProfileFields(userId, siteId, body)
            .enqueue(new RequestStatusCallback<>("REQUEST_UPDATE_USER_PROFILE_FIELDS", viewState, stateLiveData, observable));
        return observable;
    }

    /**
     * The site id is read from the current session at call time; if getCurrentSessionOrDefault
     * returns null, this throws NullPointerException and no request is made.
     */
    public LiveData<VoucherValidationResponseModel> validateVoucher(@retrofit2.http.FieldMap Map<String, String> body) {
        final MutableLiveData<VoucherValidationResponseModel> observable = new MutableLiveData<>();
        //noinspection unchecked
        KnowledgeApp.apiService
            .validateVoucher(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(), body)
            .enqueue(new RequestStatusCallback<>("REQUEST_VALIDATE_VOUCHER", viewState, stateLiveData, observable));
        return observable;
    }
}
