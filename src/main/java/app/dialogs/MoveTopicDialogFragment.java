/*
 * A non-cancelable dialog for picking a folder within one community. onCreate reads the community
 * id from the arguments. setupDialog inflates and binds the layout, gets a MoveTopicViewModel
 * shared with the activity, attaches a SelectionAdapter to the list and wires the click listeners.
 * It then observes the current user's folders in that community. SelectionAdapter reports each
 * pick through onItemSelected, which stores the id in selectedFolderId.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.MoveTopicFragmentBinding;
import e.j.a.session.SessionManager;
import app.ui.adapter.SelectionAdapter;
import app.viewmodel.MoveTopicViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class MoveTopicDialogFragment extends androidx.fragment.app.DialogFragment implements SelectionAdapter.OnSelectionListener {

    public static final String TAG = MoveTopicDialogFragment.class.getName();

    public MoveTopicFragmentBinding binding;
    public MoveTopicViewModel viewModel;
    public SelectionAdapter adapter;

    public int communityId;
    /**
     * Starts at 0 and takes the id of each pick reported through onItemSelected.
     */
    public int selectedFolderId;

    public MoveTopicDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments().getInt("book_id");
        // A missing community_id key gives 0 from getInt, and that 0 is then passed to
        // observeFolders as the community id.
        communityId = getArguments().getInt("community_id");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.move_topic_fragment, null);
        dialog.setContentView(contentView);
        setCancelable(false);

        binding = (MoveTopicFragmentBinding) DataBindingUtil.bind(contentView);

        // Scoped to the activity, so other fragments of that activity that request this view model
        // class get the same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(MoveTopicViewModel.class);
        viewModel.profileLiveData.observe(this, new FolderStateObserver(this));

        adapter = new SelectionAdapter(this);
        binding.listView.setAdapter(adapter);

        binding.contentFrame.setOnClickListener(new MoveTopicDismissClickListener(this));

        binding.titleView.setOnClickListener(new CloseFolderClickListener(this));
        binding.subtitleView.setOnClickListener(new FolderPickClickListener(this, dialog));
        binding.actionButton.setOnClickListener(new AddFolderClickListener(this));

        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Folders are observed only when SessionManager returns a session; with null, nothing here
        // fills the adapter.
        LiveData folders = session != null ? viewModel.profileRepository.observeFolders(communityId, session.getUserId()) : null;
        if (folders != null) {
            folders.observe(this, new FolderListObserver(this));
        }
    }

    @Override
    public void onItemSelected(int selectedId) {
        selectedFolderId = selectedId;
    }
}
