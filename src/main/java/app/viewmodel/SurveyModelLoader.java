/*
 * Applies a loaded survey model to the survey fragment. It stores the model on the fragment's view
 * model and pairs each survey config with its progress entry to build the list rows. The rows are
 * swapped into the adapter before the loading indicator is hidden. Because it updates the adapter
 * and views, it has to run on the main thread.
 */
package app.viewmodel;

import com.solvoto.devel.database.model.SurveyConfig;
import com.solvoto.devel.database.model.SurveyProgress;
import com.solvoto.devel.model.ui.BaseSurveyModel;
import com.solvoto.devel.model.ui.SurveyActivityModel;

import app.survey.SurveyFragment;
import app.survey.SurveyFragmentCallback;
import app.ui.adapter.SurveyListAdapter;
import app.storage.ListDiffCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SurveyModelLoader implements Runnable {

    public final SurveyViewModel.Callback activityRef;
    public final SurveyActivityModel surveyActivity;

    public SurveyModelLoader(SurveyViewModel.Callback activityRef, SurveyActivityModel surveyActivity) {
        this.activityRef = activityRef;
        this.surveyActivity = surveyActivity;
    }

    @Override
    public void run() {
        // Store the full survey details.
        SurveyViewModel.Callback callback = this.activityRef;
        SurveyActivityModel surveyActivity = this.surveyActivity;
        // The callback must be a SurveyFragmentCallback; its fragment is the one updated.
        SurveyFragment fragment = ((SurveyFragmentCallback) callback).fragment;
        Object[] objArr = new Object[0];
        timber.log.Timber.d("getSurveyModel", objArr);
        fragment.viewModel.surveyModel = surveyActivity;

        // Create the list of converted survey models.
        List<BaseSurveyModel> newItems = new ArrayList<>();
        for (SurveyConfig config : fragment.viewModel.surveyModel.getConfigs()) {
            SurveyViewModel viewModel = fragment.viewModel;
            int surveyId = config.getId();
            SurveyProgress progress = null;
            // Finds the first progress with the same survey id, or null when none matches. For
            // example, configs 3 and 4 with progress only for 4 give the rows (3, null) and (4,
            // progress).
            Iterator it2 = viewModel.surveyModel.getProgresses().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    progress = null;
                    break;
                } else {
                    progress = (SurveyProgress) it2.next();
                    if (progress.getSurveyId() == surveyId) {
                        break;
                    }
                }
            }
            // The author flag comes from the book user state and is the same for every row.
            newItems.add(new BaseSurveyModel(config, progress, fragment.viewModel.surveyModel.getBookUserState().isAuthor()));
        }

        // Replace the list models accordingly.
        SurveyListAdapter adapter = fragment.adapter;
        // The diff is computed against the adapter's old items and dispatched before items is
        // replaced. notifyDataSetChanged then redraws the whole list as well.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(newItems, adapter.items)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
        adapter.items = newItems;
        fragment.adapter.notifyDataSetChanged();
        fragment.hideLoading();
    }
}
