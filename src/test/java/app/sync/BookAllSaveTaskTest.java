/*
 * Checks what book syncing writes to the local database read through KnowledgeApp.retrieveDb. The
 * first test fetches book 501's bundle from the stub API itself and runs the sync. It then
 * compares the four section hashes and some stored content against what was served. The second
 * asks the repository for a book outside the user's library and expects the API error screen and
 * no stored hash.
 */
package app.sync;

import android.content.Intent;
import android.database.Cursor;

import com.solvoto.devel.activity.book.BookTesting;
import com.solvoto.devel.activity.error.APIErrorActivity;
import com.solvoto.devel.model.error.APIError;
import com.solvoto.devel.model.book.BookAllModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.request.status.RequestStatusTracker;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookAllSaveTaskTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Runs a query and returns column 0 of the first row as a string, or null when there are no
     * rows; the cursor closes when the block ends. Counts and flags come back as text, e.g. "0".
     */
    private static String one(String sql, Object... args) {
        try (Cursor c = KnowledgeApp.retrieveDb.query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void bookBundleIsStoredWithItsHashes() throws Exception {
        BookTesting.signInAna();
        // Requesting the bundle directly makes the expected hashes come from the same stub data
        // the sync stores.
        BookAllModel served = KnowledgeApp.apiService.getBookAllForClient(501, "9.81.5", "35", "UTC").execute().body();
        BookTesting.sync(501);
        // Sync runs asynchronously, and the content hash appearing in BookHash marks that storing
        // has got that far.
        StubServerRule.await(() -> one("SELECT contentHash FROM BookHash WHERE bookId = ?", 501) != null);
        assertEquals(served.getContent().getHash(), one("SELECT contentHash FROM BookHash WHERE bookId = ?", 501));
        assertEquals(served.getUserState().getHash(), one("SELECT userStateHash FROM BookHash WHERE bookId = ?", 501));
        assertEquals(served.getPoster().getHash(), one("SELECT posterHash FROM BookHash WHERE bookId = ?", 501));
        assertEquals(served.getTutorials().getHash(), one("SELECT tutorialsHash FROM BookHash WHERE bookId = ?", 501));
        assertEquals("Ana Silva", one("SELECT authorName FROM ContentConfig WHERE bookId = ?", 501));
        assertTrue(one("SELECT chapters FROM Content WHERE id = ?", 601).contains("Genes and DNA"));
        // isAuthor is read back as text, so a true flag shows as "1".
        assertEquals("1", one("SELECT isAuthor FROM BookUserState WHERE bookId = ?", 501));
        assertTrue(one("SELECT sectionContainer FROM Poster WHERE bookId = ?", 501).contains("Welcome to Biology Basics"));
    }

    @Test
    public void bookOutsideTheLibraryIsRefusedAndNothingStored() throws Exception {
        BookTesting.signIn("bob@example.com", "hunter2");
        KnowledgeRepository repository = new KnowledgeRepository();
        RequestStatusTracker[] status = new RequestStatusTracker[1];
        // Observing forever captures each state update without a lifecycle owner; the cast expects
        // every value to be a RequestStatusTracker.
        repository.stateLiveData.observeForever(s -> status[0] = (RequestStatusTracker) s);
        repository.getBookAll(502, null, "9.81.5", "Robolectric", "35");
        // A non-null status that is no longer loading means the request has finished, here with
        // the refusal.
        StubServerRule.await(() -> status[0] != null && !status[0].isLoading());
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(APIErrorActivity.class.getName(), shown.getComponent().getClassName());
        // The error screen carries the API error as a parcelable extra, whose user message is
        // compared with the refusal text.
        APIError error = shown.getParcelableExtra("API_ERROR");
        assertEquals("This book is not in your library.", error.getUserMessage());
        // COUNT gives "0" as a string, showing no hash row was written for book 502.
        assertEquals("0", one("SELECT COUNT(*) FROM BookHash WHERE bookId = ?", 502));
    }
}
