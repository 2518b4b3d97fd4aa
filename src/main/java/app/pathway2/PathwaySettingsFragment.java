/*
 * Shows a notification switch for one community topic. newInstance packs the book, community and
 * topic ids into the arguments, and onCreate reads the community and topic ids back into fields.
 * The view is inflated through data binding. initViews must run before initData. It fetches the
 * topic view model scoped to the host activity, plus a fragment-scoped message view model whose
 * state goes to ControllerLoadStateObserver. initData sets the switch from the user's stored
 * notification mode and then attaches touch and change listeners.
 */
package app.pathway2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.databinding.PathwaySettingsFragmentBinding;
import app.request.status.RequestStatusTracker;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.MessageViewModel;
import util.AppStrings;

public class PathwaySettingsFragment extends BaseFragment {
    public RequestStatusTracker apiResult;
    public PathwaySettingsFragmentBinding binding;

    public BookTopicViewModel topicViewModel;
    public MessageViewModel notificationViewModel;

    public int communityId;
    public int topicId;

    public static PathwaySettingsFragment newInstance(int bookId, int communityId, int topicId) {

        // The helper stores only the first two ids, so topic_id is added separately under the key
        // onCreate reads.
        Bundle args = AppStrings.bundleTwoInts("book_id", bookId, "community_id", communityId);
        args.putInt("topic_id", topicId);
        PathwaySettingsFragment fragment = new PathwaySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt("book_id");
        communityId = getArguments().getInt("community_id");
        topicId = getArguments().getInt("topic_id");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (PathwaySettingsFragmentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.pathway_settings_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews(){
        // Activity scope gives every fragment of the same activity this one instance. Its
        // chatModel and community topic must already be set when initData runs, because they are
        // dereferenced there without a null check.
        topicViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
        notificationViewModel = new androidx.lifecycle.ViewModelProvider(this).get(MessageViewModel.class);
        notificationViewModel.state.observe(this, new ControllerLoadStateObserver(this));
    }

    @Override
    public void initData() {
        // With no user state the switch keeps its layout default. Only the DEFAULT mode turns it
        // on, and any other mode leaves it as inflated.
        if (topicViewModel.chatModel.getCommunityTopic().getUserState() != null) {
            if (topicViewModel.chatModel.getCommunityTopic().getUserState().getNotificationMode() == CommunityNotificationModeEnum.DEFAULT)
                binding.switchView.setChecked(true);
        }

        // The listeners are attached after the initial setChecked, so that programmatic change
        // never reaches NotificationSwitchListener.
        binding.switchView.setOnTouchListener(new ControllerTouchListener(this));
        binding.switchView.setOnCheckedChangeListener(new NotificationSwitchListener(this));
    }
}
