/*
 * Maps a request status onto the home fragment's loading UI and stores it on the fragment. Success
 * hides the spinner. An error hides it and shows a snackbar. Any other state, including null,
 * shows the spinner.
 */
package app.pathway.home;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class HomeStateObserver implements Observer
{
    public final PathwayHomeFragment fragment;

    @Override public final void onChanged(Object value)
    {
        PathwayHomeFragment fragment = this.fragment;
        fragment.loadState = (RequestStatusTracker)value;
        if ((fragment.loadState != null) && (fragment.loadState.isSuccess()))
        {
            fragment.hideLoading();
        }
        else if ((fragment.loadState != null) && (fragment.loadState.isError()))
        { // show error
            fragment.hideLoading();
            String message = fragment.loadState.getFirstErrorMessage();
            // A null or empty error text falls back to the generic network error string, so the
            // snackbar is never blank.
            message = TextUtils.isEmpty(message) ? fragment.getString(R.string.network_generic_error) : message;
            AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
        }
        else
        {
            fragment.showLoading();
        }
    }

    public HomeStateObserver(PathwayHomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
