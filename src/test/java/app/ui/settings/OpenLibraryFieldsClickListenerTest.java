/*
 * One test signs in, starts LibrarySettingsActivity, clicks its secondLayout row, and checks that
 * the started intent targets UpdateAccountSettingsFieldsActivity with no extras. It then builds
 * that activity from the captured intent and waits until the fields adapter holds more than one
 * item. Finally it checks the readable value of the first field, and tears the screens down in the
 * reverse order they were created.
 */
package app.ui.settings;

import android.app.Application;
import android.content.Intent;

import com.solvoto.devel.activity.settings.LibrarySettingsActivity;
import com.solvoto.devel.activity.settings.LibrarySettingsActivity.LibrarySettingsFragment;
import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity;
import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenLibraryFieldsClickListenerTest {
    /**
     * A single server backs every test in the class.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The library-level fields row of library settings opens the fields screen, which lists my fields. */
    @Test
    public void openLibraryFields() throws Exception {
        SignIn.as("cara@example.com", "teacher1", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LibrarySettingsActivity> settings = Robolectric.buildActivity(LibrarySettingsActivity.class).setup();
        // Both screens host their fragment in R.id.container, so it is looked up there.
        LibrarySettingsFragment fragment = (LibrarySettingsFragment) settings.get().getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.binding.secondLayout.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateAccountSettingsFieldsActivity.class.getName(), next.getComponent().getClassName());
        // getExtras returns null only when the intent carries no extras at all, so even an empty
        // bundle would fail.
        assertNull(next.getExtras());
        // Building the fields screen from the captured intent runs it just as the tap would have
        // started it.
        ActivityController<UpdateAccountSettingsFieldsActivity> fields = Robolectric.buildActivity(UpdateAccountSettingsFieldsActivity.class, next).setup();
        UpdateAccountSettingsFieldsFragment list = (UpdateAccountSettingsFieldsFragment)
                fields.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The fields are loaded after setup, so the check waits until the adapter holds more than
        // one item.
        StubServerRule.await(() -> list.adapter.getItemCount() > 1);
        assertEquals("Cara", list.adapter.fieldModels.get(0).getReadableFieldValue());
        // The fields screen is destroyed before the settings screen that opened it.
        fields.pause().stop().destroy();
        settings.pause().stop().destroy();
    }
}
