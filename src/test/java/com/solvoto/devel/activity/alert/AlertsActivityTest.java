package com.solvoto.devel.activity.alert;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.database.model.Alert;
import com.solvoto.free_retrieve_prod_0000.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import e.j.holder.alerts.AlertViewHolder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlertsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Pages of ten: scrolling to the end of the first page loads the alerts older than its last one. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        SignIn.as("dev@example.com", "learner1", 1);
        for (int i = 0; i < 14; i++) {
            JsonObject alert = stub.server.store.find("alerts", "id", 2408).deepCopy();
            alert.addProperty("id", 2900 + i);
            alert.addProperty("userId", 14);
            alert.addProperty("updatedDate", 1767300000000L - i * 60000L);
            stub.server.store.list("alerts").add(alert);
        }
        ActivityController<AlertsActivity> controller = Robolectric.buildActivity(AlertsActivity.class).setup();
        AlertsActivity.AlertListFragment fragment = (AlertsActivity.AlertListFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // the first page is in; with every row in view, the app may fetch the next one by itself
        StubServerRule.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() >= 10);
        // the user scrolls to the end, and back up and down again until the next page is in
        int[] scrolls = {0};
        StubServerRule.await(() -> {
            fragment.binding.recyclerView.scrollToPosition(scrolls[0]++ % 2 == 0 ? 9 : 0);
            return fragment.adapter.getItemCount() == 14;
        });
        assertEquals(2913, (int) fragment.adapter.getAlert(13).getId());
        controller.pause().stop().destroy();
    }

    /** My alerts are listed newest first; each opens the screen of the item it points to; an unread one is marked read on the server. */
    @Test
    public void tappingAnAlertOpensItsItemAndMarksItRead() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<AlertsActivity> controller = Robolectric.buildActivity(AlertsActivity.class).setup();
        AlertsActivity.AlertListFragment fragment = (AlertsActivity.AlertListFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        StubServerRule.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 8);
        // my alerts, newest first
        assertEquals(2405, (int) fragment.adapter.getAlert(0).getId());
        Map<Integer, Class<?>> opens = new HashMap<>();
        opens.put(2, ContactDetailsControllerActivity.class);
        opens.put(3, SupportMessageControllerActivity.class);
        opens.put(4, ChatMessageControllerActivity.class);
        opens.put(5, ContactDetailsControllerActivity.class);
        opens.put(7, AnnouncementDetailsActivity.class);
        opens.put(9, BookNavigationPagingActivity.class);
        opens.put(12, AssessmentDetailsActivity.class);
        opens.put(17, BookPageDetailActivity.class);
        RecyclerView list = fragment.binding.recyclerView;
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 8; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            Alert alert = fragment.adapter.getAlert(i);
            ((AlertViewHolder) list.findViewHolderForAdapterPosition(i)).binding3.rootLayout.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals("type " + alert.getTypeId(), opens.get(alert.getTypeId()).getName(), next.getComponent().getClassName());
            assertEquals(501, next.getIntExtra("book_id", 0));
        }
        // announcement alert 2403 points to announcement 1101; each tap's read mark is its own call: all of them reach the server before the screen closes
        StubServerRule.await(() -> unreadOf(11) == 0);
        assertTrue(stub.server.store.find("alerts", "id", 2407).get("read").getAsBoolean());
        controller.pause().stop().destroy();
    }

    /** Opened from the library's badge, "mark all read" clears every alert on the server and the badge follows over the socket. */
    @Test
    public void markAllReadClearsTheLibraryBadgeLive() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // another test may have read some: one message and one event alert stay unread at least
        stub.server.store.find("alerts", "id", 2401).addProperty("read", false);
        stub.server.store.find("alerts", "id", 2403).addProperty("read", false);
        String unread = String.valueOf(unreadOf(11));
        ActivityController<LibraryHomeActivity> home = Robolectric.buildActivity(LibraryHomeActivity.class).setup();
        StubServerRule.await(() -> home.get().alertBadge != null && unread.contentEquals(home.get().alertBadge.binding.title.getText()));
        home.get().alertBadge.binding.root.performClick();
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<AlertsActivity> controller = Robolectric.buildActivity(AlertsActivity.class, open).setup();
        AlertsActivity.AlertListFragment fragment = (AlertsActivity.AlertListFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        StubServerRule.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 8);
        controller.get().binding.toolbar.getMenu().findItem(R.id.action_button).getActionView()
                .findViewById(R.id.button).performClick();
        StubServerRule.await(() -> home.get().alertBadge.binding.title.getVisibility() == View.GONE);
        assertEquals(0, unreadOf(11));
        controller.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    /** While my alerts are fetched the spinner shows, and it goes once they are in. */
    @Test
    public void spinnerShowsWhileTheAlertsAreFetched() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<AlertsActivity> controller = Robolectric.buildActivity(AlertsActivity.class).setup();
        AlertsActivity.AlertListFragment fragment = (AlertsActivity.AlertListFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        StubServerRule.await(() -> controller.get().binding.progressBar.getVisibility() == View.GONE);
        // the first page is fetched again, as on every return to the screen
        fragment.loadAlerts(0L);
        assertEquals(View.VISIBLE, controller.get().binding.progressBar.getVisibility());
        StubServerRule.await(() -> controller.get().binding.progressBar.getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }

    private static int unreadOf(int userId) {
        int unread = 0;
        for (JsonElement e : stub.server.store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (alert.get("userId").getAsInt() == userId && !alert.get("read").getAsBoolean()) {
                unread++;
            }
        }
        return unread;
    }
}
