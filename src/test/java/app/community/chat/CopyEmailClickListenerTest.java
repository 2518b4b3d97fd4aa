/*
 * Opens the chat screen on the settings tab (3) of topic 2202 and waits for a resumed
 * TopicSettingsFragment. The fragment counts as ready once its view model's folders are loaded.
 * The test then clicks the fragment's secondary button. It checks that the clipboard's first item
 * holds the topic's reply address.
 */
package app.community.chat;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;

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

@RunWith(RobolectricTestRunner.class)
public class CopyEmailClickListenerTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void settingsCopyTheTopicsEmailAddress() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.newIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2202, 0, 3)).setup();
        TopicSettingsFragment[] fragment = new TopicSettingsFragment[1];
        StubServerRule.await(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof TopicSettingsFragment && f.isResumed()) {
                    fragment[0] = (TopicSettingsFragment) f;
                }
            }
            // Folders being non-null is the readiness signal, the same one
            // TopicSettingsFragmentTest.open waits for.
            return fragment[0] != null && fragment[0].settingsViewModel.folders != null;
        });
        fragment[0].binding.secondaryButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // If nothing was copied, getPrimaryClip returns null and the test ends with an exception
        // instead of a mismatch.
        assertEquals("topic-2202@reply.sites.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        controller.pause().stop().destroy();
    }
}
