/*
 * Adds calling to the support chat screen: a popup menu offering live, external and scheduled
 * conferences, socket-driven reloads when a live conference on this topic changes, and a reload
 * after returning from one. Live conferences start for a result with request code 60, which
 * onActivityResult matches to reload messages. Messages here use the SUPPORT media scope.
 */
package app.community.support;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.solvoto.devel.activity.videoConference.LiveVideoConferenceActivity;
import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.devel.model.socket.SocketCommandModel;
import com.solvoto.devel.model.socket.SocketLiveConferenceUpdatedModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.community.chat.ChatMessagesFragment;
import e.j.a.session.RingtonePlayer;
import app.util.AppUtilsKt;
import app.viewmodel.CommunityMessagesViewModel;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConferenceMenuFragment extends ChatMessagesFragment {
  public static final int DEFAULT_VALUE = 0;

  /**
   * MenuBuilder and MenuPopupHelper are restricted AppCompat APIs, hence the lint suppression.
   */
  @SuppressLint("RestrictedApi")
  @Override public void showVideoCallMenu() {
    MenuBuilder menuBuilder = new MenuBuilder(requireContext());
    MenuInflater menuInflater = new MenuInflater(requireContext());
    menuInflater.inflate(R.menu.popup_video_call, menuBuilder);

    // The popup is anchored to offsetViewLeft and forced to show item icons.
    MenuPopupHelper menuPopupHelper =
        new MenuPopupHelper(requireContext(), menuBuilder, mBinding.searchAutocomplete.offsetViewLeft);
    menuPopupHelper.setForceShowIcon(true);

    boolean webRtcAllowed =
        mCommunityViewModel.chatModel.getBookConfig().isWebrtcConferencesAllowed();
    // The live option appears only when the book config allows WebRTC conferences.
    menuBuilder.findItem(R.id.live).setVisible(webRtcAllowed);

    menuBuilder.setCallback(new MenuBuilder.Callback() {
      @Override public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.live) {
          // The live conference targets the topic owner's user id.
          startLiveConference(
              mCommunityViewModel.chatModel.getCommunityTopic().getOwner().getId());
        } else if (itemId == R.id.zoom_meeting) {
          requestZoomConference();
        } else if (itemId == R.id.conference) {
          showStartMeetingDialog();
        }
        return false;
      }

      @Override public void onMenuModeChange(MenuBuilder menu) {
      }
    });
    menuPopupHelper.show();
  }

  public final void startLiveConference(int userId) {
    // Any ringing tone is stopped before the conference screen opens.
    RingtonePlayer.getInstance(requireContext()).stop();
    startActivityForResult(
        LiveVideoConferenceActivity.createIntent(requireContext(), bookId, communityId, topicId,
            userId), 60);
    AppUtilsKt.overridePendingTransitionForward(requireActivity());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Override public void onMessageEvent(SocketCommandModel event) {
    super.onMessageEvent(event);
    // The cast below relies on this command arriving as a SocketLiveConferenceUpdatedModel.
    if ("s/webrtcConference/updated".equals(event.getCommand())) {
      SocketLiveConferenceUpdatedModel socketModel = (SocketLiveConferenceUpdatedModel) event;
      // Updates for other topics are ignored.
      if (socketModel.getTopicId() == topicId) {
        Object[] args = new Object[0];
        timber.log.Timber.d("received event WEBRTC_CONFERENCE_UPDATED", args);

        CommunityMessagesViewModel viewModel = mChatViewModel;
        // Reloads only messages newer than the last update time and hands the result to
        // LiveConferenceListener together with the socket event.
        viewModel.loadMessages(communityId, topicId, null, viewModel.lastUpdateTime(),
            new LiveConferenceListener(this, socketModel));
      }
    }
  }

  @Override public void initData() {
    super.initData();
    // Non-authors lose both call buttons: schedule and meet.
    if (!mCommunityViewModel.chatModel.getBookUserState().isAuthor()) {
      mBinding.searchAutocomplete.sourceLayout.setVisibility(View.GONE);
      mBinding.searchAutocomplete.offsetViewLeft.setVisibility(View.GONE);
    }
  }

  @Override public MediaScopeEnum getMediaScope() {
    return MediaScopeEnum.SUPPORT;
  }

  @Override public int getDefaultRequestId() {
    return 12;
  }

  /**
   * Any result code, including a cancel, reloads the messages before the base handling runs.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 60) {
      loadMessages(null, true);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
