package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract view holder for a list screen layout that gives subclasses four typed view fields, each
 * set once in the constructor.
 */
public abstract class ContentListBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public final FrameLayout container;

    public final RecyclerView listView;

    /**
     * Subclasses pass nine views in this order. Only the title, subtitle, container and list view
     * are stored; the other five parameters are not kept by this class.
     */
    public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,TextView titleText, TextView subtitleText, FrameLayout container, LinearLayout pageHeaderLayout
    ,RelativeLayout button, RelativeLayout directButton, RecyclerView listView, ProgressBar progressBar
    ,TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.listView = listView;
    }

}
