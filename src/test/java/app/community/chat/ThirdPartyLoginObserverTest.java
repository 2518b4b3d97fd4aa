/*
 * Tests the "zoom" conference flow started from a topic's video call menu. The first test picks
 * the zoom meeting item and follows the resulting VIEW intent to the server's sign-in page. From
 * there it follows the page's link to a 302 redirect. It replays the redirect's Location as a deep
 * link and checks the conference stored on topic 2202. The second test sends a return link whose
 * code the server never issued, with community and topic preferences preset, and expects the error
 * screen and no conference on topic 2203.
 */
package app.community.chat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;


import com.google.gson.JsonObject;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testing.SignIn;
import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A Zoom meeting started from a topic: Zoom's sign-in (played by the stand-in server) and the link back into the app. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginObserverTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** What a browser does with a link: GET it, without following a redirect. */
    static HttpURLConnection get(String url) throws Exception {
        // Opening the connection sends nothing yet; the request goes out on the first
        // getInputStream or getResponseCode.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Without this the connection would follow the 302 itself, and the test could read neither
        // the redirect status nor its Location header.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }

    @Test
    public void zoomMeetingStartsAfterSigningInToZoomAndItsLinkOpens() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // A browser to open the sign-in page and the meeting in.
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter takes the http scheme, so the sign-in page URL opened by the app resolves to
        // this activity.
        links.addDataScheme("http");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, links);

        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2001, 2202)).setup();
        ChatMessagesFragment[] chat = new ChatMessagesFragment[1];
        StubServerRule.await(() -> (chat[0] = Views.resumed(controller.get(), ChatMessagesFragment.class)) != null);
        com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.settled(chat[0]);
        // The topic's video call menu: Zoom meeting.
        chat[0].mBinding.searchAutocomplete.offsetViewLeft.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Look-up by android.R.id.list may find nothing, so the fallback searches the popup's
        // views depth-first for the first ListView.
        ListView items = (ListView) popup.getContentView().findViewById(android.R.id.list);
        if (items == null) {
            items = (ListView) find(popup.getContentView());
        }
        int zoom = -1;
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // The item is the one whose menu id is zoom_meeting; if none matches, zoom stays -1.
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == com.solvoto.free_retrieve_prod_0000.R.id.zoom_meeting) {
                zoom = i;
            }
        }
        // No row view is passed; the position doubles as the item id.
        items.performItemClick(null, zoom, zoom);

        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        // Zoom's sign-in page; allowing it sends the browser back into the app with a code.
        HttpURLConnection page = get(next[0].getDataString());
        String html;
        try (InputStream in = page.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The pattern captures the first href attribute on the page; the page's HTML is the
        // failure message.
        Matcher allow = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, allow.find());
        // The captured href is a path on the server, so it is prefixed with the store's base URL.
        HttpURLConnection allowed = get(stub.server.store.baseUrl + allow.group(1));
        assertEquals(302, allowed.getResponseCode());
        // The Location header carries the link back into the app with its code, replayed below as
        // a deep link.
        String back = allowed.getHeaderField("Location");
        // The chat activity is only paused and stopped here; it is destroyed at the end, after the
        // deep link has run.
        controller.pause().stop();

        // Running setup creates DeepLinkingActivity with the return link as its VIEW intent, as a
        // browser would hand it over.
        ActivityController<DeepLinkingActivity> link = Robolectric.buildActivity(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(back))).setup();
        StubServerRule.await(() -> (next[0] = shadowOf(link.get()).getNextStartedActivity()) != null);
        JsonObject conference = stub.server.store.find("topics", "id", 2202).getAsJsonObject("conference");
        assertEquals("zoom", conference.get("kind").getAsString());
        assertTrue(conference.get("inProgress").getAsBoolean());
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        // The app opens exactly the URL the server stored for the new conference.
        assertEquals(conference.get("url").getAsString(), next[0].getDataString());
        link.pause().stop().destroy();
        controller.destroy();
    }

    @Test
    public void aReturnLinkWithACodeZoomNeverGaveStartsNoMeeting() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        // Community 2001 and topic 2203 are stored as strings under these keys before the link
        // arrives.
        app.prefs.SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_COMMUNITY_ID", "2001");
        app.prefs.SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_TOPIC_ID", "2203");
        ActivityController<DeepLinkingActivity> link = Robolectric.buildActivity(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://authenticate.sites.example/create-conference/zoom?code=forged"))).setup();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(link.get()).getNextStartedActivity()) != null);
        // The server's answer is shown on the error screen.
        assertEquals(com.solvoto.devel.activity.error.APIErrorActivity.class.getName(), next[0].getComponent().getClassName());
        // String.valueOf turns a missing extra into "null", which fails the check instead of
        // throwing.
        assertTrue(String.valueOf(next[0].getExtras().get("API_ERROR")).contains("The Zoom sign-in did not go through"));
        assertTrue(!stub.server.store.find("topics", "id", 2203).has("conference"));
        link.pause().stop().destroy();
    }

    /**
     * Searches depth-first in child order and returns the first ListView found, or null if the
     * tree has none.
     */
    static View find(View view) {
        if (view instanceof ListView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
