/*
 * Robolectric tests of GuideActivity, which exchanges a guide token for a page on the stub server
 * and opens it in a browser. guideIntent first signs in and runs LibraryHomeActivity until the
 * site summary with id 1 is stored in the local database, because the guide reads the summary from
 * there. The first test registers a fake browser for http VIEW intents, checks the transfer URL
 * and its token, and fetches that page from the stub server. The second test registers no browser
 * and expects a snackbar error while the activity stays open.
 */
package com.solvoto.devel.activity.guide;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    /**
     * A class rule, so one stub server serves both tests, including the page fetched over HTTP.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Opens library home once, as the app does before the guide, so the site summary is stored. */
    private static Intent guideIntent(Application app) throws Exception {
        // Creates a session with the stub server before LibraryHomeActivity needs one.
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<LibraryHomeActivity> home =
                Robolectric.buildActivity(LibraryHomeActivity.class, LibraryHomeActivity.createIntent(app)).setup();
        // Waits until the view model has received the summary, which may arrive after setup()
        // returns.
        StubServerRule.await(() -> home.get().viewModel.siteSummary != null);
        // the summary is kept in the database the guide reads it from
        StubServerRule.await(() -> {
            // The cursor is closed by try-with-resources on every poll, and a count of 1 means the
            // row with id 1 has been written.
            try (android.database.Cursor cached = com.solvoto.devel.singleton.KnowledgeApp.retrieveDb.query("SELECT id FROM SiteSummary WHERE id = 1", null)) {
                return cached.getCount() == 1;
            }
        });
        // Home is destroyed before the guide starts, so only the guide activity is live during the
        // test.
        home.pause().stop().destroy();
        Intent intent = new Intent(app, GuideActivity.class);
        intent.putExtra("guide_token", "guide-503");
        return intent;
    }

    @Test
    public void exchangesATokenAndOpensTheSiteTransferPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A component with an ACTION_VIEW, CATEGORY_DEFAULT and "http" filter lets the guide's
        // http view intent resolve. Without it the guide takes the no-browser path that the second
        // test checks.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        pm.addIntentFilterForActivity(browser, filter);
        try {
            ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, guideIntent(app)).setup();
            Intent[] view = new Intent[1];
            // The lambda may only capture effectively final locals, so it stores the started
            // intent in a one-slot array for the asserts.
            StubServerRule.await(() -> (view[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, view[0].getAction());
            Uri uri = view[0].getData();
            assertTrue(uri.getPath().endsWith("/sites/library/mobile-transfer"));
            // The token from the intent extra must reach the page unchanged, as the
            // knowledgeBotToken query parameter.
            assertEquals("guide-503", uri.getQueryParameter("knowledgeBotToken"));
            assertTrue(controller.get().isFinishing());

            // The page signs the user in once with the exchanged token and shows the book's guide.
            HttpURLConnection page = (HttpURLConnection) new URL(uri.toString()).openConnection();
            // Reading the stream sends the request to the stub server, and the HTML is the assert
            // message so a failure prints the page.
            try (InputStream in = page.getInputStream()) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html, html.contains("Signed in as Ana Silva"));
            }
            controller.pause().stop().destroy();
        } finally {
            // In finally, so the browser registration is undone even when an assertion above
            // fails.
            pm.removeActivity(browser);
        }
    }

    @Test
    public void withoutABrowserItStaysAndSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class, guideIntent(app)).setup();
        GuideActivity activity = controller.get();
        // snackbar_text is Material's Snackbar text view, so once it exists the snackbar has been
        // shown.
        StubServerRule.await(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.error_intent_action_view_not_found), text.getText().toString());
        // When no browser is found the screen stays open, unlike the success path, which finishes.
        assertFalse(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
