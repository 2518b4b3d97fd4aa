/*
 * Support-ticket settings screen for one community topic. It reads the community and topic ids
 * from its arguments and inflates its layout with data binding. It fills the labels, description
 * input and notification switch from the topic model in the activity-scoped BookTopicViewModel.
 * Editing the description sets a flag on SupportSettingsViewModel, and onPause then sends the
 * description through the topic repository when a session exists. initData reads both view models
 * and the binding, so it must run after initViews and onCreateView.
 */
package app.community.support;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.model.community.CommunityNotificationModeEnum;
import com.solvoto.devel.model.community.CommunityTopicStatusEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseFragment;
import app.databinding.SettingsBinding;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.SupportSettingsViewModel;

import java.util.HashMap;

public class SupportSettingsFragment extends BaseFragment {

    /**
     * Activity-scoped view model whose chatModel supplies the topic, community config and user
     * state read throughout this fragment.
     */
    public BookTopicViewModel communityViewModel;
    /**
     * Both ids come from the fragment arguments in onCreate and identify the topic passed to
     * updateTopic.
     */
    public int topicId;
    public int communityId;
    /**
     * Set in onCreateView; methods that touch views must run after the view is created.
     */
    public SettingsBinding binding;
    /**
     * Fragment-scoped view model holding the edit flag, the topic repository and the LiveData
     * observed in initViews.
     */
    public SupportSettingsViewModel supportViewModel;
    public RequestStatusTracker loadResult;

    @Override
    public void onPause() {
        super.onPause();
        // Saves the edited description once the text has been changed
        if (supportViewModel.hasError) {
            String description = binding.input.getText().toString();
            LiveData data;
            // Without a session, data stays null, so no update is sent or observed.
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                // An empty description is left out of params, so that request carries no
                // description entry.
                HashMap<String, String> params = new HashMap<>();
                if (!TextUtils.isEmpty(description)) {
                    params.put("description", description);
                }
                data = supportViewModel.topicRepository.updateTopic(communityId, topicId, params);
            } else {
                data = null;
            }
            if (data != null) {
                // The result goes to TopicUpdateObserver, which is bound to this fragment's
                // lifecycle.
                data.observe(this, new TopicUpdateObserver(this));
            }
        }
    }

    /**
     * Decides which areas are visible. For an author of a closed topic, both the header and the
     * input are hidden. For an author of an open topic, the header shows and the input hides when
     * topic charges are enabled and the payment has an authorization id of 0 or less or is not
     * completed. For example, id 0 counts as pending even when isPaymentCompleted is true.
     * Otherwise the input shows without the header. For non-authors only the header is hidden, and
     * the input keeps its current visibility.
     */
    public void refreshTopicControls() {

        // A null book user state is treated as not being the author.
        if (communityViewModel.chatModel.getBookUserState() != null &&
                communityViewModel.chatModel.getBookUserState().isAuthor()) {
            if (CommunityTopicStatusEnum.CLOSED.getId() == communityViewModel.chatModel.getCommunityTopic().getStatusId()) {
                binding.headerLayout.setVisibility(View.GONE);
                binding.inputLayout.setVisibility(View.GONE);
            } else if (communityViewModel.chatModel.getCommunityConfig().isTopicCreationChargeEnabled() &&
                    communityViewModel.chatModel.getCommunityTopic().getTopicPayment() != null &&
                    (communityViewModel.chatModel.getCommunityTopic().getTopicPayment().getPaymentAuthorizationId() <= 0 ||
                            !communityViewModel.chatModel.getCommunityTopic().getTopicPayment().isPaymentCompleted())) {
                // The topic payment is still pending
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.inputLayout.setVisibility(View.GONE);
            } else {
                binding.headerLayout.setVisibility(View.GONE);
                binding.inputLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // The activity scope shares the topic model with other fragments of the same activity. The
        // fragment scope gives this screen its own SupportSettingsViewModel.
        communityViewModel = new ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
        supportViewModel = new ViewModelProvider(this).get(SupportSettingsViewModel.class);
        // Both observers are bound to this fragment's lifecycle and get updates only while it is
        // at least started.
        supportViewModel.surveyState.observe(this, new AttachmentStatusObserver(this));
        supportViewModel.surveyDetails.observe(this, new PaymentStatusObserver(this));
    }

    @Override
    public void initData() {

        // Hides the button layout when the topic owner is the current user; a topic with no owner
        // keeps it visible.
        if (communityViewModel.chatModel.getCommunityTopic().getOwner() != null &&
                communityViewModel.chatModel.getCommunityTopic().getOwner().getId() == SessionManager.getInstance().getCurrentSessionOrDefault().getUserId()) {
            binding.buttonLayout.setVisibility(View.GONE);
        }

        binding.statusText.setText(AppUtilsKt.replaceTicketLabel(communityViewModel.chatModel.getCommunityConfig(), getString(R.string.support_settings_subject)));
        binding.input.setHint(AppUtilsKt.replaceTicketLabel(communityViewModel.chatModel.getCommunityConfig(), getString(R.string.support_settings_subject_hint)));
        binding.errorText.setText(AppUtilsKt.replaceTicketLabel(communityViewModel.chatModel.getCommunityConfig(), getString(R.string.support_settings_close_ticket_title)));
        binding.hint.setText(AppUtilsKt.replaceTicketLabel(communityViewModel.chatModel.getCommunityConfig(), getString(R.string.support_settings_close_ticket_desc)));
        binding.statusText.setText(AppUtilsKt.replaceTopicLabel(communityViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_email_integration)));
        binding.messageText.setText(AppUtilsKt.replaceTopicLabel(communityViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_email_integration_desc)));

        // The charge description is filled only when the topic has a payment; its expiration date
        // is formatted with the pattern "MMM d, yyyy".
        if (communityViewModel.chatModel.getCommunityTopic().getTopicPayment() != null) {
            binding.detail.setText(
                    getString(R.string.support_settings_charge_user_desc,
                            AppUtilsKt.formatTimestamp(communityViewModel.chatModel.getCommunityTopic().
                                    getTopicPayment().getExpirationDate(), "MMM d, yyyy"))
            );
        }

        // The initial text is set before the watcher is added, so loading it does not mark the
        // description as edited.
        binding.input.setText(communityViewModel.chatModel.getCommunityTopic().getDescription());
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, even one that restores the original text, sets the flag that makes
                // onPause send an update.
                supportViewModel.hasError = true;
            }
        });
        // The switch is checked only when the user state exists and its mode is DEFAULT; otherwise
        // it is left as it is.
        if (communityViewModel.chatModel.getCommunityTopic().getUserState() != null &&
                communityViewModel.chatModel.getCommunityTopic().getUserState().getNotificationMode() == CommunityNotificationModeEnum.DEFAULT) {
            binding.switchView.setChecked(true);
        }

        binding.switchView.setOnTouchListener(new TouchFlagListener(this));
        binding.switchView.setOnCheckedChangeListener(new NotificationToggleListener(this));
        binding.cancelButton.setOnClickListener(new ChargeConfirmClickListener(this));

        binding.deleteButton.setOnClickListener(new CloseTopicDialogListener(this));
        binding.confirmButton.setOnClickListener(new CopyEmailClickListener(this));

        // Runs last, after every binding is set up, so visibility reflects the topic state loaded
        // above.
        refreshTopicControls();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments().getInt("book_id");
        // getArguments must return a Bundle here; a missing key makes getInt return 0.
        communityId = getArguments().getInt("community_id");
        topicId = getArguments().getInt("topic_id");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.support_settings_fragment, container, false);
        return binding.getRoot();
    }

}
