/*
 * Gives stored message 2308 scheduled event 1401 and opens topic 2203 until a row carrying that
 * event shows. It registers an activity that takes text/calendar VIEW intents. It then presses the
 * row's calendar button and waits for the ICS file to be written to the documents path. Next it
 * checks the file's contents and the VIEW intent that opens it. Last, it removes the added
 * property from the message.
 */
package app.community.chat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;


import com.google.gson.JsonObject;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.AppUtilsKt;
import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat message that carries a scheduled event: its calendar button downloads the event's ICS file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadIcsObserverTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Returns the resumed ChatMessagesFragment of the activity, or null while none is resumed.
     */
    static ChatMessagesFragment shown(ChatMessageControllerActivity activity) {
        return Views.resumed(activity, ChatMessagesFragment.class);
    }

    /**
     * Returns the first adapter position whose item is a message delegate with a community message
     * that carries a scheduled event, or -1 when none has loaded yet.
     */
    static int eventRow(ChatMessagesFragment fragment) {
        for (int i = 0; i < fragment.mAdapter.getItems().size(); i++) {
            Object item = fragment.mAdapter.getItems().get(i);
            if (item instanceof ChatMessageDelegateModel && ((ChatMessageDelegateModel) item).getCommunityMessage() != null
                    && ((ChatMessageDelegateModel) item).getCommunityMessage().getScheduledEvent() != null) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void calendarButtonOfAnEventMessageSavesItsIcsAndOpensIt() throws Exception {
        JsonObject message = stub.server.store.find("messages", "id", 2308);
        // This changes the shared store, so the property is removed again at the end of the test.
        message.addProperty("scheduledEventId", 1401);
        ChatMessageControllerActivityTest.signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2203)).setup();
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        StubServerRule.await(() -> (fragment[0] = shown(controller.get())) != null && eventRow(fragment[0]) >= 0);
        // A calendar app on the device takes text/calendar files.
        ComponentName calendar = new ComponentName("org.example.calendar", "org.example.calendar.Import");
        // With this activity and the filter below registered, a VIEW intent of type text/calendar
        // has an activity to resolve to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(calendar);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/calendar");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(calendar, filter);
        // The path is computed before the press so the wait below can poll the same file.
        File file = new File(AppUtilsKt.documentFilePath(controller.get(), "Lab-session.ics"));
        fragment[0].mAdapter.onScheduledEventCalendarPressed(eventRow(fragment[0]));
        // Checking the length as well as existence waits until content has been written, not just
        // until the file is created.
        StubServerRule.await(() -> file.exists() && file.length() > 0);
        String ics = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Passing the ICS text as the message shows the file's contents when the check fails.
        assertTrue(ics, ics.contains("BEGIN:VCALENDAR") && ics.contains("Lab session"));
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("text/calendar", opened.getType());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        controller.pause().stop().destroy();
        // Undoes the change made at the top, so other tests of this class see message 2308 without
        // an event.
        message.remove("scheduledEventId");
    }
}
