/*
 * Abstract ViewDataBinding base for a screen with a RecyclerView, an icon, a primary Button and a
 * ProgressBar. The constructor also takes a LinearLayout, a ScrollView and a TextView with no
 * matching fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SignupSurveyFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageView iconImage;
    public final Button actionButton;
    public final ProgressBar progressBar;

    public SignupSurveyFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , ImageView iconImage
        , Button primaryButton
        , ProgressBar progressBar
        , LinearLayout secondaryLayout
        , ScrollView secondaryScroller
        , TextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        // The Button passed as primaryButton is stored under the name actionButton.
        this.actionButton = primaryButton;
        this.progressBar = progressBar;
    }

}
