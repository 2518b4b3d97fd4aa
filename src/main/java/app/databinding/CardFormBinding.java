/*
 * Abstract base holding typed references to a form card's views: a title, a description, an input
 * field, an action button, a progress bar and a custom scroll view. A subclass maps the views and
 * passes them in, and obj, view and i go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomScrollBarScrollView;

public abstract class CardFormBinding extends ViewDataBinding {
    public final EditText inputField;
    public final Button actionButton;
    public final TextView descriptionView;
    public final CustomScrollBarScrollView scrollView;
    public final TextView titleView;
    public final ProgressBar progressBar;

    /**
     * The fields are final, so they are fixed at construction, and a subclass must supply the
     * views in this parameter order.
     */
    public CardFormBinding(Object obj, View view, int i, CardView cardView, TextView textView, ImageView imageView, Button button, ProgressBar progressBar, CustomScrollBarScrollView customScrollBarScrollView, LinearLayout linearLayout, TextView textView2, TextView textView3, EditText editText) {
        super(obj, view, i);
        this.titleView = textView;
        this.actionButton = button;
        this.progressBar = progressBar;
        this.scrollView = customScrollBarScrollView;
        this.descriptionView = textView2;
        this.inputField = editText;
    }
}
