package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Neither view argument is stored, so no view is reachable through fields of this class.
 */
public abstract class TextLabelBinding2 extends ViewDataBinding {

    public TextLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
