/*
 * Handles the location-sharing switch in SettingsFragment, acting only while isLocationRequested
 * is set. Turning the switch on checks for a missing fine-location permission. If it is missing,
 * the listener builds an HTML-formatted explanation from string resources and the book config's
 * reasons and starts PermissionActivity for a result. If nothing is missing, it checks the switch,
 * enables tracking and sends action 0 to LocationService. Turning the switch off unchecks it,
 * disables tracking, sends action 1 and clears the flag.
 */
package app.book.callbacks;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.solvoto.devel.activity.book.BookSettingsActivity.SettingsFragment;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.model.user.LocationSharingRequestReasonModel;
import com.solvoto.devel.service.LocationService;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtilsKt;
import app.viewmodel.BookSettingsViewModel;

public final class LocationSharingCheckedListener implements
    CompoundButton.OnCheckedChangeListener {
  public final SettingsFragment fragment;

  public LocationSharingCheckedListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(final CompoundButton compoundButton,
      final boolean isChecked) {
    // While the flag is false, every check change is ignored. BookSettingsTouchListener sets the
    // flag when the switch is touched.
    if (fragment.viewModel.isLocationRequested) {
      if (isChecked) {
        boolean showDialog = false;
        final ArrayList<String> permissions = AppUtilsKt.missingPermissions(
            new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        if (permissions.size() > 0) {
          showDialog = true;
          final Context context = fragment.requireContext();
          final BookSettingsViewModel vm = fragment.viewModel;
          final StringBuilder sb = new StringBuilder();
          sb.append(vm.getApplication().getString(R.string.permissions_message_location));
          final List<LocationSharingRequestReasonModel> reasons =
              vm.settingsModel
                  .getBookConfig()
                  .getUserLocationRequestConfig()
                  .getUserLocationRequestReasons();
          // The reasons heading is added only when at least one reason exists. With no reasons,
          // the message is just the base location text.
          if (reasons != null && reasons.size() > 0) {
            sb.append("<br /><br />");
            sb.append(vm.getApplication()
                .getString(R.string.permissions_message_location_reasons));
            sb.append("<br /><br />");
            for (LocationSharingRequestReasonModel reason : reasons) {
              // A reason is listed only when both its viewer text and its viewer downside are
              // non-empty. Other reasons are skipped without notice.
              if (!TextUtils.isEmpty(reason.getUserLocationSharingReasonModel()
                  .getViewerText())
                  && !TextUtils.isEmpty(reason.getUserLocationSharingReasonModel()
                  .getViewerDownside())) {
                sb.append("&#8226&#032;");
                // The downside is lower-cased before it is inserted into the reason format string.
                sb.append(vm.getApplication().getString(
                    R.string.permissions_message_location_reason,
                    reason.getUserLocationSharingReasonModel().getViewerText(),
                    reason.getUserLocationSharingReasonModel().getViewerDownside()
                        .toLowerCase()
                ));
                sb.append("<br /><br />");
              }
            }
          }
          final Intent permissionIntent = PermissionActivity.createIntentWithDescription(
              context, permissions,
              R.string.permissions_location_access, sb.toString(),
              R.drawable.ic_map_marker,
              11);
          // The outcome comes back through the fragment's onActivityResult with request code 10.
          // This branch does not start the service itself.
          fragment.startActivityForResult(permissionIntent, 10);
        }
        // showDialog is true only when a permission request was started. The service therefore
        // starts here only when no permission was missing.
        if (!showDialog) {
          fragment.binding.switchView.setChecked(true);
          fragment.updateLocationTracking(true);
          fragment.requireActivity().startService(LocationService.createActionIntent(
              fragment.requireActivity(),
              0));
          fragment.viewModel.isLocationRequested = true;
        }
      } else {
        fragment.binding.switchView.setChecked(false);
        fragment.updateLocationTracking(false);
        fragment.requireActivity().startService(LocationService.createActionIntent(
            fragment.requireActivity(),
            1));
        fragment.viewModel.isLocationRequested = false;
      }
    }
  }
}
