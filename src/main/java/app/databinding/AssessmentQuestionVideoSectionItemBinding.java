/*
 * Abstract base for the question video section item. The constructor accepts eleven views, among
 * them the player view, the language and quality buttons and lists, and a ViewFlipper. A subclass
 * must pass them in this positional order. Only the binding component, root and local field count
 * are handed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AssessmentQuestionVideoSectionItemBinding  extends androidx.databinding.ViewDataBinding {

    public AssessmentQuestionVideoSectionItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout centerLayout
        , com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView exoPlayerView
        , android.widget.RelativeLayout footerLayout
        , com.solvoto.devel.widgets.ColoredButtonView languageButton
        , androidx.recyclerview.widget.RecyclerView languageList
        , com.solvoto.devel.widgets.ColoredButtonView qualityButton
        , androidx.recyclerview.widget.RecyclerView qualityList
        , android.widget.FrameLayout resizeLayout
        , android.widget.ImageView resizeView
        , android.widget.ImageView thumbnailImage
        , android.widget.ViewFlipper viewFlipper
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
