/*
 * Abstract data-binding base for a settings form inside a ScrollView. The form has a title, two
 * switches, two RelativeLayouts, two images and two further texts, a summary text and an
 * AppCompatEditText. The constructor sets up ViewDataBinding, then stores the title, both
 * switches, both layouts, the scroll view, the summary and the input as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final SwitchCompat enabledSwitch;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * Arguments of the same type are told apart only by position. enabledSwitch is the second
     * argument and secondSwitch the seventh; firstLayout is the fourth and secondLayout the sixth.
     * The field summaryView takes the argument summary, and titleView takes title.
     */
    public SettingsFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView title
            , @NonNull SwitchCompat enabledSwitch
            , @NonNull ImageView firstImage
            , @NonNull RelativeLayout firstLayout
            , @NonNull ImageView secondImage
            , @NonNull RelativeLayout secondLayout
            , @NonNull SwitchCompat secondSwitch
            , @NonNull TextView firstText
            , @NonNull ScrollView scrollView
            , @NonNull TextView summary
            , @NonNull TextView secondText
            , @NonNull AppCompatEditText inputField
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.enabledSwitch = enabledSwitch;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.secondSwitch = secondSwitch;
        this.scrollView = scrollView;
        this.summaryView = summary;
        this.inputField = inputField;
    }

}
