/*
 * Abstract binding that exposes an AppCompatEditText input field and a LinearLayout submit area as
 * final fields, plus a mutable model field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTechnicalAssistanceEmailBinding extends ViewDataBinding
{

        public final androidx.appcompat.widget.AppCompatEditText inputField;
        public final android.widget.LinearLayout submitLayout;
        /**
         * The constructor never sets model, so it stays null until other code assigns it.
         */
        public com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel model;

    public ItemTechnicalAssistanceEmailBinding(Object bindingComponent, View root, int localFieldCount
                                       , androidx.appcompat.widget.AppCompatEditText inputField
    , android.widget.LinearLayout submitLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.submitLayout = submitLayout;
    }
}
