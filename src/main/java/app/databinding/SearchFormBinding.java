/*
 * Abstract view holder for a search form. The constructor takes twelve views in a fixed order and
 * forwards the binding component, root and local field count to ViewDataBinding. It exposes seven
 * as public final fields: the primary and secondary buttons, their FrameLayout, the ViewFlipper
 * action bar, the search EditText, the result list and its loading ProgressBar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchFormBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnPrimary;
    @NonNull
    public final android.widget.TextView btnSecondary;
    @NonNull
    public final android.widget.FrameLayout buttonLayout;
    /**
     * As a ViewFlipper, the action bar shows one child at a time; choosing which child is left to
     * callers.
     */
    @NonNull
    public final android.widget.ViewFlipper mSearchActionBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchedModelsList;
    @NonNull
    public final android.widget.ProgressBar searchedModelsLoad;

    /**
     * The parameter order differs from the field order, and subclasses must follow the parameters;
     * formHeader, for example, comes fourth.
     */
    public SearchFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView btnPrimary
        , android.widget.TextView btnSecondary
        , android.widget.FrameLayout buttonLayout
        , android.widget.LinearLayout formHeader
        , android.widget.TextView tvHeaderTitle
        , android.widget.ViewFlipper mSearchActionBar
        , androidx.appcompat.widget.AppCompatEditText searchEditText
        , android.widget.RelativeLayout searchLayout
        , android.widget.RelativeLayout searchToolBar
        , androidx.recyclerview.widget.RecyclerView searchedModelsList
        , android.widget.ProgressBar searchedModelsLoad
        , android.widget.TextView tvEmptyListText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.buttonLayout = buttonLayout;
        this.mSearchActionBar = mSearchActionBar;
        this.searchEditText = searchEditText;
        this.searchedModelsList = searchedModelsList;
        this.searchedModelsLoad = searchedModelsLoad;
    }

}
