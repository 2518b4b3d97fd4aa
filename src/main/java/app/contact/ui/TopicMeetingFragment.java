/*
 * Adapts the chat message screen to a direct conversation with one contact and adds ways to start
 * or join a video meeting. The contact, the book config and the user's name come from the
 * activity-scoped ContactDetailsViewModel, so initViews must run before the menu, the dialogs or
 * the socket handling use viewModel. A popup menu offers a meeting dialog, a live conference and a
 * zoom_meeting request. Socket updates for this topic drive a join banner, the ringtone and an
 * optional join dialog. Live conferences open with request code 60, and their return reloads the
 * messages.
 */
package app.contact.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.lifecycle.ViewModelProvider;

import e.j.a.session.RingtonePlayer;
import app.community.chat.ChatMessagesFragment;
import app.util.AppUtilsKt;
import app.viewmodel.ContactDetailsViewModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.model.socket.SocketLiveConferenceUpdatedModel;
import com.solvoto.free_retrieve_prod_0000.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicMeetingFragment extends ChatMessagesFragment {

  public static final int NO_VALUE = 0;

  public ContactDetailsViewModel viewModel;

  @Override
  public void initViews() {
    super.initViews();
    viewModel = new ViewModelProvider(requireActivity())
        .get(ContactDetailsViewModel.class);
  }

  @Override
  public void updateLoadEarlierVisibility() {
    super.updateLoadEarlierVisibility();
    // For an archived contact, the search autocomplete root is hidden after the parent has set
    // visibility.
    if (viewModel.model.getContact().getArchived()) {
      mBinding.searchAutocomplete.getRoot().setVisibility(View.GONE);
    }
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void showVideoCallMenu() {
    // Builds the popup from popup_video_call, anchored on the autocomplete's left offset view with
    // icons forced on. The live item shows only when the book config allows WebRTC conferences.
    // MenuBuilder is restricted API, hence the lint suppression.
    MenuBuilder menu = new MenuBuilder(requireContext());
    MenuInflater inflater = new MenuInflater(requireContext());
    inflater.inflate(R.menu.popup_video_call, menu);

    MenuPopupHelper helper = new MenuPopupHelper(requireContext(), menu, mBinding.searchAutocomplete.offsetViewLeft);
    helper.setForceShowIcon(true);
    menu.findItem(R.id.live)
        .setVisible(viewModel.model.getBookConfig().isWebrtcConferencesAllowed());

    menu.setCallback(new MenuBuilder.Callback() {
      @Override
      public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {

        int id = item.getItemId();
        switch (id) {
          case R.id.conference:
            showStartMeetingDialog();
            break;
          case R.id.live:
            startVideoConference();
            break;
          case R.id.zoom_meeting:
            requestZoomConference();
            break;
        }
        return false;
      }

      @Override
      public void onMenuModeChange(MenuBuilder menu) {
      }
    });

    helper.show();
  }

  @Override
  public void showStartMeetingDialog() {
    // The message names the contact; the positive button goes to StartMeetingClickListener, and
    // cancel only dismisses.
    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.community_topic_start_meeting_title)
        .setMessage(AppUtilsKt.fromHtmlCompat(getString(R.string.community_topic_member_start_meeting_content,
            viewModel.model.getContact().getUser().getFullName())))
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(R.string.community_topic_start_meeting_button, new StartMeetingClickListener(this));
    builder.setNegativeButton(android.R.string.cancel, null).show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override
  public void onMessageEvent(SocketCommandModel model) {
    super.onMessageEvent(model);
    // The parent has already seen the event, so here only conference updates for this fragment's
    // topic are handled.
    if ("s/webrtcConference/updated".equals(model.getCommand())) {

      SocketLiveConferenceUpdatedModel conferenceModel = (SocketLiveConferenceUpdatedModel) model;
      if (conferenceModel.getTopicId() == topicId) {

        Object[] args = new Object[0];
        timber.log.Timber.d("received event WEBRTC_CONFERENCE_UPDATED", args);
        // The banner names the contact and receives the in-progress flag together with a join
        // listener that starts the conference.
        showJoinConferenceBanner(
            getString(R.string.community_topic_live_meeting_in_progress,
                viewModel.model.getContact().getUser().getFullName()),
            getString(R.string.community_topic_live_meeting_join_button),
            conferenceModel.isInProgress(),
            new JoinMeetingClickListener(this)
        );

        // The ringtone follows every update: it starts when the update asks for it and stops
        // otherwise, so a later update without it silences an earlier ring.
        if (conferenceModel.isRingtone()) {
          RingtonePlayer.getInstance(requireContext()).start();
        } else {
          RingtonePlayer.getInstance(requireContext()).stop();
        }

        // A dialog is shown only when the update asks for one; its join and cancel buttons go to
        // their own listeners.
        if (conferenceModel.isShowModal()) {
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext())
              .setTitle(R.string.community_topic_live_meeting_dialog_title)
              .setMessage(AppUtilsKt.fromHtmlCompat(getString(R.string.community_topic_live_meeting_dialog_message,
                  viewModel.model.getContact().getUser().getFullName())))
              .setPositiveButton(R.string.community_topic_live_meeting_dialog_join_button, new JoinMeetingDialogListener(this));
          builder.setNegativeButton(android.R.string.cancel, new DeclineMeetingDialogListener(this)).show();
        }
      }
    }
  }

  /**
   * Stops any ringing first, then opens the conference for this book, community, topic and contact
   * with request code 60, which onActivityResult watches; the forward transition is applied after
   * the launch.
   */
  public final void startVideoConference() {
    RingtonePlayer.getInstance(requireContext()).stop();
    startActivityForResult(LiveVideoConferenceActivity.createIntent(
        requireContext(), bookId, communityId, topicId, viewModel.model.getContact().getId()
    ), 60);
    AppUtilsKt.overridePendingTransitionForward(requireActivity());
  }

  @Override
  public MediaScopeEnum getMediaScope() {
    return MediaScopeEnum.DIRECT_MESSAGING;
  }


  @Override
  public int getDefaultRequestId() {
    return 8;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Any return from the conference, whatever the result code, reloads the messages before the
    // parent handles the result.
    if (requestCode == 60) {
      loadMessages(null, true);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

}
