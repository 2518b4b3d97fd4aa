/*
 * Checks storage-write and camera permissions on the activity each time a value is emitted. If
 * either is missing, it launches the permission activity with only the missing names under request
 * code 50; if both are granted, it calls startScanning at once.
 */
package app.dalralin;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.activity.qr.DalraLinActivity;
import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.Objects;

public final class QRPermissionObserver implements Observer {

    public final DalraLinActivity activity;

    @Override
    public final void onChanged(Object obj) {
        DalraLinActivity dalraLinActivity = this.activity;
        LibrarySummary librarySummary = (LibrarySummary) obj;
        // Throws NullPointerException before any permission check if the activity's view model is
        // not yet set.
        Objects.requireNonNull(dalraLinActivity.viewModel);
        // Ask for any missing permission before scanning starts.
        ArrayList<String> missingPermissions = new ArrayList<>();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held, so any
        // other value marks it missing.
        if (ContextCompat.checkSelfPermission(dalraLinActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            missingPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (ContextCompat.checkSelfPermission(dalraLinActivity, "android.permission.CAMERA") != 0) {
            missingPermissions.add("android.permission.CAMERA");
        }
        // Both granted leaves the list empty and scanning starts now; otherwise the permission
        // screen's result returns to the activity under request code 50.
        if (missingPermissions.size() > 0) {
            dalraLinActivity.startActivityForResult(PermissionActivity.createDefaultIntent(dalraLinActivity, missingPermissions, R.string.permissions_message_camera), 50);
        } else {
            dalraLinActivity.startScanning();
        }
    }

    public QRPermissionObserver(DalraLinActivity dalraLinActivity) {
        this.activity = dalraLinActivity;
    }
}
