/*
 * Appends each page of user progress summaries to the live fragment's view model and rebuilds the
 * adapter's rows from every page loaded so far. The rows are one header with the users string,
 * then one row per user. The new rows are diffed against the adapter's current members and replace
 * them. The isLoading flag is then cleared.
 */
package app.discussion.members;

import com.solvoto.devel.activity.assessment.author.LiveAssessmentMembersActivity;
import com.solvoto.devel.model.assessment.UserAssessmentProgressListModel;
import com.solvoto.devel.model.assessment.UserAssessmentProgressModel;
import com.solvoto.devel.model.ui.BaseLiveAssessmentMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.ui.adapter.LiveMembersAdapter;
import app.storage.ListDiffCallback;

import java.util.ArrayList;

public final class LiveAssessmentProgressObserver implements Observer {
    public final LiveAssessmentMembersActivity.LiveMembersFragment fragment;

    @Override
    public final void onChanged(Object data) {
        LiveAssessmentMembersActivity.LiveMembersFragment fragment = this.fragment;
        UserAssessmentProgressListModel progressListModel = (UserAssessmentProgressListModel) data;
        // The flag comes from this page alone and overwrites the value that earlier pages stored.
        fragment.viewModel.hasMore = progressListModel.isHasMore();
        fragment.viewModel.progressList.addAll(progressListModel.getSummaries());
        ArrayList items = new ArrayList<>();
        items.add(new BaseLiveAssessmentMemberModel(fragment.getString(R.string.assessment_users)));
        for (UserAssessmentProgressModel progressModel : fragment.viewModel.progressList) {
            items.add(new BaseLiveAssessmentMemberModel(progressModel.getUser()));
        }
        LiveMembersAdapter adapter = fragment.adapter;
        // The diff must read adapter.members before the next line replaces it; the
        // notifyDataSetChanged call that follows redraws every row as well.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(items, adapter.members)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
        adapter.members = items;
        fragment.adapter.notifyDataSetChanged();
        fragment.viewModel.isLoading = false;
    }

    public LiveAssessmentProgressObserver(LiveAssessmentMembersActivity.LiveMembersFragment fragment) {
        this.fragment = fragment;
    }
}
