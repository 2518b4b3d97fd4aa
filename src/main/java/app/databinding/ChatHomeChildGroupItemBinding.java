/*
 * Abstract binding for a list row with an icon, a content LinearLayout and title and subtitle
 * TextViews. Each view passed in is kept as a public final field, so code fills the row through
 * these fields rather than by looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatHomeChildGroupItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout content;
    public final TextView title;
    public final TextView subtitle;

    public ChatHomeChildGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout content
        , TextView title
        , TextView subtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
    }
}
