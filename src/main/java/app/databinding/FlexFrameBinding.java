/*
 * Abstract ViewDataBinding base for a flexbox layout with an icon, an icon frame and a subtitle.
 * It declares no fields of its own, and its constructor forwards bindingComponent, root and
 * localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexFrameBinding extends ViewDataBinding {

    public FlexFrameBinding(Object bindingComponent, View root, int localFieldCount
        , FlexboxLayout flexContainer
        , ImageView iconImage
        , FrameLayout iconLayout
        , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
