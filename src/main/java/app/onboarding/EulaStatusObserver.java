/*
 * Mirrors a request status tracker onto the EULA activity. The tracker's loading flag selects
 * whether hideLoading or showLoading is called. In the non-loading branch, the tracker's first
 * error message is shown as a snackbar.
 */
package app.onboarding;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.startup.EULAActivity;

public final class EulaStatusObserver implements Observer {

    public final EULAActivity activity;

    public EulaStatusObserver(EULAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EULAActivity activity = this.activity;
        RequestStatusTracker state = (RequestStatusTracker) obj;
        int noSite = EULAActivity.NO_SITE;

        if (state.isLoading()) {
            activity.hideLoading();
        } else {
            activity.showLoading();
            String errorMessage = state.getFirstErrorMessage();
            // TextUtils.isEmpty treats null and "" alike, so a state without errors only switches
            // the indicator and shows no snackbar.
            if (!TextUtils.isEmpty(errorMessage)) {
                AppUtilsKt.showSnackbar(activity, errorMessage);
            }
        }
    }
}
