/*
 * Opens the URL from each ConferenceModel update in whatever app handles ACTION_VIEW for it. If no
 * activity can resolve the intent, a snackbar shows an error instead.
 */
package app.conference.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;

import com.solvoto.devel.activity.videoConference.VideoConferenceActivity;
import com.solvoto.devel.model.community.ConferenceModel;
import com.solvoto.free_retrieve_prod_0000.R;

public final class ConferenceUrlObserver implements Observer<ConferenceModel> {
    public final VideoConferenceActivity activity;

    public ConferenceUrlObserver(VideoConferenceActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(ConferenceModel conference) {
        timber.log.Timber.d("onJoinConference: " + conference.getConferenceUrl(), new Object[0]);
        Uri uri = Uri.parse(conference.getConferenceUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Checking that the intent resolves first avoids the ActivityNotFoundException that
        // startActivity throws when no app can handle it.
        if (AppUtilsKt.isIntentResolvable(activity, intent)) {
            activity.startActivity(intent);
        } else {
            AppUtilsKt.showSnackbar(activity, activity.getString(R.string.error_intent_action_view_not_found));
        }
    }
}
