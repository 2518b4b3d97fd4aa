/*
 * Settings screen for a discussion topic with one notification switch. onCreate reads the
 * community and topic ids from the arguments. initViews gets a BookTopicViewModel shared with the
 * host activity and a DiscussionBoardSettingsViewModel scoped to this fragment, whose request
 * state is observed. initData sets the switch from the shared chat model's topic and attaches a
 * touch listener and a change listener.
 */
package app.assessment.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseFragment;
import app.databinding.AssessmentDiscussionBoardSettingsFragmentBinding;
import app.request.status.RequestStatusTracker;
import app.viewmodel.DiscussionBoardSettingsViewModel;
import app.viewmodel.BookTopicViewModel;

public class DiscussionBoardSettingsFragment extends BaseFragment {
    public int communityId;
    public int topicId;
    public AssessmentDiscussionBoardSettingsFragmentBinding binding;
    public BookTopicViewModel settingsViewModel;
    public DiscussionBoardSettingsViewModel topicViewModel;
    /**
     * The most recent tracker from the fragment-scoped view model's state, stored by
     * DiscussionSettingsTopicObserver on each change.
     */
    public RequestStatusTracker topicState;

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        binding = DataBindingUtil.inflate( inflater, R.layout.assessment_discussion_board_settings_fragment, container, false );
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // Activity-scoped, so initData reads a chatModel that this fragment never sets itself.
        settingsViewModel = new ViewModelProvider( requireActivity() ).get( BookTopicViewModel.class );
        topicViewModel = new ViewModelProvider( this ).get( DiscussionBoardSettingsViewModel.class );
        // Observed with this fragment as owner, so status updates stop when the fragment is
        // destroyed.
        topicViewModel.state.observe( this, new DiscussionSettingsTopicObserver( this ) );
    }

    @Override
    public void initData() {
        // The switch is only turned on here, when the user state exists and its notification mode
        // is DEFAULT; otherwise it keeps the state from the layout.
        if( null != settingsViewModel.chatModel.getCommunityTopic().getUserState() &&
                settingsViewModel.chatModel.getCommunityTopic().getUserState().getNotificationMode() == CommunityNotificationModeEnum.DEFAULT ) {
            // Checked before the listeners are attached below, so this initial state does not
            // reach NotificationToggleListener.
            binding.switchControl.setChecked( true );
        }

        binding.switchControl.setOnTouchListener( new UserTouchListener( this ) );
        binding.switchControl.setOnCheckedChangeListener( new NotificationToggleListener( this ) );
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        getArguments().getInt( "book_id" );
        communityId = getArguments().getInt( "community_id" );
        // Needs a non-null arguments bundle; a missing key reads as 0.
        topicId = getArguments().getInt( "topic_id" );
    }
}
