/*
 * Abstract base binding for a row with a button, a title, a ProgressBar and left and right texts,
 * storing five of the views it is given as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding extends ViewDataBinding {
    public final android.widget.Button button;
    public final android.widget.TextView leftText;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView rightText;
    public final android.widget.TextView titleText;
    /**
     * The constructor takes seven views, but the containerLayout and iconView arguments get no
     * field here. The parent receives only the component, the root and the observable-field count.
     */
    public ButtonProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button button, android.widget.RelativeLayout containerLayout, android.widget.ImageView iconView, android.widget.TextView titleText, android.widget.ProgressBar progressBar, android.widget.TextView leftText, android.widget.TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.leftText = leftText;
        this.progressBar = progressBar;
        this.rightText = rightText;
        this.titleText = titleText;
    }

}
