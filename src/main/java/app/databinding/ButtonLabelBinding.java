/*
 * Abstract binding base that keeps the two views a subclass passes in as final public fields,
 * after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

/**
 * Header row with a label and a colored action button (survey_detail_header_item).
 */
public abstract class ButtonLabelBinding extends ViewDataBinding {
    public final ColoredButtonView button;
    public final TextView label;

    /**
     * Button first, then label; neither is checked for null before it is stored.
     */
    public ButtonLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColoredButtonView button, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }
}
