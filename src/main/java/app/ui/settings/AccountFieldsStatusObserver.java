/*
 * Drives the account settings fields screen from the request statuses held in the user view model.
 * Each update switches the loading indicator and shows the first error. Once user details have
 * succeeded and profile fields have either succeeded or are still INITIAL, it rebuilds the adapter
 * list: first and last name rows, then one row per supported profile field with its value turned
 * into display text. Finally it closes the activity when the update requests matching the view
 * model's saving and loaded flags have succeeded.
 */
package app.ui.settings;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.request.status.RequestStatusTracker;
import app.storage.ListDiffCallback;
import app.ui.adapter.UpdateAccountSettingsAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.settings.UpdateAccountSettingsFieldsActivity.UpdateAccountSettingsFieldsFragment;
import com.solvoto.devel.model.site.UserSiteProfileFieldModel;
import com.solvoto.devel.model.ui.BaseUpdateAccountSettingsFieldModel;
import com.solvoto.devel.model.user.UserProfileConfigInputTypeEnum;
import com.solvoto.devel.model.user.UserProfileSimpleField;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;

public final class AccountFieldsStatusObserver implements Observer {
    public final UpdateAccountSettingsFieldsFragment fragment;

    public AccountFieldsStatusObserver(UpdateAccountSettingsFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UpdateAccountSettingsFieldsFragment fragment = this.fragment;
        RequestStatusTracker statusTracker = (RequestStatusTracker) obj;
        boolean z = statusTracker.isLoading();

        if (z) {
            fragment.hideLoading();
        } else {
            fragment.showLoading();
            String errorMessage = statusTracker.getFirstErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                AppUtilsKt.showSnackbar(fragment.requireActivity(), errorMessage);
            }
        }
        // All four statuses are read from the same userData value, which must already be set. A
        // key that was never recorded gives null.
        RequestStatus profileFieldsRequestStatus = fragment.viewModel.userData.getValue().statuses.get("REQUEST_GET_USER_PROFILE_FIELDS");
        RequestStatus userDetailsRequestStatus = fragment.viewModel.userData.getValue().statuses.get("REQUEST_GET_USER_DETAILS");
        RequestStatus updateProfileFieldsRequestStatus = fragment.viewModel.userData.getValue().statuses.get("REQUEST_UPDATE_USER_PROFILE_FIELDS");
        RequestStatus updateUserRequestStatus = fragment.viewModel.userData.getValue().statuses.get("REQUEST_UPDATE_USER");
        boolean fieldsLoaded;
        // fieldsLoaded is true only when the profile fields status exists and is INITIAL. A null
        // status or any other state makes it false.
        if (profileFieldsRequestStatus != null) {
            RequestStatus.Status status = profileFieldsRequestStatus.status;
            boolean fieldsInitial;
            if (status == RequestStatus.Status.INITIAL) {
                fieldsInitial = true;
            } else {
                fieldsInitial = false;
            }
            if (fieldsInitial) {
                fieldsLoaded = true;
            } else {
                fieldsLoaded = false;
            }
        } else {
            fieldsLoaded = false;
        }

        // && binds tighter than ||. The list is rebuilt when details succeeded and fields are
        // INITIAL, or when both the fields and details requests succeeded.
        if (fieldsLoaded && fragment.isSuccessful(userDetailsRequestStatus) || fragment.isSuccessful(profileFieldsRequestStatus) && fragment.isSuccessful(userDetailsRequestStatus)) {
            fragment.viewModel.userRepository.resetState();
            ArrayList<BaseUpdateAccountSettingsFieldModel> newFieldModels = new ArrayList<>();
            // The two name rows use view types 0 and 1 and take their text from userDetails, which
            // AccountFieldsUserDetailsObserver stores on the view model.
            BaseUpdateAccountSettingsFieldModel firstNameModel = new BaseUpdateAccountSettingsFieldModel(0, fragment.getString(R.string.profile_first_name), fragment.viewModel.userDetails.getFirstName());
            newFieldModels.add(firstNameModel);
            BaseUpdateAccountSettingsFieldModel lastNameModel = new BaseUpdateAccountSettingsFieldModel(1, fragment.getString(R.string.profile_last_name), fragment.viewModel.userDetails.getLastName());
            newFieldModels.add(lastNameModel);

            for (UserSiteProfileFieldModel profileField : fragment.viewModel.profileFields) {
                // The four plain types show the stored value, then a non-empty default, then "".
                // COMBO and DATE convert their value or default. Any other type keeps "" and is
                // dropped below.
                String fieldValue = "";
                if (UserProfileConfigInputTypeEnum.TEXT_FIELD.getId() != profileField.getTypeId()
                        && UserProfileConfigInputTypeEnum.TEXT_AREA.getId() != profileField.getTypeId()
                        && UserProfileConfigInputTypeEnum.BOOLEAN.getId() != profileField.getTypeId()
                        && UserProfileConfigInputTypeEnum.INTEGER.getId() != profileField.getTypeId()) {
                    if (UserProfileConfigInputTypeEnum.COMBO.getId() == profileField.getTypeId()) {
                        // Combo values hold the id of the selected option; show that option's text
                        if (profileField.getValue() != null) {
                            // parseInt throws NumberFormatException on non-numeric text. The last
                            // option with a matching id wins, and no match leaves "". For example,
                            // value "3" with options {2:"Red", 3:"Blue"} shows "Blue".
                            int selectedId = Integer.parseInt(profileField.getValue());
                            for (UserProfileSimpleField option : profileField.getOptions()) {
                                if (option.getId() == selectedId) {
                                    fieldValue = option.getValue();
                                }
                            }
                        } else if (!TextUtils.isEmpty(profileField.getDefaultValue())) {
                            int selectedId = Integer.parseInt(profileField.getDefaultValue());
                            for (UserProfileSimpleField option : profileField.getOptions()) {
                                if (option.getId() == selectedId) {
                                    fieldValue = option.getValue();
                                }
                            }
                        }
                    } else if (UserProfileConfigInputTypeEnum.DATE.getId() == profileField.getTypeId()) {
                        // Date values are stored as timestamps
                        if (profileField.getValue() != null) {
                            // Long.parseLong throws on non-numeric text. The parsed number goes to
                            // formatTimestamp with the pattern MMM d, yyyy.
                            fieldValue = AppUtilsKt.formatTimestamp(Long.parseLong(profileField.getValue()), "MMM d, yyyy");
                        } else if (!TextUtils.isEmpty(profileField.getDefaultValue())) {
                            fieldValue = AppUtilsKt.formatTimestamp(Long.parseLong(profileField.getDefaultValue()), "MMM d, yyyy");
                        }
                    }
                } else if (profileField.getValue() != null) {
                    fieldValue = profileField.getValue();
                } else if (!TextUtils.isEmpty(profileField.getDefaultValue())) {
                    fieldValue = profileField.getDefaultValue();
                }

                BaseUpdateAccountSettingsFieldModel fieldModel;
                // Each input kind maps to a fixed view type: TEXT_FIELD 2, TEXT_AREA 3, INTEGER 4,
                // DATE 5, BOOLEAN 6, COMBO 7.
                if (UserProfileConfigInputTypeEnum.TEXT_FIELD.getId() == profileField.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(2, profileField, fieldValue);
                } else if (UserProfileConfigInputTypeEnum.TEXT_AREA.getId() == profileField.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(3, profileField, fieldValue);
                } else if (UserProfileConfigInputTypeEnum.INTEGER.getId() == profileField.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(4, profileField, fieldValue);
                } else if (UserProfileConfigInputTypeEnum.BOOLEAN.getId() == profileField.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(6, profileField, fieldValue);
                } else if (UserProfileConfigInputTypeEnum.DATE.getId() == profileField.getTypeId()) {
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(5, profileField, fieldValue);
                } else {
                    // Unsupported field types are not shown
                    if (UserProfileConfigInputTypeEnum.COMBO.getId() != profileField.getTypeId()) {
                        // Skipping the add keeps the list to the two name rows plus supported
                        // fields only.
                        continue;
                    }
                    fieldModel = new BaseUpdateAccountSettingsFieldModel(7, profileField, fieldValue);
                }
                newFieldModels.add(fieldModel);
            }

            UpdateAccountSettingsAdapter updateAccountSettingsAdapter = fragment.adapter;
            // The diff compares newFieldModels with the adapter's current fieldModels and is
            // dispatched before fieldModels is replaced. notifyDataSetChanged then rebinds every
            // row.
            DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new ListDiffCallback<>(newFieldModels, updateAccountSettingsAdapter.fieldModels));
            calculateDiff.dispatchUpdatesTo(new AdapterListUpdateCallback(updateAccountSettingsAdapter));
            updateAccountSettingsAdapter.fieldModels = newFieldModels;
            fragment.adapter.notifyDataSetChanged();
        }

        // Close once every pending update has succeeded
        if (!fragment.viewModel.saving || fragment.viewModel.loaded || !fragment.isSuccessful(updateUserRequestStatus)) {
            if (fragment.viewModel.saving || !fragment.viewModel.loaded || !fragment.isSuccessful(updateProfileFieldsRequestStatus)) {
                if (!fragment.viewModel.saving || !fragment.viewModel.loaded || !fragment.isSuccessful(updateUserRequestStatus) || !fragment.isSuccessful(updateProfileFieldsRequestStatus)) {
                    return;
                }
            }
        }
        fragment.closeActivity();
    }
}
