/*
 * On a Done click, returns the chosen map location to the caller as six-decimal latitude and
 * longitude strings, plus a radius in miles worked out from the visible map area. If no last
 * location is set, the click does nothing. The result goes back with RESULT_OK and the activity
 * closes with the app's close transition.
 */
package e.j.a.b.c.tags;

import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.solvoto.devel.activity.tags.TagLocationActivity.TagLocationFragment;

import app.util.AppUtilsKt;

import java.text.DecimalFormat;
import java.util.Locale;

public final class TagLocationDoneClickListener implements View.OnClickListener {
    public final TagLocationFragment host;

    public TagLocationDoneClickListener(TagLocationFragment tagLocationFragment) {
        this.host = tagLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        if (host.viewModel.lastLocation != null) {
            // Gives six fixed decimals, so 37.4219983 becomes 37.421998.
            DecimalFormat format = new DecimalFormat("##.000000");
            String latitude = format.format(host.viewModel.lastLocation.getLatitude());
            String longitude = format.format(host.viewModel.lastLocation.getLongitude());
            com.google.android.gms.maps.GoogleMap map = host.map;
            com.google.android.gms.maps.Projection projection;
            projection = map.getProjection();
            com.google.android.gms.maps.model.VisibleRegion visibleRegion;
            visibleRegion = projection.getVisibleRegion();
            float[] widthResult = new float[1];
            float[] heightResult = new float[1];
            LatLng farRight = visibleRegion.farRight;
            LatLng farLeft = visibleRegion.farLeft;
            LatLng nearRight = visibleRegion.nearRight;
            LatLng nearLeft = visibleRegion.nearLeft;
            // Width: the distance in meters between the midpoints of the left and right edges.
            Location.distanceBetween((farLeft.latitude + nearLeft.latitude) / 2.0, farLeft.longitude,
                    (farRight.latitude + nearRight.latitude) / 2.0, farRight.longitude, widthResult);
            // Height: the distance in meters from the far edge to the near edge, using the right
            // corners' latitudes and each edge's longitude midpoint.
            Location.distanceBetween(farRight.latitude, (farRight.longitude + farLeft.longitude) / 2.0,
                    nearRight.latitude, (nearRight.longitude + nearLeft.longitude) / 2.0, heightResult);
            // radius: half of the smaller visible map dimension, converted from meters to miles
            double radiusMeters = (widthResult[0] < heightResult[0] ? widthResult[0] : heightResult[0]) / 2.0F;
            // The value is rounded to two decimals by formatting and then parsing. Locale.ENGLISH
            // keeps a dot as the decimal separator so parseDouble accepts it. For example, a 3000
            // m width and a 5000 m height give a 1500 m radius, which is 0.932 mi and is stored as
            // 0.93.
            double radiusMiles = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",
                    radiusMeters * 0.000621371));
            Intent intent = new Intent();
            intent.putExtra("extra_latitude", latitude);
            intent.putExtra("extra_longitude", longitude);
            intent.putExtra("extra_radius", radiusMiles);
            // The result code -1 is Activity.RESULT_OK.
            host.requireActivity().setResult(-1, intent);
            host.requireActivity().finish();
            AppUtilsKt.overrideCloseTransition(host.requireActivity());
        }
    }
}
