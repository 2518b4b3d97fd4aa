/*
 * Closes the request-access screen when a button on its success dialog is pressed. It finishes the
 * host activity and then applies the back transition. The button index is ignored, so every button
 * has the same effect.
 */
package app.onboarding;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.util.AppUtilsKt;

import com.solvoto.devel.activity.startup.LoginRequestAccessActivity.RequestAccessFragment;

public final class RequestAccessSuccessDialogClickListener implements DialogInterface.OnClickListener {
    public final RequestAccessFragment fragment;

    public RequestAccessSuccessDialogClickListener(RequestAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Fragment fragment = this.fragment;
        fragment.requireActivity().finish();
        AppUtilsKt.overridePendingTransitionBack(fragment.requireActivity());
    }
}
