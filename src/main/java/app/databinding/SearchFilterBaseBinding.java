/*
 * Keeps nine views of the filter sheet as public final fields, each assigned once by the
 * constructor from the argument in the same position; a subclass supplies the views and this class
 * binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Search filter sheet (search_filter_options_fragment): a header with title and close control,
 * then one row per filter (who, date, book, text tag, extension, location).
 */
public abstract class SearchFilterBaseBinding extends ViewDataBinding {
    public final FrameLayout cancelButton;
    public final RelativeLayout headerLayout;
    public final TextView folderTab;
    public final TextView optionFilter;
    public final TextView bookFilter;
    public final TextView tagLocationFilter;
    public final TextView folderTabThree;
    public final TextView whoFilter;
    public final TextView title;

    /**
     * Seven of the nine view parameters are TextView, so two swapped arguments among them still
     * compile and put the wrong view in a field; a caller must follow this exact order. No
     * argument is checked for null.
     */
    public SearchFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout cancelButton, RelativeLayout headerLayout, TextView folderTab, TextView
            optionFilter, TextView bookFilter, TextView tagLocationFilter, TextView folderTabThree,
            TextView whoFilter, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.folderTab = folderTab;
        this.optionFilter = optionFilter;
        this.bookFilter = bookFilter;
        this.tagLocationFilter = tagLocationFilter;
        this.folderTabThree = folderTabThree;
        this.whoFilter = whoFilter;
        this.title = title;
    }
}
