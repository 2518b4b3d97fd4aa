/*
 * Robolectric tests of the organize-library screen, where shelf headers and books share one
 * recycler list and edits are saved to the stub server. open signs in, starts library home and
 * waits for its shelves, stops it, then starts the organize screen and waits for its rows. rows
 * renders the adapter as a compact string, with headers as "#title" and books as ids, and
 * serverShelves renders the stored shelves the same way, so each step is checked by comparing
 * strings. holder lays the list out so view holders exist for drag callbacks and header menus.
 * enterText and shelfMenu drive the text dialog and the header popup, idling the main looper
 * around each step.
 */
package com.solvoto.devel.activity.library;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.model.ui.BaseOrganizeLibraryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.TextInputDialogFragment;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrganizeLibraryActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Library home stores the library, then the drawer's "organize library" opens this screen. */
    private static ActivityController<LibraryHomeActivity> home;

    /**
     * Uses the default account, whose library has two shelves, Science and Humanities.
     */
    private static ActivityController<OrganizeLibraryActivity> open() throws Exception {
        return open("ana@example.com", "secret");
    }

    /**
     * Home is paused and stopped but not destroyed, so it stays below the organize screen. Each
     * test destroys it through the static field when it is done. The wait repeats the
     * shelf-adapter check from the library home tests.
     */
    private static ActivityController<OrganizeLibraryActivity> open(String email, String password) throws Exception {
        SignIn.as(email, password, 1);
        Application app = RuntimeEnvironment.getApplication();
        home = Robolectric.buildActivity(LibraryHomeActivity.class, LibraryHomeActivity.createIntent(app)).setup();
        StubServerRule.await(() -> home.get().getSupportFragmentManager().findFragmentById(R.id.container) != null
                && ((LibraryHomeActivity.LibraryHomeFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.container)).listAdapter != null);
        home.pause().stop();
        ActivityController<OrganizeLibraryActivity> controller =
                Robolectric.buildActivity(OrganizeLibraryActivity.class, new Intent(app, OrganizeLibraryActivity.class)).setup();
        // Waits for at least one row, because the organize list also fills asynchronously.
        StubServerRule.await(() -> fragment(controller).adapter.getItemCount() > 0);
        return controller;
    }

    private static OrganizeLibraryActivity.OrganizeLibraryFragment fragment(ActivityController<OrganizeLibraryActivity> c) {
        return (OrganizeLibraryActivity.OrganizeLibraryFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * View type 0 marks a shelf header and any other type is a book. For example, the default
     * library gives "[#Science, 501, 502, #Humanities, 503]".
     */
    private static String rows(OrganizeLibraryActivity.OrganizeLibraryFragment fragment) {
        List<String> rows = new ArrayList<>();
        for (BaseOrganizeLibraryModel item : fragment.adapter.items) {
            rows.add(item.getViewType() == 0 ? "#" + item.getTitle() : String.valueOf(item.getBookSummaryModel().getId()));
        }
        return rows.toString();
    }

    /**
     * Measures and lays out the list at 1080 by 8000 pixels, tall enough for every row used here.
     * findViewHolderForAdapterPosition only returns holders for rows that are laid out; without
     * this step the drag callbacks and menus would get null.
     */
    private static RecyclerView.ViewHolder holder(OrganizeLibraryActivity.OrganizeLibraryFragment fragment, int position) {
        RecyclerView list = fragment.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Idles first so the dialog fragment shown by the previous click is committed and can be found
     * by its tag. The assertions after each call show that the click on subtitleView is what
     * submits the typed text.
     */
    private static void enterText(ActivityController<OrganizeLibraryActivity> c, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        TextInputDialogFragment input = (TextInputDialogFragment) c.get().getSupportFragmentManager()
                .findFragmentByTag(TextInputDialogFragment.TAG);
        input.binding.pictureView.input.setText(text);
        input.binding.subtitleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a shelf header's menu (a popup list: rename, remove) and picks a row. */
    private static void shelfMenu(OrganizeLibraryActivity.OrganizeLibraryFragment fragment, int position, int row) {
        ((ui.library.organize.OrganizeViewHolder) holder(fragment, position)).menuBinding.frameLayout.performClick();
        // Lets the popup that the header click opens be shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        // Calling performItemClick with a freshly built row view fires the list's item listener as
        // a tap would. Row 0 is rename and row 1 is remove.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first for the first ListView inside the popup's content, because the list may
     * be wrapped in other views. Returns null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds a string such as "[Sciences[501], Humanities[502, 503]]" from the stored library
     * whose userId is 11: each shelf title followed by its book ids in order.
     */
    private static String serverShelves() {
        List<String> shelves = new ArrayList<>();
        for (JsonElement e : stub.server.store.find("libraries", "userId", 11).getAsJsonArray("shelves")) {
            JsonObject shelf = e.getAsJsonObject();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement b : shelf.getAsJsonArray("books")) {
                ids.add(b.getAsJsonObject().get("id").getAsInt());
            }
            shelves.add(shelf.get("title").getAsString() + ids);
        }
        return shelves.toString();
    }

    @Test
    public void reorderAddRenameAndRemoveShelvesThenSaveOnBack() throws Exception {
        ActivityController<OrganizeLibraryActivity> controller = open();
        OrganizeLibraryActivity.OrganizeLibraryFragment fragment = fragment(controller);
        assertEquals("[#Science, 501, 502, #Humanities, 503]", rows(fragment));

        // Drag book 502 below the Humanities header.
        fragment.touchCallback.onMove(fragment.binding.recyclerView, holder(fragment, 2), holder(fragment, 3));
        // clearView ends the drag as releasing it would, so any work done at drop time runs before
        // the rows are checked.
        fragment.touchCallback.clearView(fragment.binding.recyclerView, holder(fragment, 3));
        assertEquals("[#Science, 501, #Humanities, 502, 503]", rows(fragment));

        // Add a shelf from the toolbar button, rename Science, then remove the new shelf.
        Menu menu = shadowOf(controller.get()).getOptionsMenu();
        // The add button sits inside the toolbar item's action view, so the click goes to that
        // inner button rather than to the menu item.
        menu.findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        enterText(controller, "Reading");
        // The new shelf is inserted at the top of the list.
        assertEquals("[#Reading, #Science, 501, #Humanities, 502, 503]", rows(fragment));
        // Opens the menu of the header at position 1 (Science) and picks row 0, rename.
        shelfMenu(fragment, 1, 0);
        enterText(controller, "Sciences");
        assertEquals("[#Reading, #Sciences, 501, #Humanities, 502, 503]", rows(fragment));
        // Picks row 1, remove, on the new Reading header at position 0; the positive button of the
        // confirmation dialog then carries out the removal.
        shelfMenu(fragment, 0, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[#Sciences, 501, #Humanities, 502, 503]", rows(fragment));

        // Back is what triggers the save, so the test waits until the server's shelves match the
        // edited list: Reading gone, Science renamed and 502 moved.
        controller.get().onBackPressed();
        StubServerRule.await(() -> serverShelves().equals("[Sciences[501], Humanities[502, 503]]"));
        controller.pause().stop().destroy();

        // Library home, below in the stack, reloads the organized shelves.
        home.start().resume();
        // Waits until the reloaded home list shows two books on its second shelf, which are 502
        // and 503 after the move.
        StubServerRule.await(() -> {
            LibraryHomeActivity.LibraryHomeFragment shelves = (LibraryHomeActivity.LibraryHomeFragment)
                    home.get().getSupportFragmentManager().findFragmentById(R.id.container);
            return shelves.listAdapter != null && shelves.listAdapter.getChildrenCount(1) == 2;
        });
        home.pause().stop().destroy();
    }

    /** Humanities, the last shelf, dragged below its books to the end of the list stays last; its books join the shelf above. */
    @Test
    public void theLastShelfHeaderDraggedToTheEndStaysThere() throws Exception {
        ActivityController<OrganizeLibraryActivity> controller = open();
        OrganizeLibraryActivity.OrganizeLibraryFragment fragment = fragment(controller);
        String before = rows(fragment);
        int from = 0;
        // Looks up the Humanities header's index instead of hard-coding it.
        while (!"Humanities".equals(fragment.adapter.items.get(from).getTitle())) {
            from++;
        }
        int last = fragment.adapter.items.size() - 1;
        // Moves the header down one row per call, as a drag across each row would, until it sits
        // at the last position.
        for (int i = from; i < last; i++) {
            fragment.touchCallback.onMove(fragment.binding.recyclerView, holder(fragment, i), holder(fragment, i + 1));
        }
        fragment.touchCallback.clearView(fragment.binding.recyclerView, holder(fragment, last));
        // The expected string is the original with the header taken out of its place and appended
        // last. For example, "[#Science, 501, 502, #Humanities, 503]" becomes "[#Science, 501,
        // 502, 503, #Humanities]".
        assertEquals(before.replace("#Humanities, ", "").replace("]", ", #Humanities]"), rows(fragment));
        controller.pause().stop().destroy();
        // Also destroys the home controller that open left stopped.
        home.pause().stop().destroy();
    }

    /** Bob's only shelf is removed: no shelf is left, and its title stays in the list. */
    @Test
    public void removingTheOnlyShelfKeepsItsTitles() throws Exception {
        ActivityController<OrganizeLibraryActivity> controller = open("bob@example.com", "hunter2");
        OrganizeLibraryActivity.OrganizeLibraryFragment fragment = fragment(controller);
        assertEquals("[#Science, 501]", rows(fragment));
        shelfMenu(fragment, 0, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The book row outlives its header, leaving a list with no header at all.
        assertEquals("[501]", rows(fragment));
        controller.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
