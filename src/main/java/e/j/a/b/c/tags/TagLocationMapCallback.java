package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.TagLocationActivity.TagLocationFragment;

/**
 * Takes the map center as the chosen location when the camera stops, and shows its address.
 */
public final class TagLocationMapCallback implements com.google.android.gms.maps.GoogleMap.OnCameraIdleListener {
    public final TagLocationFragment host;

    public TagLocationMapCallback(TagLocationFragment tagLocationFragment) {
        this.host = tagLocationFragment;
    }

    @Override
    public final void onCameraIdle() {
        com.google.android.gms.maps.model.LatLng target = host.map.getCameraPosition().target;
        host.viewModel.lastLocation.setLatitude(target.latitude);
        host.viewModel.lastLocation.setLongitude(target.longitude);
        host.updateAddressText();
        host.hideLoading();
    }
}
