/*
 * Base for dialog fragments whose Loadable hooks run once the view exists, data first and then
 * views, the same order as BaseActivity.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseBindingFragment extends androidx.fragment.app.DialogFragment implements Loadable {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initViews();
    }
}
