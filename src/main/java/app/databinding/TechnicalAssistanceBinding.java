/*
 * Abstract data-binding base for a technical assistance form. It keeps an AppCompatEditText input
 * and a LinearLayout container as final fields. It also exposes a public, nullable
 * technicalAssistance model that starts null because the constructor never assigns it, so readers
 * must check for null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel;

public abstract class TechnicalAssistanceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final LinearLayout container;
    @Nullable
    public BaseTechnicalAssistanceModel technicalAssistance;

    public TechnicalAssistanceBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull AppCompatEditText inputField
            , @NonNull LinearLayout container
            ) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.container = container;
    }

}
