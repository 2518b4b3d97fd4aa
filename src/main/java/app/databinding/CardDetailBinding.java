/*
 * Abstract base binding for a card with a header row, holding its text and image views as final
 * fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView count;
    @NonNull
    public final TextView date;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView window;

    /**
     * Parameter order differs from the declared field order; a subclass must pass views in this
     * constructor's order, for example logo before icon, and title, window, date, count last.
     */
    public CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView drawerView, RelativeLayout headerLayout, ImageView logo, ImageView icon, TextView title, TextView window, TextView date, TextView count) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.count = count;
        this.date = date;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.logo = logo;
        this.title = title;
        this.window = window;
    }

}
