/*
 * Robolectric tests of the chat input bar against a stub server. They cover sending a message with
 * a mention picked from the suggestions, attaching a file picked on the device, starting a video
 * call, the video call button hidden in another community, and adding a scheduled event from the
 * topic. The helper open waits until the messages tab has loaded rows, shown finds a displayed
 * message by its exact text, and messageWith polls the server's stored messages. list finds the
 * menu list inside a popup, and uploadListener builds, by reflection, the chat's upload listener
 * so a test can report the file upload's completion itself.
 */
package app.community.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.FileProvider;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.free_retrieve_prod_0000.R;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest;
import com.solvoto.devel.activity.schedule.AddScheduledEventActivity;
import com.solvoto.devel.activity.videoConference.VideoConferenceActivity;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.model.media.Attachment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.nio.file.Files;

import app.download.S3MediaUploader;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The chat input bar: mentions picked from the suggestions, a file from the device. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesFragmentTest {
    /**
     * One stub server is shared by every test in the class.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The resumed messages tab of the chat screen, once its first messages are shown. */
    static ChatMessagesFragment open(ActivityController<ChatMessageControllerActivity> controller) {
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        // More than one adapter item must be present before the fragment is returned, not merely
        // the fragment itself.
        StubServerRule.await(() -> (fragment[0] = ChatMessageControllerActivityTest.messages(controller.get())) != null && fragment[0].mAdapter.getItemCount() > 1);
        ChatMessageControllerActivityTest.settled(fragment[0]);
        return fragment[0];
    }

    /**
     * Returns the first displayed message whose text equals text exactly, or null; rows that are
     * not ChatMessageDelegateModel or carry no message are skipped.
     */
    static CommunityMessage shown(ChatMessagesFragment fragment, String text) {
        for (Object item : fragment.mAdapter.getItems()) {
            // Calling equals on the argument keeps a message with null text from throwing.
            if (item instanceof ChatMessageDelegateModel && ((ChatMessageDelegateModel) item).getCommunityMessage() != null
                    && text.equals(((ChatMessageDelegateModel) item).getCommunityMessage().getText())) {
                return ((ChatMessageDelegateModel) item).getCommunityMessage();
            }
        }
        return null;
    }

    @Test
    public void sendsAMessageWithAMentionPickedFromTheSuggestions() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2202)).setup();
        ChatMessagesFragment fragment = open(controller);
        AutoCompleteTextView input = fragment.mBinding.searchAutocomplete.cropImage;
        // Typing "@" starts the mention lookup; the wait below ends once the suggestion adapter
        // has entries.
        input.getText().append("@");
        StubServerRule.await(() -> fragment.mMentionAdapter.getCount() > 0);
        // bob ends as the index of user 12 in the suggestions, or stays -1 if that user is not
        // offered.
        int bob = -1;
        for (int i = 0; i < fragment.mMentionAdapter.getCount(); i++) {
            if (((CommunityUser) fragment.mMentionAdapter.getItem(i)).getId() == 12) {
                bob = i;
            }
        }
        // The click listener is called with null parent and view, so it must work from the
        // position alone; it replaces the typed "@" with the chosen user's name and a trailing
        // space.
        input.getOnItemClickListener().onItemClick(null, null, bob, bob);
        assertEquals("@Bob Jones ", input.getText().toString());
        input.getText().append("can you check?");
        // Clicking startColLayout sends the typed text.
        fragment.mBinding.searchAutocomplete.startColLayout.performClick();

        CommunityMessage[] sent = new CommunityMessage[1];
        StubServerRule.await(() -> (sent[0] = shown(fragment, "@Bob Jones can you check?")) != null);
        // The server found the mention in the text and handed it back with the message.
        assertEquals(1, sent[0].getMentions().size());
        assertEquals(12, sent[0].getMentions().get(0).getUser().getId());
        // Start position 0 because the mention opens the text.
        assertEquals(0, sent[0].getMentions().get(0).getStartPosition());
        // The stored copy confirms that the message was saved in topic 2202.
        JsonObject stored = stub.server.store.find("messages", "text", "@Bob Jones can you check?");
        assertEquals(2202, stored.get("topicId").getAsInt());
        controller.pause().stop().destroy();
    }

    @Test
    public void sendsAFilePickedOnTheDevice() throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A file manager on the device answers the pick.
        ComponentName files = new ComponentName("com.example.files", "com.example.files.Pick");
        // The activity and its ACTION_GET_CONTENT filter for any type give the pick intent
        // something to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(files);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(files, filter);
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        ChatMessagesFragment fragment = open(controller);

        // The attach button's popup (an AppCompat popup Robolectric can't reach) calls this for its file item.
        MenuBuilder menu = new MenuBuilder(fragment.requireContext());
        new MenuInflater(fragment.requireContext()).inflate(R.menu.popup_attachment_options, menu);
        new AttachmentMenuListener(fragment).onMenuItemClick(menu.findItem(R.id.choose_attachment));
        // The fragment starts an ACTION_CHOOSER intent for result, and the test answers that same
        // intent below.
        Intent chooser = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        byte[] bytes = "Lab 3: onion cells under the microscope".getBytes();
        File picked = new File(app.getCacheDir(), "lab-notes.txt");
        Files.write(picked.toPath(), bytes);
        // A content URI is made from the cache file through the FileProvider authority of the
        // app's package name plus ".provider".
        Uri uri = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", picked);
        shadowOf(controller.get()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));

        // The picked file is copied into the app's documents, then handed to S3MediaUploader. S3 can't be
        // reached here (see S3Api): its completion comes back to the chat as S3 reports it.
        StubServerRule.await(() -> fragment.attachment != null && picked.getName().equals(fragment.attachment.getFilename()));
        // Equal bytes show that the copy in the app's documents matches the picked file exactly.
        assertArrayEquals(bytes, Files.readAllBytes(new File(fragment.attachment.getPath()).toPath()));
        // Calling onComplete directly delivers the upload's completion to the chat.
        uploadListener(fragment, fragment.attachment).onComplete("lab-notes.txt", fragment.attachment.getPath());

        // The upload is registered as the book's media, then sent as the message's attachment.
        JsonObject[] media = new JsonObject[1];
        // The wait ends once a bookMedia record titled with the file name exists; its scope must
        // be COLLABORATE.
        StubServerRule.await(() -> (media[0] = stub.server.store.find("bookMedia", "title", "lab-notes.txt")) != null);
        assertEquals("COLLABORATE", media[0].get("scope").getAsString());
        // The new media record's id is the attachment id the sent message must carry.
        StubServerRule.await(() -> messageWith(2202, media[0].get("id").getAsInt()) != null);
        controller.pause().stop().destroy();
    }

    @Test
    public void startsAVideoCallFromTheTopic() throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2202)).setup();
        ChatMessagesFragment fragment = open(controller);
        // The topic's video call menu: meeting.
        fragment.mBinding.searchAutocomplete.offsetViewLeft.performClick();
        // Clicking offsetViewLeft shows the call menu in a PopupWindow, taken here as the latest
        // one the application shadow saw.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView items = list(popup.getContentView());
        // conference ends as the list position of the R.id.conference item, or stays -1 if the
        // menu lacks it.
        int conference = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == R.id.conference) {
                conference = i;
            }
        }
        items.performItemClick(null, conference, conference);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation names the topic the meeting starts in.
        assertEquals("Start a meeting in Cell structure questions?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent[] next = new Intent[1];
        // The start is awaited, not read at once, because it comes only after the confirmation's
        // work completes.
        StubServerRule.await(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(VideoConferenceActivity.class.getName(), next[0].getComponent().getClassName());
        // The call screen receives the same three ids passed to createIntent, as book_id,
        // community_id and topic_id.
        assertEquals(Arrays.asList(501, 2001, 2202), Arrays.asList(next[0].getIntExtra("book_id", 0),
                next[0].getIntExtra("community_id", 0), next[0].getIntExtra("topic_id", 0)));
        controller.pause().stop().destroy();
    }

    @Test
    public void noVideoCallWhereTheCommunityHasNone() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2002, 2204)).setup();
        ChatMessagesFragment fragment = open(controller);
        // In community 2002, topic 2204, the video call button is GONE.
        assertEquals(View.GONE, fragment.mBinding.searchAutocomplete.offsetViewLeft.getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void addsAScheduledEventFromTheTopic() throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2203)).setup();
        ChatMessagesFragment fragment = open(controller);
        // Clicking sourceLayout starts the event form with the topic's three ids.
        fragment.mBinding.searchAutocomplete.sourceLayout.performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AddScheduledEventActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(501, 2001, 2203), Arrays.asList(next.getIntExtra("book_id", 0),
                next.getIntExtra("community_id", 0), next.getIntExtra("topic_id", 0)));
        // The chat is only paused and stopped here; it is destroyed once the form has finished.
        controller.pause().stop();

        // The event form, filled in and saved.
        ActivityController<AddScheduledEventActivity> add = Robolectric.buildActivity(AddScheduledEventActivity.class, next).setup();
        // Idling lets the form's fragment be added before getFragments() is read.
        shadowOf(Looper.getMainLooper()).idle();
        AddScheduledEventActivity.EventFormFragment form = (AddScheduledEventActivity.EventFormFragment) add.get().getSupportFragmentManager().getFragments().get(0);
        form.binding.fourthInput.setText("Chapter 2 revision");
        form.binding.firstInput.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from 0, so month 2 is March.
        date.updateDate(2030, 2, 4);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.thirdInput.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Time is given in 24-hour form: hour 16, minute 0.
        time.updateTime(16, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The save button lives in the options menu item's action view, not in the form layout.
        shadowOf(add.get()).getOptionsMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form finishes only after the save completes, so waiting on isFinishing waits for it.
        StubServerRule.await(add.get()::isFinishing);
        add.pause().stop().destroy();
        controller.destroy();

        // The topic, opened again, shows the event's message.
        ActivityController<ChatMessageControllerActivity> again = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2203)).setup();
        ChatMessagesFragment topic = open(again);
        CommunityMessage[] shown = new CommunityMessage[1];
        StubServerRule.await(() -> (shown[0] = shown(topic, "Chapter 2 revision")) != null);
        // The displayed message carries a scheduled event with the same title.
        assertEquals("Chapter 2 revision", shown[0].getScheduledEvent().getTitle());
        again.pause().stop().destroy();
    }

    /**
     * Depth-first search for the first ListView in view's tree, or null if none; the loop
     * condition stops at once on views that are not ViewGroups.
     */
    static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The upload listener the chat hands S3MediaUploader for the attachment. */
    static S3MediaUploader.UploadListener uploadListener(ChatMessagesFragment fragment, Attachment attachment) throws Exception {
        // Tries ChatMessagesFragment$1, $2 and so on in order until one implements UploadListener;
        // if none does, Class.forName throws ClassNotFoundException and the test fails.
        for (int i = 1; ; i++) {
            Class<?> inner = Class.forName(ChatMessagesFragment.class.getName() + "$" + i);
            if (S3MediaUploader.UploadListener.class.isAssignableFrom(inner)) {
                // The first declared constructor is called with the fragment and the attachment,
                // so the class found must take exactly those arguments; setAccessible is needed
                // because it is not public.
                java.lang.reflect.Constructor<?> constructor = inner.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                return (S3MediaUploader.UploadListener) constructor.newInstance(fragment, attachment);
            }
        }
    }

    /**
     * Returns the first stored message in the topic with the given attachment and author 11, or
     * null; messages without an attachment are skipped before getAsInt could throw.
     */
    static JsonObject messageWith(int topicId, int attachmentId) {
        try {
            for (JsonElement e : stub.server.store.list("messages")) {
                JsonObject message = e.getAsJsonObject();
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
}
