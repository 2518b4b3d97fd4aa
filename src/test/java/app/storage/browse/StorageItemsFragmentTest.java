/*
 * Tests the archived tab of book 501's storage, a StorageItemsFragment added by hand to a storage
 * screen with folder_id 0. The tab lists archived items, and a row's archived-options menu can
 * unarchive or remove an item after a confirmation dialog. Actions go through
 * StorageItemMenuListener with a menu inflated in code. Outcomes are read from the stub server's
 * storageItems list and from the tab's adapter. The stub server is shared by the whole class, so
 * each test puts the changed item back after teardown.
 */
package app.storage.browse;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.gson.JsonObject;
import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.devel.model.delegate.StorageFileDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertTrue;

/** The archived tab of a book's storage: its items, unarchiving and removing one. */
@RunWith(RobolectricTestRunner.class)
public class StorageItemsFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
    }

    /** The archived tab, as TabSwitchClickListener builds it, hosted in a storage screen. */
    static StorageItemsFragment archivedTab(ActivityController<StorageNavigationActivity> controller) {
        // The arguments carry book 501 and folder 0. The tab is added without a container,
        // committed at once and awaited until its adapter has rows.
        StorageItemsFragment tab = new StorageItemsFragment();
        Bundle args = new Bundle();
        args.putInt("book_id", 501);
        args.putInt("folder_id", 0);
        tab.setArguments(args);
        controller.get().getSupportFragmentManager().beginTransaction().add(tab, "archived").commitNow();
        StubServerRule.await(() -> tab.adapter != null && tab.adapter.getItemCount() > 0);
        return tab;
    }

    /**
     * Same lookup as MyStorageFragmentTest.stored: null for no match or when the list changes
     * during iteration, so a polling caller retries.
     */
    static JsonObject stored(String name) {
        try {
            for (com.google.gson.JsonElement e : stub.server.store.list("storageItems")) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        } catch (java.util.ConcurrentModificationException e) {
            return null;
        }
    }

    /**
     * Finds the file row with that name among the adapter's items, or returns null; rows that are
     * not files are skipped.
     */
    static StorageFileDelegateModel row(StorageItemsFragment tab, String name) {
        for (Object item : tab.adapter.getItems()) {
            if (item instanceof StorageFileDelegateModel && ((StorageFileDelegateModel) item).getModel().getName().equals(name)) {
                return (StorageFileDelegateModel) item;
            }
        }
        return null;
    }

    /**
     * Inflates the archived-options menu and passes the chosen item to a menu listener for the
     * named row. It then confirms the dialog that follows with its positive button. The name must
     * match a row, since getModel is called on what row returns.
     */
    static void choose(StorageItemsFragment tab, String name, int itemId) {
        MenuBuilder menu = new MenuBuilder(tab.requireActivity());
        new MenuInflater(tab.requireActivity()).inflate(R.menu.popup_archived_storage_options, menu);
        new StorageItemMenuListener(tab, row(tab, name).getModel()).onMenuItemClick(menu.findItem(itemId));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void archivedTabShowsOnlyArchivedItemsAndUnarchiveBringsOneBack() {
        ActivityController<StorageNavigationActivity> controller = MyStorageFragmentTest.openFolder(1501, "Lab notes");
        StorageItemsFragment tab = archivedTab(controller);
        assertTrue(row(tab, "Old quiz.pdf") != null);
        assertTrue(row(tab, "Syllabus.pdf") == null);
        choose(tab, "Old quiz.pdf", R.id.unarchive);
        // Unarchiving clears the flag on the server, after which the row must leave the archived
        // list.
        StubServerRule.await(() -> !stored("Old quiz.pdf").get("archived").getAsBoolean());
        StubServerRule.await(() -> row(tab, "Old quiz.pdf") == null);
        controller.pause().stop().destroy();
        // Setting archived back to true restores the fixture for the remove test.
        stored("Old quiz.pdf").addProperty("archived", true);
    }

    @Test
    public void removeDeletesTheArchivedItem() {
        // The record is kept before removal so the same object can be added back once the test
        // ends.
        JsonObject old = stored("Old quiz.pdf");
        ActivityController<StorageNavigationActivity> controller = MyStorageFragmentTest.openFolder(1501, "Lab notes");
        StorageItemsFragment tab = archivedTab(controller);
        choose(tab, "Old quiz.pdf", R.id.remove);
        // Removal deletes the record from the store outright rather than only flagging it.
        StubServerRule.await(() -> stored("Old quiz.pdf") == null);
        StubServerRule.await(() -> row(tab, "Old quiz.pdf") == null);
        controller.pause().stop().destroy();
        stub.server.store.list("storageItems").add(old);
    }
}
