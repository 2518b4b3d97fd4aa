package com.solvoto.devel.singleton;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvoto.devel.database.RetrieveDb;
import com.solvoto.devel.database.UserDb;
import com.solvoto.free_retrieve_prod_0000.R;

import app.interceptor.BasicAuthInterceptor;
import app.interceptor.ErrorHandlingInterceptor;
import app.interceptor.NetworkConnectivityInterceptor;
import app.persistence.PersistedFieldFilter;
import app.prefs.SharedPrefsHelper;
import app.retrieve.api.RetrieveService;
import app.storage.JsonAdapter;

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
                .baseUrl(getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(RetrieveService.class);
    }
}
