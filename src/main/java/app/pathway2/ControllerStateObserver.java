/*
 * Applies request statuses from both controller view models to the controller fragment's spinner.
 * Each status is stored as loadState, which TopicListObserver later reads. Success hides the
 * spinner; an error hides it and shows a snackbar; any other state, null included, shows it.
 */
package app.pathway2;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class ControllerStateObserver implements Observer
{
    public final PathwayControllerFragment controller;

    @Override public final void onChanged(Object value)
    {
        PathwayControllerFragment controller = this.controller;
        controller.loadState = (RequestStatusTracker)value;
        if ((controller.loadState != null) && (controller.loadState.isSuccess()))
        {
            controller.hideLoading();
        }
        else if ((controller.loadState != null) && (controller.loadState.isError()))
        { // show error
            controller.hideLoading();
            String message = controller.loadState.getFirstErrorMessage();
            // An empty or null error text falls back to the generic network error string.
            message = TextUtils.isEmpty(message) ? controller.getString(R.string.network_generic_error) : message;
            AppUtilsKt.showSnackbar(controller.requireActivity(), message);
        }
        else
        {
            controller.showLoading();
        }
    }

    public ControllerStateObserver(PathwayControllerFragment controller)
    {
        this.controller = controller;
    }
}
