/*
 * Handles the complete button on the submitted-assessment fragment: it opens the completion screen
 * for the same book and assessment, then closes the current activity.
 */
package app.assessment.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity;
import com.solvoto.devel.activity.assessment.AssessmentSubmittedActivity;

import app.util.AppUtilsKt;

public final class CompleteButtonListener implements View.OnClickListener {
    public final AssessmentSubmittedActivity.AssessmentSubmittedFragment fragment;
    
    public CompleteButtonListener(AssessmentSubmittedActivity.AssessmentSubmittedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AssessmentSubmittedActivity.AssessmentSubmittedFragment fragment = this.fragment;
        Context context = fragment.requireContext();
        int bookId = fragment.bookId;
        int assessmentId = fragment.assessmentId;
        // The book and assessment ids travel as int extras under these keys, so the receiving
        // screen has to read them with the same names.
        Intent intent = new Intent(context, AssessmentCompleteActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("assessment_id", assessmentId);
        fragment.startActivity(intent);
        AppUtilsKt.animateActivityTransition(fragment.requireActivity());
        // Finishing after the new screen has started removes the submitted screen, so Back from
        // the completion screen does not return to it.
        fragment.requireActivity().finish();
    }
}
