/*
 * Abstract binding base that forwards the root view and field count to ViewDataBinding. It keeps
 * an edit-text input, a frame container and a model field that callers may set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseAddSectionModel;

abstract public class AddSectionBinding extends ViewDataBinding {

    public BaseAddSectionModel model;

    public final AppCompatEditText input;

    public final FrameLayout container;

    /**
     * Of the four views passed in, only container and input are stored; the search icon and the
     * title text are not kept as fields.
     */
    public AddSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView searchIcon, FrameLayout container, TextView siteTitleText, AppCompatEditText input) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.input = input;
    }

}
