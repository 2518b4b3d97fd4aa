// Stand-in for the Maps library's Projection (see GoogleMap here): the part of the world that the
// stand-in map's view shows at its camera, on the Web Mercator projection that map tiles use.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public final VisibleRegion getVisibleRegion() {
        double[] center = map.toWorld(map.getCameraPosition().target);
        float density = map.view.getResources().getDisplayMetrics().density;
        double halfWidth = map.view.getWidth() / density / 2;
        double halfHeight = map.view.getHeight() / density / 2;
        LatLng nearLeft = map.fromWorld(center[0] - halfWidth, center[1] + halfHeight);
        LatLng nearRight = map.fromWorld(center[0] + halfWidth, center[1] + halfHeight);
        LatLng farLeft = map.fromWorld(center[0] - halfWidth, center[1] - halfHeight);
        LatLng farRight = map.fromWorld(center[0] + halfWidth, center[1] - halfHeight);
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
