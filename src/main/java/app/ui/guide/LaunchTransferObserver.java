/*
 * Turns a generated session token into a transfer link and opens it with a view intent. The link
 * is the stored site summary's domain plus "/mobile-transfer", with the session token and the
 * activity's guide token as query parameters. If some app can handle the intent, it is started and
 * the guide activity finishes; otherwise a snackbar reports that no handler was found.
 */
package app.ui.guide;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.guide.GuideActivity;
import com.solvoto.devel.model.user.UserSessionTokenModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

import timber.log.Timber;

/**
 * Observes an exchange token has been generated for the site and launches an intent to be
 * directed to the transfer page
 */
public final class LaunchTransferObserver implements Observer<UserSessionTokenModel> {
    public final GuideActivity activity;

    public LaunchTransferObserver(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UserSessionTokenModel userSessionTokenModel) {
        String token = userSessionTokenModel.getSessionToken();
        String guideToken = activity.guideToken;
        // Depends on ExchangeTokenObserver having set siteSummary before it requested the token.
        Uri uri = Uri.parse(activity.viewModel.siteSummary.getDomain() + "/mobile-transfer?token="
                + token + "&knowledgeBotToken=" + guideToken);
        Timber.d("launching intent %s", new Object[]{uri.toString()});
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        if (AppUtilsKt.isIntentResolvable(activity, intent)) {
            activity.startActivity(intent);
            activity.finish();
        } else {
            AppUtilsKt.showSnackbar(activity, activity.getString(R.string.error_intent_action_view_not_found));
        }
    }
}
