/*
 * Abstract binding for a ViewPager2 flanked by left and right TextView labels inside a
 * LinearLayout; the pager and both labels are kept as public final fields, while the LinearLayout
 * is received only as a constructor argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
    public final TextView leftLabel;
    public final ViewPager2 pager;
    public final TextView rightLabel;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftLabel
        , LinearLayout labelLayout
        , ViewPager2 pager
        , TextView rightLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLabel = leftLabel;
        this.pager = pager;
        this.rightLabel = rightLabel;
    }
}
