/*
 * Checks the account settings screen once its profile has loaded from the stub server. One test
 * taps the toolbar's action button and expects the field-editing screen to start; the other
 * expects the progress bar to be gone. Both sign in, build the activity, take the fragment placed
 * in the container during setup and poll until its adapter has rows.
 */
package com.solvoto.devel.activity.settings;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.settings.AccountSettingsActivity.AccountSettingsFragment;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** My account profile lists its rows; "edit fields" opens the profile field form. */
    @Test
    public void viewMyAccountProfile() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        // The fragment is in the container as soon as setup returns, but its adapter fills only
        // when the profile arrives, hence the wait.
        AccountSettingsFragment fragment = (AccountSettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        StubServerRule.await(() -> fragment.adapter.getItemCount() > 0);
        // The action button is a custom action view in the toolbar menu, so the click goes to its
        // inner button rather than to the menu item.
        controller.get().binding.toolbar.getMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UpdateAccountSettingsFieldsActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** Once the profile has loaded, the progress bar no longer shows over it. */
    @Test
    public void progressGoesOnceTheProfileHasLoaded() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        AccountSettingsFragment fragment = (AccountSettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        StubServerRule.await(() -> fragment.adapter.getItemCount() > 0);
        // This is checked only after rows exist, so a progress bar still visible here was not
        // hidden when the profile loaded.
        assertEquals(View.GONE, controller.get().binding.progress.getVisibility());
        controller.pause().stop().destroy();
    }
}
