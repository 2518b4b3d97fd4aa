/*
 * Asks the user to confirm charging the topic owner. The message is support_confirm_charge filled
 * with the owner's full name, passed through replaceTicketLabel with the community config, and
 * rendered as HTML. OK hands off to CapturePaymentClickListener, and Cancel only closes the
 * dialog.
 */
package app.community.support;

import android.app.AlertDialog;
import android.view.View;

import app.util.AppUtilsKt;

import com.solvoto.free_retrieve_prod_0000.R;

import java.util.Objects;

public final class ChargeConfirmClickListener implements View.OnClickListener {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        Objects.requireNonNull(supportSettingsFragment);
        // Label substitution runs on the raw string before HTML conversion, so the replaced labels
        // end up inside the formatted text.
        new AlertDialog.Builder(supportSettingsFragment.requireActivity()).setMessage(AppUtilsKt.fromHtmlCompat(AppUtilsKt.replaceTicketLabel(supportSettingsFragment.communityViewModel.chatModel.getCommunityConfig(), supportSettingsFragment.getString(R.string.support_confirm_charge, supportSettingsFragment.communityViewModel.chatModel.getCommunityTopic().getOwner().getData().getFullName())))).setPositiveButton(android.R.string.ok, new CapturePaymentClickListener(supportSettingsFragment)).setNegativeButton(android.R.string.cancel, null).show();
    }

    public ChargeConfirmClickListener(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
