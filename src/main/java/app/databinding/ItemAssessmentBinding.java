/*
 * Abstract binding that keeps a RelativeLayout root and title and subtitle TextViews in final
 * fields. The title and subtitle share a type, so a subclass must pass them as rootLayout,
 * titleText, subtitleText or the texts land in the wrong fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAssessmentBinding extends ViewDataBinding
{

        public final android.widget.RelativeLayout rootLayout;
        public final android.widget.TextView subtitleText;
        public final android.widget.TextView titleText;

    public ItemAssessmentBinding(Object bindingComponent, View root, int localFieldCount
                                , android.widget.RelativeLayout rootLayout
    , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
