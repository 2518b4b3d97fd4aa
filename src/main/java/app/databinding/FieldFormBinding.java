/*
 * Abstract data-binding base for a form field: a LinearLayout container with title, required and
 * tip TextViews and an AppCompatEditText for the value. The constructor sets up ViewDataBinding
 * and then stores each of the five views in a final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FieldFormBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView requiredView;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final AppCompatEditText valueInput;

    /**
     * The three TextView arguments share a type, so only their order tells title, required and tip
     * apart.
     */
    public FieldFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull LinearLayout container
            , @NonNull TextView titleView
            , @NonNull TextView requiredView
            , @NonNull TextView tipView
            , @NonNull AppCompatEditText valueInput
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.requiredView = requiredView;
        this.tipView = tipView;
        this.valueInput = valueInput;
    }

}
