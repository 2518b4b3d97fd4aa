/*
 * Abstract binding that exposes a layout's single TextView as the final field text, after handing
 * the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AssessmentHeadingSectionItemBinding extends ViewDataBinding
{

        public final android.widget.TextView text;

    public AssessmentHeadingSectionItemBinding(Object bindingComponent, View root, int localFieldCount
                            , android.widget.TextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
