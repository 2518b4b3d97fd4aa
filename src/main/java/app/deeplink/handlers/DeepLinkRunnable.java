package app.deeplink.handlers;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.deeplink.DeepLinkingActivity;

import app.util.AppUtilsKt;

/**
 * Implementation of a Runnable to prepare the request to load session list
 */
public final class DeepLinkRunnable implements Runnable {
    public final DeepLinkingActivity activity;

    /**
     * Creates a new DeepLinkRunnable instance.
     *
     * @param activity the host activity.
     */
    public DeepLinkRunnable(DeepLinkingActivity activity) {
        this.activity = activity;
    }

    /**
     * Executes the retrieval of site summary details by the instance name taken from the deep link host.
     */
    @Override
    public final void run() {
        // Nothing runs until the app reports ready, and a link without a host is ignored.
        if (AppUtilsKt.isAppReady()) {
            Uri data = activity.getIntent().getData();
            if (data != null && !TextUtils.isEmpty(data.getHost())) {
                // The instance name is the host up to its first dot, so a host such as library.a.b
                // gives library.
                String instanceName = data.getHost().split("\\.", 2)[0];
                LiveData siteSummary;
                SiteSummaryObserver observer;
                if ("library".equals(instanceName)) {
                    siteSummary = activity.viewModel.userRepository.getSiteSummary(null, instanceName);
                    observer = new SiteSummaryObserver(activity);
                } else {
                    // Both library and authenticate links load the library site summary. Any other
                    // host stops here without observing anything.
                    if (!"authenticate".equals(instanceName)) {
                        return;
                    }
                    siteSummary = activity.viewModel.userRepository.getSiteSummary(null, "library");
                    observer = new SiteSummaryObserver(activity);
                }
                siteSummary.observe(activity, observer);
            }
        }
    }
}
