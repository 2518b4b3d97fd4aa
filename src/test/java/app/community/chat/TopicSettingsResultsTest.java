/*
 * Checks that the topic settings screen's folder pickers and the results it receives change the
 * stub server's stored topic state. Each test signs in as ana, opens the settings fragment through
 * TopicSettingsFragmentTest.open, and then either clicks through a picker dialog or calls
 * onActivityResult directly. It then polls the stub store with StubServerRule.await until the
 * expected field changes. The state helper reads one user's entry in a topic's "states" object.
 * Each test ends by tearing down the activity controller held statically by
 * TopicSettingsFragmentTest.
 */
package app.community.chat;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialogs.MoveTopicDialogFragment;
import app.dialogs.UnarchiveTopicDialogFragment;
import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The topic settings' folder pickers, picked from as the user does, and the member picker's results, as they come back to the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class TopicSettingsResultsTest {
    /**
     * One StubServerRule is built for the whole class, and every test reaches its server and store
     * through this static field.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Finds the topic by id in the stub store and returns the entry under "states" whose key is
     * the user id as a string; for example, user 11 reads the key "11".
     */
    static JsonObject state(int topicId, int userId) {
        return stub.server.store.find("topics", "id", topicId).getAsJsonObject("states").getAsJsonObject(String.valueOf(userId));
    }

    @Test
    public void movesTheTopicToAFolder() throws Exception {
        signIn("ana@example.com", "secret");
        TopicSettingsFragment settings = TopicSettingsFragmentTest.open(2001, 2201);
        // The move button's folder picker lists the folders; "Lab work" is picked.
        settings.binding.saveButton.performClick();
        // Runs the main looper's queued work so the dialog shown by the click is attached and can
        // be found by its tag on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        MoveTopicDialogFragment move = (MoveTopicDialogFragment) settings.getParentFragmentManager().findFragmentByTag(MoveTopicDialogFragment.TAG);
        // The picker's rows fill in asynchronously, so the test waits for the "Lab work" row
        // before clicking its select view.
        StubServerRule.await(() -> Views.row(move.binding.listView, "Lab work") != null);
        Views.row(move.binding.listView, "Lab work").findViewById(R.id.select).performClick();
        // This click sends the choice, as the wait on the stored folderId that follows shows.
        move.binding.subtitleView.performClick();
        // Polls user 11's stored state for topic 2201 until its folderId reads 2101.
        StubServerRule.await(() -> state(2201, 11).get("folderId").getAsInt() == 2101);
        TopicSettingsFragmentTest.closedAndSaved();
        TopicSettingsFragmentTest.controller.pause().stop().destroy();
    }

    @Test
    public void unarchivesTheTopic() throws Exception {
        signIn("ana@example.com", "secret");
        TopicSettingsFragment settings = TopicSettingsFragmentTest.open(2001, 2203);
        // The unarchive button's folder picker lists the folders; "Lab work" is picked.
        settings.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UnarchiveTopicDialogFragment unarchive = (UnarchiveTopicDialogFragment) settings.getParentFragmentManager().findFragmentByTag(UnarchiveTopicDialogFragment.TAG);
        StubServerRule.await(() -> Views.row(unarchive.binding.listView, "Lab work") != null);
        Views.row(unarchive.binding.listView, "Lab work").findViewById(R.id.select).performClick();
        unarchive.binding.charactersName.performClick();
        // The folder is checked only once the archived flag has turned false, and by then it must
        // already be 2101.
        StubServerRule.await(() -> !state(2203, 11).get("archived").getAsBoolean());
        assertEquals(2101, state(2203, 11).get("folderId").getAsInt());
        TopicSettingsFragmentTest.closedAndSaved();
        TopicSettingsFragmentTest.controller.pause().stop().destroy();
    }

    @Test
    public void handsTheTopicToAnotherOwner() throws Exception {
        signIn("ana@example.com", "secret");
        TopicSettingsFragment settings = TopicSettingsFragmentTest.open(2001, 2202);
        // Calls onActivityResult in place of the member picker returning, with request code 21 and
        // result code -1 (Activity.RESULT_OK) carrying member 12 under "extra_member_id".
        settings.onActivityResult(21, -1, new Intent().putExtra("extra_member_id", 12));
        JsonObject topic = stub.server.store.find("topics", "id", 2202);
        // The wait reads ownerId from the topic object fetched above on every poll.
        StubServerRule.await(() -> topic.get("ownerId").getAsInt() == 12);
        // The screen then leaves the topic, finishes, and saves the refreshed folders on the disk
        // thread: wait for that save, or it lands in the next test after its new app cleared the session.
        StubServerRule.await(() -> TopicSettingsFragmentTest.controller.get().isFinishing());
        StubServerRule.awaitDiskSaves();
        TopicSettingsFragmentTest.controller.pause().stop().destroy();
    }

    @Test
    public void cancelledPickerChangesNothing() throws Exception {
        signIn("ana@example.com", "secret");
        TopicSettingsFragment settings = TopicSettingsFragmentTest.open(2001, 2201);
        // Request code 20 with result code 0 (Activity.RESULT_CANCELED): the result still carries
        // folder 2102, and that data must be ignored.
        settings.onActivityResult(20, 0, new Intent().putExtra("folder_id", 2102));
        // There is no event to wait for when nothing should change, so the test lets one second of
        // wall-clock time pass before checking the store.
        long until = System.currentTimeMillis() + 1000;
        StubServerRule.await(() -> System.currentTimeMillis() > until);
        // The stored folderId must not have become the 2102 sent with the cancelled result.
        org.junit.Assert.assertNotEquals(2102, state(2201, 11).get("folderId").getAsInt());
        TopicSettingsFragmentTest.controller.pause().stop().destroy();
    }
}
