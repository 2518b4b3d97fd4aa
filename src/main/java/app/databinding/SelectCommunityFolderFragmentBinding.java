/*
 * Keeps nine views of the folder picker as public final fields, each assigned once by the
 * constructor from the argument in the same position; the subclass supplies the views and nothing
 * else is stored.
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

/**
 * Folder picker dialog (select_community_folder_fragment): header with title and close area, the
 * list with its progress bar, and a footer with cancel (titleText) and select (footerText).
 */
public abstract class SelectCommunityFolderFragmentBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView footerText;
    public final FrameLayout content;
    public final LinearLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final RecyclerView list;
    public final ProgressBar progressBar;
    public final TextView title;

    /**
     * Three parameters are TextView and two neighbouring ones are RelativeLayout, so swapping
     * arguments within either group still compiles and fills the wrong field; callers must keep
     * this exact order.
     */
    public SelectCommunityFolderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView footerText, FrameLayout content, LinearLayout
            contentLayout, RelativeLayout footerLayout, RelativeLayout headerLayout, RecyclerView
            list, ProgressBar progressBar, TextView title) {
        // Java requires the superclass call first, so the fields are assigned only after
        // ViewDataBinding is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.footerText = footerText;
        this.content = content;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.list = list;
        this.progressBar = progressBar;
        this.title = title;
    }
}
