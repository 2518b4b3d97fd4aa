package app.community.chat;

import com.solvoto.devel.model.integration.ThirdPartyLoginRequestResponseModel;

import app.prefs.SharedPrefsHelper;

/**
 * Opens the meeting provider's sign-in page when the conference request needs the user to sign
 * in there first. The topic is kept for the link that comes back from the sign-in
 * (DeepLinkingActivity creates the conference in it).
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
            SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_COMMUNITY_ID", String.valueOf(fragment.communityId));
            SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_TOPIC_ID", String.valueOf(fragment.topicId));
            this.fragment.openLink(model.getAuthenticationUrl());
        }
    }
}
