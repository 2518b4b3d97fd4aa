// Stand-in for the Maps library's CameraUpdate, which needs the Maps renderer (see GoogleMap here):
// the target and zoom that the stand-in map's camera moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
