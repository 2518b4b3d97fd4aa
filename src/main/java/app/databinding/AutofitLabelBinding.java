/*
 * Abstract base binding for a label row with an icon, auto-sizing text and an underline, kept as
 * final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

public abstract class AutofitLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final AutofitTextView title;
    @NonNull
    public final View underline;

    /**
     * Parameter names differ from field names: labelLayout is stored as containerLayout and text
     * as title, so callers read them under the field names.
     */
    public AutofitLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, LinearLayout labelLayout, AutofitTextView text, TextView titleText, View underline) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.icon = icon;
        this.containerLayout = labelLayout;
        this.title = text;
        this.underline = underline;
    }

}
