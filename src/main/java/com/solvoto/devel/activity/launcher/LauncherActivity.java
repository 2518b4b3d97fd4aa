/*
 * Startup gate that makes sure a session exists before moving on to the library or to login.
 * onResume optionally starts App Center analytics and crash reporting, then posts
 * clientCheckRunnable after one second. restoreSession reads the user and session IDs from
 * login_session and rebuilds a UserSession from the stored login response. It then observes that
 * session in Room and requests the platform configuration, or calls openHome when there is no
 * session. openHome either fetches the library and site features for the current session or sends
 * the user to login.
 */
package com.solvoto.devel.activity.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.UserSessionLoginResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.CustomProperties;

import app.base.BaseActivity;
import app.base.BaseViewModel;
import app.database.dao.UserSessionDaoImpl;
import app.database.dao.UserSessionQuery;
import app.databinding.ImageProgressBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sql.DatabaseAccess;
import app.storage.KnowledgeDbHelper;
import app.sync.PlatformConfigObserver;
import app.ui.launcher.ClientCheckRunnable;
import app.ui.launcher.LauncherStateObserver;
import app.ui.launcher.LibraryObserver;
import app.ui.launcher.SessionObserver;
import app.ui.launcher.SiteFeatureObserver;
import app.util.AppUtilsKt;
import app.viewmodel.LibraryViewModel;

import java.util.HashMap;

/**
 * Responsible for making sure a user session is available before continuing to the next stage of the login process.
 */
public class LauncherActivity extends BaseActivity {

    public ImageProgressBinding binding;
    public LibraryViewModel viewModel;
    /**
     * Created once per activity instance, so each onResume posts this same object. It is
     * constructed with this activity.
     */
    public final Runnable clientCheckRunnable = new ClientCheckRunnable(this);

    //delay before the client check runnable is posted to run
    private final long POST_LAUNCHER_DELAY_MILLIS = 1000L;

    @Override
    public void onResume() {
        super.onResume();

        // App Center setup is skipped whenever the secret string is empty.
        if (!TextUtils.isEmpty("YOUR_APPCENTER_APP_SECRET")) {
            // Start App Center with analytics and crash reporting
            Application application = getApplication();
            Class[] services = {Analytics.class, Crashes.class};
            AppCenter.start(application, "YOUR_APPCENTER_APP_SECRET", services);

            // Apply the custom properties
            CustomProperties CProps = new CustomProperties();
            CProps.set("buildType", "release");
            CProps.set("flavor", "multiSite");
            AppCenter.setCustomProperties(CProps);

            // Tags reports with the current session's user ID.
            AppCenter.setUserId(SessionManager.getInstance().getCurrentUserId());
        }

        // The no-argument Handler binds to the calling thread's looper, so the client check runs
        // on the main thread one second after each resume.
        Handler delayedStart = new Handler();
        delayedStart.postDelayed(clientCheckRunnable, POST_LAUNCHER_DELAY_MILLIS);
    }

    @Override
    public void initViews() {
        // Four LiveData streams each get their own LauncherStateObserver instance, all tied to
        // this activity's lifecycle.
        viewModel = new ViewModelProvider(this).get(LibraryViewModel.class);
        viewModel.bookLiveData.observe(this, new LauncherStateObserver(this));
        viewModel.summaryLiveData.observe(this, new LauncherStateObserver(this));
        viewModel.userLiveData.observe(this, new LauncherStateObserver(this));
        viewModel.siteLiveData.observe(this, new LauncherStateObserver(this));

        //Check to see if there is a shortcut currently activated
        String shortcutSessionId = getIntent().getStringExtra("SHORTCUT_SESSION_ID");
        // A shortcut may carry a session ID. An ID that matches no known session leaves the
        // current session unchanged.
        if (!TextUtils.isEmpty(shortcutSessionId)) {
            UserSession session = SessionManager.getInstance().findSessionById(shortcutSessionId);
            if (session != null) {
                SessionManager.getInstance().setCurrentSession(session);
            }
        }
    }

    /**
     * Restore the `UserSession` by user ID
     */
    public final void restoreSession() {

        // Retrieve the current user ID
        final KnowledgeDbHelper dbHelper = new KnowledgeDbHelper(KnowledgeApp.appContext);
        DatabaseAccess userIdAccess = new DatabaseAccess(dbHelper);
        Cursor userIdCursor = null;
        // Stays 0 when the table is empty or the query fails.
        int userId = 0;
        try {
            userIdCursor = userIdAccess.rawQuery("SELECT user_id FROM login_session");
            if (userIdCursor != null && userIdCursor.getCount() > 0) {
                // Every row is visited, so with several rows the last user_id wins. For example,
                // rows 5 then 9 yield 9.
                while (userIdCursor.moveToNext()) {
                    userId = userIdCursor.getInt(0);
                }
            }
        } catch (Exception ex) {
            Log.e(String.valueOf(dbHelper.getClass()) + " :: select()", "Error: " + ex.getLocalizedMessage());
        } finally {
            if (userIdCursor != null && !userIdCursor.isClosed()) {
                userIdCursor.close();
            }
            // Closed in finally, so the access object is released even when the query throws.
            userIdAccess.close();
        }
        Log.i(KnowledgeDbHelper.class.getSimpleName(), "getCurrentUserId() USER_ID = " + userId);

        // Retrieve the session ID of that user
        DatabaseAccess sessionIdAccess = new DatabaseAccess(dbHelper);
        Cursor sessionIdCursor = null;
        // An empty string means no session was found. It remains empty after a failed query or
        // when no row matches, and in that case no session is rebuilt.
        String sessionId = "";
        try {
            // userId is an int, so the concatenated text contains only digits. Like the query
            // above, the last matching row wins.
            sessionIdCursor = sessionIdAccess.rawQuery("SELECT  session_id FROM login_session  WHERE user_id = " + userId);
            if (sessionIdCursor != null && sessionIdCursor.getCount() > 0) {
                while (sessionIdCursor.moveToNext()) {
                    sessionId = sessionIdCursor.getString(0);
                }
            }
        } catch (Exception ex) {
            Log.e(String.valueOf(dbHelper.getClass()) + " :: select()", "Error: " + ex.getLocalizedMessage());
        } finally {
            if (sessionIdCursor != null && !sessionIdCursor.isClosed()) {
                sessionIdCursor.close();
            }
            sessionIdAccess.close();
        }
        Log.i(KnowledgeDbHelper.class.getSimpleName(),
                "getCurrentUserSessionId() SESSION_ID = " + (TextUtils.isEmpty(sessionId) ? "" : "<redacted>"));

        // Build the session if a session ID is available
        UserSession session = null;
        if (!TextUtils.isEmpty(sessionId)) {
            // The stored login response supplies the email, server version and user. A null result
            // means no session is built and openHome runs instead.
            final UserSessionLoginResponseModel model = new app.data.session.SessionLoader(KnowledgeApp.appContext).loadSession(userId);

            if (model != null) {
                session = new UserSession();
                session.setUserId(userId);
                session.setSessionId(sessionId);
                session.setEmail(model.getEmail());
                session.setServerVersion(model.getServerVersion());
                session.setUser(model.getUser());
                // The site ID is 2 when AppUtilsKt.isEmptyString() returns true and 0 otherwise.
                session.setSiteId(AppUtilsKt.isEmptyString() ? 2 : 0);
            }
        }

        if (session != null) {
            // Observe the stored session and request the platform configuration
            int storedUserId = session.getUserId();
            UserSessionDaoImpl dao = (UserSessionDaoImpl) KnowledgeApp.userDb.userSessionDao();
            // One bind slot holds the user ID. LIKE compares the number's text form, so user 5
            // matches rows whose userId is 5.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserSession WHERE userId LIKE ?", 1);
            query.bindLong(1, storedUserId);
            // The invalidation tracker re-runs the query whenever the UserSession table changes,
            // so SessionObserver sees each later update and not only the first read.
            dao.database.getInvalidationTracker().createLiveData(new String[]{"UserSession"}, false, new UserSessionQuery(dao, query))
                    .observe(this, new SessionObserver(this));

            BaseViewModel repository = viewModel.summaryRepository;
            MutableLiveData platformConfig = new MutableLiveData<>();
            // The call runs asynchronously. Its callback is given the repository's state holders
            // and platformConfig, which is the LiveData watched on the next line.
            KnowledgeApp.apiService.getPlatformConfig().enqueue(
                    new RequestStatusCallback<>("REQUEST_GET_PLATFORM_CONFIG", repository.viewState, repository.stateLiveData, platformConfig));
            // observeForever is not tied to the activity lifecycle, so this observer stays
            // registered after the activity finishes.
            platformConfig.observeForever(new PlatformConfigObserver(session));

        } else {
            // Without a restored session, openHome chooses between the library and login based on
            // the current or default session.
            openHome();
        }
    }

    public final void openHome() {
        // When a session is available, the library fetch and the site-features request both start
        // here, and their observers drive the next screen.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {

            // Sends a fixed client version string together with the device name and OS version.
            viewModel.bookRepository.fetchUserLibrary("9.81.5", AppUtilsKt.getDeviceName(), AppUtilsKt.getOsVersion(), null)
                    .observe(this, new LibraryObserver(this));

            viewModel.userRepository.getSiteFeatures(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(),
                    true)
                    .observe(this, new SiteFeatureObserver(this));

        } else {
            //No current session: start the LoginAccountActivity
            LoginAccountActivity.start(this, 0);
            finish();
            // The slide animation is applied right after finish, so it governs this screen's exit.
            overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK opens the library home and closes this screen. Every
        // result is still passed on to super.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LibraryHomeActivity.start(this);
            finish();
            overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launcher);

        // Swaps in the white logo when AppUtilsKt.isEmptyString() returns true.
        if (AppUtilsKt.isEmptyString()) {
            binding.image.setImageResource(R.drawable.ic_logo_white);
        }
    }

    public static void launch(Context c) {
        Intent intent = new Intent(c, LauncherActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task and leaves the launcher as
        // its only activity, so back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        c.startActivity(intent);
    }

    /** The name the logout and maintenance callers use; same as launch. */
    public static void start(Context c) {
        launch(c);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls see the new extras rather than
        // those from the first launch.
        setIntent(intent);
        super.onNewIntent(intent);
    }
}
