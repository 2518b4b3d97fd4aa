/*
 * Copies the topic's forward email address to the clipboard as plain text and confirms the copy
 * with a snackbar.
 */
package app.community.support;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.util.AppUtilsKt;

import com.solvoto.free_retrieve_prod_0000.R;

public final class CopyEmailClickListener implements View.OnClickListener {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SupportSettingsFragment fragment = this.fragment;
        ClipboardManager clipboardManager = (ClipboardManager) fragment.requireActivity().getSystemService("clipboard");
        // When the clipboard service is unavailable, nothing happens, and no snackbar is shown
        // either.
        if (clipboardManager != null) {
            // The clip label is the fixed text "label"; only the email address is the clip
            // content.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", fragment.communityViewModel.chatModel.getCommunityTopic().getForwardEmail()));
            AppUtilsKt.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.community_settings_email_copied));
        }
    }

    public CopyEmailClickListener(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
