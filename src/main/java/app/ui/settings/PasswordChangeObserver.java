/*
 * Handles a successful password change by ending the change-password activity with RESULT_OK and
 * playing the back transition. The launching fragment receives that result under request code 15.
 */
package app.ui.settings;

import android.app.Activity;

import com.solvoto.devel.activity.settings.ChangePasswordActivity;
import com.solvoto.devel.model.session.UserModel;

import app.util.AppUtilsKt;

public final class PasswordChangeObserver implements androidx.lifecycle.Observer {

    public final ChangePasswordActivity.ChangePasswordFragment fragment;
    @Override
    public final void onChanged(Object t) {
        UserModel user = (UserModel) t;
        // The result must be set before finish() so that the caller receives it.
        fragment.requireActivity().setResult(Activity.RESULT_OK);
        fragment.requireActivity().finish();
        AppUtilsKt.overridePendingTransitionBack(fragment.requireActivity());
    }

    public PasswordChangeObserver(ChangePasswordActivity.ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }
}
