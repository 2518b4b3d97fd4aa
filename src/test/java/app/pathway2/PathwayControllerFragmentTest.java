/*
 * Tests the pathway feature as a learner sees it in a book. The collaborate chat shows its welcome
 * message, and the settings tab turns notifications off on the server. The attachments tab
 * finishes loading without leaving the book's progress bar visible. find walks the fragment tree
 * depth first through the child managers of added fragments, so fragments nested in the pathway
 * controller can be reached from the activity's manager. Tabs are switched by calling
 * onChildSelected on the controller with the entry's index.
 */
package app.pathway2;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.community.chat.TopicAttachmentsFragment;
import app.pathway.PathwayCollaborateFragment;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PathwayControllerFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Checks each fragment's own type before descending into its children, and returns the first
     * match in manager order or null. Fragments that are not added are not descended into, since
     * getChildFragmentManager throws on a fragment that has no host.
     */
    static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void learnerOpensHisPathwayTopicAndItsMessages() throws Exception {
        signIn("bob@example.com", "hunter2");
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(RuntimeEnvironment.getApplication(), 501, BookFeatureTypeEnum.PATHWAY.getId())).setup();
        PathwayCollaborateFragment[] chat = new PathwayCollaborateFragment[1];
        // Waits until the chat fragment exists and shows at least one text before it looks for the
        // welcome message.
        StubServerRule.await(() -> (chat[0] = find(controller.get().getSupportFragmentManager(), PathwayCollaborateFragment.class)) != null
                && texts(chat[0]).size() >= 1);
        assertTrue(texts(chat[0]).contains("Welcome to your pathway, Bob."));
        controller.pause().stop().destroy();
    }

    @Test
    public void learnerTurnsHisPathwayNotificationsOff() throws Exception {
        signIn("bob@example.com", "hunter2");
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(RuntimeEnvironment.getApplication(), 501, BookFeatureTypeEnum.PATHWAY.getId())).setup();
        // Waiting for the collaborate fragment makes sure the controller is in place before a tab
        // is selected on it.
        StubServerRule.await(() -> find(controller.get().getSupportFragmentManager(), PathwayCollaborateFragment.class) != null);
        // the settings entry of the pathway's tab list
        find(controller.get().getSupportFragmentManager(), PathwayControllerFragment.class).onChildSelected(2);
        PathwaySettingsFragment[] settings = new PathwaySettingsFragment[1];
        // Polls until the settings fragment is attached and bound and its switch shows
        // notifications on, so the change below is a real switch-off.
        StubServerRule.await(() -> (settings[0] = find(controller.get().getSupportFragmentManager(), PathwaySettingsFragment.class)) != null
                && settings[0].binding != null && settings[0].binding.switchView.isChecked());
        // MotionEvent.obtain with zero times and coordinates builds a press at the view's origin.
        // The switch receives it before it is unchecked.
        settings[0].binding.switchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settings[0].binding.switchView.setChecked(false);
        // The topic is fetched once. The await then checks its states entry under key 12 until
        // notificationMode reads NONE.
        JsonObject topic = stub.server.store.find("topics", "id", 2212);
        StubServerRule.await(() -> topic.getAsJsonObject("states").has("12")
                && topic.getAsJsonObject("states").getAsJsonObject("12").get("notificationMode").getAsString().equals("NONE"));
        controller.pause().stop().destroy();
    }

    @Test
    public void learnersPathwayAttachmentsLeaveNoSpinnerOverTheBook() throws Exception {
        signIn("bob@example.com", "hunter2");
        ActivityController<BookNavigationPagingActivity> controller = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.createIntentWithFeature(RuntimeEnvironment.getApplication(), 501, BookFeatureTypeEnum.PATHWAY.getId())).setup();
        StubServerRule.await(() -> find(controller.get().getSupportFragmentManager(), PathwayCollaborateFragment.class) != null);
        // the attachments entry of the pathway's tab list
        find(controller.get().getSupportFragmentManager(), PathwayControllerFragment.class).onChildSelected(1);
        TopicAttachmentsFragment[] attachments = new TopicAttachmentsFragment[1];
        // A successful attachments holder means loading has finished.
        StubServerRule.await(() -> (attachments[0] = find(controller.get().getSupportFragmentManager(), TopicAttachmentsFragment.class)) != null
                && attachments[0].attachmentsHolder != null && attachments[0].attachmentsHolder.isSuccess());
        // Idling the main looper runs any posted UI updates before the progress bar is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, controller.get().binding.progressBar.getVisibility());
        controller.pause().stop().destroy();
    }
}
