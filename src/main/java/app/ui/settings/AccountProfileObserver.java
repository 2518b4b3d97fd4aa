/*
 * Rebuilds the account settings list after each request-status update for the account settings
 * screen. It first shows or hides the loading state and shows the first error message, if any.
 * Once the user-details request has succeeded, and the profile-fields request has also succeeded
 * or is still INITIAL, it resets the repository state. Then it fills the adapter with one header
 * row from the user details and one row per profile field. Each row shows the field's display
 * value.
 */
package app.ui.settings;

import android.text.TextUtils;

import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.devel.model.site.UserSiteProfileFieldModel;
import com.solvoto.devel.model.ui.BaseAccountSettingsModel;
import com.solvoto.devel.model.user.UserProfileConfigInputTypeEnum;
import com.solvoto.devel.model.user.UserProfileSimpleField;
import com.solvoto.devel.repository.common.RequestStatus;

import app.request.status.RequestStatusTracker;
import app.storage.ListDiffCallback;
import app.ui.adapter.AccountSettingsAdapter;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class AccountProfileObserver implements androidx.lifecycle.Observer {

    public final AccountSettingsActivity.AccountSettingsFragment settings;

    @Override
    public final void onChanged(Object t) {
        RequestStatusTracker tracker = (RequestStatusTracker) t;
        if (tracker.isLoading()) {
            settings.showLoading();
        }
        else {
            settings.hideLoading();
            String message = tracker.getFirstErrorMessage();
            if (!TextUtils.isEmpty(message)) {
                AppUtilsKt.showErrorMessage(settings.requireActivity(), message);
            }
        }
        // Both statuses are read from the current value of profileLive, which must be non-null
        // here or the call throws.
        RequestStatus profileStatus = settings.viewModel.profileLive.getValue().statuses.get(
                "REQUEST_GET_USER_PROFILE_FIELDS");
        RequestStatus userDetailsStatus = settings.viewModel.profileLive.getValue().statuses.get(
                "REQUEST_GET_USER_DETAILS");
        // A profile-fields status still at INITIAL counts as done, so the list can be built from
        // user details alone. SiteFeaturesObserver only requests profile fields when the matching
        // feature is enabled.
        if ((profileStatus != null && profileStatus.status == RequestStatus.Status.INITIAL
                && settings.isRequestSuccessful(userDetailsStatus))
                || (settings.isRequestSuccessful(profileStatus) && settings.isRequestSuccessful(
                userDetailsStatus))) {
            settings.viewModel.repository.resetState();
            List<BaseAccountSettingsModel> models = new ArrayList<>();

            models.add(new BaseAccountSettingsModel(settings.viewModel.profile));
            for (UserSiteProfileFieldModel item : settings.viewModel.profileFields) {
                String value = "";
                // For plain types a stored value wins, even an empty one. The default is used only
                // when the value is null and the default is non-empty. Otherwise the row shows "".
                if (UserProfileConfigInputTypeEnum.TEXT_FIELD.getId() == item.getTypeId()
                        || UserProfileConfigInputTypeEnum.TEXT_AREA.getId() == item.getTypeId()
                        || UserProfileConfigInputTypeEnum.BOOLEAN.getId() == item.getTypeId()
                        || UserProfileConfigInputTypeEnum.INTEGER.getId() == item.getTypeId()) {
                    if (item.getValue() != null) {
                        value = item.getValue();
                    }
                    else if (!TextUtils.isEmpty(item.getDefaultValue())) {
                        value = item.getDefaultValue();
                    }
                }
                else if (UserProfileConfigInputTypeEnum.COMBO.getId() == item.getTypeId()) {
                    // Combo values hold an option id as text, and the row shows the matching
                    // option's text. Example: value "3" shows the value of the option with id 3.
                    // With no match the row stays "". A non-numeric id throws
                    // NumberFormatException.
                    if (item.getValue() != null) {
                        int id = Integer.parseInt(item.getValue());
                        for (UserProfileSimpleField option : item.getOptions()) {
                            if (option.getId() == id) {
                                value = option.getValue();
                            }
                        }
                    }
                    else if (!TextUtils.isEmpty(item.getDefaultValue())) {
                        int id = Integer.parseInt(item.getDefaultValue());
                        for (UserProfileSimpleField option : item.getOptions()) {
                            if (option.getId() == id) {
                                value = option.getValue();
                            }
                        }
                    }
                }
                else if (UserProfileConfigInputTypeEnum.DATE.getId() == item.getTypeId()) {
                    // Date values are numeric timestamps, formatted with the pattern "MMM d,
                    // yyyy". Types not handled here give "".
                    if (item.getValue() != null) {
                        value = AppUtilsKt.formatTimestamp(
                                Long.parseLong(item.getValue()), "MMM d, yyyy");
                    }
                    else if (!TextUtils.isEmpty(item.getDefaultValue())) {
                        value = AppUtilsKt.formatTimestamp(
                                Long.parseLong(item.getDefaultValue()), "MMM d, yyyy");
                    }
                }

                models.add(new BaseAccountSettingsModel(item.getName(), value));
            }
            AccountSettingsAdapter adapter = settings.adapter;
            androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(models, adapter.items)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(adapter));
            adapter.items = models;
            // After the diff has sent precise changes and the list has been swapped,
            // notifyDataSetChanged also rebinds every row.
            settings.adapter.notifyDataSetChanged();
        }
    }

    public AccountProfileObserver(AccountSettingsActivity.AccountSettingsFragment accountSettingsFragment) {
        this.settings = accountSettingsFragment;
    }
}
