/*
 * Looks up an assessment's stored configuration through the view model's assessmentRepository and
 * picks the main-thread follow-up by the result. AssessmentConfigApplier runs when a config
 * exists, and LiveAssessmentLoadTask runs when the lookup returns null. Only the choice of
 * follow-up depends on the lookup; both are posted to the same main-thread executor.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.AssessmentConfig;

import app.storage.AppExecutors;

public final class AssessmentConfigTask implements Runnable {

    public final AssessmentViewModel viewModel;
    public final int assessmentId;
    public final AssessmentViewModel.Callback callback;

    public AssessmentConfigTask(AssessmentViewModel viewModel, int assessmentId, AssessmentViewModel.Callback callback) {

        this.viewModel = viewModel;
        this.assessmentId = assessmentId;
        this.callback = callback;
    }

    @Override
    public final void run() {

        final AssessmentViewModel viewModel = this.viewModel;
        final int assessmentId = this.assessmentId;
        final AssessmentViewModel.Callback callback = this.callback;

        AssessmentConfig config = viewModel.assessmentRepository.getAssessmentConfig(assessmentId);

        if (config != null) {
            AppExecutors.getInstance().mainThread.execute(new AssessmentConfigApplier(callback, config));
        } else {
            AppExecutors.getInstance().mainThread.execute(new LiveAssessmentLoadTask(callback));
        }
    }
}
