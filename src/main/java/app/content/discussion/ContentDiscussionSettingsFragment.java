/*
 * Shows one switch for a discussion topic's notification mode. onCreate reads the ids from the
 * arguments. initViews gets an activity-scoped BookTopicViewModel, which sets the switch's initial
 * state, and a fragment-scoped ChatViewModel, whose request state drives the loading UI. initData
 * reads bookTopicViewModel, so it needs initViews to have run. A touch arms the check listener,
 * which then sends the change.
 */
package app.content.discussion;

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
import app.databinding.SwitchBinding;
import app.request.status.RequestStatusTracker;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.ChatViewModel;

/**
 * Discussion notification settings
 */
public class ContentDiscussionSettingsFragment extends BaseFragment {

    // Binding
    public SwitchBinding binding;

    // Associated viewModel
    public BookTopicViewModel bookTopicViewModel;
    public ChatViewModel communityTopicViewModel;

    // Community id
    public int communityId;

    // Topic id
    public int topicId;

    // State tracker
    public RequestStatusTracker loadState;

    /**
     * getArguments() is taken as non-null. A missing key reads as 0.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The book id is read, but its value is thrown away.
        getArguments().getInt("book_id");
        communityId = getArguments().getInt("community_id");
        topicId = getArguments().getInt("topic_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.content_discussion_settings_fragment, container, false);

        return binding.getRoot();
    }

    @Override
    public void initViews() {

        // Load ViewModels
        bookTopicViewModel = new ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
        // Scoped to this fragment, so each settings screen has its own ChatViewModel and request
        // state.
        communityTopicViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        communityTopicViewModel.state.observe(this, new NotificationStateObserver(this));
    }

    @Override
    public void initData() {

        // Check the switch when notifications are on
        if (bookTopicViewModel.chatModel.getCommunityTopic().getUserState() != null &&
            bookTopicViewModel.chatModel.getCommunityTopic().getUserState().getNotificationMode() == CommunityNotificationModeEnum.DEFAULT) {

            // Only DEFAULT counts as on. A null user state or any other mode leaves the switch
            // untouched.
            binding.switchView.setChecked(true);
        }

        // The listeners are attached after the initial setChecked, so restoring the stored state
        // does not send an update.
        binding.switchView.setOnTouchListener(new NotificationTouchListener(this));
        binding.switchView.setOnCheckedChangeListener(new NotificationCheckListener(this));
    }
}
