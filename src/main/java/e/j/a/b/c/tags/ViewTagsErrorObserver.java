/*
 * Drives the tags list fragment's loader from the request status. While loading it shows the
 * loader; otherwise it hides it and shows the first error message if one exists.
 */
package e.j.a.b.c.tags;

import android.text.TextUtils;

import com.solvoto.devel.activity.tags.ViewTagsActivity.TagsFragment;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class ViewTagsErrorObserver implements Observer {
    public final TagsFragment host;

    public ViewTagsErrorObserver(TagsFragment tagsFragment) {
        this.host = tagsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RequestStatusTracker statusTracker = (RequestStatusTracker) obj;
        if (statusTracker.isLoading()) {
            host.showLoading();
        } else {
            host.hideLoading();
            String message = statusTracker.getFirstErrorMessage();
            // A null or empty message is skipped, so a successful request only hides the loader.
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showMessage(host.requireActivity(), message);
            }
        }
    }
}
