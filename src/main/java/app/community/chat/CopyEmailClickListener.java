/*
 * Copies the current topic's forward email to the clipboard as plain text, then shows a
 * confirmation snackbar. The topic is read from the settings fragment's topicViewModel chat model
 * at click time.
 */
package app.community.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class CopyEmailClickListener implements View.OnClickListener {
    public final TopicSettingsFragment fragment;

    public CopyEmailClickListener(TopicSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Object objectService = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // If the activity returns no clipboard service, nothing is copied and no snackbar appears.
        if (objectService != null) {
            ClipboardManager clipboardManager = (ClipboardManager) objectService;
            // The clip label is always the fixed text "label". Only the email itself is the copied
            // content.
            Object objClip = ClipData.newPlainText("label", this.fragment.topicViewModel.chatModel.getCommunityTopic().getForwardEmail());
            clipboardManager.setPrimaryClip((ClipData) objClip);
            AppUtilsKt.showSnackbar(this.fragment.requireActivity(), this.fragment.getString(R.string.community_settings_email_copied));
        }
    }
}
