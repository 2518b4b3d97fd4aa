/*
 * Abstract binding that takes thirteen views and keeps seven of them in final fields: title and
 * subtitle texts, a header frame, a ViewFlipper, a RecyclerView, a ProgressBar and an
 * AppCompatEditText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFlipperBinding extends ViewDataBinding
{

        public final android.widget.TextView subtitleText;
        public final android.widget.TextView titleText;
        public final androidx.appcompat.widget.AppCompatEditText inputField;
        public final android.widget.FrameLayout headerFrame;
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        public final android.widget.ViewFlipper flipper;
        public final android.widget.ProgressBar progressBar;

    /**
     * Subclasses must match this thirteen-parameter order exactly. Neighbours of the same type
     * (titleText then subtitleText, details then lessons, rightIcon then rightText) mean a swap
     * compiles but wires the wrong view. Assignment happens only after ViewDataBinding's
     * constructor has run.
     */
    public RecyclerFlipperBinding(Object bindingComponent, View root, int localFieldCount
                                  , android.widget.TextView titleText
    , android.widget.TextView subtitleText
    , android.widget.FrameLayout headerFrame
    , android.widget.LinearLayout wrapperLayout
    , android.widget.TextView errorText
    , android.widget.ViewFlipper flipper
    , android.widget.RelativeLayout details
    , android.widget.RelativeLayout lessons
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , android.widget.ProgressBar progressBar
    , androidx.appcompat.widget.AppCompatEditText inputField
    , android.widget.ImageView rightIcon
    , android.widget.TextView rightText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerFrame = headerFrame;
        this.flipper = flipper;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.inputField = inputField;
    }
}
