/*
 * Abstract base binding for a header layout. The constructor takes its text, image, layout and
 * button views but forwards only the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ActionBarBinding extends ViewDataBinding {

    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detail, TextView message, RelativeLayout textLayout, ImageView title, TextView titleText, ColoredButtonView action) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

}
