/*
 * Robolectric tests for the create-topic screen of community 2001 in book 501, run against a stub
 * server. Both tests sign in, wait for book 501 to load, open the activity and wait for its form
 * fragment. One fills the fields, submits and checks the topic stored on the server; the other
 * submits incomplete forms and checks the snackbar for each. Popup menus are not shown: their menu
 * resources are inflated into a MenuBuilder and the picked item is passed straight to the field's
 * listener.
 */
package com.solvoto.devel.activity.community;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuInflater;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.community.topic.FolderMenuItemListener;
import app.community.topic.MemberMenuItemListener;
import app.dialogs.CommunityFolderSelectFragment;
import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.support.SupportCreateTicketActivityTest.bookLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityCreateTopicActivityTest {
    /**
     * One stub server is shared by both tests, so topic counts are compared before and after
     * rather than against fixed numbers.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Null until the form fragment is resumed; callers wait on it.
     */
    static CommunityCreateTopicActivity.CreateTopicFragment form(CommunityCreateTopicActivity activity) {
        return Views.resumed(activity, CommunityCreateTopicActivity.CreateTopicFragment.class);
    }

    /** As CommunityTopicFragment's "new topic" action starts it. */
    static ActivityController<CommunityCreateTopicActivity> open() {
        Application app = RuntimeEnvironment.getApplication();
        // The extras carry book 501 and community 2001, the same ids the saved topic is checked
        // against.
        Intent intent = new Intent(app, CommunityCreateTopicActivity.class).putExtra("book_id", 501).putExtra("community_id", 2001);
        return Robolectric.buildActivity(CommunityCreateTopicActivity.class, intent).setup();
    }

    /**
     * Returns the first stored topic with exactly this title, or null when there is none.
     */
    static JsonObject topicTitled(String title) {
        for (JsonElement e : stub.server.store.list("topics")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Reads the Material snackbar's text view; false when no snackbar is shown or it shows another
     * string. contentEquals compares the characters, whatever the CharSequence type.
     */
    static boolean snackbarShows(Activity activity, int message) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text != null && activity.getString(message).contentEquals(text.getText());
    }

    @Test
    public void createsATopicForEveryoneInAFolder() throws Exception {
        signIn("ana@example.com", "secret");
        bookLoaded(501, 11);
        ActivityController<CommunityCreateTopicActivity> controller = open();
        CommunityCreateTopicActivity.CreateTopicFragment[] form = new CommunityCreateTopicActivity.CreateTopicFragment[1];
        StubServerRule.await(() -> (form[0] = form(controller.get())) != null);
        // the trail above the form ends at this screen
        StubServerRule.await(() -> Views.texts(controller.get().binding.listView).contains("Create topic"));
        // fourthField takes the title and firstField the description, as the stored topic below
        // confirms.
        form[0].binding.fourthField.setText("Lab safety");
        form[0].binding.firstField.setText("Goggles on, always.");
        // The members field's popup menu: "everyone" is picked.
        MenuBuilder menu = new MenuBuilder(controller.get());
        new MenuInflater(controller.get()).inflate(R.menu.popup_select_members, menu);
        // Picking select_all puts every member on the topic, which the title-only test shows is
        // required.
        new MemberMenuItemListener(form[0]).onMenuItemSelected(menu, menu.findItem(R.id.select_all));
        // The folder field's popup menu: "select folder" is picked, then "Lab work" in the folder list it opens.
        menu = new MenuBuilder(controller.get());
        new MenuInflater(controller.get()).inflate(R.menu.popup_select_folder, menu);
        new FolderMenuItemListener(form[0]).onMenuItemSelected(menu, menu.findItem(R.id.select_folder));
        // Idling lets the folder picker that the menu pick opened be added before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        CommunityFolderSelectFragment folders = (CommunityFolderSelectFragment) form[0].getParentFragmentManager().findFragmentByTag(CommunityFolderSelectFragment.TAG);
        // Folder rows load from the server, so the wait holds until "Lab work" is listed.
        StubServerRule.await(() -> Views.row(folders.binding.list, "Lab work") != null);
        Views.row(folders.binding.list, "Lab work").findViewById(R.id.select).performClick();
        // The footer click confirms the picked folder and closes the picker, after which the
        // form's folder field shows it.
        folders.binding.footerText.performClick();
        assertEquals("Lab work", form[0].binding.secondField.getText().toString());

        controller.get().findViewById(R.id.button).performClick();
        // The screen finishes only after a successful submit, so this wait also proves the form
        // passed validation.
        StubServerRule.await(() -> controller.get().isFinishing());
        // the new topic is saved on the disk thread as the screen closes
        StubServerRule.awaitDiskSaves();
        JsonObject topic = topicTitled("Lab safety");
        assertEquals(2001, topic.get("communityId").getAsInt());
        assertEquals(1, topic.get("privacyTypeId").getAsInt());
        assertEquals("Goggles on, always.", topic.get("description").getAsString());
        // The folder is kept per user under states, keyed by user id 11; 2101 is the id stored for
        // the folder picked above.
        assertEquals(2101, topic.getAsJsonObject("states").getAsJsonObject("11").get("folderId").getAsInt());
        controller.pause().stop().destroy();
    }

    @Test
    public void titleAndMembersAreRequired() throws Exception {
        signIn("ana@example.com", "secret");
        bookLoaded(501, 11);
        ActivityController<CommunityCreateTopicActivity> controller = open();
        CommunityCreateTopicActivity.CreateTopicFragment[] form = new CommunityCreateTopicActivity.CreateTopicFragment[1];
        StubServerRule.await(() -> (form[0] = form(controller.get())) != null);
        // Topic count before the invalid submits, used to show that nothing was created.
        int topics = stub.server.store.list("topics").size();
        controller.get().findViewById(R.id.button).performClick();
        // With every field empty, the title error comes first.
        StubServerRule.await(() -> snackbarShows(controller.get(), R.string.community_create_topic_title_invalid));
        // A title alone moves validation on to the members, whose error follows.
        form[0].binding.fourthField.setText("No members yet");
        controller.get().findViewById(R.id.button).performClick();
        StubServerRule.await(() -> snackbarShows(controller.get(), R.string.community_create_topic_member_invalid));
        assertEquals(topics, stub.server.store.list("topics").size());
        // The screen stays open after both failed submits.
        assertTrue(!controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
