/*
 * Closes the profile field screen when the update request's LiveData emits, and any emitted value
 * counts. The activity result is set to OK before finish, and the slide animation is applied right
 * after it.
 */
package app.profile;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity.FieldListFragment;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

public final class SaveCompleteObserver implements Observer {
    public final FieldListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        Fragment f = fragment;
        f.requireActivity().setResult(Activity.RESULT_OK);
        f.requireActivity().finish();
        // overridePendingTransition has to follow finish() for the exit animation to take effect.
        f.requireActivity().overridePendingTransition(R.anim.forward_left_to_right, R.anim.forward_right_to_left);
    }

    public SaveCompleteObserver(FieldListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
