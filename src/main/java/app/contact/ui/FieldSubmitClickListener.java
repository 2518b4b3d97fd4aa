/*
 * Submit button handler on the contact-field update screen. It saves the fields only when no
 * required field is missing. Otherwise it shows an alert naming the first missing field and leaves
 * everything unsaved.
 */
package app.contact.ui;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class FieldSubmitClickListener implements View.OnClickListener {
    public final /* synthetic */ UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment;

    public FieldSubmitClickListener(UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UpdateContactFieldsActivity.UpdateContactFieldsFragment fragment = this.fragment;
        String findFirstMissingRequiredField = fragment.findFirstMissingRequiredField();
        // TextUtils.isEmpty treats both null and an empty string as nothing missing, so either
        // lets the save proceed.
        if (!TextUtils.isEmpty(findFirstMissingRequiredField)) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireActivity(), 0);
            builder.setTitle(R.string.contacts_field_incomplete);
            String string = fragment.getString(R.string.contacts_field_incomplete_submit_detail, findFirstMissingRequiredField);
            // The detail string is filled with the field name and then parsed as HTML, so markup
            // in the resource is rendered.
            builder.setMessage(AppUtilsKt.fromHtmlCompat(string));
            // The OK button has no listener; it only dismisses the dialog.
            builder.setPositiveButton(android.R.string.ok, null).show();
            return;
        }
        fragment.saveFields();
    }
}
