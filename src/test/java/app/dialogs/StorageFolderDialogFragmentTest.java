/*
 * Drives saving a chat attachment into a storage folder end to end against the stub server. The
 * test signs in, opens the chat screen and waits for one message row. It then fires the
 * save-to-storage menu action directly, ticks a folder row in the dialog's list and clicks the
 * heading, then polls the server's stored items. The helper saved reads the server store that the
 * class rule shares, so the assertions check what the app actually posted. Each wait uses
 * StubServerRule.await to poll until its condition holds, because every load here happens
 * asynchronously.
 */
package app.dialogs;

import android.app.Application;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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


import app.community.chat.ChatMessageMenuListener;
import app.community.chat.ChatMessagesFragment;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static testing.Views.texts;

@RunWith(RobolectricTestRunner.class)
public class StorageFolderDialogFragmentTest {
    /**
     * One stub server is shared by every test in the class, and saved and the test read its store
     * directly.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Scans the server's storageItems list for the first entry with the given attachment id and
     * user id 11, returning it or null. A ConcurrentModificationException ends the scan with null,
     * so callers poll it through await rather than calling it once.
     */
    static JsonObject saved(int attachmentId) {
        try {
            for (JsonElement e : stub.server.store.list("storageItems")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("attachmentId").getAsInt() == attachmentId && item.get("userId").getAsInt() == 11) {
                    return item;
                }
            }
        } catch (java.util.ConcurrentModificationException e) {
            // The server is adding meanwhile: read again on the next try.
        }
        return null;
    }

    @Test
    public void aChatAttachmentSavedToStorageLandsInThePickedFolder() throws Exception {
        // Signs in before the activity is built, so the chat screen loads as that account.
        ChatMessageControllerActivityTest.signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        // setup() drives the activity through its lifecycle to resumed before the test looks for
        // its fragments.
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        // One-element arrays let the await lambda hand the fragment and row back out, since a
        // lambda can only capture effectively final locals.
        ChatMessagesFragment[] chat = new ChatMessagesFragment[1];
        ChatMessageDelegateModel[] row = new ChatMessageDelegateModel[1];
        StubServerRule.await(() -> {
            for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                // Only a resumed ChatMessagesFragment counts, and if several are present the loop
                // keeps the last one.
                if (f instanceof ChatMessagesFragment && f.isResumed()) {
                    chat[0] = (ChatMessagesFragment) f;
                }
            }
            // The adapter is filled asynchronously, so the row search runs only once it exists. It
            // looks for the model whose community message has id 2306.
            if (chat[0] != null && chat[0].mAdapter != null) {
                for (Object item : chat[0].mAdapter.getItems()) {
                    if (item instanceof ChatMessageDelegateModel && ((ChatMessageDelegateModel) item).getCommunityMessage() != null
                            && ((ChatMessageDelegateModel) item).getCommunityMessage().getId() == 2306) {
                        row[0] = (ChatMessageDelegateModel) item;
                    }
                }
            }
            // await repeats this whole scan until the row shows up.
            return row[0] != null;
        });
        // Bob's message 2306 carries media 1002; its long-press menu (an AppCompat popup Robolectric can't reach) calls this.
        MenuBuilder menu = new MenuBuilder(chat[0].requireContext());
        // Inflating the real popup menu resource gives the listener the same MenuItem the popup
        // would pass, looked up by its save_to_storage id.
        new MenuInflater(chat[0].requireContext()).inflate(R.menu.popup_message_details, menu);
        new ChatMessageMenuListener(chat[0], row[0]).onMenuItemClick(menu.findItem(R.id.save_to_storage));

        StorageFolderDialogFragment[] folders = new StorageFolderDialogFragment[1];
        // The dialog is found by its tag in the chat fragment's parent manager. Waiting until its
        // adapter has items makes sure the folder list has loaded before any rows are laid out.
        StubServerRule.await(() -> (folders[0] = (StorageFolderDialogFragment) chat[0].getParentFragmentManager()
                .findFragmentByTag(StorageFolderDialogFragment.TAG)) != null && folders[0].adapter != null && folders[0].adapter.getItemCount() > 0);
        RecyclerView list = folders[0].binding.list;
        // A RecyclerView creates child views only once it has a size, so measuring and laying it
        // out at 1000 by 2000 gives getChildCount rows to scan.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // Clicks the select control of every laid-out row whose texts include Lab notes. Rows that
        // fall outside the 2000-pixel area are not children and are never checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Lab notes")) {
                list.getChildAt(i).findViewById(R.id.select).performClick();
            }
        }
        // The heading click follows the folder selection. The test then polls until the server
        // store holds an item for attachment 1002.
        folders[0].binding.adaHeading.performClick();

        StubServerRule.await(() -> saved(1002) != null);
        // The stored item must point at folder 1501 with typeId 2. Each assert calls saved again,
        // so each one reads the store afresh.
        assertEquals(1501, saved(1002).get("folderId").getAsInt());
        assertEquals(2, saved(1002).get("typeId").getAsInt());
        // Pausing, stopping and destroying the activity releases it before the next test runs.
        controller.pause().stop().destroy();
    }
}
