/*
 * Send-button handler that takes the trimmed text of the message field and warns with a dialog
 * when nothing is left. Otherwise it clears the field and sends the text.
 */
package app.community.chat;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SendMessageClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    @Override
    public void onClick(final View view) {

        final String trim = fragment.mBinding.searchAutocomplete.cropImage.getText().toString().trim();

        // Whitespace-only input such as "   " trims to empty and is rejected, and the field is
        // left as typed.
        if (TextUtils.isEmpty(trim)) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
            alertDialogBuilder.setMessage(R.string.media_chooser_text_empty);
            alertDialogBuilder.setPositiveButton(android.R.string.ok, null).show();
            return;
        }

        // The field is cleared before sending, so it is already empty when sendMessage runs.
        fragment.mBinding.searchAutocomplete.cropImage.setText("");

        fragment.sendMessage(trim, null);
    }

    public SendMessageClickListener(final ChatMessagesFragment fragment) {
        this.fragment = fragment;
    }
}
