/*
 * Abstract binding for a footer row holding a ProgressBar; its constructor only forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ChatMessageFooterItemBinding extends ViewDataBinding {

    public ChatMessageFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
