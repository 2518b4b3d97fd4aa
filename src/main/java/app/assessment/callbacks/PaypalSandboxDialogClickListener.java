/*
 * Positive-button handler for the sandbox payment dialog. It opens the payment web view for the
 * fragment's book with the payment URL captured at construction and asks for a result under code
 * 11, the same code the direct path in PaypalAuthorizationObserver uses.
 */
package app.assessment.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;
import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;

public final class PaypalSandboxDialogClickListener implements DialogInterface.OnClickListener {

    public final AssessmentCompleteFragment completeFragment;
    public final Uri paypalUri;

    public PaypalSandboxDialogClickListener( AssessmentCompleteFragment completeFragment, Uri paypalUri ) {
        this.completeFragment = completeFragment;
        this.paypalUri = paypalUri;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ) {
        Intent intent = PaypalWebviewActivity.createIntent( completeFragment.requireContext(),
                completeFragment.bookId, paypalUri.toString() );
        // The dialog and button index are ignored, so the listener must only be set on the button
        // meant to continue.
        completeFragment.startActivityForResult( intent, 11 );

    }
}
