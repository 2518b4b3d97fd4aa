/*
 * Lets the user search a community's members and tick several of them. Every text change starts a
 * new search in the view model. Only the latest search's LiveData is observed, so results from
 * older searches no longer reach the list. Ticks are kept as user ids in the view model, not in
 * the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.BaseScreenBinding;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.CommunityMemberListAdapter;
import app.viewmodel.UserSearchViewModel;

public class SelectCommunityMembersDialog extends DialogFragment implements CommunityMemberListAdapter.SelectionCallback {

    public static final String TAG = SelectCommunityMembersDialog.class.getName();
    /**
     * Read from the "community_id" argument in onCreate, which runs before setupDialog, so the
     * first search already has it; a missing key gives 0.
     */
    public int communityId;
    public BaseScreenBinding binding;
    public CommunityMemberListAdapter adapter;
    public UserSearchViewModel viewModel;
    public RequestStatusTracker loadState;
    /**
     * The LiveData of the latest search, whose observers are removed before the next one is
     * watched.
     */
    private LiveData<?> currentSearch;

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.select_community_members_fragment, null);
        dialog.setContentView(contentView);
        // Only the bound click handlers close the dialog.
        setCancelable(false);

        binding = DataBindingUtil.bind(contentView);

        // Scoped to the activity, so the selected ids stay reachable from the activity after the
        // dialog closes.
        viewModel = new ViewModelProvider(requireActivity()).get(UserSearchViewModel.class);
        viewModel.userData.observe(this, new LoadingStateObserver(this));

        adapter = new CommunityMemberListAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.frameLayout.setOnClickListener(new LibraryDismissClickListener(this));
        binding.titleView.setOnClickListener(new ClosePanelClickListener(this));
        binding.subtitleView.setOnClickListener(new ConfirmMembersClickListener(this));

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, typed or deleted, replaces the observed search with one for the whole
                // current text.
                observeSearch(viewModel.searchUsers(communityId, s.toString()),
                        new CommunityMembersObserver(SelectCommunityMembersDialog.this));
            }
        });

        // populate list initially
        observeSearch(viewModel.searchUsers(communityId,null),
                new CommunityMembersObserver(this));
    }

    /**
     * Detaches every observer this dialog added to the previous search and then observes the new
     * one; with no previous search it only observes.
     */
    private <T> void observeSearch(LiveData<T> search, Observer<? super T> observer) {
        if (currentSearch != null) {
            currentSearch.removeObservers(this);
        }
        currentSearch = search;
        search.observe(this, observer);
    }

    @Override
    public void onSelectionChanged(boolean selected, int position) {
        // get selected item
        BaseSelectCommunityMemberModel selectedItem = adapter.members.get(position);
        // position indexes adapter.members, so it must match the adapter's current list; the
        // member's user id is what gets stored.
        int userId = selectedItem.getUser().getId();
        if (selected) {
            viewModel.selectedUserIds.add(userId);
        } else {
            viewModel.selectedUserIds.remove(userId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        communityId = getArguments().getInt("community_id");
    }
}
