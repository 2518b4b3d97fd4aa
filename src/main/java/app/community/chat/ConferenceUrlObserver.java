/*
 * When a Zoom conference-creation response is emitted, reads its conference URL and asks the chat
 * messages fragment to open it through openLink.
 */
package app.community.chat;

import com.solvoto.devel.model.integration.ZoomCreateConferenceResponseModel;

public final class ConferenceUrlObserver implements androidx.lifecycle.Observer {
    public final ChatMessagesFragment fragment;

    public /* synthetic */ ConferenceUrlObserver(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onChanged(Object byTransforming) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        ZoomCreateConferenceResponseModel zoomCreateConferenceResponseModel =
                (ZoomCreateConferenceResponseModel)byTransforming;
        // A null emission throws here, since getConferenceUrl is called without a check.
        chatMessagesFragment.openLink(zoomCreateConferenceResponseModel.getConferenceUrl());
    }
}
