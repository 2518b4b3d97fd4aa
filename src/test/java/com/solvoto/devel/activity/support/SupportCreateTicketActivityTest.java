/*
 * Drives the ticket-creation screen against a stub server that all tests in the class share. Each
 * test signs in, stores the book's row locally, opens the screen for book 501 and community 2005,
 * then types into the form and presses send. The two helpers, bookLoaded and form, are reused by
 * other test classes. The book row has to exist before the screen opens, and the form fragment has
 * to be resumed before its binding is touched. One test checks that a typed question becomes a new
 * topic whose message carries that text; the other checks that an empty question only shows a
 * dialog.
 */
package com.solvoto.devel.activity.support;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.viewmodel.BookTopicViewModel;
import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportCreateTicketActivityTest {
    /**
     * A single stub server serves the whole class, and its store keeps every change across tests,
     * so tests compare against counts read beforehand rather than against fixed numbers.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The book screen, from whose support tab a ticket is started, has stored the book's data. */
    public static void bookLoaded(int bookId, int userId) {
        // Loading runs asynchronously, so the wait polls the local database until a BookConfig row
        // matches both the book id and the user id; a row stored for another user does not end the
        // wait.
        new BookTopicViewModel(RuntimeEnvironment.getApplication()).loadBookAll(bookId);
        StubServerRule.await(() -> {
            // Each poll opens and closes its own cursor. moveToFirst is true only when the query
            // returned at least one row.
            try (Cursor row = KnowledgeApp.retrieveDb.getOpenHelper().getReadableDatabase()
                    .query("SELECT id FROM BookConfig WHERE id = ? AND userId = ?", new Object[]{bookId, userId})) {
                return row.moveToFirst();
            }
        });
    }

    /**
     * Yields null until the form fragment is resumed, which is why callers poll it instead of
     * reading it once.
     */
    static SupportCreateTicketActivity.TicketFormFragment form(SupportCreateTicketActivity activity) {
        return Views.resumed(activity, SupportCreateTicketActivity.TicketFormFragment.class);
    }

    static ActivityController<SupportCreateTicketActivity> open() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume. The intent carries book 501 and community 2005,
        // and the first test later checks that community id on the created topic.
        return Robolectric.buildActivity(SupportCreateTicketActivity.class, SupportCreateTicketActivity.createIntent(app, 501, 2005)).setup();
    }

    @Test
    public void freeTicketWithAQuestionOpensTheNewTicket() throws Exception {
        signIn("bob@example.com", "hunter2");
        bookLoaded(501, 12);
        ActivityController<SupportCreateTicketActivity> controller = open();
        // A one-element array lets the polling lambda hand the found fragment back, because locals
        // captured by a lambda must be effectively final.
        SupportCreateTicketActivity.TicketFormFragment[] form = new SupportCreateTicketActivity.TicketFormFragment[1];
        StubServerRule.await(() -> (form[0] = form(controller.get())) != null);
        // Fills the header's input with the question and then presses startColLayout to send it.
        form[0].binding.header.cropImage.setText("How do I reset my progress?");
        form[0].binding.header.startColLayout.performClick();
        Intent[] next = new Intent[1];
        // Sending is asynchronous, so the test waits until the activity has started its next
        // screen.
        StubServerRule.await(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(SupportMessageControllerActivity.class.getName(), next[0].getComponent().getClassName());
        // The topic is looked up by the topic_id extra. The default of 0 would match no stored
        // topic, and the next assertion would then fail.
        JsonObject ticket = stub.server.store.find("topics", "id", next[0].getIntExtra("topic_id", 0));
        assertEquals(2005, ticket.get("communityId").getAsInt());
        JsonObject first = null;
        // Keeps the last message whose topicId matches. If none matches, first stays null and the
        // text assertion throws a NullPointerException.
        for (JsonElement e : stub.server.store.list("messages")) {
            if (e.getAsJsonObject().get("topicId").getAsInt() == ticket.get("id").getAsInt()) {
                first = e.getAsJsonObject();
            }
        }
        assertEquals("How do I reset my progress?", first.get("text").getAsString());
        // the new ticket is saved on the disk thread as the next screen opens
        StubServerRule.awaitDiskSaves();
        controller.pause().stop().destroy();
    }

    @Test
    public void emptyQuestionIsNotSent() throws Exception {
        signIn("bob@example.com", "hunter2");
        bookLoaded(501, 12);
        ActivityController<SupportCreateTicketActivity> controller = open();
        SupportCreateTicketActivity.TicketFormFragment[] form = new SupportCreateTicketActivity.TicketFormFragment[1];
        StubServerRule.await(() -> (form[0] = form(controller.get())) != null);
        // Topics are counted before send is pressed, because the shared store may already hold
        // topics from earlier tests.
        int topics = stub.server.store.list("topics").size();
        form[0].binding.header.startColLayout.performClick();
        // The dialog is read straight after the click with no wait, so the empty check happens
        // before any server call.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(controller.get().getString(R.string.media_chooser_text_empty), shadowOf(dialog).getMessage().toString());
        assertEquals(topics, stub.server.store.list("topics").size());
        controller.pause().stop().destroy();
    }
}
