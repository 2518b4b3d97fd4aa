/*
 * Drives the library settings screen and the password change form against the stub server. Each
 * test signs in, builds the screen and takes its fragment from the container. Some tests tap
 * controls directly and read SharedPrefsHelper, while others fill the three password fields and
 * check the stored user record. Waits go through StubServerRule.await wherever a server reply is
 * needed, and the looper is idled wherever a dialog or list must settle.
 */
package com.solvoto.devel.activity.settings;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.solvoto.devel.activity.settings.ChangePasswordActivity.ChangePasswordFragment;
import com.solvoto.devel.activity.settings.LibrarySettingsActivity.LibrarySettingsFragment;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.CaptionLanguageDialogFragment;
import app.dialogs.CommunityFolderSelectFragment;
import app.prefs.SharedPrefsHelper;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibrarySettingsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** The settings show the account and app version; the HD and autoplay switches are kept. */
    @Test
    public void videoSwitchesAreKeptAndVersionShown() throws Exception {
        SignIn.as("eve@example.com", "quiet1", 1);
        ActivityController<LibrarySettingsActivity> controller = Robolectric.buildActivity(LibrarySettingsActivity.class).setup();
        LibrarySettingsFragment fragment = (LibrarySettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // The summary line shows the signed-in account's login.
        assertEquals("eve@example.com", fragment.binding.summaryView.getText().toString());
        assertTrue(fragment.binding.titleView.getText().toString().contains("9.81.5"));
        // The autoplay setting is read before any click, so the check below can expect its
        // opposite whatever it started as.
        boolean autoplay = SharedPrefsHelper.isAutoplayVideoEnabled();
        fragment.binding.secondSwitch.performClick();
        fragment.binding.enabledSwitch.performClick();
        // The HD preference is read by its raw key with false as the default, so after a single
        // click on each switch it must read true.
        assertTrue(SharedPrefsHelper.sharedPreferences.getBoolean("PREFERENCE_KEY_HD_VIDEO", false));
        assertEquals(!autoplay, SharedPrefsHelper.isAutoplayVideoEnabled());
        controller.pause().stop().destroy();
    }

    /** From the settings, a password change with the right current password is saved and reported back. */
    @Test
    public void changePassword() throws Exception {
        SignIn.as("dev@example.com", "learner1", 1);
        ActivityController<LibrarySettingsActivity> controller = Robolectric.buildActivity(LibrarySettingsActivity.class).setup();
        LibrarySettingsFragment settings = (LibrarySettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // This row opens the password screen, and its Intent is then used to build that screen.
        settings.binding.firstLayout.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ChangePasswordActivity> change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup();
        ChangePasswordFragment form = (ChangePasswordFragment) change.get().getSupportFragmentManager().findFragmentById(R.id.container);
        // secondInput takes the current password, thirdInput the new one and firstInput its
        // confirmation, which must match thirdInput.
        form.binding.secondInput.setText("learner1");
        form.binding.thirdInput.setText("learner22");
        form.binding.firstInput.setText("learner22");
        form.binding.submitButton.performClick();
        // The form finishes once the change is accepted, so the wait polls isFinishing instead of
        // using a fixed delay.
        StubServerRule.await(() -> change.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change.get()).getResultCode());
        assertEquals("learner22", stub.server.store.find("users", "id", 14).get("password").getAsString());
        change.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    /** A confirmation that does not match is caught on the form; a wrong current password is refused by the server. */
    @Test
    public void changePasswordMistakes() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        // The form is built without an Intent, so it opens on its own rather than from the
        // settings row.
        ActivityController<ChangePasswordActivity> change = Robolectric.buildActivity(ChangePasswordActivity.class).setup();
        ChangePasswordFragment form = (ChangePasswordFragment) change.get().getSupportFragmentManager().findFragmentById(R.id.container);
        form.binding.secondInput.setText("hunter2");
        form.binding.thirdInput.setText("hunter33");
        form.binding.firstInput.setText("hunter34");
        form.binding.submitButton.performClick();
        // A confirmation that differs from the new password is flagged on firstInput right away,
        // with no wait for the server.
        assertNotNull(form.binding.firstInput.getError());
        form.binding.secondInput.setText("wrong1");
        // The confirmation now matches, so this submit reaches the server with a wrong current
        // password.
        form.binding.firstInput.setText("hunter33");
        form.binding.submitButton.performClick();
        // Polls the form's live data until a value arrives that is no longer loading and is an
        // error, which marks the server's refusal.
        StubServerRule.await(() -> form.viewModel.itemsLiveData.getValue() != null
                && !form.viewModel.itemsLiveData.getValue().isLoading() && form.viewModel.itemsLiveData.getValue().isError());
        assertFalse(change.get().isFinishing());
        // The record with id 12 keeps the password used to sign in.
        assertEquals("hunter2", stub.server.store.find("users", "id", 12).get("password").getAsString());
        change.pause().stop().destroy();
    }

    /** The password form opens with no progress bar showing, as nothing is loading. */
    @Test
    public void changePasswordOpensWithoutProgress() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        ActivityController<ChangePasswordActivity> change = Robolectric.buildActivity(ChangePasswordActivity.class).setup();
        assertEquals(View.GONE, change.get().binding.progress.getVisibility());
        change.pause().stop().destroy();
    }

    /** The settings open with no progress bar showing, as nothing is loading. */
    @Test
    public void settingsOpenWithoutProgress() throws Exception {
        SignIn.as("eve@example.com", "quiet1", 1);
        ActivityController<LibrarySettingsActivity> controller = Robolectric.buildActivity(LibrarySettingsActivity.class).setup();
        assertEquals(View.GONE, controller.get().binding.progress.getVisibility());
        controller.pause().stop().destroy();
    }

    /** The caption language picked in its dialog is kept and shown. */
    @Test
    public void pickCaptionLanguage() throws Exception {
        SignIn.as("eve@example.com", "quiet1", 1);
        ActivityController<LibrarySettingsActivity> controller = Robolectric.buildActivity(LibrarySettingsActivity.class).setup();
        LibrarySettingsFragment fragment = (LibrarySettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.binding.inputField.performClick();
        // The dialog is shown through a fragment transaction that runs later, so the looper is
        // idled before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The caption dialog is found under the tag constant CommunityFolderSelectFragment.TAG.
        CaptionLanguageDialogFragment dialog = (CaptionLanguageDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(CommunityFolderSelectFragment.TAG);
        RecyclerView list = dialog.binding.recyclerView;
        // Scrolling and then idling lays out row 1, so findViewHolderForAdapterPosition returns
        // its holder.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The chosen language's text is read from the adapter's selection, so the check does not
        // depend on the order of the list.
        String language = dialog.adapter.getSelectedItem().getText();
        // Tapping subtitleText confirms the choice and writes it back to the settings field.
        dialog.binding.subtitleText.performClick();
        assertEquals(language, fragment.binding.inputField.getText().toString());
        // The pick is also kept in preferences, not only shown on screen.
        assertNotNull(SharedPrefsHelper.getVideoCaptions());
        controller.pause().stop().destroy();
    }
}
