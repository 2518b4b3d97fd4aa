/*
 * Exercises the add-event form of the scheduling screen through Robolectric and the stub server,
 * after a user is signed in with SignIn.listed before each test. open() starts the screen for book
 * 501, community 2001 and topic 2203. form() takes the first fragment as the form, and save()
 * reaches the button inside the options menu item's action view. A successful save goes through a
 * confirmation AlertDialog and then appears in the store's scheduledEvents list, which event()
 * searches by title. Other tests cover a missing title, a default time zone ahead of UTC, and a
 * typed date that does not parse.
 */
package com.solvoto.devel.activity.schedule;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddScheduledEventActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
    }

    static ActivityController<AddScheduledEventActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddScheduledEventActivity.class)
                .putExtra("book_id", 501).putExtra("community_id", 2001).putExtra("topic_id", 2203);
        ActivityController<AddScheduledEventActivity> controller = Robolectric.buildActivity(AddScheduledEventActivity.class, intent).setup();
        // Idles the main looper so the form fragment and the options menu exist before the helpers
        // look them up.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static AddScheduledEventActivity.EventFormFragment form(AddScheduledEventActivity activity) {
        // Takes the first fragment in the activity's fragment manager as the form.
        return (AddScheduledEventActivity.EventFormFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    static View save(AddScheduledEventActivity activity) {
        // The save control is a view inside the menu item's action view, so it is clicked as a
        // view rather than through the menu.
        return shadowOf(activity).getOptionsMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button);
    }

    static JsonObject event(String title) {
        // The server may be adding to the list meanwhile: read again on the next try.
        try {
            for (JsonElement e : stub.server.store.list("scheduledEvents")) {
                // Returns the first event whose title matches exactly.
                if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        } catch (java.util.ConcurrentModificationException e) {
            return null;
        }
    }

    @Test
    public void pickedDateAndTimeAddAnEventToTheTopic() {
        ActivityController<AddScheduledEventActivity> controller = open();
        AddScheduledEventActivity activity = controller.get();
        AddScheduledEventActivity.EventFormFragment form = form(activity);
        form.binding.fourthInput.setText("Review session");
        form.binding.secondInput.setText("Bring your notes");
        form.binding.firstInput.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from zero, so month 0 is the first month; the day is set before
        // the positive button is pressed.
        date.updateDate(2030, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.thirdInput.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 14:05 in 24-hour form, which is later checked as hour 14 and minute 5 of the stored
        // start.
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        save(activity).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation dialog's positive button has been pressed; idling lets the save go out
        // to the server.
        shadowOf(Looper.getMainLooper()).idle();
        StubServerRule.await(() -> event("Review session") != null);
        JsonObject saved = event("Review session");
        assertEquals(2203, saved.get("topicId").getAsInt());
        assertEquals("Bring your notes", saved.get("description").getAsString());
        // startDate is stored in epoch milliseconds; reading it back in the default time zone
        // should give the year, hour and minute that were picked.
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.setTimeInMillis(saved.get("startDate").getAsLong());
        assertEquals(2030, start.get(java.util.Calendar.YEAR));
        assertEquals(14, start.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(5, start.get(java.util.Calendar.MINUTE));
        StubServerRule.await(activity::isFinishing);
        controller.pause().stop().destroy();
    }

    @Test
    public void saveWithoutTitleMarksTheTitleField() {
        ActivityController<AddScheduledEventActivity> controller = open();
        AddScheduledEventActivity activity = controller.get();
        AddScheduledEventActivity.EventFormFragment form = form(activity);
        save(activity).performClick();
        // An empty title puts an error on fourthInput, the title input, and the screen stays open.
        assertNotNull(form.binding.fourthInput.getError());
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void pickedDateShowsThatDayEastOfUtc() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // The JVM default zone is moved ahead of UTC to check that the picked day is shown as
        // picked and not shifted by the offset; finally restores the zone so later tests are
        // unaffected.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tokyo"));
        try {
            ActivityController<AddScheduledEventActivity> controller = open();
            AddScheduledEventActivity.EventFormFragment form = form(controller.get());
            form.binding.firstInput.performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(2030, 0, 15);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Expects the day exactly as picked, in the form's display format.
            assertEquals("Jan 15, 2030", form.binding.firstInput.getText().toString());
            controller.pause().stop().destroy();
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void confirmingATypedDateThatDoesNotParseKeepsTheForm() {
        ActivityController<AddScheduledEventActivity> controller = open();
        AddScheduledEventActivity activity = controller.get();
        AddScheduledEventActivity.EventFormFragment form = form(activity);
        form.binding.fourthInput.setText("Typed date");
        // Free text typed into the date field bypasses the picker; although the save is confirmed,
        // the screen must stay open and nothing may reach the store.
        form.binding.firstInput.setText("next Friday");
        form.binding.thirdInput.setText("2:05 PM");
        save(activity).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        // event() reads the store once here, so this shows that no event with this title has been
        // stored at this point, not at every later time.
        assertNull(event("Typed date"));
        controller.pause().stop().destroy();
    }
}
