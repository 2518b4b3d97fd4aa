/*
 * Turns the result of a location request into a location filter: on success it normalises the
 * coordinates and adds them as strings, and on failure it shows a generic network error snackbar.
 */
package app.search;

import android.location.Location;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

import java.util.Objects;

public final class LocationCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final SearchActivity activity;

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        SearchActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (task.isSuccessful()) {
            Location location = (Location) task.getResult();
            // A successful task can still yield no location, and then nothing happens.
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // wrap the longitude into [-180, 180)
                if (!(-180.0d <= longitude) || !(longitude < 180.0d)) {
                    // Example: 190 becomes ((10 % 360) + 360) % 360 - 180 = -170. Adding 360 keeps
                    // Java's remainder non-negative for inputs below -180, so -190 becomes 170.
                    longitude = (((longitude - 180.0d) % 360.0d) + 360.0d) % 360.0d - 180.0d;
                }
                // Latitude is clamped to [-90, 90] rather than wrapped.
                activity.addLocationFilter(String.valueOf(Math.max(-90.0d, Math.min(90.0d, latitude))), String.valueOf(longitude), 50.0d);
            }
        } else {
            AppUtilsKt.showSnackbar(activity, activity.getString(R.string.network_generic_error));
        }
    }

    public LocationCompleteListener(SearchActivity activity) {
        this.activity = activity;
    }
}
