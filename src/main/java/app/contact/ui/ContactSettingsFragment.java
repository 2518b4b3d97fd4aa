/*
 * Shows a notification switch for one community topic and sends the user's changes to it. onCreate
 * reads the community and topic ids from the arguments. initViews takes the activity-scoped
 * contact details model and a fragment-scoped resource model, whose request state drives loading
 * and error display through SettingsStateObserver. initData sets the switch from the stored mode
 * and then attaches a touch listener and a check listener. The touch listener raises the resource
 * model's loading flag, and the check listener sends an update only while that flag is up, so
 * check changes made from code are not sent.
 */
package app.contact.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.request.status.RequestStatusTracker;
import app.databinding.ContactSettingsFragmentBinding;
import app.viewmodel.ContactDetailsViewModel;
import app.viewmodel.ResourceViewModel;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

public class ContactSettingsFragment extends BaseFragment {

    public int communityId;
    public int topicId;
    public ResourceViewModel settingsViewModel;
    public RequestStatusTracker settingsState;
    public ContactDetailsViewModel viewModel;
    public ContactSettingsFragmentBinding binding;

    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(requireActivity())
                .get(ContactDetailsViewModel.class);
        settingsViewModel = new ViewModelProvider(this)
                .get(ResourceViewModel.class);
        settingsViewModel.resourceLiveData.observe(this, new SettingsStateObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.contact_settings_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        arguments.getInt("book_id");
        communityId = arguments.getInt("community_id");
        topicId = arguments.getInt("topic_id");
    }

    @Override
    public void initData() {
        // The switch starts unchecked and is checked only when a user state exists and its mode is
        // DEFAULT. Because this runs before the listeners are attached, setting it here sends
        // nothing.
        if (viewModel.model.getCommunityTopic().getUserState() != null &&
                viewModel.model.getCommunityTopic().getUserState().getNotificationMode() == CommunityNotificationModeEnum.DEFAULT) {
            binding.switchCompat.setChecked(true);
        }
        binding.switchCompat.setOnTouchListener(new SettingsTouchListener(this));
        binding.switchCompat.setOnCheckedChangeListener(new NotificationCheckListener(this));
    }

}
