/*
 * Sets up a non-cancelable dialog with one input field and hint text, opens the keyboard when it
 * shows, and routes three clickable views to listeners that receive this fragment.
 * closeKeyboardAndDismiss hides the keyboard before closing. It reads binding, so it depends on
 * setupDialog having run.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ContentScaffoldBinding;

/**
 * A dialog in which a person enters their email address when they forgot their password.
 */
public class ForgotPasswordDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final String TAG = ForgotPasswordDialogFragment.class.getName();

    public ForgotPasswordCallback callback;
    public ContentScaffoldBinding binding;

    public interface ForgotPasswordCallback {
    }

    /**
     * Hides the keyboard through the app-wide context, using the input field's window token to
     * name the window. If the service lookup gives null, the keyboard step is skipped and the
     * dialog is still dismissed.
     */
    public void closeKeyboardAndDismiss() {
        InputMethodManager imm = (InputMethodManager) KnowledgeApp.appContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if(imm != null) {
            imm.hideSoftInputFromWindow(binding.toolbarBinding.inputField.getWindowToken(), 0);
        }

        this.dismiss();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // create a content view for the dialog
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.forgot_password_fragment, null);
        dialog.setContentView(contentView);

        setCancelable(false);
        binding = (ContentScaffoldBinding) androidx.databinding.DataBindingUtil.bind(contentView);

        binding.toolbarBinding.hintView.setVisibility(View.VISIBLE);
        binding.toolbarBinding.errorView.setText(getString(R.string.forgot_password_email));
        binding.toolbarBinding.hintView.setText(getString(R.string.forgot_password_message));
        binding.toolbarBinding.hintView.setVisibility(View.VISIBLE);
        binding.contentFrame.setOnClickListener(new ForgotPasswordCloseClickListener(this));
        binding.titleView.setOnClickListener(new RefreshClickListener(this));
        binding.subtitleView.setOnClickListener(new ForgotPasswordClickListener(this));
        // Focus on the input field, together with SOFT_INPUT_STATE_VISIBLE on the window, lets the
        // person type an email address as soon as the dialog appears.
        binding.toolbarBinding.inputField.requestFocus();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
