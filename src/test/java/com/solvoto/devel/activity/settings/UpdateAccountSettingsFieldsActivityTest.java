/*
 * Edits plain text profile fields in Robolectric and checks the stub server's records after
 * saving. The test runs the pickers test's `launch` helper first, then opens the edit screen
 * directly without intent extras. It types into the first row and the row for field 2701 and saves
 * through the toolbar action. It then polls the server store until both the user record and the
 * profile value show the new text. `editText` finds the input inside a row whatever nesting the
 * row's layout uses.
 */
package com.solvoto.devel.activity.settings;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateAccountSettingsFieldsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Depth-first search that returns the view itself if it is an EditText, else the first
     * EditText found among its children in child order. It returns null when the subtree has none.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Changing my first name and my job title and saving updates the site user on the server; the birthday I never set stays empty. */
    @Test
    public void editMyNameAndJobTitle() throws Exception {
        SignIn.as("cara@example.com", "teacher1", 1);
        UpdateAccountSettingsFieldsActivityPickersTest.launch(RuntimeEnvironment.getApplication());
        // No intent is passed here, unlike the pickers test, which replays the one the account
        // screen started.
        ActivityController<UpdateAccountSettingsFieldsActivity> controller = Robolectric.buildActivity(UpdateAccountSettingsFieldsActivity.class).setup();
        UpdateAccountSettingsFieldsFragment fragment = (UpdateAccountSettingsFieldsFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        StubServerRule.await(() -> fragment.adapter.getItemCount() > 2);
        RecyclerView list = fragment.binding.recyclerView;
        // The first row is bound by this idle and edited before the explicit measure and layout
        // below, which later rows need before `row` can find them.
        shadowOf(Looper.getMainLooper()).idle();
        editText(list.findViewHolderForAdapterPosition(0).itemView).setText("Carla");
        controller.get().findViewById(R.id.container).measure(0, 0);
        controller.get().findViewById(R.id.container).layout(0, 0, 1000, 2000);
        EditText jobTitle = editText(UpdateAccountSettingsFieldsActivityPickersTest.row(fragment, 2701).itemView);
        jobTitle.requestFocus();
        jobTitle.setText("Head of biology");
        // Saving goes through the custom action view's inner button on the edit screen's toolbar.
        controller.get().binding.toolbar.getMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        // The save is asynchronous, so the wait polls until both the users record with id 13 and
        // the profile value for field 2701 show the typed text.
        StubServerRule.await(() -> stub.server.store.find("users", "id", 13).get("firstName").getAsString().equals("Carla")
                && stub.server.store.findOwn("profileValues", 13, "fieldId", 2701).get("value").getAsString().equals("Head of biology"));
        // findOwn gives null when no record exists, so this checks that saving wrote no record at
        // all for field 2706, not an empty one.
        assertNull(stub.server.store.findOwn("profileValues", 13, "fieldId", 2706));
        controller.pause().stop().destroy();
    }
}
