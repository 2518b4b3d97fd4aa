/*
 * Starts payment for an assessment once an authorization arrives. The authorization id is saved
 * for the assessment, then the returned payment URL opens in the payment web view activity with
 * request code 11. When the URL contains the sandbox marker string, a confirmation dialog comes
 * first, and only its OK button opens the web view, through PaypalSandboxDialogClickListener.
 */
package app.assessment.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;
import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;
import com.solvoto.devel.model.integration.PaypalAuthorizationModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.prefs.SharedPrefsHelper;

public final class PaypalAuthorizationObserver implements Observer<PaypalAuthorizationModel> {

    public final AssessmentCompleteFragment completeFragment;

    public PaypalAuthorizationObserver( AssessmentCompleteFragment completeFragment ) {
        this.completeFragment = completeFragment;
    }

    @Override
    public void onChanged( PaypalAuthorizationModel paypalAuthorization ) {
        // Keyed by assessment id; AssessmentCompleteResponseObserver later writes 0 under the same
        // key.
        SharedPrefsHelper.setPaymentAuthorizationId( completeFragment.assessmentId, paypalAuthorization.getPaymentAuthorizationId() );

        Uri paypalUri = Uri.parse( paypalAuthorization.getPaypalUrl() );
        // Only the URL is lower-cased, not the resource string, so the marker only matches if it
        // is stored in lower case.
        if( paypalAuthorization.getPaypalUrl().toLowerCase().contains( completeFragment.getString( R.string.paypal_sandbox_environment ) ) ) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder( completeFragment.requireContext(), 0 );
            dialogBuilder.setMessage( R.string.paypal_sandbox_message );
            com.google.android.material.dialog.MaterialAlertDialogBuilder buttonBuilder = dialogBuilder.setPositiveButton( android.R.string.ok, new PaypalSandboxDialogClickListener( completeFragment, paypalUri ) );
            // Cancel has no listener, so it only closes the dialog and no web view opens.
            buttonBuilder.setNegativeButton( android.R.string.cancel, null );
            buttonBuilder.show();
        } else {
            Intent intent = PaypalWebviewActivity.createIntent( completeFragment.requireContext(),
                    completeFragment.bookId, paypalUri.toString() );
            // Both paths start the web view with request code 11, so their results arrive under
            // one code.
            completeFragment.startActivityForResult( intent, 11 );
        }
    }
}
