/*
 * Abstract base binding for a detail view with address, contact, price and description text, a map
 * area and a flexbox layout. Eight of its views are exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;
    @NonNull
    public final TextView description;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final RelativeLayout map;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView website;

    /**
     * The constructor takes eleven views, and subclasses must keep this order; address,
     * description, phone and price are four TextViews in a row that would still compile if
     * swapped.
     */
    public FlexboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexboxLayout, TextView address, TextView description, TextView phone, TextView price, ConstraintLayout layout, TextView title, TextView website, ImageView readLess, RelativeLayout map, FlexboxLayout mediaList) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.address = address;
        this.description = description;
        this.layout = layout;
        this.map = map;
        this.phone = phone;
        this.price = price;
        this.title = title;
        this.website = website;
    }

}
