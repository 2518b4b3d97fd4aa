/*
 * Abstract binding base whose constructor takes a layout's container, title, image, progress frame
 * and loading views from a subclass. It sets up ViewDataBinding with the binding component, root
 * view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AssessmentQuestionAttachmentItemBinding extends ViewDataBinding {

    public AssessmentQuestionAttachmentItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.TextView titleView
        , android.widget.ImageView imageView
        , android.widget.FrameLayout containerProgress
        , android.widget.TextView loadingView
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
