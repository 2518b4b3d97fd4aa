/*
 * Builds the question feedback screen once the assessment config arrives. It stores the config on
 * the activity's view model, then places a new feedback fragment into the activity's container.
 * The fragment carries the book, assessment and question ids as arguments.
 */
package app.assessment.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentQuestionFeedbackActivity;
import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.free_retrieve_prod_0000.R;

public final class QuestionConfigObserver implements Observer {
    public final AssessmentQuestionFeedbackActivity activity;
    
    public QuestionConfigObserver(AssessmentQuestionFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        AssessmentQuestionFeedbackActivity activity = this.activity;
        AssessmentConfig config = (AssessmentConfig) object;
        // Stored before the fragment is added, so the config is already in the view model when the
        // transaction runs.
        activity.viewModel.assessmentConfig = config;
        int bookId = activity.bookId;
        int assessmentId = activity.assessmentId;
        int questionId = activity.questionId;
        // Each emission builds a new fragment, and replace removes whatever the container held, so
        // a repeated config swaps in a fresh copy instead of stacking them.
        Fragment fragment = new AssessmentQuestionFeedbackActivity.AssessmentQuestionFeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("assessment_id", assessmentId);
        bundle.putInt("question_id", questionId);
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // No back stack entry is added, so Back does not undo this replacement.
        transaction.commit();
    }
}
