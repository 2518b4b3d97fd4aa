package com.solvoto.devel.singleton;

import androidx.core.content.ContextCompat;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvoto.devel.database.RetrieveDb;
import com.solvoto.devel.database.UserDb;
import com.solvoto.free_retrieve_prod_0000.R;

import app.database.dao.UserSessionDaoImpl;
import app.database.dao.UserSessionListCallable;
import app.interceptor.BasicAuthInterceptor;
import app.interceptor.ErrorHandlingInterceptor;
import app.interceptor.NetworkConnectivityInterceptor;
import app.persistence.PersistedFieldFilter;
import app.prefs.SharedPrefsHelper;
import app.retrieve.api.RetrieveService;
import app.session.SessionOwner;
import app.session.SessionsObserver;
import app.storage.JsonAdapter;
import app.sync.LoginRepository;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application: builds the shared Gson, the Room databases and the REST service once, and keeps
 * them in static fields for the rest of the app. The API base URL is the string resource
 * api_base_url.
 */
public class KnowledgeApp extends Application {

    public static KnowledgeApp instance;
    public static Context appContext;
    public static Gson gson;
    public static RetrieveDb retrieveDb;
    public static UserDb userDb;
    public static RetrieveService apiService;
    /**
     * Lives as long as the app; the stored sessions are observed under it.
     */
    public static SessionOwner sessionOwner;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();

        // Fields marked Persisted are stored locally and never read from or written to JSON.
        gson = new GsonBuilder().setExclusionStrategies(new PersistedFieldFilter()).create();
        JsonAdapter.getInstance().gson = gson;
        SharedPrefsHelper.sharedPreferences = getSharedPreferences("knowledge_app_prefs", MODE_PRIVATE);

        retrieveDb = Room.databaseBuilder(this, RetrieveDb.class, "retrieve_db").build();
        RetrieveDb.instance = retrieveDb;
        userDb = Room.databaseBuilder(this, UserDb.class, "user_db").build();
        UserDb.instance = userDb;

        // The connectivity check runs first, then the session header is added, then the API error
        // in the response body is turned into an exception.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnectivityInterceptor(this))
                .addInterceptor(new BasicAuthInterceptor())
                .addInterceptor(new ErrorHandlingInterceptor())
                .build();
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", getString(R.string.api_base_url)))
                .client(client)
                // Answers come back on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(RetrieveService.class);

        // Push delivery cannot reach a real Firebase project here: the app is named with local
        // values that point at no project, so token requests fail and are only logged.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:localstub")
                    .setProjectId("localstub")
                    .setApiKey("localstub")
                    .setGcmSenderId("0")
                    .build());
        }

        // Every stored session is observed for the whole run: SessionsObserver keeps SessionManager
        // in step, then connects the socket, starts the analytics job and registers the push token.
        sessionOwner = new SessionOwner();
        sessionOwner.lifecycleRegistry = new LifecycleRegistry(sessionOwner);
        sessionOwner.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        sessionOwner.model = new LoginRepository();
        UserSessionDaoImpl sessionDao = (UserSessionDaoImpl) userDb.userSessionDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserSession", 0);
        sessionDao.database.getInvalidationTracker()
                .createLiveData(new String[]{"UserSession"}, false, new UserSessionListCallable(sessionDao, query))
                .observe(sessionOwner, new SessionsObserver(sessionOwner));
    }
}
