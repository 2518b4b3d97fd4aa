package app.base;

import android.os.Bundle;
import android.view.View;

/**
 * Runs initData before initViews, once the fragment's view exists.
 */
public abstract class BaseBindingFragment extends d.n.b.c_2 implements Loadable {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initViews();
    }
}
