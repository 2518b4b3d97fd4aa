/*
 * Exposes a logo image, a progress bar and a toolbar from an inflated layout as final fields. The
 * constructor receives ten views after its first three arguments, forwards those three to
 * ViewDataBinding, and keeps only the ImageView, ProgressBar and Toolbar arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("all")
public abstract class ActivityToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each field is chosen by parameter position, not by view id, so callers must pass the views
     * in exactly this order.
     */
    public ActivityToolbarBinding(Object obj, View view, int i,
                                  AppBarLayout appBarLayout, TextView textView,
                                  LinearLayout linearLayout, View view2,
                                  Button button, ImageView imageView, TextView textView2,
                                  ProgressBar progressBar, View view3, Toolbar toolbar2) {
        super(obj, view, i);
        this.logo = imageView;
        this.progress = progressBar;
        this.toolbar = toolbar2;
    }
}
