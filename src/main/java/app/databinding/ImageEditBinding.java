/*
 * Abstract base binding for an image editing layout, keeping the FrameLayout container and the
 * width and height AppCompatEditText inputs as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageEditBinding extends ViewDataBinding {
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.AppCompatEditText widthInput;
    public final androidx.appcompat.widget.AppCompatEditText heightInput;
    /**
     * The ImageView and title TextView arguments are accepted but get no field here.
     */
    public ImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.FrameLayout container, androidx.appcompat.widget.AppCompatEditText widthInput, androidx.appcompat.widget.AppCompatEditText heightInput, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
    }

}
