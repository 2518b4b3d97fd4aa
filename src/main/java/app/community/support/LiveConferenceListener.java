/*
 * Responds to a live-conference socket update once the topic's messages are delivered. The last
 * message supplies the author named in the join banner, whose click starts the conference for that
 * author. The update's flags decide whether the ringtone starts or stops, and whether a dialog
 * appears. The dialog's positive button also starts the conference for that author.
 */
package app.community.support;

import android.text.Spanned;

import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.model.socket.SocketLiveConferenceUpdatedModel;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.RingtonePlayer;
import app.util.AppUtilsKt;
import app.viewmodel.CommunityMessagesViewModel;

import java.util.List;

public final class LiveConferenceListener implements CommunityMessagesViewModel.MessagesCallback {
    public final ConferenceMenuFragment host;
    public final SocketLiveConferenceUpdatedModel liveModel;

    @Override
    public final void onMessages(List list) {
        ConferenceMenuFragment host = this.host;
        SocketLiveConferenceUpdatedModel liveModel = this.liveModel;
        timber.log.Timber.d("onCommunityMessagesInTopic", new Object[0]);
        // The list must be non-empty, since an empty list gives index -1 and get throws
        // IndexOutOfBoundsException.
        CommunityMessage message = (CommunityMessage) list.get(list.size() - 1);
        host.showJoinConferenceBanner(host.getString(R.string.community_topic_live_meeting_in_progress, new Object[]{message.getAuthor().getFullName()}), host.getString(R.string.community_topic_live_meeting_join_button), liveModel.isInProgress(), new AuthorClickListener(host, message));
        if (liveModel.isRingtone()) {
            RingtonePlayer.getInstance(host.requireContext()).start();
        } else {
            RingtonePlayer.getInstance(host.requireContext()).stop();
        }
        if (liveModel.isShowModal()) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(host.requireContext(), 0);
            dialog.setTitle(R.string.community_topic_live_meeting_dialog_title);
            // The formatted string is converted from HTML to a Spanned so its markup renders in
            // the dialog message.
            Spanned dialogMessage = AppUtilsKt.fromHtmlCompat(host.getString(R.string.community_topic_live_meeting_dialog_message, new Object[]{message.getAuthor().getFullName()}));
            dialog.setMessage(dialogMessage);
            com.google.android.material.dialog.MaterialAlertDialogBuilder buttons = dialog.setPositiveButton(R.string.community_topic_live_meeting_dialog_join_button, new JoinMeetingClickListener(host, message));
            // The negative button only stops the ringtone; as with any AlertDialog button, the
            // dialog is dismissed after the click.
            buttons.setNegativeButton(17039360, new StopRingtoneClickListener(host));
            buttons.show();
        }
    }

    public LiveConferenceListener(ConferenceMenuFragment host, SocketLiveConferenceUpdatedModel liveModel) {
        this.host = host;
        this.liveModel = liveModel;
    }
}
