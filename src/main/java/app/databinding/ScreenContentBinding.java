/*
 * Abstract binding for a content screen with a background image, a FrameLayout container, an
 * empty-state view, an expandable list, a RecyclerView, a ViewFlipper, a button, and header and
 * resume layouts. Each view passed in is kept as a public final field after ViewDataBinding
 * receives the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class ScreenContentBinding extends ViewDataBinding {
    public final ImageView background;
    public final FrameLayout container;
    public final EmptyDataView emptyView;
    public final ExpandableListView expandableList;
    public final RelativeLayout header;
    public final RecyclerView list;
    public final ViewFlipper flipper;
    public final Button button;
    public final RelativeLayout resumeLayout;

    public ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView background
        , FrameLayout container
        , EmptyDataView emptyView
        , ExpandableListView expandableList
        , RelativeLayout header
        , RecyclerView list
        , ViewFlipper flipper
        , Button button
        , RelativeLayout toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.container = container;
        this.emptyView = emptyView;
        this.expandableList = expandableList;
        this.header = header;
        this.list = list;
        this.flipper = flipper;
        this.button = button;
        // The parameter named toolbar is stored as resumeLayout, so callers reach that
        // RelativeLayout only by the field name.
        this.resumeLayout = toolbar;
    }
}
