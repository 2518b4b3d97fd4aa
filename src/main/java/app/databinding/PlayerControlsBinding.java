/*
 * Holds the views of a player screen layout, such as floating action buttons, a Chronometer, a
 * ProgressBar, a Toolbar and several RelativeLayout sections. Subclasses pass each view in through
 * one constructor and the views are kept in final fields, so a subclass must supply them all when
 * it is built. The class itself only stores references and has no update logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.appbar.AppBarLayout;
import com.solvoto.devel.widgets.TimedTextView;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final RelativeLayout container;

  /**
   * This FloatingActionButton is the com.github.clans.fab widget, not the Material Components one,
   * so its API follows that library.
   */
  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public final TextView statusText;

  public final FloatingActionButton recordFab;

  public final FloatingActionButton stopFab;

  public final ProgressBar progressBar;

  public final ImageView imageView;

  /**
   * An android.widget.Chronometer, which counts time itself once started.
   */
  public final Chronometer timer;

  public final RelativeLayout controlsLayout;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout topLayout;

  /**
   * The androidx.appcompat Toolbar, not the framework android.widget.Toolbar.
   */
  public final Toolbar toolbar;

  public final TimedTextView timeText;

  /**
   * Arguments are matched by position, and several share a type (RelativeLayout,
   * FloatingActionButton), so a swapped argument compiles but puts the wrong view in a field.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bottomBar, FrameLayout contentFrame,
      RelativeLayout container, FloatingActionButton primaryFab, FloatingActionButton secondaryFab,
      TextView statusText, FloatingActionButton recordFab, FloatingActionButton stopFab,
      ProgressBar progressBar, ImageView imageView, RelativeLayout optionsLayout,
      Chronometer timer, RelativeLayout controlsLayout, RelativeLayout bottomLayout,
      RelativeLayout topLayout, Toolbar toolbar, TimedTextView timeText) {
    // ViewDataBinding receives the component, root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.container = container;
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
    this.statusText = statusText;
    this.recordFab = recordFab;
    this.stopFab = stopFab;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.timer = timer;
    this.controlsLayout = controlsLayout;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.toolbar = toolbar;
    this.timeText = timeText;
  }
}
