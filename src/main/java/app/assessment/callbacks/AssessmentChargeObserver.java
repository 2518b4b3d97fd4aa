/*
 * When the assessment response arrives, reads the charge-enabled flag from its config data and
 * passes it to the complete fragment's loadContent, so what the fragment loads depends on that
 * flag.
 */
package app.assessment.callbacks;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.assessment.AssessmentCompleteActivity.AssessmentCompleteFragment;
import com.solvoto.devel.model.assessment.AssessmentResponseModel;

public final class AssessmentChargeObserver implements Observer<AssessmentResponseModel> {
    public final AssessmentCompleteFragment completeFragment;

    public AssessmentChargeObserver( AssessmentCompleteFragment completeFragment ) {
        this.completeFragment = completeFragment;
    }

    @Override
    public void onChanged( AssessmentResponseModel assessment ) {
        completeFragment.loadContent( assessment.getConfig().getData().isChargeEnabled() );
    }
}
