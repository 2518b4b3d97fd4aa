/*
 * Shows a non-cancelable alert dialog for a failed API call, built from the APIError passed in the
 * intent under "API_ERROR". When the error is missing or has no user message, a generic network
 * message appears with a positive button that hands the error, serialized to JSON, to a
 * ContactSupportListener. Otherwise the error's own user message appears with only a dismiss
 * button.
 */
package com.solvoto.devel.activity.error;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.solvoto.devel.model.error.APIError;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseActivity;
import app.ui.errordialog.ContactSupportListener;
import app.ui.errordialog.FinishOnClickListener;

public class APIErrorActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {
        DataBindingUtil.setContentView(this, R.layout.activity_api_error);

        APIError error = getIntent().getParcelableExtra("API_ERROR");
        String title;
        String msg;
        String neutralBtnText;

        // A null extra and an empty user message both lead to the generic texts. neutralBtnText is
        // set only on this branch, and it later decides whether the support button appears.
        if (error == null || TextUtils.isEmpty(error.getUserMessage())) {
            title = getString(R.string.technical_assistance_error);
            msg = getString(R.string.network_generic_error);
            neutralBtnText = getString(R.string.technical_assistance_title);

        } else {
            title = getString(R.string.technical_assistance_oops);
            msg = error.getUserMessage();
            neutralBtnText = null;
        }

        // Runs even when error is null, in which case Gson produces the text null, and that is
        // what the support listener receives.
        String json = new Gson().toJson(error);

        com.google.android.material.dialog.MaterialAlertDialogBuilder mDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this, 0);
        mDialog.setTitle(title);
        mDialog.setMessage(msg);
        // Back presses and outside taps cannot close the dialog, so the user can only leave
        // through its buttons.
        mDialog.setCancelable(false);

        // Both the dismiss button and cancel finish the activity
        FinishOnClickListener negativeClickListener = new FinishOnClickListener(this);

        int negativeBtnId;
        // The negative button reads as cancel only when the support button sits beside it.
        // Otherwise it is the lone dismiss button.
        if(!TextUtils.isEmpty(neutralBtnText)) {
            negativeBtnId = android.R.string.cancel;
            mDialog.setPositiveButton(neutralBtnText,
                    new ContactSupportListener(this, json));

        } else {
            negativeBtnId = R.string.technical_assistance_dismiss;
            negativeClickListener = new FinishOnClickListener(this);
        }

        mDialog.setNegativeButton(negativeBtnId, negativeClickListener);

        mDialog.show();
    }
}
