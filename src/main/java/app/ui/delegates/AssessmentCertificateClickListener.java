/*
 * Downloads the assessment certificate when a view is clicked, then records the download. The
 * listener is cast to AssessmentCompleteAdapter to reach its host fragment, which supplies the
 * context, the certificate URL and media id from the view model's progress, and the book id.
 */
package app.ui.delegates;

import android.view.View;

import app.analytics.EventRecorder;
import app.ui.adapter.AssessmentCompleteAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;
import com.solvoto.free_retrieve_prod_0000.R;

public final class AssessmentCertificateClickListener implements View.OnClickListener {
   public final AssessmentSummaryBinder.AssessmentSummaryListener listener;

   @Override
   public final void onClick(View view) {
      Object object = this.listener;
      // The downloaded file's title is the assessment_certificate_title string formatted with the
      // assessment config's title.
      AppUtilsKt.downloadFile(((AssessmentCompleteFragment)((AssessmentCompleteAdapter)object).host).getContext(), ((AssessmentCompleteFragment)((AssessmentCompleteAdapter)object).host).viewModel.completeModel.getAssessmentProgress().getCertificateUrl(), ((AssessmentCompleteFragment)((AssessmentCompleteAdapter)object).host).getString(R.string.assessment_certificate_title, new Object[]{((AssessmentCompleteFragment)((AssessmentCompleteAdapter)object).host).viewModel.completeModel.getAssessmentConfig().getTitle()}));
      // The record call runs after the download call, passing the book id, the constant 3 and the
      // certificate media id.
      EventRecorder.getInstance().recordDownload(((AssessmentCompleteFragment)((AssessmentCompleteAdapter)object).host).bookId, 3, ((AssessmentCompleteFragment)((AssessmentCompleteAdapter)object).host).viewModel.completeModel.getAssessmentProgress().getCertificateMediaId());
   }

   public AssessmentCertificateClickListener(AssessmentSummaryBinder.AssessmentSummaryListener listener) {
      this.listener = listener;
   }
}
