/*
 * Drives the settings fragment's spinner from request status and stores each status on the
 * fragment. While loading, the spinner shows. Otherwise it is hidden, and a snackbar appears only
 * when the status carries a non-empty first error message.
 */
package app.pathway2;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class ControllerLoadStateObserver implements Observer
{
    public final PathwaySettingsFragment controller;

    @Override public final void onChanged(Object value)
    {
        PathwaySettingsFragment controller = this.controller;
        controller.apiResult = (RequestStatusTracker)value;
        if (controller.apiResult.isLoading())
        {
            controller.showLoading();
        }
        else
        {
            controller.hideLoading();

            String message = controller.apiResult.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message))
            {
                AppUtilsKt.showSnackbar(controller.requireActivity(), message);
            }
        }
    }

    public ControllerLoadStateObserver(PathwaySettingsFragment controller)
    {
        this.controller = controller;
    }
}
