/*
 * Abstract binding base for an announcement title row. It holds an edit-text input inside a linear
 * container, plus a model field that stays null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;

abstract public class ItemAddAnnouncementTitleBinding extends ViewDataBinding {

    public final AppCompatEditText input;

    public BaseAddAnnouncementModel model;

    public final LinearLayout container;

    /**
     * Both views are stored as given. No listener or model is attached here.
     */
    public ItemAddAnnouncementTitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText input, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.container = container;
    }

}
