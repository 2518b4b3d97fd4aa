/*
 * Abstract data-binding base for a rounded list item with title, subtitle and status texts, frame
 * and linear layouts, header and footer layouts, and a nested EditFormBinding exposed as
 * pictureView. After the ViewDataBinding super call, five views and the nested binding are kept in
 * final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RoundedItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final EditFormBinding pictureView;
    @NonNull
    public final TextView statusView;

    /**
     * pictureView holds a nested binding, not a View, so callers reach its views through that
     * binding's own fields.
     */
    public RoundedItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView title
            , @NonNull TextView subtitle
            , @NonNull FrameLayout frameLayout
            , @NonNull LinearLayout linearLayout
            , @NonNull RelativeLayout headerLayout
            , @NonNull RelativeLayout footerLayout
            , @NonNull EditFormBinding pictureView
            , @NonNull TextView statusView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.subtitleView = subtitle;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.pictureView = pictureView;
        this.statusView = statusView;
    }

}
