/*
 * Abstract base binding for a pair of buttons, storing the negative and positive button views as
 * final fields, in that constructor order; both share one type, so swapping them would still
 * compile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class TwoButtonBinding extends ViewDataBinding {

    @NonNull
    public final ColoredButtonView negative;
    @NonNull
    public final ColoredButtonView positive;

    public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColoredButtonView negative, ColoredButtonView positive) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.negative = negative;
        this.positive = positive;
    }

}
