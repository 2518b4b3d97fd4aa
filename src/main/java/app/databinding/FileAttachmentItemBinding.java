/*
 * Abstract base binding for an attachment row; the constructor takes the row layout and title but
 * forwards only the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FileAttachmentItemBinding extends ViewDataBinding {


    public FileAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root, TextView title) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
