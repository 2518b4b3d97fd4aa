/*
 * Validates and submits the profile field form when save is tapped. A first pass finds the first
 * required field whose default and readable values are both empty, and stops the save with an
 * alert naming it. A second pass collects the id and string value of every field that has a model
 * and a raw value. These go into a change request, which Gson serializes to JSON and the site
 * repository sends for the current session's site and user. SaveCompleteObserver then closes the
 * screen when the request's LiveData emits.
 */
package app.profile;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity.FieldListFragment;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.request.PutSiteUserProfileFieldsRequest;
import com.solvoto.devel.model.request.UserSiteProfileFieldListChangeRequestModel;
import com.solvoto.devel.model.ui.BaseUpdateAccountSettingsFieldModel;
import com.solvoto.devel.model.user.UserProfileSimpleField;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.a.session.SessionManager;
import app.viewmodel.SiteProfileFieldsViewModel;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import util.AppStrings;

public final class SaveProfileClickListener implements View.OnClickListener {
    public final FieldListFragment fragment;

    @Override
    public final void onClick(View view) {
        FieldListFragment f = fragment;
        String fieldErrorName = null;
        // Only the first missing field is reported, since the break stops later ones from
        // overwriting its name.
        for (BaseUpdateAccountSettingsFieldModel fieldModel : f.adapter.fieldModels) {
            if (fieldModel.getFieldModel() != null && fieldModel.getFieldModel().isRequired() &&
                    AppStrings.isDefaultValueEmpty(fieldModel) && TextUtils.isEmpty(fieldModel.getReadableFieldValue())) {
                fieldErrorName = fieldModel.getFieldModel().getName();
                break;
            }
        }
        if (!TextUtils.isEmpty(fieldErrorName)) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(f.requireActivity(), 0);
            dialogBuilder.setMessage(f.getString(R.string.profile_data_field_required_error_message, fieldErrorName));
            // The OK button has no listener, so it only dismisses the alert and the form stays
            // open for correction.
            dialogBuilder.setPositiveButton(android.R.string.ok, null).show();
            return;
        }
        ArrayList<UserProfileSimpleField> fields = new ArrayList<>();
        // Items without a field model or raw value are skipped. Every other value is sent as a string,
        // unchanged ones included.
        for (BaseUpdateAccountSettingsFieldModel fieldModel : f.adapter.fieldModels) {
            if (fieldModel.getFieldModel() != null && fieldModel.getRawFieldValue() != null) {
                UserProfileSimpleField sf = new UserProfileSimpleField();
                sf.setId(fieldModel.getFieldModel().getId());
                sf.setValue(fieldModel.getRawFieldValue().toString());
                fields.add(sf);
            }
        }
        PutSiteUserProfileFieldsRequest puf = new PutSiteUserProfileFieldsRequest();
        UserSiteProfileFieldListChangeRequestModel change = new UserSiteProfileFieldListChangeRequestModel();
        change.setFields(fields);
        puf.setChangeRequestModel(change);
        SiteProfileFieldsViewModel vm = f.viewModel;
        Objects.requireNonNull(vm);
        // If no session comes back, data stays null: nothing is sent, no observer is attached, and
        // the screen stays open without any message.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        LiveData data = null;
        if (session != null) {
            String json = KnowledgeApp.gson.toJson(puf.getChangeRequestModel());
            // The body is the JSON of the change model alone, not of the
            // PutSiteUserProfileFieldsRequest wrapper.
            RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
            data = vm.siteRepository.updateUserProfileFields(session.getSiteId(), session.getUserId(), body);
        }
        if (data != null) {
            // Each tap that passes validation attaches a new observer to a new LiveData, and its
            // delivery is tied to the fragment's lifecycle.
            data.observe(f, new SaveCompleteObserver(f));
        }
    }

    public SaveProfileClickListener(FieldListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
