/*
 * Confirms an access request. Whenever a response arrives it shows a Material alert with the
 * success message, and the OK button's click is handled by RequestAccessSuccessDialogClickListener
 * bound to the same fragment.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solvoto.devel.activity.startup.LoginRequestAccessActivity.RequestAccessFragment;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.free_retrieve_prod_0000.R;

public final class RequestAccessSuccessObserver implements Observer<APIResponse> {
    public final RequestAccessFragment activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(APIResponse response) {
        RequestAccessFragment fragment = this.activity;
        // The theme argument 0 passes no override, so the dialog uses the context's default
        // Material alert theme.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
        builder.setMessage(R.string.login_request_access_success);
        builder.setPositiveButton(R.string.button_ok, new RequestAccessSuccessDialogClickListener(fragment)).show();
    }

    public RequestAccessSuccessObserver(RequestAccessFragment requestAccessFragment) {
        this.activity = requestAccessFragment;
    }
}
