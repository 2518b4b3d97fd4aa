/*
 * Handles a PayPal authorization by saving its authorization id for the assessment and then
 * opening the returned PayPal URL in the in-app web view for a result. Sandbox URLs first show a
 * dialog whose OK button starts the same web view through PaypalDialogClickListener. Other URLs
 * open it at once.
 */
package e.j.a.b.c.assessment;

import android.net.Uri;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity.AssessmentDetailsFragment;
import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;
import com.solvoto.devel.model.integration.PaypalAuthorizationModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.prefs.SharedPrefsHelper;

public final class PaypalAuthorizationObserver implements Observer {
    public final AssessmentDetailsFragment fragment;

    public PaypalAuthorizationObserver(AssessmentDetailsFragment assessmentDetailsFragment) {
        this.fragment = assessmentDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PaypalAuthorizationModel model = (PaypalAuthorizationModel) obj;
        int paymentAuthorizationId = model.getPaymentAuthorizationId();
        // The id is saved before the page opens, and the assessment response observer later resets
        // it to 0 for the same assessment.
        SharedPrefsHelper.setPaymentAuthorizationId(fragment.assessmentId, paymentAuthorizationId);
        Uri uri = Uri.parse(model.getPaypalUrl());
        // sandbox URLs get a warning dialog before opening the payment page
        if (model.getPaypalUrl().toLowerCase().contains(fragment.getString(R.string.paypal_sandbox_environment))) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireActivity(), 0);
            builder.setMessage(R.string.paypal_sandbox_message);
            builder.setPositiveButton(R.string.button_ok, new PaypalDialogClickListener(fragment, uri)).show();
        } else {
            // Request code 11 is the same one the dialog listener uses, so both paths come back
            // through the same result handling.
            fragment.startActivityForResult(PaypalWebviewActivity.newIntent(fragment.requireContext(), fragment.bookId, uri.toString()), 11);
        }
    }
}
