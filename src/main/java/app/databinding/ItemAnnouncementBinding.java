/*
 * Abstract data-binding base for an announcement list item: a RelativeLayout root with title,
 * description and footer texts, each a custom italic font view, plus a nullable announcement
 * model. The four views are fixed at construction. The model field is public and mutable and
 * starts null, so readers must check it before use.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseAnnouncementModel;
import com.solvoto.devel.widgets.CustomItalicFontTextView;

public abstract class ItemAnnouncementBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CustomItalicFontTextView titleText;
    @NonNull
    public final CustomItalicFontTextView descriptionText;
    @NonNull
    public final CustomItalicFontTextView footerText;
    @Nullable
    public BaseAnnouncementModel announcement;

    /**
     * Each view argument is stored in the field of the same name.
     */
    public ItemAnnouncementBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull RelativeLayout rootLayout
            , @NonNull CustomItalicFontTextView titleText
            , @NonNull CustomItalicFontTextView descriptionText
            , @NonNull CustomItalicFontTextView footerText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

}
