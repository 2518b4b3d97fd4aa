/*
 * Robolectric tests that drive the chat screen against a stub server shared by the whole class.
 * Each test signs in, builds the chat activity for the ids 501, 2001 and 2202, and waits until its
 * messages fragment exists before acting on it. One test opens the storage picker through the
 * attachment menu listener, picks its only row and polls the server's stored messages, through
 * messageWith, for one carrying attachment 1007. The other presses record audio without
 * permissions, answers the permission screen's result and checks that the record dialog is added.
 */
package app.attachment.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.activity.video.RecorderStandIn;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import app.community.chat.AttachmentMenuListener;
import app.community.chat.ChatMessagesFragment;
import app.dialogs.RecordAudioDialog;
import app.dialogs.StorageSelectFragment;
import app.ui.adapter.StorageSelectionAdapter;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttachmentPickerFragmentTest {
    /**
     * One stub server serves every test in the class, so data one test writes stays visible to the
     * next.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Returns the first stored message in the given topic that has the given attachment and author
     * 11, or null. For example, messageWith(2202, 1007) matches only a message whose topicId is
     * 2202, attachmentId is 1007 and authorId is 11.
     */
    static JsonObject messageWith(int topicId, int attachmentId) {
        try {
            for (JsonElement e : stub.server.store.list("messages")) {
                JsonObject message = e.getAsJsonObject();
                // The has check skips messages without an attachment, because Gson's get returns
                // null for an absent member and getAsInt would then throw; topicId and authorId
                // are read without a check, so every stored message must carry them.
                if (message.get("topicId").getAsInt() == topicId && message.has("attachmentId")
                        && message.get("attachmentId").getAsInt() == attachmentId && message.get("authorId").getAsInt() == 11) {
                    return message;
                }
            }
        } catch (java.util.ConcurrentModificationException e) {
            // The server is adding meanwhile: read again on the next try.
        }
        return null;
    }

    @Test
    public void aStorageFilePickedInTheChatGoesOutAsTheMessagesAttachment() throws Exception {
        ChatMessageControllerActivityTest.signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs the activity through create, start and resume in one call, after the
        // sign-in above.
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        ChatMessagesFragment[] chat = new ChatMessagesFragment[1];
        // The condition both assigns and tests chat[0], so once the wait ends chat[0] holds a
        // non-null fragment.
        StubServerRule.await(() -> (chat[0] = ChatMessageControllerActivityTest.messages(controller.get())) != null);
        // The attach button's popup (an AppCompat popup Robolectric can't reach) calls this for its storage item.
        MenuBuilder menu = new MenuBuilder(chat[0].requireContext());
        // Inflating the real menu resource means findItem returns the same item the popup would
        // pass to the listener.
        new MenuInflater(chat[0].requireContext()).inflate(R.menu.popup_attachment_options, menu);
        new AttachmentMenuListener(chat[0]).onMenuItemClick(menu.findItem(R.id.choose_storage));

        StorageSelectFragment[] picker = new StorageSelectFragment[1];
        // The && chain stops at the first unmet step (no fragment under the tag, no adapter yet,
        // no rows yet), so nothing is dereferenced before it exists.
        StubServerRule.await(() -> (picker[0] = (StorageSelectFragment) chat[0].getParentFragmentManager()
                .findFragmentByTag(StorageSelectFragment.TAG)) != null && picker[0].adapter != null && picker[0].adapter.getItemCount() > 0);
        // Files only, from the top of the book's storage, archived ones left out.
        assertEquals(1, picker[0].adapter.getItemCount());
        RecyclerView list = picker[0].binding.searchedModelsList;
        // An exact 1000 by 2000 measure and layout make the RecyclerView create its row views;
        // without them findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        StorageSelectionAdapter.StorageSelectionViewHolder row = (StorageSelectionAdapter.StorageSelectionViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Syllabus.pdf", row.binding.titleText.getText().toString());
        // Clicking the row's radio button selects it, and the secondary button sends it; the wait
        // that follows expects a message with attachment 1007 in topic 2202.
        row.binding.radioButton.performClick();
        picker[0].binding.btnSecondary.performClick();

        StubServerRule.await(() -> messageWith(2202, 1007) != null);
        // The attachment goes out with empty message text.
        assertEquals("", messageWith(2202, 1007).get("text").getAsString());
        // Taking the activity through pause, stop and destroy ends it before the next test starts.
        controller.pause().stop().destroy();
    }

    @Test
    @Config(shadows = RecorderStandIn.class)
    public void theAudioRecorderOpensOnceItsPermissionsAreGranted() throws Exception {
        ChatMessageControllerActivityTest.signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        ChatMessagesFragment[] chat = new ChatMessagesFragment[1];
        StubServerRule.await(() -> (chat[0] = ChatMessageControllerActivityTest.messages(controller.get())) != null);
        // The chat bar's record audio button, without the permissions: the permission screen asks for them.
        chat[0].mBinding.searchAutocomplete.rootLayout.performClick();
        // The started-for-result intent is taken from the activity shadow so the test can answer
        // that same request below.
        Intent ask = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // The permissions are granted only after the request, so the chat finds them in place when
        // it handles the result.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Delivering the result against the captured intent routes it to the activity's result
        // handling, as if the permission screen had returned.
        shadowOf(controller.get()).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("request_code", 7));
        // Idling the main looper runs work posted while the result was handled, so the dialog's
        // fragment is added before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(RecordAudioDialog.TAG));
        controller.pause().stop().destroy();
    }
}
