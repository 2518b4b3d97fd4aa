/*
 * Holds the name TextView, the overflow RelativeLayout and a thumbnail ImageView of a video item
 * layout, taken from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBaseBinding extends ViewDataBinding {
  public final TextView name;

  public final RelativeLayout overflow;

  public final ImageView thumbnail;

  public VideoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout detailLayout, TextView name, RelativeLayout overflow, FrameLayout videoImageOverlay,
      RelativeLayout videoLayout, ImageView videoPlay, ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.overflow = overflow;
    // thumbnail takes the last parameter, videoThumbnail, not the videoPlay ImageView just before
    // it.
    this.thumbnail = videoThumbnail;
  }
}
