/*
 * Holds three views of a layout as public final fields. The constructor first hands the binding
 * component, root and local field count to ViewDataBinding, then assigns the fields. Subclasses
 * supply the views, and nothing here adds behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomItalicFontTextView;

/**
 * Base exposing a divider, its container and an italic text view. Every constructor argument is
 * kept.
 */
public abstract class ContactSharedTopicItemBinding extends ViewDataBinding {
    public final View divider;
    public final LinearLayout container;
    public final CustomItalicFontTextView italicText;

    public ContactSharedTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , LinearLayout container
        , CustomItalicFontTextView italicText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
        this.italicText = italicText;
    }
}
