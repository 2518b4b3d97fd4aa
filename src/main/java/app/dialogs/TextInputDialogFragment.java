/*
 * Shows a non-cancelable dialog with one text field, configured from its arguments bundle.
 * newInstance writes the arguments, onCreate copies them into fields, and setupDialog uses those
 * fields to fill in the title, required label, field title, hint and starting value. setupDialog
 * then focuses the field and asks for the keyboard. Three views get click listeners that receive
 * this fragment, and closeKeyboardAndDismiss, which reads binding, depends on setupDialog having
 * run.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.RoundedItemBinding;
import app.util.AppUtilsKt;

/**
 * A dialog with a single text field, set up from its arguments.
 */
public class TextInputDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final String TAG = TextInputDialogFragment.class.getName();

    public String title;
    public String fieldTitle;
    public String description;
    public String value;
    public boolean required;

    public RoundedItemBinding binding;
    public TextInputCallback callback;

    public interface TextInputCallback {
        void onTextEntered(String value);
    }

    /**
     * Hides the keyboard through the app context and the input's window token. If the service is
     * null, it only dismisses.
     */
    public void closeKeyboardAndDismiss() {
        InputMethodManager imm = (InputMethodManager) KnowledgeApp.appContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if(imm != null) {
            imm.hideSoftInputFromWindow(binding.pictureView.input.getWindowToken(), 0);
        }

        this.dismiss();
    }

    /**
     * Creates the dialog with the given titles, value and required flag; no description is stored.
     */
    public static TextInputDialogFragment newInstance(String title, String fieldTitle, String description, String value, boolean required) {
        TextInputDialogFragment TextInputDialogFragment1 = new TextInputDialogFragment();
        Bundle arguments = new Bundle();

        // These keys must match the ones onCreate reads back.
        arguments.putString("dialog_title", title);
        arguments.putString("field_title", fieldTitle);
        arguments.putString("description", null);
        arguments.putString("value", value);
        arguments.putBoolean("required", required);

        TextInputDialogFragment1.setArguments(arguments);
        return TextInputDialogFragment1;
    }

    public static TextInputDialogFragment newInstance(String title, String fieldTitle,  boolean required) {
        // Shorter form with no description and no starting value.
        return TextInputDialogFragment.newInstance(title, fieldTitle, null, null, required);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // create a content view for the dialog
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.simple_text_input_fragment, null);
        dialog.setContentView(contentView);

        setCancelable(false);
        binding = (RoundedItemBinding) androidx.databinding.DataBindingUtil.bind(contentView);

        // must set the title of the dialog
        binding.statusView.setText(title);

        // The label is only ever made visible here; when required is false it keeps whatever
        // visibility the layout gives it.
        if(required) {
            binding.pictureView.label.setVisibility(View.VISIBLE);
        }

        // optional display elements
        if(!TextUtils.isEmpty(fieldTitle)) {
            binding.pictureView.fieldTitleView.setText(fieldTitle);
        }

        // The hint appears only when the arguments carry a description. Both newInstance overloads
        // store null there, so dialogs they create show no hint.
        if(!TextUtils.isEmpty(description)) {
            binding.pictureView.hint.setText(description);
            binding.pictureView.hint.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(value)) {
            // The starting value goes through AppUtilsKt.fromHtmlCompat before it is placed in the
            // field.
            binding.pictureView.input.setText(AppUtilsKt.fromHtmlCompat(value));
        }

        binding.frameLayout.setOnClickListener(new CloseSheetClickListener(this));
        binding.titleView.setOnClickListener(new CancelSheetClickListener(this));
        binding.subtitleView.setOnClickListener(new ValueConfirmClickListener(this));
        // Focus on the input, together with SOFT_INPUT_STATE_VISIBLE, opens the keyboard on the
        // field as soon as the dialog shows.
        binding.pictureView.input.requestFocus();

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before setupDialog, so these fields are set by the time the views are
        // filled in. A missing string key gives null and a missing required flag gives false.
        this.title = getArguments().getString("dialog_title");
        this.fieldTitle = getArguments().getString("field_title");
        this.description = getArguments().getString("description");
        this.value = getArguments().getString("value");
        this.required = getArguments().getBoolean("required");
    }
}
