/*
 * Abstract ViewDataBinding base for a screen that holds a CoordinatorLayout, a ConstraintLayout, a
 * FlexboxLayout, two WebRTC SurfaceViewRenderers, icons, two progress and label pairs, and a
 * BottomAppBar. The constructor stores some views under names that differ from their parameters.
 * Code reading a field must go by the mapping in the constructor, not the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

import org.webrtc.SurfaceViewRenderer;

public abstract class MainBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final ConstraintLayout root;
    public final FlexboxLayout flexContainer;
    public final ImageView topImage;
    public final ImageView bottomImage;
    /**
     * Local and remote video each get their own SurfaceViewRenderer from org.webrtc, passed as
     * separate arguments.
     */
    public final SurfaceViewRenderer localVideo;
    public final ImageView micIcon;
    public final ProgressBar progressA;
    public final TextView labelA;
    public final ProgressBar progressB;
    public final TextView labelB;
    public final SurfaceViewRenderer remoteVideo;
    public final ImageView cameraIcon;
    public final BottomAppBar bottomBar;

    public MainBinding(Object bindingComponent, View root, int localFieldCount
        , BottomAppBar actionBar
        , CoordinatorLayout coordinator
        , ConstraintLayout flexContainer
        , FlexboxLayout textContainer
        , ImageView topImage
        , ImageView bottomImage
        , SurfaceViewRenderer localVideo
        , ImageView micIcon
        , ProgressBar progressA
        , TextView labelA
        , ProgressBar progressB
        , TextView labelB
        , SurfaceViewRenderer remoteVideo
        , ImageView cameraIcon
    ) {
        // ViewDataBinding receives only bindingComponent, root and localFieldCount, and the views
        // below are kept in this class's fields.
        super(bindingComponent, root, localFieldCount);
        this.coordinator = coordinator;
        // The root field holds the ConstraintLayout passed as flexContainer.
        this.root = flexContainer;
        // The flexContainer field holds the FlexboxLayout passed as textContainer.
        this.flexContainer = textContainer;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.localVideo = localVideo;
        this.micIcon = micIcon;
        // Each ProgressBar is paired with the TextView of the same letter: progressA with labelA,
        // and progressB with labelB.
        this.progressA = progressA;
        this.labelA = labelA;
        this.progressB = progressB;
        this.labelB = labelB;
        this.remoteVideo = remoteVideo;
        this.cameraIcon = cameraIcon;
        // The BottomAppBar arrives as actionBar and is stored as bottomBar.
        this.bottomBar = actionBar;
    }

}
