/*
 * Runnable that applies a loaded BookSettingsActivityModel to the settings fragment reached
 * through the callback, which must be a BookSettingsPagingListener or the cast throws. It stores
 * the model on the fragment's view model, wires the button's click listener and changes the root
 * layout's visibility when the book has no location request config. It then sets the location
 * switch's initial checked state, and only after that attaches the switch's touch and
 * checked-change listeners.
 */
package app.viewmodel;

import com.solvoto.devel.activity.book.BookSettingsActivity;
import com.solvoto.devel.model.ui.BookSettingsActivityModel;
import com.solvoto.devel.model.user.LocationApprovalTypeEnum;

import app.util.AppUtilsKt;
import app.book.callbacks.BookSettingsTouchListener;
import app.book.callbacks.LocationSharingCheckedListener;
import app.book.callbacks.RoundedIconClickListener;
import app.book.callbacks.BookSettingsPagingListener;

public final class BookSettingsBinder implements Runnable {
    public final BookSettingsViewModel.Callback callback;
    public final BookSettingsActivityModel model;

    public BookSettingsBinder(BookSettingsViewModel.Callback callback,
                              BookSettingsActivityModel bookSettingsActivityModel) {
        this.callback = callback;
        this.model = bookSettingsActivityModel;
    }

    @Override
    public final void run() {
        BookSettingsViewModel.Callback callback = this.callback;
        BookSettingsActivityModel model = this.model;
        BookSettingsActivity.SettingsFragment fragment = ((BookSettingsPagingListener) callback).fragment;
        fragment.viewModel.settingsModel = model;
        fragment.binding.button.setOnClickListener(new RoundedIconClickListener(fragment));
        // The model was stored first because this check and the ones below read it back through
        // fragment.viewModel.settingsModel.
        if (fragment.viewModel.settingsModel.getBookConfig().getUserLocationRequestConfig() == null) {
            // Only the root layout is affected here; the switch below still gets its listeners
            // even without a location request config.
            fragment.binding.rootLayout.setVisibility(8);
        }
        // The switch starts checked only with location permission granted and sharing approved
        if (AppUtilsKt.missingPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}).size() == 0
                && fragment.viewModel.settingsModel.getBookConfig().getUserLocationRequestConfig() != null
                && fragment.viewModel.settingsModel.getBookConfig().getUserLocationRequestConfig().isUserLocationRequested()
                && fragment.viewModel.settingsModel.getBookUserState() != null
                && fragment.viewModel.settingsModel.getBookUserState().getUserLocationSharingStatus()
                .getUserLocationApprovalAndroid() == LocationApprovalTypeEnum.APPROVED.getId()) {
            fragment.binding.switchView.setChecked(true);
        }
        // The listeners are attached after setChecked, so setting the initial state does not fire
        // LocationSharingCheckedListener.
        fragment.binding.switchView.setOnTouchListener(new BookSettingsTouchListener(fragment));
        fragment.binding.switchView.setOnCheckedChangeListener(new LocationSharingCheckedListener(fragment));
    }
}
