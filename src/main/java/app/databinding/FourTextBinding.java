/*
 * Abstract binding that holds a LinearLayout container and four TextViews in final fields. The
 * constructor assigns them in the order container, first, second, third, fourth.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding
{

        public final android.widget.LinearLayout container;
        public final android.widget.TextView firstText;
        public final android.widget.TextView fourthText;
        public final android.widget.TextView secondText;
        public final android.widget.TextView thirdText;

    /**
     * The four TextView parameters share a type, so a subclass that passes them out of order still
     * compiles but binds each text to the wrong field.
     */
    public FourTextBinding(Object bindingComponent, View root, int localFieldCount
                           , android.widget.LinearLayout container
    , android.widget.TextView firstText
    , android.widget.TextView secondText
    , android.widget.TextView thirdText
    , android.widget.TextView fourthText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
