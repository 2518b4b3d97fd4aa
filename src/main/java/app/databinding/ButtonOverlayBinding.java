/*
 * Abstract data-binding base for an overlay with title and description text, an icon and a colored
 * button view. Its only member is the constructor, which accepts those views and forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ButtonOverlayBinding extends ViewDataBinding {

    public ButtonOverlayBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView buttonTitleText
            , @NonNull TextView mainTitleText
            , @NonNull RelativeLayout rootView
            , @NonNull ImageView buttonIconView
            , @NonNull TextView mainDescriptionText
            , @NonNull ColoredButtonView coloredButton
            ) {
        super(bindingComponent, root, localFieldCount);
    }

}
