package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

/**
 * Abstract base for a player screen with favorites and related lists inside a flipper.
 */
public abstract class ExoPlayerBinding extends ViewDataBinding {


    public ExoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExoPlayerView player, ColoredButtonView favorites, RecyclerView favoritesList, ColoredButtonView related
            , RecyclerView relatedList, ImageView title, ImageView tag, ImageView playlist, ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

}
