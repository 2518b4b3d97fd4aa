/*
 * Abstract view holder for a radio choice row, exposing its icon, radio button, title and root
 * layout as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final AppCompatRadioButton radioButton;

    public final TextView titleText;

    public final RelativeLayout rootLayout;

    /**
     * Subclasses must pass the four views in this parameter order; each is stored in the field of
     * the same name.
     */
    public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,ImageView iconView, AppCompatRadioButton radioButton, TextView titleText
    ,RelativeLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

}
