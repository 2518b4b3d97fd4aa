/*
 * Reacts to a successful account-creation response by moving the user from the create-account
 * fragment's host activity to LoginCompleteMessageActivity. It passes along the fragment's site
 * id, then finishes the host and applies the app's activity transition.
 */
package app.onboarding;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;
import com.solvoto.devel.activity.startup.LoginCompleteMessageActivity;
import com.solvoto.devel.activity.startup.LoginCreateAccountActivity.CreateAccountFragment;
import com.solvoto.devel.model.error.APIResponse;

public final class AccountCreatedObserver implements Observer<APIResponse> {
    public final CreateAccountFragment activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(APIResponse response) {
        CreateAccountFragment fragment = this.activity;
        FragmentActivity fragmentActivity = fragment.requireActivity();
        int siteId = fragment.siteId;
        int requestCode = LoginCompleteMessageActivity.DEFAULT_SITE_ID;
        Intent intent = new Intent(fragmentActivity, LoginCompleteMessageActivity.class);
        // The response payload is not read, so only its arrival triggers navigation. The site id
        // travels under the "site_id" extra, and the receiving activity must read it by the same
        // key.
        intent.putExtra("site_id", siteId);
        fragment.startActivity(intent);
        // Finishing the host takes the create-account screen off the back stack, so Back from the
        // completion screen does not return to the form.
        fragment.requireActivity().finish();
        AppUtilsKt.applyActivityTransition(fragment.requireActivity());
    }

    public AccountCreatedObserver(CreateAccountFragment createAccountFragment) {
        this.activity = createAccountFragment;
    }
}
