/*
 * Validates the ticket form's text box on click: empty input shows an alert, otherwise the text is
 * submitted through submitAttachment.
 */
package app.community.support;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.free_retrieve_prod_0000.R;

public final class SendTicketClickListener implements View.OnClickListener {
  public final SupportCreateTicketActivity.TicketFormFragment host;

  public SendTicketClickListener(SupportCreateTicketActivity.TicketFormFragment fragment) {
    this.host = fragment;
  }

  @Override
  public final void onClick(View view) {
    SupportCreateTicketActivity.TicketFormFragment fragment = this.host;
    // Trimming makes whitespace-only input count as empty, so "   " shows the dialog.
    String text = fragment.binding.header.cropImage.getText().toString().trim();
    if (TextUtils.isEmpty(text)) {
      new AlertDialog.Builder(fragment.requireActivity())
          .setMessage(R.string.media_chooser_text_empty)
          .setPositiveButton(android.R.string.ok, null)
          .show();
    } else {
      // The input box is cleared before submitAttachment runs; the trimmed text is already captured.
      fragment.binding.header.cropImage.setText("");
      // A new, empty Attachment is created here and passed alongside the text.
      fragment.submitAttachment(text, new Attachment());
    }
  }
}
