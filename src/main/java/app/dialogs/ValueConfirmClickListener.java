/*
 * Validates and delivers the text typed into TextInputDialogFragment. If the fragment is not
 * marked required, or the text is non-empty, the value goes to its callback when one is set.
 * Otherwise it goes to the target fragment as extra_value with result code -1 (RESULT_OK), and the
 * dialog then closes along with its keyboard.
 */
package app.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

public final class ValueConfirmClickListener implements View.OnClickListener {
    public final TextInputDialogFragment fragment;

    public ValueConfirmClickListener(TextInputDialogFragment textInputDialogFragment) {
        this.fragment = textInputDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        TextInputDialogFragment textInputDialogFragment = this.fragment;
        String value = textInputDialogFragment.binding.pictureView.input.getText().toString();
        if (!textInputDialogFragment.required || !TextUtils.isEmpty(value)) {
            TextInputDialogFragment.TextInputCallback textInputCallback = textInputDialogFragment.callback;
            if (textInputCallback != null) {
                textInputCallback.onTextEntered(value);
            } else {
                Intent intent = new Intent();
                intent.putExtra("extra_value", value);
                textInputDialogFragment.getTargetFragment().onActivityResult(textInputDialogFragment.getTargetRequestCode(), -1, intent);
            }
            textInputDialogFragment.closeKeyboardAndDismiss();
            return;
        }
        // When input is required and empty, the dialog stays open and the input shows the
        // field_invalid error instead.
        textInputDialogFragment.binding.pictureView.input.setError(textInputDialogFragment.getString(R.string.field_invalid));
    }
}
