/*
 * Appends each page of user progress summaries to the fragment's view model and rebuilds the
 * adapter's rows from every page loaded so far. The rows are one header with the
 * view-all-responses string, then one row per user. The new rows are diffed against the adapter's
 * current items and replace them. The loading flag is then cleared.
 */
package app.discussion.members;

import com.solvoto.devel.activity.assessment.author.DiscussionBoardMembersActivity;
import com.solvoto.devel.model.assessment.UserAssessmentProgressListModel;
import com.solvoto.devel.model.assessment.UserAssessmentProgressModel;
import com.solvoto.devel.model.ui.BaseDiscussionBoardMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.ui.adapter.DiscussionMembersAdapter;
import app.storage.ListDiffCallback;

import java.util.ArrayList;

public final class DiscussionBoardProgressObserver implements Observer {
    public final DiscussionBoardMembersActivity.DiscussionMembersFragment fragment;

    @Override
    public final void onChanged(Object data) {
        DiscussionBoardMembersActivity.DiscussionMembersFragment fragment = this.fragment;
        UserAssessmentProgressListModel progressListModel = (UserAssessmentProgressListModel) data;
        // The hasMore value of this page is stored, as is, in the field named loaded, overwriting
        // the value from earlier pages.
        fragment.viewModel.loaded = progressListModel.isHasMore();
        fragment.viewModel.progressList.addAll(progressListModel.getSummaries());
        ArrayList items = new ArrayList<>();
        items.add(new BaseDiscussionBoardMemberModel(fragment.getString(R.string.assessment_view_all_responses)));
        for (UserAssessmentProgressModel progressModel : fragment.viewModel.progressList) {
            items.add(new BaseDiscussionBoardMemberModel(progressModel.getUser()));
        }
        DiscussionMembersAdapter adapter = fragment.adapter;
        // The diff must read adapter.items before the next line replaces it; the
        // notifyDataSetChanged call that follows then redraws every row as well.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(items, adapter.items)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
        adapter.items = items;
        fragment.adapter.notifyDataSetChanged();
        fragment.viewModel.loading = false;
    }

    public DiscussionBoardProgressObserver(DiscussionBoardMembersActivity.DiscussionMembersFragment fragment) {
        this.fragment = fragment;
    }
}
