/*
 * Handles the last-known-location task. On success with a location, it copies the location into
 * the view model's lastLocation, turns on the my-location layer and button, and centres the camera
 * there at zoom 15. A failed task turns both off, and a successful task with a null result changes
 * nothing.
 */
package e.j.a.b.c.tags;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.solvoto.devel.activity.tags.TagLocationActivity.TagLocationFragment;

public final class TagLocationReadyListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final TagLocationFragment host;

    public TagLocationReadyListener(TagLocationFragment tagLocationFragment) {
        this.host = tagLocationFragment;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            Location location = (Location) task.getResult();
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Updates the existing lastLocation object instead of replacing it, so that object
                // must already be non-null.
                host.viewModel.lastLocation.setLatitude(latLng.latitude);
                host.viewModel.lastLocation.setLongitude(latLng.longitude);
                com.google.android.gms.maps.GoogleMap map = host.map;
                map.setMyLocationEnabled(true);
                host.map.getUiSettings().setMyLocationButtonEnabled(true);
                host.map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
            }
        } else {
            com.google.android.gms.maps.GoogleMap map = host.map;
            map.setMyLocationEnabled(false);
            host.map.getUiSettings().setMyLocationButtonEnabled(false);
        }
    }
}
