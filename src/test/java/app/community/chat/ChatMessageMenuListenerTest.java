/*
 * Robolectric tests of the long-press menu listener for a chat message, against a stub server. The
 * helper pick signs in, opens the chat, waits for a known message text, finds the row for message
 * 2306, inflates the message menu and calls the listener directly with the chosen item. It keeps
 * the activity controller in a static field, which each test uses to tear the activity down. The
 * tests cover saving the message's attachment to storage, checked through the folder dialog, the
 * view model and the server's storage items, and the intents started for adding and viewing tags.
 */
package app.community.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.gson.JsonElement;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialogs.StorageFolderDialogFragment;
import com.solvoto.devel.activity.tags.AddTagActivity;
import com.solvoto.devel.activity.tags.ViewTagsActivity;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageMenuListenerTest {
    /**
     * One stub server is shared by every test in the class.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * True when some stored storage item links attachment attachmentId to user 11; every item must
     * carry attachmentId and userId, or the scan throws.
     */
    static boolean savedToStorage(int attachmentId) {
        for (JsonElement e : stub.server.store.list("storageItems")) {
            if (e.getAsJsonObject().get("attachmentId").getAsInt() == attachmentId && e.getAsJsonObject().get("userId").getAsInt() == 11) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set by each call to pick and read by the test that called it; a test must call pick before
     * using it.
     */
    static ActivityController<ChatMessageControllerActivity> controller;

    /** Opens topic 2202's messages and picks the long-press menu item on message 2306 (Bob's, with an attachment). */
    static ChatMessagesFragment pick(int itemId) throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        // fragment[0] is assigned before contains runs, so the text check never reads a null
        // fragment.
        StubServerRule.await(() -> (fragment[0] = ChatMessageControllerActivityTest.messages(controller.get())) != null && texts(fragment[0]).contains("It packages proteins."));
        ChatMessageControllerActivityTest.settled(fragment[0]);
        // If no row has message id 2306, row stays null and the listener receives null; with
        // several matches the last one wins.
        ChatMessageDelegateModel row = null;
        for (Object item : fragment[0].mAdapter.getItems()) {
            if (item instanceof ChatMessageDelegateModel && ((ChatMessageDelegateModel) item).getCommunityMessage() != null
                    && ((ChatMessageDelegateModel) item).getCommunityMessage().getId() == 2306) {
                row = (ChatMessageDelegateModel) item;
            }
        }
        MenuBuilder menu = new MenuBuilder(fragment[0].requireContext());
        new MenuInflater(fragment[0].requireContext()).inflate(R.menu.popup_message_details, menu);
        // Calling onMenuItemClick directly does what picking the item in the popup would do.
        new ChatMessageMenuListener(fragment[0], row).onMenuItemClick(menu.findItem(itemId));
        return fragment[0];
    }

    @Test
    public void savesAMessagesAttachmentToStorage() throws Exception {
        // The fragment is held in an array so the lambda on the next line can read it.
        ChatMessagesFragment[] fragment = {pick(R.id.save_to_storage)};
        StubServerRule.await(() -> fragment[0].getParentFragmentManager().findFragmentByTag(StorageFolderDialogFragment.TAG) != null);
        // The view model holds attachment 1002 by the time the folder dialog is shown.
        assertEquals(1002, fragment[0].mChatViewModel.attachmentId);
        // The storage folder picker answers with the top folder.
        fragment[0].onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("folder_id", 0));
        // The save succeeds when the server stores an item for attachment 1002 under user 11.
        StubServerRule.await(() -> savedToStorage(1002));
        controller.pause().stop().destroy();
    }

    @Test
    public void addTagOpensTheTagFormForTheMessage() throws Exception {
        pick(R.id.add_tag);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddTagActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so these checks fail if entity_type_id or entity_id is
        // missing.
        assertEquals(11, next.getIntExtra("entity_type_id", 0));
        assertEquals(2306, next.getIntExtra("entity_id", 0));
        controller.pause().stop().destroy();
    }

    @Test
    public void viewTagsOpensTheMessagesTags() throws Exception {
        pick(R.id.view_tags);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ViewTagsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2306, next.getIntExtra("entity_id", 0));
        // The fallback is false, so true here means can_tag was set explicitly.
        assertEquals(true, next.getBooleanExtra("can_tag", false));
        controller.pause().stop().destroy();
    }
}
