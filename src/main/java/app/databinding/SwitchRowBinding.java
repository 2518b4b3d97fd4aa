/*
 * Abstract view holder for a row with a title, two detail texts and a SwitchCompat. It exposes all
 * five views, including the RelativeLayout root, as public final fields. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then stores each argument.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SwitchRowBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swt;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView titleDetail;
    @NonNull
    public final android.widget.TextView titleDetailSecondary;

    /**
     * title, titleDetail and titleDetailSecondary are all TextViews, so only their argument
     * positions tell them apart.
     */
    public SwitchRowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView title
        , android.widget.TextView titleDetail
        , android.widget.TextView titleDetailSecondary
        , androidx.appcompat.widget.SwitchCompat swt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.swt = swt;
        this.title = title;
        this.titleDetail = titleDetail;
        this.titleDetailSecondary = titleDetailSecondary;
    }

}
