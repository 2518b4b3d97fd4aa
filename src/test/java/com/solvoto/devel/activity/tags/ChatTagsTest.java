package com.solvoto.devel.activity.tags;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.neovisionaries.ws.client.WebSocketState;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.community.chat.ChatMessagesFragment;
import app.socket.SocketManager;
import app.socket.WebSocketListener;
import e.j.a.session.SessionManager;
import e.j.a.tags.TagSummaryView;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tag badges on chat messages: tapping one, and seeing a change made elsewhere arrive live. */
@RunWith(RobolectricTestRunner.class)
public class ChatTagsTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    static void signIn() throws Exception {
        String sessionId = SignIn.as("ana@example.com", "secret", 1).getSessionId();
        StubServerRule.await(() -> {
            List<UserSession> sessions = SessionManager.getInstance().sessions;
            return sessions != null && sessions.stream().anyMatch(s -> sessionId.equals(s.getSessionId()));
        });
    }

    /** Tags a message with an option, through the API as the user's own app would. */
    static void tag(String email, String password, int messageId, int tagId, int optionId) throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("siteId", "1");
        form.put("email", email);
        form.put("password", password);
        String sessionId = KnowledgeApp.apiService.login(form).execute().body().getSessionId();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("tagId", String.valueOf(tagId))
                .addFormDataPart("tagOptionIds", String.valueOf(optionId)).build();
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "api/tags/entities/11/" + messageId)
                .header("Authorization", "Basic " + sessionId).put(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    static ChatMessagesFragment messages(ChatMessageControllerActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ChatMessagesFragment && fragment.isResumed()) {
                return (ChatMessagesFragment) fragment;
            }
        }
        return null;
    }

    static ChatMessageDelegateModel row(ChatMessagesFragment fragment, int messageId) {
        for (Object item : fragment.mAdapter.getItems()) {
            if (item instanceof ChatMessageDelegateModel && ((ChatMessageDelegateModel) item).getCommunityMessage() != null
                    && ((ChatMessageDelegateModel) item).getCommunityMessage().getId() == messageId) {
                return (ChatMessageDelegateModel) item;
            }
        }
        return null;
    }

    /** The tag badge on screen whose value reads as given, or null. */
    static TagSummaryView badge(View view, String value) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 20000);
        }
        if (view instanceof TagSummaryView && ((TagSummaryView) view).binding.subtitleText.getText().toString().equals(value)) {
            return (TagSummaryView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TagSummaryView found = badge(((ViewGroup) view).getChildAt(i), value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static ChatMessagesFragment open(ActivityController<ChatMessageControllerActivity>[] out) {
        Application app = RuntimeEnvironment.getApplication();
        out[0] = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(app, 501, 2001, 2201)).setup();
        ChatMessagesFragment[] fragment = new ChatMessagesFragment[1];
        StubServerRule.await(() -> (fragment[0] = messages(out[0].get())) != null && row(fragment[0], 2303) != null);
        return fragment[0];
    }

    @Test
    public void tappingATagBadgeOpensTheTagsOfThatMessage() throws Exception {
        signIn();
        tag("ana@example.com", "secret", 2302, 1301, 1312);
        ActivityController<ChatMessageControllerActivity>[] controller = new ActivityController[1];
        ChatMessagesFragment fragment = open(controller);
        TagSummaryView[] genetics = new TagSummaryView[1];
        StubServerRule.await(() -> (genetics[0] = badge(fragment.requireView(), "Genetics")) != null);
        genetics[0].binding.container.performClick();
        Intent opened = shadowOf(controller[0].get()).getNextStartedActivity();
        assertEquals(ViewTagsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(11, opened.getIntExtra("entity_type_id", 0));
        assertEquals(2302, opened.getIntExtra("entity_id", 0));
        controller[0].pause().stop().destroy();
    }

    @Test
    public void aTagAddedElsewhereShowsUpLive() throws Exception {
        signIn();
        ActivityController<ChatMessageControllerActivity>[] controller = new ActivityController[1];
        ChatMessagesFragment fragment = open(controller);
        // The app's socket is open to this server. Sockets left from earlier servers reconnect for
        // a while; once settled, it connects afresh and the screen resumes, subscribing to the book.
        WebSocketListener socket = SocketManager.getInstance().webSocket;
        String url = SessionManager.getInstance().getCurrentSessionOrDefault().getPlatformConfig().getWebsocketUrl();
        StubServerRule.await(() -> socket.state == WebSocketState.OPEN && socket.socket.getURI().toString().startsWith(url));
        long settled = System.currentTimeMillis() + 3000;
        StubServerRule.await(() -> System.currentTimeMillis() > settled);
        socket.connect();
        StubServerRule.await(() -> socket.state == WebSocketState.OPEN && socket.socket.getURI().toString().startsWith(url));
        controller[0].pause().resume();
        StubServerRule.await(() -> socket.state == WebSocketState.OPEN && socket.socket.getURI().toString().startsWith(url));
        // Bob tags Dev's message from his own app.
        tag("bob@example.com", "hunter2", 2303, 1301, 1311);
        StubServerRule.await(() -> badge(fragment.requireView(), "Cells") != null);
        assertEquals(1, row(fragment, 2303).getCommunityMessage().getTagInfo().getTags().size());
        controller[0].pause().stop().destroy();
    }
}
