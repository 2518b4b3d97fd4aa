package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.TagLocationActivity.TagLocationFragment;

/**
 * Shows loading while the map camera moves in choose mode; the address follows once it stops.
 */
public final class TagLocationCallback implements com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener {
    public final TagLocationFragment host;

    public TagLocationCallback(TagLocationFragment tagLocationFragment) {
        this.host = tagLocationFragment;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        host.showLoading();
    }
}
