/*
 * Adapts the chat messages fragment to a live assessment whose chat topic may not exist yet. While
 * topicId is 0, loading messages shows the empty view, the conference button is hidden, and
 * posting a message or opening a video conference first creates the topic through the meeting view
 * model, with the result handled by a CommunityTopicAddObserver. Once a topic exists, these calls
 * defer to the parent fragment. bindCommunityTopic stores a received topic, refreshes the button
 * and messages, and joins a conference that is already running. initViews has to run first, since
 * it sets both view models.
 */
package app.assessment.callbacks;

import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.community.chat.ChatMessagesFragment;
import app.community.chat.ConferenceBannerObserver;
import app.prefs.SharedPrefsHelper;
import app.util.AppUtilsKt;
import app.viewmodel.AssessmentViewModel;
import app.viewmodel.CommunityTopicAddViewModel;

public class LiveAssessmentFragment extends ChatMessagesFragment {
    public static final int DEFAULT_MODE = 0;
    public AssessmentViewModel topicModel;
    public CommunityTopicAddViewModel meetingModel;

    @Override
    public void initViews() {
        super.initViews();
        // The assessment view model is scoped to the host activity, so it holds the same selected
        // config and index for every fragment of that activity; the meeting view model belongs to
        // this fragment alone.
        topicModel = new ViewModelProvider(requireActivity()).get(AssessmentViewModel.class);
        meetingModel = new ViewModelProvider(this).get(CommunityTopicAddViewModel.class);
        // Observed with the fragment as lifecycle owner, so updates are delivered only while it is
        // started and stop when it is destroyed.
        meetingModel.topicData.observe(this, new DiscussionBoardStateObserver(this));
    }

    @Override
    public MediaScopeEnum getMediaScope() {
        return MediaScopeEnum.COLLABORATE;
    }

    @Override
    public int getDefaultRequestId() {
        return 3;
    }

    @Override
    public void loadMessages(Integer lastTopicId, boolean showLoading) {
        // A topicId of 0 is treated as no topic created yet, so nothing is fetched; loading is
        // hidden and the empty view shown instead.
        if (topicId == 0) {
            hideLoading();
            mBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
            super.loadMessages(lastTopicId, showLoading);
        }
    }

    @Override
    public void observeTopicMessages() {
        // Unlike the zero checks elsewhere, this requires a positive id, so a negative topicId
        // also skips observing the topic.
        if (topicId > 0) {
            mChatViewModel.communityRepo.getTopic(communityId, topicId).observe(this, new ConferenceBannerObserver(this));
        }
    }

    @Override
    public void showStartMeetingDialog() {
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), 0);
        builder.setTitle(R.string.community_topic_start_meeting_title);
        // The message is HTML with the current assessment title inserted, so
        // topicModel.assessmentConfig has to be set before the dialog opens.
        Spanned htmlTitle = AppUtilsKt.fromHtmlCompat(getString(R.string.community_topic_start_meeting_content, topicModel.assessmentConfig.getTitle()));
        builder.setMessage(htmlTitle);
        builder.setPositiveButton(R.string.community_topic_start_meeting_button, new DiscussionRetryClickListener(this));
        // A null listener still dismisses the dialog when cancel is pressed, with no further
        // action.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    @Override
    public void setEmptyMessageText() {
        mBinding.emptyView.setMessageText(R.string.empty_live_assessments);
    }

    @Override
    public void updateConferenceButtonVisibility() {
        int visibility;
        if (topicId == 0) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        mBinding.searchAutocomplete.offsetViewLeft.setVisibility(visibility);
    }

    @Override
    public void openVideoConference() {
        if (topicId == 0) {
            // The stored payment authorization id is passed only when positive, otherwise null;
            // for example, a stored 0 sends null. This call passes an empty message, a null file
            // id and true, unlike the one in postMessage.
            meetingModel.createTopicWithMessage(topicModel.assessmentConfig.getId(), communityId,
                    topicModel.selectedIndex,
                    SharedPrefsHelper.getPaymentAuthorizationId(topicModel.assessmentConfig.getId()) > 0
                            ? Integer.valueOf(SharedPrefsHelper.getPaymentAuthorizationId(topicModel.assessmentConfig.getId())) : null,
                    null, "", true)
                    .observe(this, new CommunityTopicAddObserver(this));
        } else {
            super.openVideoConference();
        }
    }

    @Override
    public void postMessage(String message, int fileId) {
        if (topicId == 0) {
            // A file id of 0 or less becomes null, so a text-only message carries no file
            // reference; the message text and false are passed as the last two arguments.
            Integer fileIdRef = fileId > 0 ? fileId : null;
            meetingModel.createTopicWithMessage(topicModel.assessmentConfig.getId(), communityId,
                    topicModel.selectedIndex,
                    SharedPrefsHelper.getPaymentAuthorizationId(topicModel.assessmentConfig.getId()) > 0
                            ? Integer.valueOf(SharedPrefsHelper.getPaymentAuthorizationId(topicModel.assessmentConfig.getId())) : null,
                    fileIdRef, message, false)
                    .observe(this, new CommunityTopicAddObserver(this));
        } else {
            super.postMessage(message, fileId);
        }
    }

    /**
     * Logs every call but ignores a null topic.
     */
    public static void bindCommunityTopic(LiveAssessmentFragment fragment, CommunityTopic communityTopic) {
        timber.log.Timber.d("onCommunityTopic", new Object[0]);
        if (communityTopic != null) {
            fragment.mCommunityViewModel.chatModel.setCommunityTopic(communityTopic);
            fragment.updateConferenceButtonVisibility();
            // Reloads with no last topic id and without a loading indicator.
            fragment.loadMessages(null, false);
            // A conference that has already started is joined at once through openConference,
            // which skips the topic-creation branch of openVideoConference.
            if (communityTopic.getConference() != null && communityTopic.getConference().isStartedConference()) {
                fragment.openConference();
            }
        }
    }

    // Opens the conference directly, without this class's topic creation step.
    private void openConference() {
        super.openVideoConference();
    }
}
