/*
 * Exercises the library home drawer against the stub server: listing signed-in accounts, opening
 * each option's screen, switching accounts and logging out. The helpers share the home controller
 * field: twoAccounts signs in on site 3, opens and destroys a home screen, then signs in on site
 * 1; openHome builds a fresh home and waits for its site summary and container fragment;
 * openDrawer opens the drawer through the toolbar menu and lays its list out so rows can be
 * clicked by position. The row order checked in the first test underlies the positions the other
 * tests click.
 */
package app.dialogs;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryOptionsFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Holds the latest home screen; each openHome replaces it, and each test destroys it at the
     * end.
     */
    private ActivityController<LibraryHomeActivity> home;

    /** Opens library home as the signed-in user and waits for its site to be known. */
    private LibraryHomeActivity openHome() {
        Application app = RuntimeEnvironment.getApplication();
        // setup runs the activity up to resumed, but the site summary and content fragment arrive
        // asynchronously, hence the wait.
        home = Robolectric.buildActivity(LibraryHomeActivity.class, LibraryHomeActivity.createIntent(app)).setup();
        StubServerRule.await(() -> home.get().viewModel.siteSummary != null
                && home.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return home.get();
    }

    /** Ana on site 3 and then on site 1 (current), with both sites' summaries stored. */
    private UserSession twoAccounts() throws Exception {
        UserSession other = SignIn.as("ana@example.com", "secret", 3);
        openHome();
        // The first home is destroyed before signing in again, so only one home screen is alive at
        // a time.
        home.pause().stop().destroy();
        SignIn.as("ana@example.com", "secret", 1);
        return other;
    }

    /** The drawer as the toolbar's "more" opens it, with its rows laid out. */
    private LibraryOptionsFragment openDrawer(LibraryHomeActivity activity) {
        // Fires the "more" menu item as a toolbar tap would, then idles so the drawer fragment
        // commit runs.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(R.id.action_more, 0);
        shadowOf(Looper.getMainLooper()).idle();
        LibraryOptionsFragment drawer = (LibraryOptionsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LibraryOptionsFragment.TAG);
        StubServerRule.await(() -> drawer.adapter != null && drawer.adapter.getItemCount() > 0);
        RecyclerView list = drawer.binding.recyclerView;
        // RecyclerView binds view holders only after measure and layout; a 1080 by 8000 pixel area
        // is tall enough for the rows clicked here, so findViewHolderForAdapterPosition finds
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return drawer;
    }

    /**
     * Collects each option's view type in adapter order, giving a compact fingerprint of the
     * drawer's rows.
     */
    private static List<Integer> types(LibraryOptionsFragment drawer) {
        List<Integer> types = new ArrayList<>();
        for (BaseLibraryOptionsModel option : drawer.adapter.options) {
            types.add(option.getViewType());
        }
        return types;
    }

    private static View row(LibraryOptionsFragment drawer, int position) {
        // findViewHolderForAdapterPosition gives null for a row with no bound holder, which would
        // throw here; openDrawer's layout pass avoids that.
        return drawer.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheAccountsAndOpensEachOption() throws Exception {
        twoAccounts();
        LibraryOptionsFragment drawer = openDrawer(openHome());
        // Twelve rows: positions 1 and 2 hold type 1 account rows, position 3 the type 2
        // add-account row, and positions 5 onward the option rows clicked below.
        assertEquals("[0, 1, 1, 2, 0, 3, 4, 5, 6, 7, 8, 9]", types(drawer).toString());

        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        // Entry i is the screen expected from row 5 + i; null skips row 8, which is checked on its
        // own after the loop.
        String[] screens = {"AccountSettingsActivity", "LibrarySettingsActivity", "DalraLinActivity", null, "OrganizeLibraryActivity",
                "TechnicalAssistanceActivity"};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] == null) {
                continue;
            }
            // The first click uses the drawer already open; each later one reopens a fresh drawer
            // on the current home.
            LibraryOptionsFragment open = i == 0 ? drawer : openDrawer(home.get());
            row(open, 5 + i).performClick();
            Intent next = shadowApp.getNextStartedActivity();
            // The actual class name is the failure message, and matching is by suffix after a dot
            // so the package does not matter.
            assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("." + screens[i]));
        }

        // The EULA page needs a browser, which this device lacks: the drawer stays and says so.
        LibraryOptionsFragment eula = openDrawer(home.get());
        row(eula, 8).performClick();
        // No activity start is recorded and the drawer is still added; it is dismissed by hand
        // before the next one opens.
        assertEquals(null, shadowApp.getNextStartedActivity());
        assertTrue(eula.isAdded());
        eula.dismiss();

        // Add another account: login for any site.
        LibraryOptionsFragment open = openDrawer(home.get());
        // Row 3 is the type 2 row right after the two account rows.
        row(open, 3).performClick();
        Intent login = shadowApp.getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith(".LoginAccountActivity"));
        home.pause().stop().destroy();
    }

    @Test
    public void switchingToAnotherAccountMakesItCurrentAndRelaunches() throws Exception {
        UserSession other = twoAccounts();
        LibraryOptionsFragment drawer = openDrawer(openHome());
        // The order of the two account rows is not assumed: whichever of positions 1 and 2 holds
        // site 3 is clicked.
        int position = drawer.adapter.options.get(1).getUserSession().getSiteId() == 3 ? 1 : 2;
        ((app.library.options.SessionItemViewHolder) drawer.binding.recyclerView.findViewHolderForAdapterPosition(position))
                .sessionBinding.optionsLayout.performClick();
        // The switch takes effect at once: the current session is now the site 3 session that
        // twoAccounts returned.
        assertEquals(other.getSessionId(), SessionManager.getInstance().getCurrentSessionOrDefault().getSessionId());

        // The reporting job it queued runs, then the app starts again under the new account.
        com.solvoto.devel.service.AnalyticsReportingJobService service =
                Robolectric.buildService(com.solvoto.devel.service.AnalyticsReportingJobService.class).create().get();
        // onHandleWork is reached by reflection with access enabled, and runs on a separate thread
        // joined before going on, off the main looper.
        java.lang.reflect.Method work = service.getClass().getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        Thread job = new Thread(() -> {
            try {
                work.invoke(service, new Intent());
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown as AssertionError on the job thread.
                throw new AssertionError(e);
            }
        });
        job.start();
        job.join();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // Polls until the relaunch intent is recorded, keeping it in the array for the assertions.
        StubServerRule.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(next[0].getComponent().getClassName().endsWith(".LauncherActivity"));
        // The old home must be finishing, leaving only the relaunched app.
        assertTrue(home.get().isFinishing());
        home.pause().stop().destroy();
    }

    @Test
    public void loggingOutEndsTheSessionOnTheServerAndRelaunches() throws Exception {
        UserSession session = SignIn.as("bob@example.com", "hunter2", 1);
        LibraryOptionsFragment drawer = openDrawer(openHome());
        // The last row must be type 9, the one holding the logout button.
        assertEquals(9, (int) types(drawer).get(drawer.adapter.getItemCount() - 1));
        row(drawer, drawer.adapter.getItemCount() - 1).findViewById(R.id.logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the logout dialog; idling runs the click's queued work before the wait for the
        // relaunch.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        StubServerRule.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(next[0].getComponent().getClassName().endsWith(".LauncherActivity"));
        // The stub server's session store no longer holds the session id, so the logout reached
        // the server.
        assertFalse(stub.server.store.sessions.containsKey(session.getSessionId()));
        home.pause().stop().destroy();
    }
}
