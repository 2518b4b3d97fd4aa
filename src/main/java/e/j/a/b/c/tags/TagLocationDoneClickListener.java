package e.j.a.b.c.tags;

import android.content.Intent;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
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
        // Without a location the tap does nothing and the screen stays open.
        if (host.viewModel.location != null) {
            // Six fixed decimals with the default locale's decimal symbol; for example 40.7128
            // becomes "40.712800".
            DecimalFormat format = new DecimalFormat("##.000000");
            String latitude = format.format(host.viewModel.location.getLatitude());
            String longitude = format.format(host.viewModel.location.getLongitude());
            e.d.a.d.k.b map = host.map;
            e.d.a.d.k.g.d_2 projection;
            try {
                projection = map.a.H();
            } catch (RemoteException remoteException) {
                throw new RuntimeRemoteException(remoteException);
            }
            e.d.a.d.k.h.c_2 visibleRegion;
            try {
                visibleRegion = projection.Y();
            } catch (RemoteException remoteException) {
                throw new RuntimeRemoteException(remoteException);
            }
            float[] widthResult = new float[1];
            float[] heightResult = new float[1];
            LatLng farRight = visibleRegion.e_4;
            LatLng farLeft = visibleRegion.d;
            LatLng nearRight = visibleRegion.c;
            LatLng nearLeft = visibleRegion.b;
            // Width joins the midpoints of the left and right visible edges, and height joins the
            // midpoints of the top and bottom edges, both in meters.
            Location.distanceBetween((farLeft.b + nearLeft.b) / 2.0, farLeft.c,
                    (farRight.b + nearRight.b) / 2.0, farRight.c, widthResult);
            Location.distanceBetween(farRight.b, (farRight.c + farLeft.c) / 2.0,
                    nearRight.b, (nearRight.c + nearLeft.c) / 2.0, heightResult);
            // radius: half of the smaller visible map dimension, converted from meters to miles
            double radiusMeters = (widthResult[0] < heightResult[0] ? widthResult[0] : heightResult[0]) / 2.0F;
            // Locale.ENGLISH keeps a dot as the separator so parseDouble accepts it; for example
            // 3000 m gives 1.864113 miles, stored as 1.86.
            double radiusMiles = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f",
                    radiusMeters * 0.000621371));
            Intent intent = new Intent();
            intent.putExtra("extra_latitude", latitude);
            intent.putExtra("extra_longitude", longitude);
            intent.putExtra("extra_radius", radiusMiles);
            // -1 is Activity.RESULT_OK.
            host.requireActivity().setResult(-1, intent);
            host.requireActivity().finish();
            AppUtilsKt.overrideCloseTransition(host.requireActivity());
        }
    }
}
