/*
 * Applies a loaded AssessmentConfig to the live assessment screen. run casts the holder to the
 * activity's AssessmentCallback, so any other Callback type throws ClassCastException. It then
 * copies the selected index and the config into the activity's AssessmentViewModel before buildUi,
 * so the rebuilt UI sees the new values.
 */
package app.viewmodel;

import com.solvoto.devel.activity.assessment.LiveAssessmentControllerActivity;
import com.solvoto.devel.database.model.AssessmentConfig;

public final class AssessmentConfigApplier implements Runnable {

    public final AssessmentViewModel.Callback holder;
    public final AssessmentConfig config;

    public AssessmentConfigApplier(final AssessmentViewModel.Callback holder, final AssessmentConfig config) {
        this.holder = holder;
        this.config = config;
    }

    @Override public final void run() {
        AssessmentViewModel.Callback holder = this.holder;
        AssessmentConfig config = this.config;
        LiveAssessmentControllerActivity.AssessmentCallback callback = (LiveAssessmentControllerActivity.AssessmentCallback) holder;
        LiveAssessmentControllerActivity activity = callback.activity;

        AssessmentViewModel state = activity.liveViewModel;
        state.selectedIndex = callback.selectedIndex;
        state.assessmentConfig = config;
        activity.buildUi();
    }
}
