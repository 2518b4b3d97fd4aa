/*
 * Robolectric tests of the dialog that APIErrorActivity shows for an APIError passed under the
 * "API_ERROR" extra. Each test builds the activity, takes the latest dialog, clicks one of its
 * buttons, runs the main looper's queued work and then checks what happened. An error with no user
 * message offers support: its positive button starts TechnicalAssistanceActivity carrying the
 * error text, and its negative button just closes the screen. An error with a user message shows
 * that text, and its negative button closes the screen.
 */
package com.solvoto.devel.activity.error;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.devel.model.error.APIError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class APIErrorActivityTest {

    @Test
    public void errorWithoutAMessageOffersToContactSupport() {
        APIError error = new APIError("Read timed out");
        // setup() runs create, start and resume, so the dialog is already showing when
        // getLatestDialog is read on the next lines.
        ActivityController<APIErrorActivity> controller = Robolectric.buildActivity(APIErrorActivity.class,
                new Intent().putExtra("API_ERROR", error)).setup();
        APIErrorActivity activity = controller.get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the click posted to the main thread, so any start or finish they request
        // has happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the intents this activity asked to start; this test expects one, and
        // a null here would fail on the next line.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TechnicalAssistanceActivity.class.getName(), next.getComponent().getClassName());
        // The "error" extra only has to contain the APIError text, not equal it.
        assertTrue(next.getStringExtra("error").contains("Read timed out"));
        assertTrue(activity.isFinishing());
        // Takes the activity through the rest of its lifecycle so it ends destroyed before the
        // next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void errorWithAMessageShowsItAndIsDismissed() {
        APIError error = new APIError("conflict");
        error.setUserMessage("That code is not valid.");
        ActivityController<APIErrorActivity> controller = Robolectric.buildActivity(APIErrorActivity.class,
                new Intent().putExtra("API_ERROR", error)).setup();
        APIErrorActivity activity = controller.get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // android.R.id.message is the TextView in which AlertDialog shows its message.
        assertEquals("That code is not valid.", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void cancellingTheSupportOfferClosesTheScreen() {
        ActivityController<APIErrorActivity> controller = Robolectric.buildActivity(APIErrorActivity.class,
                new Intent().putExtra("API_ERROR", new APIError("Read timed out"))).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
