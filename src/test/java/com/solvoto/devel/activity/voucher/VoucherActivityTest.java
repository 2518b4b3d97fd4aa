/*
 * Launches VoucherActivity with a book id and a voucher code while signed in, and checks both
 * outcomes of validation. A valid code is applied and the activity finishes on its way to the
 * book. A used-up code leaves the activity on screen with the server's error text. The uses helper
 * reads each voucher's use count from the stub server's store, which shows whether the request
 * reached the server.
 */
package com.solvoto.devel.activity.voucher;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;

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
public class VoucherActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Scans the stored vouchers in order and returns the first match's count. An unknown code
     * throws an AssertionError naming it, so a mistyped code fails loudly instead of reading as
     * zero uses.
     */
    private static int uses(String code) {
        for (com.google.gson.JsonElement e : stub.server.store.list("vouchers")) {
            JsonObject voucher = e.getAsJsonObject();
            if (voucher.get("code").getAsString().equals(code)) {
                return voucher.get("uses").getAsInt();
            }
        }
        throw new AssertionError(code);
    }

    @Test
    public void voucherLinkIsValidatedAppliedAndLeavesForTheBook() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, VoucherActivity.class).putExtra("book_id", 502).putExtra("code", "CHEM-2026");
        ActivityController<VoucherActivity> controller = Robolectric.buildActivity(VoucherActivity.class, intent).setup();
        // The book opens through a task stack (library, then book), which the shadow does not record.
        StubServerRule.await(() -> controller.get().isFinishing());
        // One use is recorded for the code after it is applied.
        assertEquals(1, uses("CHEM-2026"));
        controller.pause().stop().destroy();
    }

    @Test
    public void usedUpVoucherShowsTheServerErrorAndStays() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, VoucherActivity.class).putExtra("book_id", 503).putExtra("code", "HIST-ONCE");
        ActivityController<VoucherActivity> controller = Robolectric.buildActivity(VoucherActivity.class, intent).setup();
        VoucherActivity activity = controller.get();
        // Read from resources so the check follows the app's own text.
        String error = activity.getString(com.solvoto.free_retrieve_prod_0000.R.string.voucher_validation_header_error);
        // contentEquals compares the String with the CharSequence that getText returns, whatever
        // its concrete type.
        StubServerRule.await(() -> error.contentEquals(activity.binding.titleView.getText()));
        // A non-empty subtitle carries the message the server sent with the error.
        assertEquals(false, activity.binding.subtitleView.getText().toString().isEmpty());
        // Nothing was started, so the user stays on the voucher screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, uses("HIST-ONCE"));
        controller.pause().stop().destroy();
    }
}
