/*
 * Dialog button handler for declining a meeting. It stops the ringtone player obtained for the
 * fragment's context, whichever button index is passed.
 */
package app.contact.ui;

import android.content.DialogInterface;

import e.j.a.session.RingtonePlayer;

public final class DeclineMeetingDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ TopicMeetingFragment fragment;

    public DeclineMeetingDialogListener(TopicMeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        RingtonePlayer.getInstance(this.fragment.requireContext()).stop();
    }
}
