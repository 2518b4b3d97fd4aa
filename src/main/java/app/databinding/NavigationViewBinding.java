/*
 * Abstract data-binding holder exposing a single Material NavigationView; the constructor
 * parameter named navigation is stored in the navigationView field after the base setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationViewBinding extends ViewDataBinding {
  public final NavigationView navigationView;

  public NavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigation;
  }
}
