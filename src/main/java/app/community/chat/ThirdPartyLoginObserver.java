package app.community.chat;

import com.solvoto.devel.model.integration.ThirdPartyLoginRequestResponseModel;

/**
 * Opens the meeting provider's sign-in page when the conference request needs the user to sign
 * in there first.
 */
public final class ThirdPartyLoginObserver implements androidx.lifecycle.Observer {
    public final ChatMessagesFragment fragment;

    public ThirdPartyLoginObserver(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onChanged(Object t) {
        ThirdPartyLoginRequestResponseModel model = (ThirdPartyLoginRequestResponseModel) t;
        if (model != null && model.isAuthenticationRequired()) {
            this.fragment.openLink(model.getAuthenticationUrl());
        }
    }
}
