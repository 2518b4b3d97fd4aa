/*
 * Robolectric tests for the chat screen of book 501, run against a stub server. The helpers sign
 * in, open the activity for a community and topic, and poll the fragment's adapter until enough
 * message texts show. The texts come from the adapter's ChatMessageDelegateModel items, and
 * effects on the server are checked in the stub store's messages collection. Every test calls
 * settled before it pauses, stops and destroys the activity, so no message request or disk save is
 * still running when the screen goes away. Several helpers are static and reused by other test
 * classes, for example signIn and pickTab.
 */
package com.solvoto.devel.activity.chat;

import android.app.Application;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.community.chat.ChatMessagesFragment;
import app.ui.adapter.TabExpandableAdapter;
import app.socket.SocketManager;
import app.socket.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;
import app.community.chat.ChatMessageMenuListener;
import app.dialogs.TextInputDialogFragment;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.view.MenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import static org.junit.Assert.assertFalse;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.free_retrieve_prod_0000.R;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageControllerActivityTest {
    /**
     * One stub server is started for the class and shared by all its tests, so message counts and
     * edits carry over from one test to the next.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Callers test the result for null inside their waits and treat null as not ready yet.
     */
    public static ChatMessagesFragment messages(ChatMessageControllerActivity activity) {
        return Views.resumed(activity, ChatMessagesFragment.class);
    }

    /**
     * Collects the text of each message row in adapter order. Items that are not message
     * delegates, and delegates without a message, are skipped so they never count toward the sizes
     * the tests wait for.
     */
    public static List<String> texts(ChatMessagesFragment fragment) {
        List<String> texts = new ArrayList<>();
        for (Object item : fragment.mAdapter.getItems()) {
            if (item instanceof ChatMessageDelegateModel) {
                CommunityMessage message = ((ChatMessageDelegateModel) item).getCommunityMessage();
                if (message != null) {
                    texts.add(message.getText());
                }
            }
        }
        return texts;
    }

    /**
     * Book 501 is fixed in the intent. The controller is returned already taken through setup, so
     * the screen is resumed and visible.
     */
    static ActivityController<ChatMessageControllerActivity> open(int communityId, int topicId) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, communityId, topicId)).setup();
    }

    /** Signs in, then waits until the app's stored session list (Room) holds this new session, as it does before any screen opens. */
    public static void signIn(String email, String password) throws Exception {
        // Signs in on site 1 and keeps the new session id so it can be matched against the stored
        // sessions.
        String sessionId = SignIn.as(email, password, 1).getSessionId();
        StubServerRule.await(() -> {
            List<UserSession> sessions = SessionManager.getInstance().sessions;
            // A null list means the sessions have not been loaded yet, so the wait keeps polling
            // instead of throwing.
            return sessions != null && sessions.stream().anyMatch(s -> sessionId.equals(s.getSessionId()));
        });
    }

    /** Picks a tab as the user does: a tap on the tab list's header opens it, a tap on the row with the tab's title picks it. */
    public static void pickTab(ChatMessageControllerActivity activity, String title) {
        ExpandableListView tabs = activity.binding.expandableList;
        // Idling the main looper before and after each tap lets the list lay out its rows and lets
        // the header's expansion add the child rows before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((TabExpandableAdapter.TabGroupHolder) tabs.getChildAt(0).getTag()).binding.row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabExpandableAdapter.TabChildHolder) Views.row(tabs, title).getTag()).binding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Before the chat is left: its message and member requests are answered and what they carried is saved on the disk thread. */
    public static void settled(ChatMessagesFragment fragment) {
        // First waits until the community repository has stopped loading, then until pending disk
        // saves are done, so the activity is destroyed only after both.
        StubServerRule.await(() -> !fragment.mChatViewModel.communityRepo.viewState.isLoading());
        StubServerRule.awaitDiskSaves();
    }

    /** Another member posts a message through the API, as his own app would. */
    public static void postAs(String email, String password, int communityId, int topicId, String text) throws Exception {
        // The poster's session id is sent in the Authorization header with a Basic prefix, and the
        // text is sent as a multipart form field.
        String sessionId = SignIn.sessionOf(email, password);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("text", text).build();
        // The base URL comes from a system property and is joined as is, so it has to end with a
        // slash.
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/" + communityId
                + "/topics/" + topicId + "/messages/add").header("Authorization", "Basic " + sessionId).post(body).build();
        // try-with-resources closes the response; a status outside 2xx fails the test.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /**
     * The new controller is written into out[0] so the caller can destroy it later. The fragment
     * is held in a one-element array because the lambda can assign to an array slot but not to a
     * local. Returns once the fragment is resumed and shows at least minimum[0] texts.
     */
    static ChatMessagesFragment openAndWait(int communityId, int topicId, int[] minimum, ActivityController<ChatMessageControllerActivity>[] out) {
        out[0] = open(communityId, topicId);
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        // The assignment inside the condition keeps the last fragment found, and that fragment is
        // returned.
        StubServerRule.await(() -> (fragment[0] = messages(out[0].get())) != null && texts(fragment[0]).size() >= minimum[0]);
        return fragment[0];
    }

    /**
     * Waits for the app's socket to open to this server. Sockets left from earlier test classes' servers reconnect for a
     * while; once settled, the socket connects afresh (as on a session change) and the screen is resumed, which
     * subscribes it to the book again.
     */
    public static void subscribeAfresh(ActivityController<?> screen) {
        // The listener is captured once and connect is called on the same object, so every wait
        // polls that one instance's state.
        WebSocketListener socket = SocketManager.getInstance().webSocket;
        String url = SessionManager.getInstance().getCurrentSessionOrDefault().getPlatformConfig().getWebsocketUrl();
        // The URL prefix check makes sure the open socket points at the current session's
        // websocket URL, not at a server from an earlier test class.
        StubServerRule.await(() -> socket.state == WebSocketState.OPEN && socket.socket.getURI().toString().startsWith(url));
        // A fixed deadline three seconds ahead is waited out: started at time t, the wait passes
        // once the clock is past t + 3000 ms.
        long settled = System.currentTimeMillis() + 3000;
        StubServerRule.await(() -> System.currentTimeMillis() > settled);
        socket.connect();
        StubServerRule.await(() -> socket.state == WebSocketState.OPEN && socket.socket.getURI().toString().startsWith(url));
        // Pausing and resuming runs the screen's resume path again; the last wait checks that the
        // socket is still open to the same URL afterwards.
        screen.pause().resume();
        StubServerRule.await(() -> socket.state == WebSocketState.OPEN && socket.socket.getURI().toString().startsWith(url));
    }

    @Test
    public void newMessageOfAnotherMemberArrivesLive() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity>[] controller = new ActivityController[1];
        // Topic 2201 must show at least four messages before the socket is reset.
        ChatMessagesFragment fragment = openAndWait(2001, 2201, new int[]{4}, controller);
        subscribeAfresh(controller[0]);
        // the server has taken the book subscription on the app's current connection before Bob posts
        stub.awaitSubscribed("book/501");
        // A second account posts from outside the app, through the API call built above.
        postAs("bob@example.com", "hunter2", 2001, 2201, "Monday works for me.");
        // The test never reloads the list itself, so it waits until the posted text shows in the
        // adapter.
        StubServerRule.await(() -> texts(fragment).contains("Monday works for me."));
        settled(fragment);
        controller[0].pause().stop().destroy();
    }

    /**
     * Returns the first adapter item whose message has the given id, or null when none matches;
     * callers use the result straight away, so the message must already be listed.
     */
    public static ChatMessageDelegateModel row(ChatMessagesFragment fragment, int messageId) {
        for (Object item : fragment.mAdapter.getItems()) {
            if (item instanceof ChatMessageDelegateModel && ((ChatMessageDelegateModel) item).getCommunityMessage() != null
                    && ((ChatMessageDelegateModel) item).getCommunityMessage().getId() == messageId) {
                return (ChatMessageDelegateModel) item;
            }
        }
        return null;
    }

    /** The long-press popup menu's item, picked as the popup hands it to the message's menu listener. */
    static void pick(ChatMessagesFragment fragment, int messageId, int itemId) {
        // The popup's menu resource is inflated into a fresh MenuBuilder so findItem returns a
        // real item with the chosen id. The listener gets the same fragment and row a long press
        // would give it.
        MenuBuilder menu = new MenuBuilder(fragment.requireContext());
        new MenuInflater(fragment.requireContext()).inflate(R.menu.popup_message_details, menu);
        new ChatMessageMenuListener(fragment, row(fragment, messageId)).onMenuItemClick(menu.findItem(itemId));
    }

    @Test
    public void messageMenuCopiesEditsAndDeletesOwnMessage() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity>[] controller = new ActivityController[1];
        ChatMessagesFragment fragment = openAndWait(2001, 2202, new int[]{3}, controller);
        CommunityMessage own = row(fragment, 2305).getCommunityMessage();
        // Permissions are checked before the menu is used: 2305 can be edited and deleted, while
        // 2306 cannot be edited.
        assertTrue(own.isCanEdit() && own.isCanDelete());
        assertFalse(row(fragment, 2306).getCommunityMessage().isCanEdit());

        pick(fragment, 2305, R.id.copy_text);
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the message's text on the clipboard as the first item of its primary clip.
        assertEquals("What does the Golgi apparatus do?", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        pick(fragment, 2305, R.id.edit_message);
        TextInputDialogFragment[] edit = new TextInputDialogFragment[1];
        // The edit dialog is found by its tag on the parent fragment manager and waited for until
        // its binding exists, because its view is created after the fragment is added.
        StubServerRule.await(() -> (edit[0] = (TextInputDialogFragment) fragment.getParentFragmentManager().findFragmentByTag(TextInputDialogFragment.TAG)) != null
                && edit[0].binding != null);
        edit[0].binding.pictureView.input.setText("What does the Golgi body do?");
        // Clicking subtitleView submits the edited text, which the store check below confirms.
        edit[0].binding.subtitleView.performClick();
        // The stored JSON object is fetched once and polled; the waits rely on the store changing
        // this same object in place.
        JsonObject stored = stub.server.store.find("messages", "id", 2305);
        StubServerRule.await(() -> stored.get("text").getAsString().equals("What does the Golgi body do?"));
        assertTrue(stored.get("edited").getAsBoolean());

        pick(fragment, 2305, R.id.delete_message);
        // The latest dialog is the delete confirmation that the menu pick opened.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server marks the message deleted, and the next wait checks that its row has left the
        // adapter.
        StubServerRule.await(() -> stored.get("deleted").getAsBoolean());
        StubServerRule.await(() -> !texts(fragment).contains("What does the Golgi body do?"));
        settled(fragment);
        controller[0].pause().stop().destroy();
    }

    @Test
    public void jumpsToAGivenMessage() throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createMessageIntent(app, 501, 2001, 2201, 2302)).setup();
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        // The wait ends once the target message's text is among the loaded rows.
        StubServerRule.await(() -> (fragment[0] = messages(controller.get())) != null && texts(fragment[0]).contains("Thanks! I am Bob, second year."));
        // The fragment keeps the message id from the intent as its jump target.
        assertEquals(2302, fragment[0].messageId);
        settled(fragment[0]);
        controller.pause().stop().destroy();
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity>[] controller = new ActivityController[1];
        ChatMessagesFragment fragment = openAndWait(2003, 2205, new int[]{3}, controller);
        // The message count before sending is kept so the check below can show that nothing was
        // stored.
        int stored = stub.server.store.list("messages").size();
        // Only spaces are entered, which the screen treats as empty.
        fragment.mBinding.searchAutocomplete.cropImage.setText("   ");
        // startColLayout acts as the send control here.
        fragment.mBinding.searchAutocomplete.startColLayout.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message view must show the empty-text string resource.
        assertEquals(fragment.getString(R.string.media_chooser_text_empty), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(stored, stub.server.store.list("messages").size());
        settled(fragment);
        controller[0].pause().stop().destroy();
    }

    @Test
    public void opensTheTopicsMessagesAndSendsOne() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity> controller = open(2001, 2202);
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        StubServerRule.await(() -> (fragment[0] = messages(controller.get())) != null && texts(fragment[0]).size() >= 3);
        assertTrue(texts(fragment[0]).contains("It packages proteins."));

        // The text has spaces around it; the wait and the store lookup use the trimmed form, so
        // trimming is part of what is checked.
        fragment[0].mBinding.searchAutocomplete.cropImage.setText("  Thanks both!  ");
        fragment[0].mBinding.searchAutocomplete.startColLayout.performClick();
        StubServerRule.await(() -> texts(fragment[0]).contains("Thanks both!"));
        JsonObject sent = null;
        // Scans every stored message; if more than one has this text, the last one in the list is
        // kept.
        for (JsonElement e : stub.server.store.list("messages")) {
            if (e.getAsJsonObject().get("text").getAsString().equals("Thanks both!")) {
                sent = e.getAsJsonObject();
            }
        }
        // 11 is the id of the account signed in above.
        assertEquals(11, sent.get("authorId").getAsInt());
        assertEquals(2202, sent.get("topicId").getAsInt());
        settled(fragment[0]);
        controller.pause().stop().destroy();
    }

    @Test
    public void loadedChatLeavesNoSpinnerOverItsMessages() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<ChatMessageControllerActivity>[] controller = new ActivityController[1];
        ChatMessagesFragment fragment = openAndWait(2001, 2202, new int[]{3}, controller);
        settled(fragment);
        // Idling after settled runs any queued UI updates before the spinner's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, controller[0].get().binding.progressBar.getVisibility());
        controller[0].pause().stop().destroy();
    }
}
