/*
 * Abstract base binding for a header item with title, message, detail and footer text plus an
 * action button, each kept as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssessmentCompleteHeaderBinding extends ViewDataBinding {

    @NonNull
    public final Button action;
    @NonNull
    public final TextView detail;
    @NonNull
    public final TextView footer;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleText;

    /**
     * Five of the six parameters are TextViews, so a subclass passing them out of this order still
     * compiles but binds text to the wrong field.
     */
    public ItemAssessmentCompleteHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detail, TextView footer, TextView message, Button action, TextView title, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.action = action;
        this.detail = detail;
        this.footer = footer;
        this.message = message;
        this.title = title;
        this.titleText = titleText;
    }

}
