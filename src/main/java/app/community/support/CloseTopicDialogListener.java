/*
 * Shows a confirmation dialog before a ticket is closed. The support_ticket_close text goes
 * through replaceTicketLabel with the community config. OK runs CloseTopicClickListener, and
 * Cancel just dismisses.
 */
package app.community.support;

import android.app.AlertDialog;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

import java.util.Objects;

public final class CloseTopicDialogListener implements View.OnClickListener {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        Objects.requireNonNull(supportSettingsFragment);
        // Unlike the charge dialog, this message is set as plain text without HTML conversion.
        new AlertDialog.Builder(supportSettingsFragment.requireActivity()).setMessage(AppUtilsKt.replaceTicketLabel(supportSettingsFragment.communityViewModel.chatModel.getCommunityConfig(), supportSettingsFragment.getString(R.string.support_ticket_close))).setPositiveButton(android.R.string.ok, new CloseTopicClickListener(supportSettingsFragment)).setNegativeButton(android.R.string.cancel, null).show();
    }

    public CloseTopicDialogListener(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
