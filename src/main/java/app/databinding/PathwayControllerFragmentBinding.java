/*
 * Keeps only the ExpandableListView from the constructor. The frameLayout, include, toolbar and
 * progressBar arguments are passed in but not stored, so the list is the only view this binding
 * exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PathwayControllerFragmentBinding extends ViewDataBinding {
  public final ExpandableListView expandableList;

  public PathwayControllerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CardView include, Toolbar toolbar, ProgressBar progressBar,
      ExpandableListView expandableList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableList = expandableList;
  }
}
