/*
 * Checks that tapping a tag option on the add-tag screen saves the matching tagging to the stub
 * server, with one test per option type (multi-select, single-select, text, date and location) and
 * one on the loading spinner. Before each test, SignIn.listed runs and book 501 is fetched and
 * written to disk. tap then opens the screen for a page, waits for the list to fill, lays it out
 * and clicks the row holding the given text. saved waits for the screen to finish with RESULT_OK.
 * The stored entityTags are then read through taggings; the date and location tests call taggings
 * only after answering a dialog or a started activity.
 */
package com.solvoto.devel.activity.tags;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.model.book.BookAllModel;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.sync.KnowledgeRepository;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding or changing a tag of each option type on a page, from the add-tag screen. */
@RunWith(RobolectricTestRunner.class)
public class TagOptionTypesTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Waits for the book's LiveData to hold a value and for the disk writes to finish, so the
     * screen opened later reads the stored book rather than racing its save.
     */
    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
        // The book (and the user's state in it) is stored as when its screen opened it.
        LiveData<BookAllModel> book = new KnowledgeRepository().getBookAll(501, null, "9.81.5", "test", "35");
        StubServerRule.await(() -> book.getValue() != null);
        StubServerRule.awaitDiskSaves();
    }

    /** The taggings of a tag on an entity (read again on the next try while the server adds to them). */
    static List<JsonObject> taggings(int entityId, int tagId) {
        // Scans the whole stored entityTags list; entity type 1 matches the entity_type_id extra
        // that tap sends.
        List<JsonObject> found = new ArrayList<>();
        try {
            for (JsonElement e : stub.server.store.list("entityTags")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("entityTypeId").getAsInt() == 1 && t.get("entityId").getAsInt() == entityId && t.get("tagId").getAsInt() == tagId) {
                    found.add(t);
                }
            }
        } catch (java.util.ConcurrentModificationException e) {
            return new ArrayList<>();
        }
        return found;
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given text exactly, or null when none does. Views that are not groups skip the loop because
     * of the instanceof test in its condition.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the add-tag screen of the page and taps the row showing the text. */
    static ActivityController<AddTagActivity> tap(int pageId, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTagActivity.class)
                .putExtra("book_id", 501).putExtra("entity_type_id", 1).putExtra("entity_id", pageId);
        ActivityController<AddTagActivity> controller = Robolectric.buildActivity(AddTagActivity.class, intent).setup();
        View[] row = new View[1];
        StubServerRule.await(() -> {
            // The fragment and its adapter arrive asynchronously, so each poll first checks that
            // both exist.
            if (controller.get().getSupportFragmentManager().getFragments().isEmpty()) {
                return false;
            }
            AddTagActivity.AddTagFragment form = (AddTagActivity.AddTagFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            if (form.adapter == null) {
                return false;
            }
            RecyclerView list = form.fragmentBinding.recyclerView;
            // The list is measured and laid out at 1000 by 6000 pixels on each poll, since a
            // RecyclerView creates and binds rows only during layout. The tall height lets rows
            // further down be found too.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 6000);
            return (row[0] = withText(list, text)) != null;
        });
        View clickable = row[0];
        // The matched TextView may not be clickable itself, so the walk climbs to the nearest
        // ancestor with a click listener; it relies on one existing.
        while (!clickable.hasOnClickListeners()) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        // Idling runs what the click posted, such as a dialog or a started activity, before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static void saved(ActivityController<AddTagActivity> controller) {
        // Saving goes through the server, so finishing is awaited before the result code is
        // checked.
        StubServerRule.await(() -> controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        controller.pause().stop().destroy();
    }

    @Test
    public void multiSelectOptionIsAddedBesideTheOneAlreadyTagged() {
        saved(tap(701, "Genetics"));
        // Two taggings are expected: the one page 701 already had for tag 1301 and the one just
        // added. The save lands asynchronously, hence the wait.
        StubServerRule.await(() -> taggings(701, 1301).size() == 2);
    }

    @Test
    public void singleSelectTagIsSetThenSwitchedToAnotherOption() {
        saved(tap(702, "High"));
        assertEquals(1321, taggings(702, 1302).get(0).get("optionId").getAsInt());
        // Choosing the other option of a single-select tag replaces the first.
        saved(tap(702, "Low"));
        // The replacement reaches the server asynchronously, so the wait asks for exactly one
        // tagging whose option has changed to 1322.
        StubServerRule.await(() -> taggings(702, 1302).size() == 1 && taggings(702, 1302).get(0).get("optionId").getAsInt() == 1322);
    }

    @Test
    public void textTagIsAddedByTappingIt() {
        saved(tap(703, "Check with the lab"));
        assertEquals(1351, taggings(703, 1305).get(0).get("optionId").getAsInt());
    }

    @Test
    public void dateTagTakesThePickedDay() {
        ActivityController<AddTagActivity> controller = tap(704, "Due date");
        // The tap opened a date picker, which is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0.
        picker.updateDate(2026, 2, 14);
        // Confirms the picked day; saved then waits for the screen to finish.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        saved(controller);
        // The day is kept as midnight UTC.
        assertEquals(1773446400000L, taggings(704, 1303).get(0).get("date").getAsLong());
    }

    @Test
    public void locationTagTakesThePlacePickedOnTheMap() {
        ActivityController<AddTagActivity> controller = tap(701, "Custom location");
        // Tapping the location row starts the map screen. The test checks its class and that no
        // location tagging exists before a place comes back.
        Intent map = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(TagLocationActivity.class.getName(), map.getComponent().getClassName());
        assertNull(taggings(701, 1304).stream().findFirst().orElse(null));
        // The coordinates are passed as strings, the form in which the location picker's own test
        // reads them from its result.
        shadowOf(controller.get()).receiveResult(map, Activity.RESULT_OK,
                new Intent().putExtra("extra_latitude", "38.7223").putExtra("extra_longitude", "-9.1393"));
        saved(controller);
        JsonObject place = taggings(701, 1304).get(0);
        assertEquals(38.7223, place.get("latitude").getAsDouble(), 1e-6);
        assertEquals(-9.1393, place.get("longitude").getAsDouble(), 1e-6);
    }

    @Test
    public void loadedTagsShowWithoutTheSpinner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTagActivity.class)
                .putExtra("book_id", 501).putExtra("entity_type_id", 1).putExtra("entity_id", 701);
        ActivityController<AddTagActivity> controller = Robolectric.buildActivity(AddTagActivity.class, intent).setup();
        // Taken straight after setup with no wait, so this relies on the fragment being attached
        // by then; only the adapter's rows are awaited.
        AddTagActivity.AddTagFragment form = (AddTagActivity.AddTagFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        StubServerRule.await(() -> form.adapter.getItemCount() > 0);
        // Once rows are present, the activity's progress view must be GONE.
        assertEquals(View.GONE, controller.get().fragmentBinding.progress.getVisibility());
        controller.pause().stop().destroy();
    }
}
