/*
 * Presents a non-cancelable dialog for choosing several community members to invite to a topic,
 * with a filter field. onCreate reads community_id and topic_id, and setupDialog then binds the
 * layout, gets the activity-scoped SelectionViewModel and loads the first page of invitable users.
 * Checkbox changes reported by the adapter add or remove user ids in viewModel.selectedIds. Each
 * new query passes through trackMembersQuery, so only the latest request keeps an observer.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.BaseScreenBinding;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.CommunityMemberListAdapter;
import app.viewmodel.SelectionViewModel;

public class InviteMembersDialogFragment extends androidx.fragment.app.DialogFragment implements CommunityMemberListAdapter.SelectionCallback {
    public static final String TAG = InviteMembersDialogFragment.class.getName();

    public SelectionViewModel viewModel;

    public int communityId;
    public int topicId;
    public RequestStatusTracker status;
    public BaseScreenBinding binding;
    public CommunityMemberListAdapter adapter;

    /**
     * LiveData of the most recent invitable-users request, or null before the first request.
     */
    private androidx.lifecycle.LiveData<?> membersQuery;

    /**
     * Detaches this fragment's observers from the previous request, then stores and returns the
     * new one for the caller to observe. Calling it before observe is what keeps older results out
     * of the list.
     */
    private <T> androidx.lifecycle.LiveData<T> trackMembersQuery(androidx.lifecycle.LiveData<T> query) {
        if (this.membersQuery != null) {
            this.membersQuery.removeObservers(this);
        }
        this.membersQuery = query;
        return query;
    }


    @Override
    public void onSelectionChanged(boolean selected, int position) {
        // position indexes adapter.members, the rows currently shown.
        BaseSelectCommunityMemberModel member = this.adapter.members.get(position);

        int id = member.getUser().getId();
        // selectedIds holds boxed Integers, so the int id is boxed and remove deletes by value.
        // Adding an id that is already present, or removing one that is absent, leaves the set
        // unchanged.
        if (selected) {
            this.viewModel.selectedIds.add(id);
        } else {
            this.viewModel.selectedIds.remove(id);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // create a content view for the dialog
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.select_community_members_fragment, null);
        dialog.setContentView(contentView);

        setCancelable(false);
        binding = (BaseScreenBinding) androidx.databinding.DataBindingUtil.bind(contentView);

        this.viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        // pageLiveData is observed by a LoginStateObserver tied to this fragment's lifecycle.
        this.viewModel.pageLiveData.observe(this, new LoginStateObserver(this));

        binding.emptyTextView.setText(getString(R.string.community_topic_invite_members));

        adapter = new CommunityMemberListAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.frameLayout.setOnClickListener(new CloseInviteMembersButtonListener(this));
        binding.titleView.setOnClickListener(new CloseInviteMembersListener(this));
        binding.subtitleView.setOnClickListener(new MembersSubmitListener(this));

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                //NoOp
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                //NoOp
            }

            // The filter sends page 0 of 50 with the typed text. A cleared field sends an empty
            // string, while the first load sends null.
            @Override
            public void afterTextChanged(Editable query) {
                // Every text change sends a new first-page request with its own observer. Earlier
                // requests lose their observers, so their results are ignored.
                trackMembersQuery(InviteMembersDialogFragment.this.viewModel.pageRepository.getInvitableUsers(communityId, topicId, 0, 50, query.toString()))
                        .observe(InviteMembersDialogFragment.this, new InviteMemberIdsObserver(InviteMembersDialogFragment.this));
            }
        });

        // load the first page of users
        trackMembersQuery(viewModel.pageRepository.getInvitableUsers(this.communityId, topicId, 0, 50, null))
                .observe(this, new InviteMemberIdsObserver(InviteMembersDialogFragment.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys read as 0 from getInt.
        this.communityId = getArguments().getInt("community_id");
        this.topicId = getArguments().getInt("topic_id");
    }
}
