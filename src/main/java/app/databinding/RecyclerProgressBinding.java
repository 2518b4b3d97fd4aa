/*
 * Stores six view references, each set once in the constructor from the argument of the same name.
 * Two TextViews, a FrameLayout, a LinearLayout, a RecyclerView and a ProgressBar are kept, while
 * the progressBarLayout and recyclerLayout arguments are accepted and dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
  public final TextView actorsName;

  public final TextView charactersName;

  /**
   * list is a FrameLayout; the RecyclerView is held in listView, so code that needs the adapter
   * must use listView.
   */
  public final FrameLayout list;

  public final LinearLayout listLayout;

  public final RecyclerView listView;

  public final ProgressBar progressBar;

  public RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actorsName, TextView charactersName, FrameLayout list, LinearLayout listLayout,
      RelativeLayout progressBarLayout, RelativeLayout recyclerLayout, RecyclerView listView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actorsName = actorsName;
    this.charactersName = charactersName;
    this.list = list;
    this.listLayout = listLayout;
    this.listView = listView;
    this.progressBar = progressBar;
  }
}
