/*
 * Checks that a server maintenance message opens the maintenance screen. The screen's status check
 * shows the message again while maintenance is set and returns to the launcher once it is cleared.
 * Maintenance is a property on the stub server's data. maintenanceScreen sets it and makes a call
 * from the site entry screen, and the @After hook removes it so later tests never run in
 * maintenance.
 */
package com.solvoto.devel.activity.maintenance;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.activity.startup.SiteEntryActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @After
    public void endMaintenance() {
        stub.server.store.data.remove("maintenance");
    }

    /** A call made while the server is down for maintenance opens the maintenance screen. */
    private Intent maintenanceScreen() {
        // This text is what both the maintenance screen and its snackbar must show.
        stub.server.store.data.addProperty("maintenance", "We are upgrading. Back soon.");
        ActivityController<SiteEntryActivity> entry = Robolectric.buildActivity(SiteEntryActivity.class).setup();
        // Entering a site name and pressing the action button makes the request that receives the
        // maintenance reply.
        entry.get().binding.inputField.setText("library");
        entry.get().binding.actionButton.performClick();
        Intent[] next = new Intent[1];
        // Polls for the started activity because the call completes asynchronously.
        StubServerRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        entry.pause().stop().destroy();
        return next[0];
    }

    @Test
    public void maintenanceErrorOpensTheScreenAndCheckingStatusReturnsToTheLauncher() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Intent intent = maintenanceScreen();
        assertEquals(MaintenanceActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MaintenanceActivity> controller = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup();
        MaintenanceActivity activity = controller.get();
        StubServerRule.await(() -> "We are upgrading. Back soon.".contentEquals(activity.binding.rightText.getText()));

        // Checking while maintenance is still set shows the message in a snackbar instead of
        // leaving the screen.
        activity.findViewById(R.id.check_for_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StubServerRule.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("We are upgrading. Back soon.",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // Clearing the property lets the next status check succeed.
        stub.server.store.data.remove("maintenance");
        activity.findViewById(R.id.check_for_update).performClick();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(LauncherActivity.class.getName(), next[0].getComponent().getClassName());
        // After the return to the launcher, the session manager's initialized flag must be false.
        assertFalse(SessionManager.getInstance().initialized);
        controller.pause().stop().destroy();
    }
}
