/*
 * Abstract binding base that exposes a title text view, a RelativeLayout root and a contents
 * model, which is null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseBookContentsModel;

abstract public class BookContentsPageItemBinding extends ViewDataBinding {

    public final TextView title;

    public BaseBookContentsModel model;

    public final RelativeLayout root;

    /**
     * The root parameter is the inflated view given to ViewDataBinding, while root1 becomes the
     * root field.
     */
    public BookContentsPageItemBinding(Object bindingComponent, View root, int localFieldCount, TextView title, RelativeLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.root = root1;
    }

}
