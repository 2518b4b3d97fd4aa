/*
 * Abstract binding with the same constructor shape as HtmlContentBinding. Of the two views passed
 * in, only the LinearLayout is assigned, to container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HtmlLinearBinding extends ViewDataBinding
{

        public final android.widget.LinearLayout container;

    public HtmlLinearBinding(Object bindingComponent, View root, int localFieldCount
                             , com.solvoto.devel.widgets.htmlTextView.CustomHtmlTextView description
    , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
