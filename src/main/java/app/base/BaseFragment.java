/*
 * Fragment base with empty Loadable hooks that run once the host activity is created, views before
 * data. Loading calls are forwarded to the host activity.
 */
package app.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements Loadable {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void initViews() {}

    @Override
    public void initData() {}

    @Override
    public void showLoading() {
        // Forwarding is skipped when the fragment is not attached. The host must be a BaseActivity
        // or the cast throws.
        if(isAdded() && !isDetached()) {
            ((BaseActivity)requireActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if(isAdded() && !isDetached()) {
            ((BaseActivity)requireActivity()).hideLoading();
        }
    }
}
