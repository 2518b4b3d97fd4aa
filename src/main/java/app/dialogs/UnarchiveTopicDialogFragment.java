/*
 * A non-cancelable dialog that lists a user's folders in one community so one can be picked.
 * onCreate reads the community and topic ids. setupDialog inflates and binds the layout, takes a
 * ProfileDetailViewModel shared with the activity, sets a SelectionAdapter on the list and wires
 * the click listeners. It then observes the current user's folders for that community. Each pick
 * reaches onItemSelected, which stores the id in folderId.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.RecyclerProgressBinding;
import e.j.a.session.SessionManager;
import app.ui.adapter.SelectionAdapter;
import app.viewmodel.ProfileDetailViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class UnarchiveTopicDialogFragment extends androidx.fragment.app.DialogFragment implements SelectionAdapter.OnSelectionListener {

    public static final String TAG = UnarchiveTopicDialogFragment.class.getName();

    public RecyclerProgressBinding binding;
    public ProfileDetailViewModel viewModel;
    public SelectionAdapter adapter;

    public int communityId;
    public int topicId;
    /**
     * Starts at 0 and takes the id of each pick reported through onItemSelected.
     */
    public int folderId;

    public UnarchiveTopicDialogFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        communityId = getArguments().getInt("community_id");
        // A missing community_id or topic_id key gives 0 from getInt; communityId is then used as
        // is for observeFolders.
        topicId = getArguments().getInt("topic_id");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.unarchive_topic_fragment, null);
        dialog.setContentView(contentView);
        setCancelable(false);

        binding = (RecyclerProgressBinding) DataBindingUtil.bind(contentView);

        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity that request it.
        viewModel = new ViewModelProvider(requireActivity()).get(ProfileDetailViewModel.class);
        viewModel.profileLiveData.observe(this, new FolderAuthStateObserver(this));

        adapter = new SelectionAdapter(this);
        binding.listView.setAdapter(adapter);

        binding.list.setOnClickListener(new UnarchiveDismissClickListener(this));

        binding.actorsName.setOnClickListener(new UnarchiveCloseClickListener(this));
        // This listener receives the Dialog itself along with the fragment.
        binding.charactersName.setOnClickListener(new UnarchiveFolderSelectClickListener(this, dialog));

        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Folders are observed only when SessionManager returns a session; with null, nothing here
        // fills the adapter.
        LiveData folders = session != null ? viewModel.profileRepository.observeFolders(communityId, session.getUserId()) : null;
        if (folders != null) {
            folders.observe(this, new UnarchiveFolderListObserver(this));
        }
    }

    @Override
    public void onItemSelected(int selectedId) {
        folderId = selectedId;
    }
}
