package com.solvoto.devel.activity.book;

import com.solvoto.devel.singleton.KnowledgeApp;

import app.sync.KnowledgeRepository;
import testing.SignIn;
import testing.StubServerRule;

/** Sign-in on site 1 and the book sync the book tests start from. */
public final class BookTesting {
    private BookTesting() {
    }

    public static void signInAna() throws Exception {
        signIn("ana@example.com", "secret");
    }

    public static void signIn(String email, String password) throws Exception {
        SignIn.as(email, password, 1);
    }

    /** Fetches the book bundle as the screens do and waits until its config is stored. */
    public static void sync(int bookId) {
        new KnowledgeRepository().getBookAll(bookId, null, "9.81.5", "Robolectric", "35");
        StubServerRule.await(() -> {
            try (android.database.Cursor c = KnowledgeApp.retrieveDb.query("SELECT id FROM BookConfig WHERE id = ?", new Object[]{bookId})) {
                return c.moveToFirst();
            }
        });
    }
}
