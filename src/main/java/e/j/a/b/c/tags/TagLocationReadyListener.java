package e.j.a.b.c.tags;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.solvoto.devel.activity.tags.TagLocationActivity.TagLocationFragment;

/**
 * Reacts to the location task: on success the map moves to the found position, and on failure both
 * map flags are set to false.
 */
public final class TagLocationReadyListener implements e.d.a.d.o.e_2 {
    public final TagLocationFragment host;

    public TagLocationReadyListener(TagLocationFragment tagLocationFragment) {
        this.host = tagLocationFragment;
    }

    @Override
    public final void onComplete(e.d.a.d.o.j_2 task) {
        // A successful task with no location changes nothing.
        if (task.p()) {
            Location location = (Location) task.l();
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Writes into the existing view-model location in place, so that location must
                // already be non-null.
                host.viewModel.location.setLatitude(latLng.b);
                host.viewModel.location.setLongitude(latLng.c);
                e.d.a.d.k.b map = host.map;
                try {
                    map.a.X(true);
                } catch (RemoteException remoteException) {
                    throw new RuntimeRemoteException(remoteException);
                }
                host.map.getUiSettings().a(true);
                host.map.b(e.d.a.d.d.a.G(latLng, 15.0F));
            }
        } else {
            e.d.a.d.k.b map = host.map;
            try {
                map.a.X(false);
            } catch (RemoteException remoteException) {
                throw new RuntimeRemoteException(remoteException);
            }
            host.map.getUiSettings().a(false);
        }
    }
}
