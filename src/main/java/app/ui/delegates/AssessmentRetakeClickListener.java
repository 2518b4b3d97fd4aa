/*
 * Handles the retake button on the assessment completion screen by choosing one of three paths.
 * The listener is cast to AssessmentCompleteAdapter to reach its host fragment; a stored payment
 * authorization reloads content, a chargeable assessment shows a confirmation dialog, and
 * otherwise the assessment is reset at once.
 */
package app.ui.delegates;

import android.text.Spanned;
import android.view.View;

import app.assessment.callbacks.CompleteDialogClickListener;
import app.prefs.SharedPrefsHelper;
import app.ui.adapter.AssessmentCompleteAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;
import com.solvoto.free_retrieve_prod_0000.R;

import java.text.NumberFormat;

public final class AssessmentRetakeClickListener implements View.OnClickListener {
   public final AssessmentSummaryBinder.AssessmentSummaryListener listener;

   @Override
   public final void onClick(View view) {
      AssessmentCompleteFragment fragment = (AssessmentCompleteFragment)((AssessmentCompleteAdapter)this.listener).host;
      int assessmentId = fragment.assessmentId;
      // a stored positive value for this assessment reloads the content instead of retaking
      if ((SharedPrefsHelper.getPaymentAuthorizationId(assessmentId) > 0 ? Integer.valueOf(SharedPrefsHelper.getPaymentAuthorizationId(assessmentId)) : null) != null) {
         fragment.loadContent(true);
      } else if (fragment.viewModel.completeModel.getAssessmentConfig().isChargeEnabled()) {
         com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), 0);
         builder.setTitle(R.string.assessment_retake_confirm);
         // The message is HTML built from the assessment title and its price, formatted by
         // NumberFormat in the default locale's currency style.
         Spanned message = AppUtilsKt.fromHtmlCompat(fragment.getString(R.string.assessment_retake_payment_required, new Object[]{fragment.viewModel.completeModel.getAssessmentConfig().getTitle(), NumberFormat.getCurrencyInstance().format(fragment.viewModel.completeModel.getAssessmentConfig().getPrice())}));
         builder.setMessage(message);
         // Pressing OK hands control to CompleteDialogClickListener with the fragment; no negative
         // button is set on this dialog.
         builder.setPositiveButton(android.R.string.ok, new CompleteDialogClickListener(fragment)).show();
      } else {
         fragment.resetAssessment();
      }
   }

   public AssessmentRetakeClickListener(AssessmentSummaryBinder.AssessmentSummaryListener listener) {
      this.listener = listener;
   }
}
