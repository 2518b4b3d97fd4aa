/*
 * View model caching the last known Location, which starts as a fresh Location object instead of
 * null.
 */
package app.viewmodel;

import android.app.Application;
import android.location.Location;

import app.base.BaseAndroidViewModel;

public class LocationViewModel extends BaseAndroidViewModel {
    public Location lastLocation = new Location("");

    public LocationViewModel(Application application) {
        super(application);
    }
}
