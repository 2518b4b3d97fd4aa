/*
 * Abstract binding that exposes a RecyclerView as list, stored from the constructor's last
 * argument after the base ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView list;

  public EmptyRecyclerBinding(Object bindingComponent, View root, int localeFieldId
        , com.solvoto.devel.widgets.EmptyDataView empty
        , androidx.recyclerview.widget.RecyclerView list) {
    super(bindingComponent, root, localeFieldId);
    this.list = list;
  }

}
