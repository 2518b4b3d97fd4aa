/*
 * Abstract data-binding base for a list screen built from title and subtitle texts, a frame layout
 * and a linear layout, header and footer layouts, a ProgressBar, and a nested
 * UploadProgressBinding named emptyState. The constructor sets up ViewDataBinding first, then
 * stores five of the views and the nested binding in final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final UploadProgressBinding emptyState;

    /**
     * The fields titleView and subtitleView are filled from the arguments named title and
     * subtitle.
     */
    public ProgressListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView title
            , @NonNull TextView subtitle
            , @NonNull FrameLayout frameLayout
            , @NonNull LinearLayout linearLayout
            , @NonNull RelativeLayout headerLayout
            , @NonNull RelativeLayout footerLayout
            , @NonNull ProgressBar progressBar
            , @NonNull UploadProgressBinding emptyState
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.subtitleView = subtitle;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.emptyState = emptyState;
    }

}
