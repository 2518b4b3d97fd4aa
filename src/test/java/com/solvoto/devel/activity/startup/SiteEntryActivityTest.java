/*
 * Tests the site-entry screen, which looks up a site by the address typed into its input. A known
 * subdomain makes the activity finish with RESULT_OK and site id 3 in the result. An unknown one
 * starts the API error screen with the server's message and leaves the entry screen open.
 */
package com.solvoto.devel.activity.startup;

import android.app.Activity;
import android.content.Intent;

import com.solvoto.devel.activity.error.APIErrorActivity;
import com.solvoto.devel.model.error.APIError;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SiteEntryActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void subdomainFindsTheSiteAndReturnsIt() {
        ActivityController<SiteEntryActivity> controller = Robolectric.buildActivity(SiteEntryActivity.class).setup();
        SiteEntryActivity activity = controller.get();
        // The action button stays disabled while the input is empty and is enabled once text is
        // typed.
        assertFalse(activity.binding.actionButton.isEnabled());
        activity.binding.inputField.setText("request");
        assertTrue(activity.binding.actionButton.isEnabled());
        activity.binding.actionButton.performClick();
        // The lookup runs asynchronously against the stub server, so the test polls until the
        // activity finishes.
        StubServerRule.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("site_id", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void unknownSubdomainShowsTheApiErrorAndStays() {
        ActivityController<SiteEntryActivity> controller = Robolectric.buildActivity(SiteEntryActivity.class).setup();
        SiteEntryActivity activity = controller.get();
        activity.binding.inputField.setText("nowhere");
        activity.binding.actionButton.performClick();
        // A lambda can only capture effectively final locals, so the started intent is stored in a
        // one-element array. getNextStartedActivity removes each intent it returns, and the await
        // keeps polling until one appears.
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null);
        assertEquals(APIErrorActivity.class.getName(), next[0].getComponent().getClassName());
        // The APIError arrives as a parcelable extra under the key API_ERROR, and the test reads
        // the user-facing message from it.
        assertEquals("No site has that address.", ((APIError) next[0].getParcelableExtra("API_ERROR")).getUserMessage());
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
