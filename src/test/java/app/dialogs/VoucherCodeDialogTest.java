/*
 * Exercises voucher scanning from the library options drawer. A cancelled scan shows an invalid QR
 * code alert. A scan that returns a code the server has already used up opens the voucher sheet
 * with its footer filled and its subtitle disabled. openDrawer waits for the home screen's site
 * summary and main fragment, triggers the more action, and idles the main looper so the drawer
 * fragment is attached before it is looked up by tag.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoucherCodeDialogTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    private static LibraryOptionsFragment openDrawer(ActivityController<LibraryHomeActivity> home) {
        StubServerRule.await(() -> home.get().viewModel.siteSummary != null
                && home.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        // performIdentifierAction runs the menu item's handler as a tap would, and the idle that
        // follows runs the posted fragment transaction.
        shadowOf(home.get()).getOptionsMenu().performIdentifierAction(R.id.action_more, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (LibraryOptionsFragment) home.get().getSupportFragmentManager().findFragmentByTag(LibraryOptionsFragment.TAG);
    }

    @Test
    public void scannedUsedUpCodeShowsTheServerErrorAndCannotBeApplied() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LibraryHomeActivity> home = Robolectric.buildActivity(LibraryHomeActivity.class, LibraryHomeActivity.createIntent(app)).setup();
        LibraryOptionsFragment drawer = openDrawer(home);

        // A scan that brings no code back says the QR code is invalid.
        drawer.onActivityResult(drawer.scanRequestCode, Activity.RESULT_CANCELED, null);
        // getLatestDialog returns the alert the cancelled result has just raised. It is dismissed
        // so it does not stay open under the sheet that opens next.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.invalid_qr_code), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.dismiss();

        // The code travels in the extra_voucher_code extra, the way the scanner's result would
        // carry it.
        drawer.onActivityResult(drawer.scanRequestCode, Activity.RESULT_OK, new Intent().putExtra("extra_voucher_code", "HIST-ONCE"));
        shadowOf(Looper.getMainLooper()).idle();
        VoucherCodeDialog sheet = (VoucherCodeDialog) drawer.getParentFragmentManager().findFragmentByTag(VoucherCodeDialog.TAG);
        // The sheet's binding is null until its view exists. A non-empty footer shows that the
        // server's reply has been displayed.
        StubServerRule.await(() -> sheet.binding != null && sheet.binding.footerText.getText().length() > 0);
        assertFalse(sheet.binding.subtitleText.isEnabled());
        // The stored voucher still reports one use after the failed attempt.
        assertEquals(1, stub.server.store.find("vouchers", "code", "HIST-ONCE").get("uses").getAsInt());
        home.pause().stop().destroy();
    }
}
