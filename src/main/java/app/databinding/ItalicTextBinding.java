/*
 * Abstract binding base for a row with a separator, an icon, italic text, a badge, a label and an
 * arrow inside a relative container. The constructor copies seven of the views into final fields
 * and forwards the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomItalicFontTextView;

abstract public class ItalicTextBinding extends ViewDataBinding {

    public final View separator;

    public final CustomItalicFontTextView italicText;

    public final TextView label;

    public final ImageView arrow;

    public final ImageView icon;

    public final RelativeLayout container;

    public final ImageView badge;

    /**
     * container is the first RelativeLayout argument. The last argument, relativeLayout, is
     * accepted but not stored.
     */
    public ItalicTextBinding(Object bindingComponent, View root, int localFieldCount, View separator, RelativeLayout container, ImageView icon, CustomItalicFontTextView italicText, ImageView badge, TextView label, ImageView arrow, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.container = container;
        this.icon = icon;
        this.italicText = italicText;
        this.badge = badge;
        this.label = label;
        this.arrow = arrow;
    }

}
