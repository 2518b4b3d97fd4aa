/*
 * Exercises EventRecorder and AnalyticsReportingJobService against the stub server. Recorded
 * events are first stored in Room for each user and book, then uploaded to the server's
 * recordedEvents list. Uploads happen when the job service runs or when a book reaches eleven
 * stored events. A video view is sent right away, and the stored rows are removed only after a
 * successful upload. The helpers count stored rows off the main thread, count server events by
 * name, and sign in and wait until SessionManager reports that user.
 */
package com.solvoto.devel.service;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.solvoto.devel.model.events.AnalyticsReportingCompleteEvent;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics.EventRecorder;
import app.database.dao.RecordEventDaoImpl;
import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;
import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsReportingJobServiceTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Events stored for the user and book, read off the main thread as Room requires. */
    private static int stored(int userId, int bookId) {
        // The count runs in a FutureTask on a new thread, and get blocks until it is done. Any
        // failure, including one thrown by the DAO, is rethrown as an AssertionError.
        java.util.concurrent.FutureTask<Integer> count = new java.util.concurrent.FutureTask<>(() ->
                ((RecordEventDaoImpl) KnowledgeApp.retrieveDb.recordEventDao()).findByUserAndBook(userId, bookId).size());
        new Thread(count).start();
        try {
            return count.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int recorded(String event) {
        int n = 0;
        // Counts every server-side event with that name, across all users and books.
        for (JsonElement e : stub.server.store.list("recordedEvents")) {
            if (e.getAsJsonObject().get("event").getAsString().equals(event)) {
                n++;
            }
        }
        return n;
    }

    private static int signIn(String email, String password) throws Exception {
        int userId = SignIn.as(email, password, 1).getUserId();
        // Waits until the session manager's current user, held as a string, matches, so recorded
        // events are stored under this user.
        StubServerRule.await(() -> String.valueOf(userId).equals(SessionManager.getInstance().getCurrentUserId()));
        return userId;
    }

    public static class CompleteListener {
        boolean complete;

        @Subscribe
        public void onEvent(AnalyticsReportingCompleteEvent event) {
            complete = true;
        }
    }

    @Test
    public void storedEventsAreUploadedPerBookAndMarkedSynced() throws Exception {
        int userId = signIn("bob@example.com", "hunter2");
        EventRecorder.getInstance().recordEvent(501, "FEATURE_VIEW", 3);
        EventRecorder.getInstance().recordEntityEvent(501, "ENTITY_VIEW", 3, "PAGE", 77);
        EventRecorder.getInstance().recordDownload(501, 3, 9);
        // Three events for book 501 are stored before any upload.
        StubServerRule.await(() -> stored(userId, 501) == 3);
        // Fewer than eleven stored events wait for the job service.
        assertEquals(0, recorded("DOWNLOAD"));

        CompleteListener listener = new CompleteListener();
        EventBus.getDefault().register(listener);
        try {
            AnalyticsReportingJobService service = Robolectric.buildService(AnalyticsReportingJobService.class).create().get();
            // The work runs on its own thread and is joined, so it has finished, and posted its
            // completion event, before the assertion reads complete.
            Thread worker = new Thread(() -> service.onHandleWork(new Intent()));
            worker.start();
            worker.join();
            assertTrue(listener.complete);
        } finally {
            // Unregistering in finally keeps the listener from staying on the shared default bus
            // after the test.
            EventBus.getDefault().unregister(listener);
        }
        // Rows are removed once the upload succeeds, so the count falls to zero.
        StubServerRule.await(() -> stored(userId, 501) == 0);
        assertEquals(1, recorded("FEATURE_VIEW"));
        assertEquals(1, recorded("ENTITY_VIEW"));
        assertEquals(1, recorded("DOWNLOAD"));
    }

    @Test
    public void theEleventhEventUploadsTheBatchAndVideoRangesGoStraightUp() throws Exception {
        int userId = signIn("ana@example.com", "secret");
        // Eleven events for one book; the eleventh triggers the batch upload without the job
        // service.
        for (int i = 0; i < 11; i++) {
            EventRecorder.getInstance().recordEvent(502, "BATCH_VIEW", 3);
        }
        // All eleven reach the server, and then none remain stored for book 502.
        StubServerRule.await(() -> recorded("BATCH_VIEW") == 11);
        StubServerRule.await(() -> stored(userId, 502) == 0);

        // A video view is uploaded at once, not batched.
        EventRecorder.getInstance().recordVideoView(502, 4, 12, 990, 65432);
        StubServerRule.await(() -> recorded("VIDEO_VIEW") == 1);
        for (JsonElement e : stub.server.store.list("recordedEvents")) {
            if (e.getAsJsonObject().get("event").getAsString().equals("VIDEO_VIEW")) {
                // The delta of 0 requires the positions to match exactly.
                assertEquals(0.0, e.getAsJsonObject().get("startVideoPosition").getAsDouble(), 0);
                assertEquals(65.43, e.getAsJsonObject().get("endVideoPosition").getAsDouble(), 0);
            }
        }
    }

    /** Offline, a video view's upload fails; the events stored for that book stay for the next upload. */
    @Test
    public void anUploadThatFailsKeepsTheStoredEvents() throws Exception {
        int userId = signIn("bob@example.com", "hunter2");
        EventRecorder.getInstance().recordEvent(503, "FEATURE_VIEW", 3);
        // One stored event for book 503 exists before going offline.
        StubServerRule.await(() -> stored(userId, 503) == 1);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored afterwards.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Log calls may come from background threads while await reads the list, so a
        // copy-on-write list is used.
        List<String> logged = new CopyOnWriteArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        try {
            EventRecorder.getInstance().recordVideoView(503, 4, 12, 0, 5000);
            // The failure log line is the signal that the video-view upload was attempted and
            // failed.
            StubServerRule.await(() -> logged.contains("Record Event Failure"));
            // Lets any pending disk-thread write finish before the stored rows are counted.
            StubServerRule.awaitDiskSaves();
        } finally {
            // The network and the logging tree are restored in finally so later tests run online
            // and unlogged.
            shadowOf(connectivity).setActiveNetworkInfo(online);
            Timber.uproot(tree);
        }
        // The earlier event is still stored after the failed upload.
        assertEquals(1, stored(userId, 503));
    }
}
