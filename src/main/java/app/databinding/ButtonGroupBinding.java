/*
 * Abstract ViewDataBinding base that holds four ColoredButtonView references for a button row. A
 * subclass passes them in first-to-fourth order after localFieldCount, and bindingComponent, root
 * and localFieldCount go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ButtonGroupBinding extends ViewDataBinding {
    public final ColoredButtonView firstButton;
    public final ColoredButtonView secondButton;
    public final ColoredButtonView thirdButton;
    public final ColoredButtonView fourthButton;

    public ButtonGroupBinding(Object bindingComponent, View root, int localFieldCount
        , ColoredButtonView firstButton
        , ColoredButtonView secondButton
        , ColoredButtonView thirdButton
        , ColoredButtonView fourthButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

}
