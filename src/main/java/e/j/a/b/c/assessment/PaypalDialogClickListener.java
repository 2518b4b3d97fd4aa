/*
 * Starts the PayPal web view for a result when the sandbox warning dialog's button is clicked. It
 * uses the fragment's book id and the URL captured when the dialog was built.
 */
package e.j.a.b.c.assessment;

import android.content.DialogInterface;
import android.net.Uri;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity.AssessmentDetailsFragment;
import com.solvoto.devel.activity.paypal.PaypalWebviewActivity;

public final class PaypalDialogClickListener implements DialogInterface.OnClickListener {
    public final AssessmentDetailsFragment fragment;
    public final Uri uri;

    public PaypalDialogClickListener(AssessmentDetailsFragment assessmentDetailsFragment, Uri uri) {
        this.fragment = assessmentDetailsFragment;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Uses request code 11, the same code as the direct path in the authorization observer.
        fragment.startActivityForResult(PaypalWebviewActivity.newIntent(fragment.requireContext(), fragment.bookId, uri.toString()), 11);
    }
}
