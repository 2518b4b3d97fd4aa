package app.library.options;

import android.view.View;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.LibraryOptionsFragment;
import app.ui.adapter.LibraryOptionsAdapter;

public final class LoginClickListener implements View.OnClickListener {
    public final LibraryOptionsAdapter.OptionsListener callback;

    public LoginClickListener(final LibraryOptionsAdapter.OptionsListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        final LibraryOptionsFragment fragment = (LibraryOptionsFragment) callback;
        // Starts login, then applies the forward slide and dismisses the fragment,
        // as menu navigation does after starting a screen.
        LoginAccountActivity.start(fragment.requireActivity(), 0);
        fragment.requireActivity().overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        fragment.dismiss();
    }
}
