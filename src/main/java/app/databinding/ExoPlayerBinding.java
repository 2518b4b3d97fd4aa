/*
 * Abstract base binding for a media player screen with favorites and related lists switched by a
 * flipper. Each view it is given is stored in the matching final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.devel.widgets.exoPlayerView.ExoPlayerView;

public abstract class ExoPlayerBinding extends ViewDataBinding {

    public final ExoPlayerView player;
    public final ColoredButtonView favorites;
    public final RecyclerView favoritesList;
    public final ColoredButtonView related;
    public final RecyclerView relatedList;
    public final ImageView title;
    public final ImageView tag;
    public final ImageView playlist;
    public final ViewFlipper flipper;


    /**
     * Each parameter is stored in the field of the same name and position, so a subclass must pass
     * the two button views and two lists in favorites-then-related order; same-typed views swapped
     * here would still compile.
     */
    public ExoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExoPlayerView player, ColoredButtonView favorites, RecyclerView favoritesList, ColoredButtonView related
            , RecyclerView relatedList, ImageView title, ImageView tag, ImageView playlist, ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.player = player;
        this.favorites = favorites;
        this.favoritesList = favoritesList;
        this.related = related;
        this.relatedList = relatedList;
        this.title = title;
        this.tag = tag;
        this.playlist = playlist;
        this.flipper = flipper;
    }

}
