/*
 * Holds a RecyclerView and an AppCompatEditText that subclasses pass to the constructor and that
 * are kept in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class SurveySubmissionsFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The androidx.appcompat edit text, which subclasses EditText, so EditText methods apply to it.
   */
  public final AppCompatEditText searchInput;

  public SurveySubmissionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyDataView emptyView, RecyclerView recyclerView, AppCompatEditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }
}
