/*
 * Handles the response to a conference creation request. It first clears the two stored
 * preferences that held the pending conference's community and topic ids. It then opens the
 * returned conference URL with an ACTION_VIEW intent when some app can handle it, and shows a
 * snackbar otherwise.
 */
package app.deeplink.handlers;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;
import com.solvoto.devel.model.integration.ZoomCreateConferenceResponseModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.prefs.SharedPrefsHelper;
import app.util.AppUtilsKt;

/**
 * Observes the results from the request to create a zoom conference.
 */
public final class ZoomConferenceObserver implements Observer {
    public final DeepLinkingActivity activity;

    /**
     * Creates a new ZoomConferenceObserver instance.
     *
     * @param deepLinkingActivity the host activity
     */
    public ZoomConferenceObserver(DeepLinkingActivity deepLinkingActivity) {
        activity = deepLinkingActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ZoomCreateConferenceResponseModel conferenceResponseModel = (ZoomCreateConferenceResponseModel) value;
        // Cleared before the URL is used, so the pending ids are dropped whether or not a viewer
        // is found.
        SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_COMMUNITY_ID", null);
        SharedPrefsHelper.putPreference("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_TOPIC_ID", null);

        String conferenceUrl = conferenceResponseModel.getConferenceUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(conferenceUrl));
        // Checking resolvability first keeps startActivity from throwing ActivityNotFoundException
        // when no installed app handles the URL.
        if (AppUtilsKt.isIntentResolvable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(activity, activity.getString(R.string.error_intent_action_view_not_found));
        }
    }
}
