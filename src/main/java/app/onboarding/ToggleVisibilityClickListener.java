/*
 * Shows or hides the fourth input row of the create-account form on each click. It then re-checks
 * form validity and updates the submit button to match the new layout.
 */
package app.onboarding;

import android.view.View;
import android.widget.LinearLayout;

import com.solvoto.devel.activity.startup.LoginCreateAccountActivity.CreateAccountFragment;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final CreateAccountFragment activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateAccountFragment fragment = this.activity;
        int visibility = fragment.binding.input4Layout.getVisibility();
        // 8 is View.GONE and 0 is View.VISIBLE. A GONE row becomes visible, and any other state,
        // including INVISIBLE, becomes GONE.
        int newVisibility = 8;
        LinearLayout layout;
        if (visibility == 8) {
            layout = fragment.binding.input4Layout;
            newVisibility = 0;
        } else {
            layout = fragment.binding.input4Layout;
        }
        layout.setVisibility(newVisibility);
        fragment.updateSubmitButton(fragment.isFormValid());
    }

    public ToggleVisibilityClickListener(CreateAccountFragment createAccountFragment) {
        this.activity = createAccountFragment;
    }
}
