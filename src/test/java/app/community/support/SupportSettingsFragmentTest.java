/*
 * Checks that the support ticket's notification switch sends a change only when the user touched
 * it. The test opens the ticket screen with createIntentWithTab, finds the resumed
 * SupportSettingsFragment by scanning the fragment manager, and reads user 11's stored state for
 * topic 2207. An uncheck without a touch must leave notificationMode at DEFAULT. After a
 * touch-down, unchecking must set it to NONE. The test then writes DEFAULT back into the store.
 */
package app.community.support;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SupportSettingsFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void togglesTheTicketNotifications() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<SupportMessageControllerActivity> controller = Robolectric.buildActivity(SupportMessageControllerActivity.class,
                SupportMessageControllerActivity.createIntentWithTab(RuntimeEnvironment.getApplication(), 501, 2005, 2207, 0, 3)).setup();
        SupportSettingsFragment[] fragment = new SupportSettingsFragment[1];
        // Scans every fragment on each poll and keeps a SupportSettingsFragment only once it is
        // resumed.
        StubServerRule.await(() -> {
            for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof SupportSettingsFragment && f.isResumed()) {
                    fragment[0] = (SupportSettingsFragment) f;
                }
            }
            return fragment[0] != null;
        });
        assertTrue(fragment[0].binding.switchView.isChecked());
        // The same state object is read again after each change, so the later checks see what the
        // server stored.
        JsonObject state = stub.server.store.find("topics", "id", 2207).getAsJsonObject("states").getAsJsonObject("11");

        // A change made without a touch is not sent.
        fragment[0].binding.switchView.setChecked(false);
        StubServerRule.await(() -> true);
        // After the untouched uncheck, the stored mode must still read DEFAULT.
        assertEquals("DEFAULT", state.get("notificationMode").getAsString());
        // Checks the switch again so that the touched change below is a real flip from on to off.
        fragment[0].binding.switchView.setChecked(true);

        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at (1, 1) with equal down and event times marks the switch as touched; no
        // ACTION_UP follows.
        fragment[0].binding.switchView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        fragment[0].binding.switchView.setChecked(false);
        StubServerRule.await(() -> state.get("notificationMode").getAsString().equals("NONE"));
        // Puts the stored mode back to DEFAULT.
        state.addProperty("notificationMode", "DEFAULT");
        controller.pause().stop().destroy();
    }
}
