/*
 * Shows a non-cancelable dialog listing the topics of one community for the user to pick. onCreate
 * reads community_id from the arguments. setupDialog then requests that community's topics from
 * the repository held by the activity-scoped ProgressViewModel and observes them, and it
 * separately observes the view model's progress data, each through its own observer class. A
 * tapped row writes its item id into the shared view model, where the other listeners can read it.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.SelectCommunityFolderFragmentBinding;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.SelectionAdapter;
import app.viewmodel.ProgressViewModel;

public class CommunityFolderSelectFragment extends DialogFragment implements SelectionAdapter.OnSelectionListener {
    public static final String TAG = CommunityFolderSelectFragment.class.getName();
    public SelectionAdapter adapter;
    public SelectCommunityFolderFragmentBinding binding;
    public int communityId;
    public RequestStatusTracker listener;
    public ProgressViewModel viewModel;

    @Override
    public void onItemSelected(int i) {
        // Stores the selected row's item id, not its position, in progressCount; position i
        // indexes adapter.items directly.
        this.viewModel.progressCount = this.adapter.items.get(i).getId();
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        View inflate = View.inflate(getContext(), R.layout.select_community_folder_fragment, null);
        dialog.setContentView(inflate);
        setCancelable(false);
        this.binding = (SelectCommunityFolderFragmentBinding) androidx.databinding.DataBindingUtil.bind(inflate);
        // Scoped to the activity, so the same ProgressViewModel instance is returned to every
        // caller from that activity, and the value written by onItemSelected lives there.
        this.viewModel = (ProgressViewModel) new ViewModelProvider(requireActivity()).get(ProgressViewModel.class);
        this.viewModel.progressData.observe(this, new ProgressStateObserver(this));
        this.adapter = new SelectionAdapter(this);
        this.binding.list.setAdapter(this.adapter);
        this.binding.content.setOnClickListener(new FolderDismissClickListener(this));
        this.binding.titleText.setOnClickListener(new FolderPickerDismissClickListener(this));
        this.binding.footerText.setOnClickListener(new FolderSelectClickListener(this));
        this.viewModel.progressRepository.getTopics(this.communityId, null).observe(this, new CommunityFoldersObserver(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.communityId = getArguments().getInt("community_id");
    }
}
