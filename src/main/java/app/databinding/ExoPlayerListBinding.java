package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

/**
 * Video player screen (activity_video_player, portrait and landscape): the player view, a progress
 * bar and the list under it in its container.
 */
public abstract class ExoPlayerListBinding extends ViewDataBinding {
    public final ExoPlayerView player;
    public final RecyclerView list;
    public final RelativeLayout container;
    public final ProgressBar progress;

    public ExoPlayerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExoPlayerView player, RecyclerView list, RelativeLayout container, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
        this.list = list;
        this.container = container;
        this.progress = progress;
    }
}
