package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseScreenBinding;
import app.request.status.RequestStatusTracker;
import app.ui.adapter.CommunityMemberListAdapter;
import app.viewmodel.TopicMemberSelectViewModel;

import com.solvoto.devel.model.ui.BaseSelectCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Dialog for selecting topic agents from the community members.
 */
public class TopicMemberSelectFragment extends androidx.fragment.app.DialogFragment implements CommunityMemberListAdapter.SelectionCallback {

    public static final String TAG = TopicMemberSelectFragment.class.getName();

    public BaseScreenBinding binding;
    public TopicMemberSelectViewModel viewModel;
    public CommunityMemberListAdapter adapter;
    public RequestStatusTracker loadState;
    public int communityId;
    public int topicId;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Both ids default to 0 when the arguments lack them.
        communityId = getArguments().getInt("community_id");
        topicId = getArguments().getInt("topic_id");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflate layout
        View view = View.inflate(getContext(), R.layout.select_community_members_fragment, null);
        dialog.setContentView(view);

        // Not cancelable
        setCancelable(false);

        // Bind views
        binding = (BaseScreenBinding) androidx.databinding.DataBindingUtil.bind(view);

        // Loading state observer
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(TopicMemberSelectViewModel.class);
        viewModel.statusLiveData.observe(this, new ExtensionStateObserver(this));

        //RecyclerView
        adapter = new CommunityMemberListAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        // Frame layout on click
        binding.frameLayout.setOnClickListener(new CommunityCancelClickListener(this));

        // Title view on click
        binding.titleView.setOnClickListener(new CommunityDismissClickListener(this));

        // Subtitle view on click
        binding.subtitleView.setOnClickListener(new AgentsSubmitListener(this));

        // Edit text on change
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts at page 0 with the full current text; a cleared field sends
                // an empty string, not null.
                loadMembers(0, s.toString());
            }
        });

        // RecyclerView scroll
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Setup required variables
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView
                        .getLayoutManager();
                // Worked case: lastItemCount 60, totalItemCount 10 and firstItemCount 48 give 50
                // <= 53, so another page is requested.
                int totalItemCount = binding.recyclerView.getChildCount();
                int lastItemCount = layoutManager.getItemCount();
                int firstItemCount = layoutManager.findFirstVisibleItemPosition();

                // Load the next page when nearing the end of the list
                if (!viewModel.loading && viewModel.hasMore && lastItemCount - totalItemCount <=
                        (firstItemCount + 5)) {
                    // The offset passed is the number of members loaded, with the current search
                    // text as keyword.
                    loadMembers(adapter.getItemCount(), binding.editText.getText().toString());
                    // Setting isError right after the request makes later scroll events fail the
                    // check, so the same page is not requested again.
                    viewModel.loading = true;
                }
            }
        });

        // Load initial data
        loadMembers(0, null);
    }

    /**
     * Requests 50 members of communityId for topicId; each call attaches a new
     * TopicMemberIdsObserver.
     */
    public final void loadMembers(final int pageIndex, String keyword) {
        viewModel.repository.getInvitableUsers(communityId, topicId, pageIndex, 50, keyword)
                .observe(this, new TopicMemberIdsObserver(this));
    }

    /**
     * Observer item click / select
     * @param isSelected Item selected / unselected
     * @param rawIndex Item index
     */
    @Override
    public void onSelectionChanged(boolean isSelected, int rawIndex) {
        // rawIndex must be a valid position in adapter.items; the member's user id, not the
        // position, is added to or removed from selectedIds.
        BaseSelectCommunityMemberModel member = adapter.members.get(rawIndex);
        int id = member.getUser().getId();
        if (isSelected) {
            viewModel.selectedIds.add(id);
        } else {
            viewModel.selectedIds.remove(id);
        }
    }
}
