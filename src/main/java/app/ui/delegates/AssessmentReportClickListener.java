/*
 * Starts PayPal authorization for the assessment shown in the details fragment when its report
 * button is clicked. The fragment is reached by casting the held listener to the adapter and
 * reading the adapter's host.
 */
package app.ui.delegates;

import android.view.View;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;

import e.j.a.b.c.assessment.PaypalAuthorizationObserver;
import app.ui.adapter.AssessmentDetailsAdapter;
import app.viewmodel.AssessmentDetailsViewModel;

public final class AssessmentReportClickListener implements View.OnClickListener {
    public final PaymentHeaderAdapterDelegate.PaymentHeaderListener holder;

    public AssessmentReportClickListener(PaymentHeaderAdapterDelegate.PaymentHeaderListener paymentListener) {
        this.holder = paymentListener;
    }

    @Override
    public final void onClick(View view) {
        AssessmentDetailsAdapter assessmentDetailsAdapter = (AssessmentDetailsAdapter) this.holder;
        AssessmentDetailsActivity.AssessmentDetailsFragment assessmentDetailsFragment = (AssessmentDetailsActivity.AssessmentDetailsFragment) assessmentDetailsAdapter.host;
        AssessmentDetailsViewModel assessmentDetailsViewModel = assessmentDetailsFragment.viewModel;
        int bookId = assessmentDetailsFragment.bookId;
        int assessmentId = assessmentDetailsFragment.assessmentId;
        // The URL is built from the fragment's ids. For example, bookId 12 and assessmentId 34
        // give "...title?titleId=12&assessmentId=34".
        String url = "https://library.example/title?titleId=" + bookId + "&assessmentId=" + assessmentId;
        // The same URL is passed for both URL arguments. The fragment is both the lifecycle owner
        // for the observation and the target handed to the observer.
        assessmentDetailsViewModel.assessmentRepository.authorizePaypal(assessmentId, null, url, url).observe(assessmentDetailsFragment, new PaypalAuthorizationObserver(assessmentDetailsFragment));
    }
}
