/*
 * Checks that generated data binding classes are wired to the views they inflate: one test reads
 * the binding held by a launched login activity, the other inflates a list item layout directly
 * through AppStrings.inflateBinding and binds a model into it.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.model.ui.BaseBookContentsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import util.AppStrings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Layouts inflated through DataBindingUtil and the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void activityLayoutBindsItsViewsById() {
        ActivityController<LoginAccountActivity> controller =
                Robolectric.buildActivity(LoginAccountActivity.class, new Intent().putExtra("siteId", 0)).setup();
        LoginAccountActivity activity = controller.get();
        ActivityLoginAccountBinding binding = activity.binding;
        View root = activity.findViewById(android.R.id.content);
        // The content frame's first child is the activity's layout root, and
        // DataBindingUtil.getBinding on it must return the very binding the activity holds, not a
        // second one.
        assertSame(binding, DataBindingUtil.getBinding(((FrameLayout) root).getChildAt(0)));
        // Each binding field must be the same view object found by its layout id, hence assertSame
        // rather than equality.
        assertSame(activity.findViewById(R.id.email), binding.emailInput);
        assertSame(activity.findViewById(R.id.password), binding.passwordInput);
        assertSame(activity.findViewById(R.id.log_in), binding.submitButton);
        assertSame(activity.findViewById(R.id.progress), binding.progressBar);
        controller.pause().stop().destroy();
    }

    @Test
    public void listItemShowsTheBoundModel() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewDataBinding binding = AppStrings.inflateBinding(parent, R.layout.book_contents_page_list_compact_item, parent, false);
        assertTrue(binding instanceof TocItemBinding);
        TocItemBinding item = (TocItemBinding) binding;
        assertSame(item.getRoot().findViewById(R.id.toc_image), item.imageView);

        // setVariable returns true only when the binding knows the variable id, so this also
        // proves id 1 is one this layout accepts.
        assertTrue(item.setVariable(1, new BaseBookContentsModel(7, "Cell structure")));
        // Bindings apply lazily; executePendingBindings forces the text update before it is read.
        item.executePendingBindings();
        assertEquals("Cell structure", item.titleText.getText().toString());

        // Binding null must clear the title to an empty string rather than leave the previous text
        // in place.
        item.setVariable(1, null);
        item.executePendingBindings();
        assertEquals("", item.titleText.getText().toString());
    }
}
