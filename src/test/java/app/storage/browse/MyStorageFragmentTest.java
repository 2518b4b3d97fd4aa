/*
 * Covers the storage browser of book 501 as StorageNavigationActivity hosts MyStorageFragment:
 * listing a folder and its breadcrumb, hiding the spinner once loaded, adding a folder, opening an
 * image, archiving, moving and renaming. Every test signs in, opens folder 1501 through a
 * one-crumb trail and waits with open until the fragment's adapter has rows. It then acts through
 * the fragment's own dialogs. Outcomes are checked both on the stub server's storageItems list,
 * read through stored, and on the rows the recycler view shows. The stub server lives for the
 * whole class, so tests that change a shared fixture item put its old value back after tearing the
 * activity down.
 */
package app.storage.browse;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.devel.model.ui.StorageNavigationBreadcrumb;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.BaseDetailBinding;
import app.dialogs.AddStorageItemDialog;
import android.view.MenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;

import com.solvoto.devel.model.delegate.StorageFolderDelegateModel;

import app.dialogs.StorageFolderDialogFragment;
import app.dialogs.TextInputDialogFragment;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.solvoto.devel.activity.image.ImageViewerActivity;

import org.robolectric.shadows.ShadowDialog;

import app.ui.delegates.StorageImageDelegate;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.shown;
import static testing.Views.texts;

@RunWith(RobolectricTestRunner.class)
public class MyStorageFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        SignIn.listed("ana@example.com", "secret", 1);
    }

    /**
     * Returns the fragment in the container once it is attached and its adapter reports at least
     * one item. The one-element array lets the polling lambda keep the fragment it found, which a
     * captured local could not; while there are no rows the poll keeps retrying.
     */
    static MyStorageFragment open(ActivityController<StorageNavigationActivity> controller) {
        MyStorageFragment[] list = new MyStorageFragment[1];
        StubServerRule.await(() -> (list[0] = (MyStorageFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(com.solvoto.free_retrieve_prod_0000.R.id.container)) != null
                && list[0].adapter != null && list[0].adapter.getItemCount() > 0);
        return list[0];
    }

    @Test
    public void folderScreenShowsBreadcrumbsAndItsFiles() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<StorageNavigationBreadcrumb> crumbs = new ArrayList<>();
        crumbs.add(new StorageNavigationBreadcrumb(1501, "Lab notes"));
        Intent intent = StorageNavigationActivity.createIntent(app, 501, crumbs);
        ActivityController<StorageNavigationActivity> controller = Robolectric.buildActivity(StorageNavigationActivity.class, intent).setup();
        MyStorageFragment list = open(controller);
        List<String> items = shown(list.binding.recyclerView);
        assertTrue(items.toString(), items.contains("Lab photo.jpg"));
        // The breadcrumb trail is drawn inside the activity's drawer layout, so the crumb's name
        // is looked for among that layout's texts.
        List<String> trail = shown(controller.get().binding.drawerLayout);
        assertTrue(trail.toString(), trail.contains("Lab notes"));
        controller.pause().stop().destroy();
    }

    @Test
    public void loadedFolderLeavesNoSpinnerOverItsFiles() {
        ActivityController<StorageNavigationActivity> controller = openFolder(1501, "Lab notes");
        MyStorageFragment list = open(controller);
        // Waiting for a successful load result first means the spinner check runs after loading
        // ended, not while it could still be showing.
        StubServerRule.await(() -> list.viewModel.itemsLiveData.getValue().isSuccess());
        assertEquals(View.GONE, controller.get().binding.progressBar.getVisibility());
        controller.pause().stop().destroy();
    }

    /**
     * Builds the storage screen for book 501 with a trail of one crumb, whose folder id is the
     * folder listed.
     */
    static ActivityController<StorageNavigationActivity> openFolder(int folderId, String name) {
        ArrayList<StorageNavigationBreadcrumb> crumbs = new ArrayList<>();
        crumbs.add(new StorageNavigationBreadcrumb(folderId, name));
        Intent intent = StorageNavigationActivity.createIntent(RuntimeEnvironment.getApplication(), 501, crumbs);
        return Robolectric.buildActivity(StorageNavigationActivity.class, intent).setup();
    }

    /**
     * Looks up a stored item by exact name and returns null when none matches. A change to the
     * list during iteration also yields null, so a caller polling with await simply tries again.
     */
    static JsonObject stored(String name) {
        // The server may be adding to the list meanwhile: read again on the next try.
        try {
            for (JsonElement e : stub.server.store.list("storageItems")) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        } catch (java.util.ConcurrentModificationException e) {
            return null;
        }
    }

    @Test
    public void addButtonCreatesAFolderInTheOpenFolder() {
        ActivityController<StorageNavigationActivity> controller = openFolder(1501, "Lab notes");
        MyStorageFragment list = open(controller);
        // Clicking the coordinator layout brings up the add dialog, and idling the main looper
        // lets its fragment transaction commit so the dialog can be found by its tag.
        controller.get().binding.coordinatorLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddStorageItemDialog add = (AddStorageItemDialog) list.getParentFragmentManager().findFragmentByTag(AddStorageItemDialog.TAG);
        ((BaseDetailBinding) DataBindingUtil.findBinding(add.getDialog().findViewById(R.id.title))).titleView.performClick();
        // Idling again commits the text-input dialog opened from the add dialog's title row.
        shadowOf(Looper.getMainLooper()).idle();
        TextInputDialogFragment input = (TextInputDialogFragment) list.getParentFragmentManager().findFragmentByTag(TextInputDialogFragment.TAG);
        // The name goes into the input's field, and clicking the subtitle view submits it.
        input.binding.pictureView.input.setText("Protocols");
        input.binding.subtitleView.performClick();
        StubServerRule.await(() -> stored("Protocols") != null);
        // The new folder must be created inside the open folder 1501 with typeId 1, the same type
        // the folder record added in movingAFolderFromItsMenuMovesThatFolder carries.
        assertEquals(1501, stored("Protocols").get("folderId").getAsInt());
        assertEquals(1, stored("Protocols").get("typeId").getAsInt());
        StubServerRule.await(() -> shown(list.binding.recyclerView).contains("Protocols"));
        controller.pause().stop().destroy();
    }

    /**
     * Lays the rows out through shown, then returns the first attached holder that is an image
     * row; positions not laid out give null and are skipped. The test fails if no row is an image.
     */
    static StorageImageDelegate.ImageViewHolder imageRow(MyStorageFragment list) {
        shown(list.binding.recyclerView);
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.binding.recyclerView.findViewHolderForAdapterPosition(i);
            if (holder instanceof StorageImageDelegate.ImageViewHolder) {
                return (StorageImageDelegate.ImageViewHolder) holder;
            }
        }
        throw new AssertionError("no image row");
    }

    @Test
    public void tappingAnImageOpensTheImageViewer() {
        ActivityController<StorageNavigationActivity> controller = openFolder(1501, "Lab notes");
        MyStorageFragment list = open(controller);
        imageRow(list).binding.imageView.performClick();
        // The shadow activity records the intent the click started, so the target class and extras
        // can be read without launching the viewer.
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), next.getComponent().getClassName());
        // The viewer receives the file's URI, checked only by how its path ends.
        assertTrue(next.getParcelableExtra(ImageViewerActivity.URI_DATA).toString().endsWith("lab-photo.jpg"));
        controller.pause().stop().destroy();
    }

    @Test
    public void archivingAnItemAsksFirstThenHidesIt() {
        ActivityController<StorageNavigationActivity> controller = openFolder(1501, "Lab notes");
        MyStorageFragment list = open(controller);
        // The row's menu (an AppCompat popup Robolectric can't reach) calls this for its archive item.
        list.showArchiveDialog(1502);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The archive flag is checked on the server first, then the row's removal from the list is
        // awaited.
        StubServerRule.await(() -> stored("Lab photo.jpg").get("archived").getAsBoolean());
        StubServerRule.await(() -> !shown(list.binding.recyclerView).contains("Lab photo.jpg"));
        controller.pause().stop().destroy();
        // Clearing the flag after teardown leaves Lab photo.jpg listed for later tests sharing
        // this class's stub server.
        stored("Lab photo.jpg").addProperty("archived", false);
    }

    /**
     * Waits for the folder picker to have rows, clicks the select control of every row whose texts
     * include the name, then clicks the picker's adaHeading view, after which the tests expect the
     * move to be saved.
     */
    static void pickFolder(MyStorageFragment list, String name) {
        StorageFolderDialogFragment[] folders = new StorageFolderDialogFragment[1];
        StubServerRule.await(() -> (folders[0] = (StorageFolderDialogFragment) list.getParentFragmentManager()
                .findFragmentByTag(StorageFolderDialogFragment.TAG)) != null && folders[0].adapter.getItemCount() > 0);
        RecyclerView recycler = folders[0].binding.list;
        shown(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(name)) {
                recycler.getChildAt(i).findViewById(R.id.select).performClick();
            }
        }
        folders[0].binding.adaHeading.performClick();
    }

    @Test
    public void movingAFileFromItsMenuPutsItInThePickedFolder() {
        ActivityController<StorageNavigationActivity> controller = openFolder(1501, "Lab notes");
        MyStorageFragment list = open(controller);
        // The row's menu (an AppCompat popup Robolectric can't reach) calls this for its move item.
        list.showMoveDialog(1502);
        pickFolder(list, "Archive 2025");
        // Folder 1505 is the one picked as Archive 2025; the move is awaited on the server before
        // the row's disappearance.
        StubServerRule.await(() -> stored("Lab photo.jpg").get("folderId").getAsInt() == 1505);
        StubServerRule.await(() -> !shown(list.binding.recyclerView).contains("Lab photo.jpg"));
        controller.pause().stop().destroy();
        // Putting the file back in folder 1501 restores the fixture the other tests open.
        stored("Lab photo.jpg").addProperty("folderId", 1501);
    }

    @Test
    public void movingAFolderFromItsMenuMovesThatFolder() {
        // A folder record put straight into the store, owned by user 11 inside folder 1501, gives
        // the move a folder that no other test relies on.
        JsonObject drafts = new JsonObject();
        drafts.addProperty("id", 1599);
        drafts.addProperty("bookId", 501);
        drafts.addProperty("userId", 11);
        drafts.addProperty("folderId", 1501);
        drafts.addProperty("typeId", 1);
        drafts.addProperty("name", "Old drafts");
        drafts.addProperty("attachmentId", 0);
        drafts.addProperty("archived", false);
        stub.server.store.list("storageItems").add(drafts);
        ActivityController<StorageNavigationActivity> controller = openFolder(1501, "Lab notes");
        MyStorageFragment list = open(controller);
        StorageFolderDelegateModel row = null;
        for (Object item : list.adapter.getItems()) {
            if (item instanceof StorageFolderDelegateModel && ((StorageFolderDelegateModel) item).getModel().getName().equals("Old drafts")) {
                row = (StorageFolderDelegateModel) item;
            }
        }
        // The folder's popup menu is inflated into a MenuBuilder so its move item can be handed to
        // StorageFolderMenuListener directly.
        MenuBuilder menu = new MenuBuilder(controller.get());
        new MenuInflater(controller.get()).inflate(R.menu.popup_folder_storage_options, menu);
        new StorageFolderMenuListener(list, row).onMenuItemClick(menu.findItem(R.id.move));
        pickFolder(list, "Archive 2025");
        // drafts is the store's own entry, so its folderId changes in place once the server
        // applies the move.
        StubServerRule.await(() -> drafts.get("folderId").getAsInt() == 1505);
        controller.pause().stop().destroy();
        // Removing the record leaves the folder's listing as the fixture defined it for later
        // tests.
        stub.server.store.list("storageItems").remove(drafts);
    }

    @Test
    public void renameTakesTheNewNameAndRefusesAnEmptyOne() {
        ActivityController<StorageNavigationActivity> controller = openFolder(1501, "Lab notes");
        MyStorageFragment list = open(controller);
        // The row's menu (an AppCompat popup Robolectric can't reach) calls this for its rename item.
        list.showRenameDialog(1502, "Lab photo.jpg");
        shadowOf(Looper.getMainLooper()).idle();
        TextInputDialogFragment input = (TextInputDialogFragment) list.getParentFragmentManager().findFragmentByTag(TextInputDialogFragment.TAG);
        assertEquals("Lab photo.jpg", input.binding.pictureView.input.getText().toString());
        // An empty name must set an error on the field and keep the dialog added.
        input.binding.pictureView.input.setText("");
        input.binding.subtitleView.performClick();
        assertTrue(input.binding.pictureView.input.getError() != null);
        assertTrue(input.isAdded());
        input.binding.pictureView.input.setText("Microscope photo.jpg");
        input.binding.subtitleView.performClick();
        StubServerRule.await(() -> stored("Microscope photo.jpg") != null);
        StubServerRule.await(() -> shown(list.binding.recyclerView).contains("Microscope photo.jpg"));
        controller.pause().stop().destroy();
        // Renaming back restores the fixture name the other tests look up.
        stored("Microscope photo.jpg").addProperty("name", "Lab photo.jpg");
    }
}
