/*
 * Drives the profile-field edit screen in Robolectric against the stub server, from the account
 * profile through to what the server stores. After signing in, `launch` runs the launcher until
 * site features for site 1 are cached in the local database. The test then opens account settings
 * and replays the intent its toolbar action starts into a fresh edit activity. It sets a
 * date-picker row and an option row, saves, and reads the saved values back with `stored`. `row`
 * finds a field's holder by scrolling to it, and both `row` and `launch` are also called from the
 * other settings test.
 */
package com.solvoto.devel.activity.settings;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.activity.settings.AccountSettingsActivity.AccountSettingsFragment;
import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dialogs.SelectContactFieldDialog;
import app.holder.option.ActionButtonHolder;
import app.holder.option.ButtonHolder;
import app.selection.holder.SelectionViewHolder;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateAccountSettingsFieldsActivityPickersTest {
    /**
     * JUnit applies a class rule once around all tests of the class, so every test here works
     * against the same stub server and its store.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Scans the server's profileValues records in order and returns the value element of the first
     * one whose userId and fieldId both match, or null when none does. A caller that calls
     * getAsInt or getAsLong on a missing value gets a NullPointerException.
     */
    private static JsonElement stored(int userId, int fieldId) {
        for (JsonElement e : stub.server.store.list("profileValues")) {
            JsonObject value = e.getAsJsonObject();
            if (value.get("userId").getAsInt() == userId && value.get("fieldId").getAsInt() == fieldId) {
                return value.get("value");
            }
        }
        return null;
    }

    /**
     * Adapter entries without a field model are skipped by the null check, and null is returned
     * when no field has the id. A holder exists only for laid-out positions, so the list is
     * scrolled to the match and the main looper idled before the lookup. The test calls this again
     * after each change instead of reusing an earlier holder, because a rebind can hand back a
     * different one.
     */
    static RecyclerView.ViewHolder row(UpdateAccountSettingsFieldsFragment form, int fieldId) {
        for (int i = 0; i < form.adapter.getItemCount(); i++) {
            if (form.adapter.fieldModels.get(i).getFieldModel() != null && form.adapter.fieldModels.get(i).getFieldModel().getId() == fieldId) {
                form.binding.recyclerView.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return form.binding.recyclerView.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    /** The app starts as it does with a session: the launcher keeps the site's features (profile fields on) in the database. */
    static void launch(Application app) {
        // setup takes the launcher through create, start and resume, using the same launch intent
        // the package manager reports for the app.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The cursor is closed by try-with-resources on every poll, and exactly one SiteFeatures
        // row for site 1 ends the wait.
        StubServerRule.await(() -> {
            try (Cursor cached = KnowledgeApp.retrieveDb.query("SELECT siteId FROM SiteFeatures WHERE siteId = 1", null)) {
                return cached.getCount() == 1;
            }
        });
        // The launcher is torn down before callers build their own screens, so it isn't left
        // resumed underneath them.
        launcher.pause().stop().destroy();
        // Each call removes one intent from the shadow application's started-activity queue.
        // Draining the queue here means the caller's next getNextStartedActivity returns only what
        // its own clicks start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the library home the launcher opens is not part of this job
        }
    }

    /** From my account profile, edit fields; I pick a birth date and a year of study, save, and the site keeps both. */
    @Test
    public void pickABirthDateAndAnOption() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        launch(app);
        ActivityController<AccountSettingsActivity> account = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        AccountSettingsFragment profile = (AccountSettingsFragment) account.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The toolbar action is clicked only after the profile list has loaded from the server.
        StubServerRule.await(() -> profile.adapter.getItemCount() > 0);
        // The menu item uses a custom action view, so the click goes to the button inside it
        // rather than through the menu item.
        account.get().binding.toolbar.getMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        // Robolectric records started intents without launching them, so this intent is fed into a
        // new controller by hand.
        Intent edit = shadowOf(app).getNextStartedActivity();
        ActivityController<UpdateAccountSettingsFieldsActivity> controller = Robolectric.buildActivity(UpdateAccountSettingsFieldsActivity.class, edit).setup();
        UpdateAccountSettingsFieldsFragment form = (UpdateAccountSettingsFieldsFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The wait ends once the form's adapter holds more than two rows.
        StubServerRule.await(() -> form.adapter.getItemCount() > 2);
        // Measuring and laying out the container at 1000 by 2000 gives the RecyclerView room to
        // bind its child holders; otherwise findViewHolderForAdapterPosition finds nothing.
        controller.get().findViewById(R.id.container).measure(0, 0);
        controller.get().findViewById(R.id.container).layout(0, 0, 1000, 2000);

        // Birthday: the picker opens on the stored date (Jan 1, 2000); I choose Mar 5, 2001
        ActionButtonHolder birthday = (ActionButtonHolder) row(form, 2706);
        assertEquals("Jan 1, 2000", birthday.fieldFormBinding.valueInput.getText().toString());
        birthday.fieldFormBinding.valueInput.performClick();
        // ShadowDialog keeps the most recently shown dialog, which here is the one the click on
        // the date field opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2000, picker.getDatePicker().getYear());
        // DatePickerDialog months are zero-based, so month 2 with day 5 is March 5, matching the
        // text asserted below.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the positive button's callback and the row rebind before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mar 5, 2001", ((ActionButtonHolder) row(form, 2706)).fieldFormBinding.valueInput.getText().toString());

        // Year of study: Second year is stored; I choose First year
        ButtonHolder year = (ButtonHolder) row(form, 2705);
        assertEquals("Second year", year.linearFormBinding.inputField.getText().toString());
        year.linearFormBinding.inputField.performClick();
        // The choice dialog is a fragment added by a transaction, so the looper is idled before it
        // is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        SelectContactFieldDialog choices = (SelectContactFieldDialog) form.getParentFragmentManager().findFragmentByTag(SelectContactFieldDialog.TAG);
        // The dialog's own list also needs an explicit measure and layout before position 0 has a
        // holder.
        choices.binding.recyclerView.measure(0, 0);
        choices.binding.recyclerView.layout(0, 0, 1000, 2000);
        ((SelectionViewHolder) choices.binding.recyclerView.findViewHolderForAdapterPosition(0)).selectButton.performClick();
        // The row only reads First year after position 0 is selected, the subtitle text is clicked
        // and the looper is idled.
        choices.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First year", ((ButtonHolder) row(form, 2705)).linearFormBinding.inputField.getText().toString());

        // Saving uses the same custom action view button, this time on the edit screen's toolbar.
        controller.get().binding.toolbar.getMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        // The activity finishing is the signal that the asynchronous save has returned.
        StubServerRule.await(() -> controller.get().isFinishing());
        // The option is stored as the integer 2711 under userId 11, not as its label.
        assertEquals(2711, stored(11, 2705).getAsInt());
        // The birth date is stored as a millisecond timestamp. Formatting it with the row's
        // pattern in the US locale turns it back into the same text the row showed.
        assertEquals("Mar 5, 2001", new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(stored(11, 2706).getAsLong())));
        // Both activities are torn down, the edit screen first, so nothing is left running into
        // the next test.
        controller.pause().stop().destroy();
        account.pause().stop().destroy();
    }
}
