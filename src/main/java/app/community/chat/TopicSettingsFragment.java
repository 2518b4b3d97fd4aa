/*
 * Settings screen for one topic, built on the topic loaded into the activity-wide
 * BookTopicViewModel and on a CommunityFoldersViewModel of its own. onCreate reads the book,
 * community and topic ids from the arguments. initViews must run before initData, because initData
 * reads topicViewModel to fill the form, hide sections by role and state, and attach the switch
 * listeners. Title and description edits only set flags in the settings view model, and onPause
 * turns them into a single topic update. Results of folder moves, owner changes and unarchiving
 * arrive in onActivityResult and become repository requests whose observers react to the outcome.
 */
package app.community.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.community.CommunityNotificationModeEnum;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseFragment;
import app.databinding.FormBinding;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.sync.CommunityFoldersObserver;
import app.sync.CommunityFoldersSyncObserver2;
import app.sync.CommunityRepository;
import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;
import app.viewmodel.BookTopicViewModel;
import app.viewmodel.CommunityFoldersViewModel;
import app.viewmodel.PageRequest;
import util.AppStrings;

import java.util.HashMap;
import java.util.Objects;

public class TopicSettingsFragment extends BaseFragment {
    public int bookId;
    public FormBinding binding;
    public int communityId;

    /**
     * Scoped to this fragment. The watchers set isError for the title and isRefreshing for the
     * description, and onPause reads both; NotificationTouchListener sets isEmpty.
     */
    public CommunityFoldersViewModel settingsViewModel;
    public RequestStatusTracker dataState;
    public int topicId;
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of that activity see the
     * same instance; its chatModel holds the topic being edited.
     */
    public BookTopicViewModel topicViewModel;

    /**
     * Sends the leave request for the current user as a multipart form carrying topicId. The
     * RequestStatusCallback tagged REQUEST_LEAVE_TOPIC reports into the repository's viewState and
     * stateLiveData and into result. CommunityFoldersObserver watches result through
     * observeForever, so it is not tied to this fragment's lifecycle, while LeaveTopicObserver is
     * bound to the fragment.
     */
    public final void leaveTopic() {
        CommunityFoldersViewModel viewModel = settingsViewModel;
        int community = communityId;
        int topic = topicId;
        Objects.requireNonNull(viewModel);
        okhttp3.MultipartBody.Builder formBuilder = new okhttp3.MultipartBody.Builder();
        formBuilder.setType(okhttp3.MultipartBody.FORM);
        formBuilder.addFormDataPart("topicId", String.valueOf(topic));
        CommunityRepository communityRepository = viewModel.repository;
        okhttp3.MultipartBody formBody = formBuilder.build();
        androidx.lifecycle.MutableLiveData result = AppStrings.createBookHolder(communityRepository);
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        // Without a session no request is sent, but LeaveTopicObserver is still attached to result
        // below.
        if (currentSessionOrDefault != null) {
            KnowledgeApp.apiService.leaveTopics(community, currentSessionOrDefault.getUserId(), formBody).enqueue(new RequestStatusCallback<>("REQUEST_LEAVE_TOPIC", communityRepository.viewState, communityRepository.stateLiveData, result));
            result.observeForever(new CommunityFoldersObserver(communityRepository, community));
        }
        result.observe(this, new LeaveTopicObserver(this));
    }

    /**
     * Dispatches on the request code and acts only when resultCode is -1, which is
     * Activity.RESULT_OK; any other code, or a cancelled result, is ignored. Code 21 is the code
     * LeaveTopicConfirmListener gives to the change-owner dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LiveData liveData;
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 20 && resultCode == -1) {
            timber.log.Timber.d("RC_MOVE_TOPIC result", new Object[0]);
            // A missing extra reads as folder id 0.
            int folderId = intent.getIntExtra("folder_id", 0);
            CommunityFoldersViewModel viewModel = settingsViewModel;
            int community = communityId;
            int topic = topicId;
            Objects.requireNonNull(viewModel);
            // With no session, liveData stays null and no observer is attached, so the result has
            // no effect.
            if (SessionManager.getInstance().getCurrentSessionOrDefault() == null) {
                liveData = null;
            } else {
                HashMap hashMap = new HashMap();
                hashMap.put("folderId", String.valueOf(folderId));
                // Only folderId goes into the map. MoveTopicObserver then posts the settings event
                // and finishes the activity.
                liveData = viewModel.repository.updateTopic(community, topic, hashMap);
            }
            if (liveData != null) {
                liveData.observe(this, new MoveTopicObserver(this));
            }
        } else if (requestCode == 21 && resultCode == -1) {
            timber.log.Timber.d("RC_CHANGE_TOPIC_OWNER result", new Object[0]);
            // The member picked in the owner dialog; a missing extra reads as 0.
            int memberId = intent.getIntExtra("extra_member_id", 0);
            CommunityFoldersViewModel viewModel = settingsViewModel;
            int community = communityId;
            int topic = topicId;
            Objects.requireNonNull(viewModel);
            if (SessionManager.getInstance().getCurrentSessionOrDefault() == null) {
                liveData = null;
            } else {
                HashMap hashMap = new HashMap();
                hashMap.put("ownerUserId", String.valueOf(memberId));
                liveData = viewModel.repository.updateTopic(community, topic, hashMap);
            }
            if (liveData != null) {
                liveData.observe(this, new FoldersChangedObserver(this));
            }
        } else if (requestCode == 22 && resultCode == -1) {
            timber.log.Timber.d("RC_UNARCHIVE_TOPIC result", new Object[0]);
            int folderId = intent.getIntExtra("folder_id", 0);
            CommunityFoldersViewModel viewModel = settingsViewModel;
            int community = communityId;
            int topic = topicId;
            Objects.requireNonNull(viewModel);
            // Unarchiving uses its own multipart endpoint rather than updateTopic, with the target
            // folder id as the only form field.
            okhttp3.MultipartBody.Builder formBuilder = new okhttp3.MultipartBody.Builder();
            formBuilder.setType(okhttp3.MultipartBody.FORM);
            formBuilder.addFormDataPart("folderId", String.valueOf(folderId));
            CommunityRepository communityRepository = viewModel.repository;
            okhttp3.MultipartBody formBody = formBuilder.build();
            androidx.lifecycle.MutableLiveData result = AppStrings.createBookHolder(communityRepository);
            UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
            if (currentSessionOrDefault != null) {
                KnowledgeApp.apiService.unarchiveUserTopic(community, currentSessionOrDefault.getUserId(), topic, formBody).enqueue(new RequestStatusCallback<>("REQUEST_UNARCHIVE_TOPIC", communityRepository.viewState, communityRepository.stateLiveData, result));
                // As with leaving, the sync observer is registered forever and only when a request
                // was sent. UnarchiveTopicObserver is bound to this fragment and is attached in
                // either case.
                result.observeForever(new CommunityFoldersSyncObserver2(communityRepository, community));
            }
            result.observe(this, new UnarchiveTopicObserver(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container. initData, onPause and the listeners all read views through the stored
        // binding.
        FormBinding formBinding = (FormBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.chat_settings_fragment, viewGroup, false);
        binding = formBinding;
        return formBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, but saves only when a text watcher has flagged the title (isError)
        // or the description (isRefreshing).
        if (settingsViewModel.isError || settingsViewModel.isRefreshing) {
            String title = binding.passwordInput.getText().toString();
            String description = binding.emailInput.getText().toString();
            CommunityFoldersViewModel newTopicViewModel = this.settingsViewModel;
            int community = this.communityId;
            int topic = this.topicId;

            LiveData liveData = null;

            Objects.requireNonNull(newTopicViewModel);
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                HashMap hashMap = new HashMap();
                // Empty fields are left out of the map. Title "Week 3" with an empty description
                // sends only {title=Week 3}, so a cleared field is never sent as blank.
                if (!TextUtils.isEmpty(title)) {
                    hashMap.put("title", title);
                }
                if (!TextUtils.isEmpty(description)) {
                    hashMap.put("description", description);
                }
                liveData = newTopicViewModel.repository.updateTopic(community, topic, hashMap);
            }

            if (liveData != null) {
                // TopicUpdatedObserver is bound to this fragment's lifecycle, so it stops
                // receiving once the fragment is destroyed.
                liveData.observe(this, new TopicUpdatedObserver(this));
            }
        }
    }

    @Override
    public void initViews() {
        // Activity scope shares this instance, and its chatModel, with the activity's other
        // fragments; the folders view model below belongs to this fragment alone.
        topicViewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(BookTopicViewModel.class);
        CommunityFoldersViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this).get(CommunityFoldersViewModel.class);
        settingsViewModel = viewModel;
        viewModel.foldersLiveData.observe(this, new ResultStateObserver(this));
        CommunityFoldersViewModel foldersViewModel = settingsViewModel;
        int community = communityId;
        ChatDialogCallback callback = new ChatDialogCallback(this);

        Objects.requireNonNull(foldersViewModel);
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        // The topics request is made only when a session exists, and ChatDialogCallback receives
        // its result.
        if (currentSessionOrDefault != null) {
            foldersViewModel.repository.getTopics(community, new PageRequest(foldersViewModel, community, currentSessionOrDefault, callback));
        }
    }

    @Override
    public void initData() {
        // Anyone who is not the owner gets a read-only title and description and a locked invite
        // switch. A topic without an owner stays editable for everyone.
        if (!(topicViewModel.chatModel.getCommunityTopic().getOwner() == null || topicViewModel.chatModel.getCommunityTopic().getOwner().getId() == SessionManager.getInstance().getCurrentSessionOrDefault().getUserId())) {
            binding.passwordInput.setEnabled(false);
            binding.emailInput.setEnabled(false);
            binding.notificationSwitch.setEnabled(false);
        }
        // Public topics show the invite header and hide headerLayout. Members who are not the
        // book's author also lose the button, footer, content and form sections.
        if (topicViewModel.chatModel.getCommunityTopic().isPublic()) {
            binding.statusLabel.setText(getString(R.string.community_settings_public_topic_invite_header));
            binding.headerLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            if (!topicViewModel.chatModel.getBookUserState().isAuthor()) {
                binding.buttonLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.formLayout.setVisibility(View.GONE);
            }
        }
        // Each hint and label passes through replaceTopicLabel, together with the community
        // config, before it is shown.
        binding.passwordInput.setHint(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_create_topic_title_hint)));
        binding.emailInput.setHint(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_create_topic_description_hint)));
        binding.noteLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_notifications_desc)));
        binding.detailLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_move_topic)));
        binding.errorLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_move_topic_desc)));
        binding.captionLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_unarchive_topic)));
        binding.valueLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_unarchive_topic_desc)));
        binding.subtitleLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_archive_topic)));
        binding.titleLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_archive_topic_desc)));
        binding.countLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_leave_topic)));
        binding.hintLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_leave_topic_desc)));
        binding.emailLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_email_integration)));
        binding.nameLabel.setText(AppUtilsKt.replaceTopicLabel(topicViewModel.chatModel.getCommunityConfig(), getString(R.string.community_settings_email_integration_desc)));
        // The title is set before its watcher is attached, so prefilling it does not mark it as
        // edited. Any typing afterwards sets isError, and onPause will then save.
        binding.passwordInput.setText(topicViewModel.chatModel.getCommunityTopic().getTitle());
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                TopicSettingsFragment.this.settingsViewModel.isError = true;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // An empty description is not written. Its watcher is also added afterwards, for the same
        // reason as the title's.
        if (!TextUtils.isEmpty(topicViewModel.chatModel.getCommunityTopic().getDescription())) {
            binding.emailInput.setText(topicViewModel.chatModel.getCommunityTopic().getDescription());
        }
        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                TopicSettingsFragment.this.settingsViewModel.isRefreshing = true;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // Checked only when the user state exists and its notification mode is DEFAULT; a null
        // user state leaves the switch off.
        if (!(topicViewModel.chatModel.getCommunityTopic().getUserState() == null || topicViewModel.chatModel.getCommunityTopic().getUserState().getNotificationMode() != CommunityNotificationModeEnum.DEFAULT)) {
            binding.reminderSwitch.setChecked(true);
        }
        // Both switches get their checked state before any listener is attached, so this setup
        // does not fire UsersCanInviteListener or NotificationModeListener.
        if (topicViewModel.chatModel.getCommunityTopic().isUsersCanInvite()) {
            binding.notificationSwitch.setChecked(true);
        }
        // A view's touch listener runs before the view handles the touch itself.
        // NotificationTouchListener's flag is therefore set before a user toggle reaches the
        // checked-change listener.
        binding.notificationSwitch.setOnTouchListener(new EditTouchListener(this));
        binding.notificationSwitch.setOnCheckedChangeListener(new UsersCanInviteListener(this));
        binding.reminderSwitch.setOnTouchListener(new NotificationTouchListener(this));
        binding.reminderSwitch.setOnCheckedChangeListener(new NotificationModeListener(this));
        // Archived layout: folder id -3, or a public topic whose user state is archived, shows
        // only bottomLayout and hides the editing sections. && binds first, so the public test
        // applies only to the second case.
        if (topicViewModel.chatModel.getCommunityTopic().getFolderId() == -3 || topicViewModel.chatModel.getCommunityTopic().isPublic() && topicViewModel.chatModel.getCommunityTopic().getUserState() != null && topicViewModel.chatModel.getCommunityTopic().getUserState().isArchived()) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.panelLayout.setVisibility(View.GONE);
            binding.formLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
            binding.optionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getArguments must be non-null here; a missing key reads as 0 for each id.
        bookId = getArguments().getInt("book_id");
        communityId = getArguments().getInt("community_id");
        topicId = getArguments().getInt("topic_id");
    }
}
