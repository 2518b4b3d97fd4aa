/*
 * Starts a live conference on the host fragment with the author id of the message captured at
 * construction, so every click uses that same author.
 */
package app.community.support;

import android.view.View;

import com.solvoto.devel.database.model.CommunityMessage;

public final class AuthorClickListener implements View.OnClickListener {
    public final ConferenceMenuFragment host;
    public final CommunityMessage message;

    @Override
    public final void onClick(View view) {
        this.host.startLiveConference(this.message.getAuthorId());
    }

    public AuthorClickListener(ConferenceMenuFragment host, CommunityMessage message) {
        this.host = host;
        this.message = message;
    }
}
