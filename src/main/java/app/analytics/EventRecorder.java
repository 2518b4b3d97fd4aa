/*
 * Builds analytics events for the signed-in user and gets them to the server. recordEvent and
 * recordEntityEvent stamp a RecordEvent and queue SaveAndUploadEventTask on the disk executor.
 * That task stores the event and calls back into uploadEvents with true once enough events are
 * stored for a user and book, and a successful reply then queues MarkSyncedTask. Video views skip
 * storage and upload at once, and scheduleRecord and cancelScheduled share pendingTimer.
 */
package app.analytics;

import android.os.CountDownTimer;

import e.j.a.session.SessionManager;
import app.storage.AppExecutors;

import com.solvoto.devel.database.model.RecordEvent;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventRecorder {

    public static EventRecorder instance;
    /**
     * Set by scheduleRecord and cleared by cancelScheduled; it is null before any schedule and
     * after a cancel.
     */
    public CountDownTimer pendingTimer;

    /**
     * The database work goes to the diskIO executor instead of running inside the Retrofit
     * callback; the recorder argument is only null-checked.
     */
    public static void markSynced(EventRecorder recorder, int userId, int bookId) {
        Objects.requireNonNull(recorder);
        AppExecutors.getInstance().diskIO.execute(new MarkSyncedTask(userId, bookId));
    }

    public static EventRecorder getInstance() {
        if (instance == null) {
            instance = new EventRecorder();
        }
        return instance;
    }

    public void recordEvent(int bookId, String event, int featureTypeId) {
        RecordEvent event1 = new RecordEvent();

        // Integer.parseInt throws NumberFormatException if the session's user id is null or not
        // numeric, and then no event is queued.
        event1.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
        event1.setBookId(bookId);
        event1.setEvent(event);
        event1.setFeatureTypeId(featureTypeId);
        event1.setTimestamp(System.currentTimeMillis());


        // Storing and the batch check run off the calling thread, so the log line below may appear
        // before the event is saved.
        AppExecutors.getInstance().diskIO.execute(new SaveAndUploadEventTask(this, event1));

        timber.log.Timber.d(event1.toString(), new Object[0]);
    }

    public void recordEntityEvent(int bookId, String event, int featureTypeId, String entityType, int entityId) {
        RecordEvent event1 = new RecordEvent();

        event1.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
        event1.setBookId(bookId);
        event1.setEvent(event);
        event1.setEntityType(entityType);
        event1.setEntityId(entityId);
        event1.setFeatureTypeId(featureTypeId);
        event1.setTimestamp(System.currentTimeMillis());

        AppExecutors.getInstance().diskIO.execute(new SaveAndUploadEventTask(this, event1));

        timber.log.Timber.d(event1.toString(), new Object[0]);
    }

    public void recordVideoView(int bookId, int featureTypeId, int mediaId, long start, long end) {
        List<RecordEvent> events = new ArrayList<>();
        RecordEvent event1 = new RecordEvent();

        event1.setUserId(Integer.parseInt(SessionManager.getInstance().getCurrentUserId()));
        event1.setBookId(bookId);
        event1.setEvent("VIDEO_VIEW");
        event1.setEntityType("MEDIA");
        event1.setEntityId(mediaId);
        event1.setFeatureTypeId(featureTypeId);
        event1.setTimestamp(System.currentTimeMillis());
        // Positions arrive in milliseconds and are sent as seconds rounded to two places. A start
        // under one second becomes 0.0, so start 800 gives 0.0, start 1500 gives 1.5 and end 61234
        // gives 61.23.
        event1.setStartVideoPosition(roundToTwoDecimals((double) start / 1000) < 1.0 ? 0.0
                        : roundToTwoDecimals((double) start / 1000));
        event1.setEndVideoPosition(roundToTwoDecimals((double) end / 1000));

        events.add(event1);

        // The event is wrapped in a list so the JSON is an array like the stored batches. False
        // means no markSynced, since nothing was stored locally.
        final String json = KnowledgeApp.gson.toJson(events);
        timber.log.Timber.d(json, new Object[0]);
        uploadEvents(event1.getUserId(), bookId, json, false);

    }

    public void recordDownload(int bookId, int featureTypeId, int mediaId) {
        recordEntityEvent(bookId, "DOWNLOAD", featureTypeId, "MEDIA", mediaId);
    }

    public void scheduleRecord(int bookId, String event, int featureTypeId) {

        pendingTimer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {}
            @Override
            public void onFinish() {
                recordEvent(bookId, event, featureTypeId);
            }
        };
        pendingTimer.start();
    }

    /**
     * Stops the pending timer before it fires and clears the field, so a second call does nothing.
     */
    public void cancelScheduled() {
        if (pendingTimer != null) {
            pendingTimer.cancel();
            pendingTimer = null;
        }
    }

    /**
     * Only a successful response with markSyncedOnSuccess true runs markSynced. An unsuccessful
     * response or a failed call keeps the stored events for the next upload.
     */
    public void uploadEvents(final int userId, final int bookId, String json, final boolean markSyncedOnSuccess) {
        HashMap<String, String> params = new HashMap<>();
        params.put("events", json);

        KnowledgeApp.apiService.recordEvent(bookId, 2, params).enqueue(new Callback<APIResponse>() {

            @Override
            public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
                if (response.isSuccessful()) {
                    timber.log.Timber.d("Record Event Success", new Object[0]);

                    if (markSyncedOnSuccess)
                        markSynced(EventRecorder.this, userId, bookId);
                }
            }

            @Override
            public void onFailure(Call<APIResponse> call, Throwable t) {
                timber.log.Timber.d("Record Event Failure", new Object[0]);
            }

        });
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before HALF_UP rounding to two places,
     * so 1.234 becomes 1.23 and 1.236 becomes 1.24.
     */
    public final double roundToTwoDecimals(double value) {
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
}
