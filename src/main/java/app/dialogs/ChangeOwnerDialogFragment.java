/*
 * Shows a non-cancelable dialog for picking one member of a community topic, with a text field
 * that filters the list. onCreate reads community_id and topic_id from the arguments, and
 * setupDialog later uses them for its first users request. setupDialog binds the layout, gets the
 * activity-scoped CommunityUserViewModel and loads the first page of topic users; every edit of
 * the filter text replaces that request. The chosen user is held in viewModel.communityUser, so it
 * outlasts this dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.BaseScreenBinding;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.SingleUserSelectAdapter;
import app.viewmodel.CommunityUserViewModel;

/**
 * A dialog used to allow a user to be selected from the community's users
 */
public class ChangeOwnerDialogFragment extends androidx.fragment.app.DialogFragment implements SingleUserSelectAdapter.SelectionListener {
    /**
     * Fully qualified class name, usable as the fragment tag.
     */
    public static final String TAG = ChangeOwnerDialogFragment.class.getName();

    public CommunityUserViewModel viewModel;

    public int communityId;
    public int topicId;
    public RequestStatusTracker result;
    public BaseScreenBinding binding;
    public SingleUserSelectAdapter adapter;
    /**
     * LiveData of the latest topic-users request. It is kept so that its observers can be removed
     * before a new request replaces it.
     */
    private androidx.lifecycle.LiveData topicUsersData;


    @Override
    public void onUserClick(int position) {
        // position indexes adapter.users, the list the adapter is showing.
        BaseSelectCommunityMemberModel member = this.adapter.users.get(position);
        CommunityUserModel currentUser = member.getUser();

        // clicking the chosen user again clears the choice
        this.viewModel.communityUser = currentUser == this.viewModel.communityUser ? null : member.getUser();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // create a content view for the dialog
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.select_community_members_fragment, null);
        dialog.setContentView(contentView);

        setCancelable(false);
        binding = (BaseScreenBinding) androidx.databinding.DataBindingUtil.bind(contentView);

        // Scoped to the activity, so the chosen user and userLiveData are shared with anything
        // else that asks the same activity for this view model.
        this.viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(CommunityUserViewModel.class);
        // The observer is tied to this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        this.viewModel.userLiveData.observe(this, new CommunityStateObserver(this));

        binding.emptyTextView.setText(getString(R.string.community_settings_change_owner));

        adapter = new SingleUserSelectAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        binding.frameLayout.setOnClickListener(new DismissFragmentClickListener(this));
        binding.titleView.setOnClickListener(new CancelPanelClickListener(this));
        binding.subtitleView.setOnClickListener(new MemberSelectClickListener(this));

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                //NoOp
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                //NoOp
            }

            @Override
            public void afterTextChanged(Editable query) {
                // Every text change starts a fresh first-page request filtered by the typed text,
                // with its own observer. Earlier requests are not cancelled, but their observers are
                // removed, so their results are ignored.
                if (topicUsersData != null) {
                    topicUsersData.removeObservers(ChangeOwnerDialogFragment.this);
                }
                // Asks for page 0 with 50 users, filtered by the typed text. A cleared field sends
                // an empty string, while the first load sends null.
                topicUsersData = ChangeOwnerDialogFragment.this.viewModel.repository.getTopicUsers(communityId, topicId, 0, 50, query.toString());
                topicUsersData.observe(ChangeOwnerDialogFragment.this, new CommunityTopicUsersObserver(ChangeOwnerDialogFragment.this));
            }
        });

        // load the first page of users
        topicUsersData = viewModel.repository.getTopicUsers(this.communityId, topicId, 0, 50, null);
        topicUsersData.observe(this, new CommunityTopicUsersObserver(ChangeOwnerDialogFragment.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys read as 0 from getInt, and that 0 would then be sent as the community or
        // topic id.
        this.communityId = getArguments().getInt("community_id");
        this.topicId = getArguments().getInt("topic_id");
    }
}
