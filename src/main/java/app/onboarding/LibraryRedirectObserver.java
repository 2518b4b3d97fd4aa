/*
 * Opens the library home screen as soon as a site feature list is delivered to the login activity.
 * It then finishes the login activity so it is removed from the back stack. The delivered feature
 * list is cast but not otherwise read.
 */
package app.onboarding;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.model.site.SiteFeatureListModel;

public final class LibraryRedirectObserver implements Observer {

    public final LoginAccountActivity activity;

    public LibraryRedirectObserver(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        SiteFeatureListModel features = (SiteFeatureListModel) obj;
        LibraryHomeActivity.start(activity);
        activity.finish();
    }
}
