/*
 * Tests add alerts to the shared server store by copying seeded alert 2408 and overriding its id,
 * user, type, read flag, date and entity references. Each added id is recorded in opens together
 * with the activity it should start. The alerts screen is then opened, and every row is scrolled
 * into view and clicked. Each click's started intent is checked against opens and for book_id 501.
 * The second test moves its one alert to another user, so the first test's count of eight for user
 * 14 still holds.
 */
package com.solvoto.devel.activity.alert;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;
import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.content.ContentDiscussionControllerActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import com.google.gson.JsonArray;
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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlertRoutingTest {
    /**
     * The store is class-wide, so alerts added by one test remain visible to the other.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * JUnit builds a new instance for each test method, so this map starts out empty in every
     * test.
     */
    private final Map<Integer, Class<?>> opens = new HashMap<>();

    /** Adds an alert for Dev (id 14) of the type, with {entityTypeId, entityId} pairs; it must open the screen given. */
    private void alert(int id, int typeId, Class<?> screen, int... refs) {
        // The copy is deep, so overriding fields never changes the seeded alert 2408 itself.
        JsonObject alert = stub.server.store.find("alerts", "id", 2408).deepCopy();
        alert.addProperty("id", id);
        alert.addProperty("userId", 14);
        alert.addProperty("typeId", typeId);
        alert.addProperty("read", true);
        // Each step in id moves the date back one minute. For example, id 1 is 60000 ms later than
        // id 2, so lower ids are newer.
        alert.addProperty("updatedDate", 1767900000000L - id * 60000L);
        JsonArray references = new JsonArray();
        // The refs values are read in pairs, with the entity type first. An odd count would make
        // refs[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < refs.length; i += 2) {
            JsonObject reference = new JsonObject();
            reference.addProperty("entityTypeId", refs[i]);
            reference.addProperty("entityId", refs[i + 1]);
            references.add(reference);
        }
        alert.add("entityReferences", references);
        stub.server.store.list("alerts").add(alert);
        // The map is keyed by alert id, so adding the same id twice keeps only the second screen.
        opens.put(id, screen);
    }

    /** The alert types the seeded list lacks, including each kind of "feature activity" (18), open their own screens. */
    @Test
    public void eachOtherAlertTypeOpensItsItem() throws Exception {
        SignIn.as("dev@example.com", "learner1", 1);
        // For example, the refs 0, 501, 1, 2001, 2, 2201 become three references: type 0 → 501,
        // type 1 → 2001, type 2 → 2201.
        alert(1, 1, ChatMessageControllerActivity.class, 0, 501, 1, 2001, 2, 2201);
        alert(2, 6, ContactDetailsControllerActivity.class, 0, 501, 3, 11);
        alert(3, 10, AssessmentSubmittedActivity.class, 0, 501, 7, 2501);
        alert(4, 13, LiveAssessmentControllerActivity.class, 0, 501, 1, 2001, 2, 2201);
        alert(5, 14, ContentDiscussionControllerActivity.class, 0, 501, 1, 2001, 2, 2201);
        // Type 18 appears three times with different references, such as the extra pair (12, 2),
        // (4, 1101) or (11, 1). The screen it opens depends only on those references.
        alert(6, 18, ChatMessageControllerActivity.class, 0, 501, 1, 2001, 2, 2201, 12, 2);
        alert(7, 18, AnnouncementDetailsActivity.class, 0, 501, 4, 1101);
        alert(8, 18, BookNavigationPagingActivity.class, 0, 501, 11, 1);
        ActivityController<AlertsActivity> controller = Robolectric.buildActivity(AlertsActivity.class).setup();
        AlertsActivity.AlertListFragment fragment = (AlertsActivity.AlertListFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // Exactly eight are expected, so the user's list must hold just the alerts added above.
        StubServerRule.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 8);
        RecyclerView list = fragment.binding.recyclerView;
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 8; i++) {
            list.scrollToPosition(i);
            // Idling after the scroll lets the holder at position i be bound before it is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            // The id is read from the adapter, not taken from i, so the check does not depend on
            // the order the server returns.
            int id = fragment.adapter.getAlert(i).getId();
            ((AlertViewHolder) list.findViewHolderForAdapterPosition(i)).binding3.rootLayout.performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            // The alert id is included in each message, so a failure names the alert that sent the
            // user to the wrong screen.
            assertNotNull("alert " + id, next);
            assertEquals("alert " + id, opens.get(id).getName(), next.getComponent().getClassName());
            assertEquals(501, next.getIntExtra("book_id", 0));
        }
        controller.pause().stop().destroy();
    }

    /** A "feature activity" alert (18) that names a book page opens that page. */
    @Test
    public void aFeatureActivityAlertForAPageOpensThePage() throws Exception {
        // Eve (id 15), so the other test's count of Dev's alerts stays.
        SignIn.as("eve@example.com", "quiet1", 1);
        alert(9, 18, BookPageDetailActivity.class, 0, 501, 10, 701);
        // alert() always sets user 14, so the stored record is found again by id 9 and moved to
        // user 15.
        stub.server.store.find("alerts", "id", 9).addProperty("userId", 15);
        ActivityController<AlertsActivity> controller = Robolectric.buildActivity(AlertsActivity.class).setup();
        AlertsActivity.AlertListFragment fragment = (AlertsActivity.AlertListFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The new user is expected to own only this one alert.
        StubServerRule.await(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 1);
        RecyclerView list = fragment.binding.recyclerView;
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertViewHolder) list.findViewHolderForAdapterPosition(0)).binding3.rootLayout.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BookPageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The page id must be 701, the entity from the pair (10, 701).
        assertEquals(701, next.getIntExtra("page_id", 0));
        controller.pause().stop().destroy();
    }
}
