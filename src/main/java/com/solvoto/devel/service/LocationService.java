/*
 * A started, never bound service driven by onStartCommand. A start request registers this listener
 * with each enabled provider, each reported fix is posted for the current session, and stopSelf
 * ends the service when the permission, the providers or the server answer say so. onDestroy is
 * where updates are removed, so stopping always unregisters the listener.
 */
package com.solvoto.devel.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.UserLocationChangeResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import e.j.a.session.SessionManager;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shares the user's location with the server while the user has location sharing on. Action 0
 * starts the updates, action 1 stops them and the service. Each new location goes to POST
 * /api/session/location; when the server answers that it no longer needs the location, the service
 * stops.
 */
public class LocationService extends Service implements LocationListener {

    /**
     * Values other than ACTION_START, or no extra at all, mean stop.
     */
    public static final String EXTRA_ACTION = "action";
    public static final int ACTION_START = 0;
    public static final int ACTION_STOP = 1;

    /**
     * Passed to requestLocationUpdates: at least 60000 ms, one minute, between updates and at
     * least 100 metres of movement.
     */
    private static final long MIN_TIME_MS = 60000L;
    private static final float MIN_DISTANCE_M = 100f;

    private LocationManager locationManager;
    /**
     * True once a provider is registered; it blocks a second registration and tells onDestroy
     * whether to remove updates.
     */
    private boolean updating;

    public static Intent createActionIntent(Context context, int action) {
        Intent intent = new Intent(context, LocationService.class);
        intent.putExtra(EXTRA_ACTION, action);
        return intent;
    }

    /**
     * createIntent and newIntent build the same intent as createActionIntent.
     */
    public static Intent createIntent(Context context, int action) {
        return createActionIntent(context, action);
    }

    public static Intent newIntent(Context context, int action) {
        return createActionIntent(context, action);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as the system passes when it recreates a START_STICKY service, falls to
        // ACTION_STOP, so a recreated service stops itself.
        int action = intent == null ? ACTION_STOP : intent.getIntExtra(EXTRA_ACTION, ACTION_STOP);
        if (action == ACTION_START) {
            startUpdates();
            return START_STICKY;
        }
        // Stop, or any unknown action such as 2, ends the service; onDestroy then unregisters the
        // listener.
        stopSelf();
        return START_NOT_STICKY;
    }

    private void startUpdates() {
        if (updating) {
            return;
        }
        // Without fine location permission requestLocationUpdates would throw a SecurityException,
        // so the service stops instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            timber.log.Timber.d("Location permission not granted");
            stopSelf();
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this);
                updating = true;
            }
        }
        // No enabled provider means no fix could arrive, so the service ends.
        if (!updating) {
            stopSelf();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes arriving while no session exists are dropped, not queued.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("latitude", Double.toString(location.getLatitude()));
        params.put("longitude", Double.toString(location.getLongitude()));
        KnowledgeApp.apiService.changeUserLocation(params).enqueue(new Callback<UserLocationChangeResponseModel>() {
            @Override
            public void onResponse(Call<UserLocationChangeResponseModel> call, Response<UserLocationChangeResponseModel> response) {
                // This runs on the main thread, where the shared Retrofit delivers answers; an
                // empty body keeps updates running.
                if (response.body() != null && !response.body().isUserLocationRequired()) {
                    stopSelf();
                }
            }

            @Override
            public void onFailure(Call<UserLocationChangeResponseModel> call, Throwable t) {
                // A failed upload is only logged; the next fix is posted anew.
                timber.log.Timber.d("Location update failed: %s", t.getMessage());
            }
        });
    }

    /**
     * Provider changes are ignored, so turning a provider off does not stop the service.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        // locationManager is null when the service stopped before startUpdates reached it, and
        // updating is false when no provider was registered.
        if (locationManager != null && updating) {
            locationManager.removeUpdates(this);
            updating = false;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
