/*
 * Dialog button handler that stops the ringtone player obtained with the host fragment's context.
 * requireContext throws if the fragment is detached.
 */
package app.community.support;

import android.content.DialogInterface;

import e.j.a.session.RingtonePlayer;

public final class StopRingtoneClickListener implements DialogInterface.OnClickListener {
    public final ConferenceMenuFragment host;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RingtonePlayer.getInstance(this.host.requireContext()).stop();
    }

    public StopRingtoneClickListener(ConferenceMenuFragment host) {
        this.host = host;
    }
}
