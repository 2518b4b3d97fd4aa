/*
 * Holds four view references, each set once in the constructor from the argument of the same name,
 * with none dropped: list is a RelativeLayout, occurrancesAdapter a TextView, other a LinearLayout
 * and otherText the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SupportHomeFragmentBinding extends ViewDataBinding {
  public final RelativeLayout list;

  public final TextView occurrancesAdapter;

  public final LinearLayout other;

  public final RecyclerView otherText;

  public SupportHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout list, TextView occurrancesAdapter, LinearLayout other, RecyclerView otherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.occurrancesAdapter = occurrancesAdapter;
    this.other = other;
    this.otherText = otherText;
  }
}
