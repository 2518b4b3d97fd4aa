/*
 * Runs on the main thread to put a freshly loaded assessment model into the assessment list
 * screen. It stores the model on the fragment's view model, pairs each config with its progress,
 * diffs the new items against the adapter's current list and dispatches the changes, then swaps in
 * the new list and hides the loading state.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.AssessmentConfig;
import com.solvoto.devel.database.model.AssessmentProgress;
import com.solvoto.devel.model.ui.AssessmentActivityModel;
import com.solvoto.devel.model.ui.BaseAssessmentModel;

import app.assessment.callbacks.AssessmentFragmentAction;
import app.assessment.callbacks.AssessmentListFragment;
import app.ui.adapter.AssessmentListAdapter;
import app.storage.ListDiffCallback;

import java.util.ArrayList;

public final class AssessmentModelTask implements Runnable {

    /**
     * Must be an AssessmentFragmentAction, because run casts it to reach the fragment; any other
     * listener throws ClassCastException.
     */
    public final AssessmentActivityViewModel.AssessmentListener owner;
    public final AssessmentActivityModel model;

    public AssessmentModelTask(AssessmentActivityViewModel.AssessmentListener owner,
                               AssessmentActivityModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void run() {
        AssessmentListFragment fragment = ((AssessmentFragmentAction) this.owner).fragment;
        timber.log.Timber.d("getAssessmentModel", new Object[0]);
        // Set before the loop, because the loop reads configs and progresses back through
        // fragment.viewModel.assessment.
        fragment.viewModel.assessment = model;
        // pair every config with the progress on that assessment, if any
        ArrayList items = new ArrayList<>();
        // Items follow config order. Each config gets the first progress whose assessmentId equals
        // its id, or null when the user has none, so a config with two matching rows uses the
        // first. The search is a linear scan per config.
        for (AssessmentConfig config : fragment.viewModel.assessment.getConfigs()) {
            AssessmentActivityViewModel viewModel = fragment.viewModel;
            int id = config.getId();
            AssessmentProgress progress = null;
            for (AssessmentProgress candidate : viewModel.assessment.getProgresses()) {
                if (candidate.getAssessmentId() == id) {
                    progress = candidate;
                    break;
                }
            }
            items.add(new BaseAssessmentModel(config, progress));
        }
        AssessmentListAdapter adapter = fragment.adapter;
        // The diff runs on this thread before assessments is replaced, because it compares against
        // the adapter's current list.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(items, adapter.assessments)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
        adapter.assessments = items;
        fragment.adapter.notifyDataSetChanged();
        fragment.hideLoading();
    }

}
