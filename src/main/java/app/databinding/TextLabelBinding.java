/*
 * Abstract binding that keeps the one TextView of its layout in the final field text, assigned
 * right after ViewDataBinding's constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding
{

        public final android.widget.TextView text;

    public TextLabelBinding(Object bindingComponent, View root, int localFieldCount
                            , android.widget.TextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
