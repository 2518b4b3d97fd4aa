/*
 * Window-insets listener for a ViewPager: it applies the insets to the pager itself, then passes
 * that same result to every child page and returns the smallest inset left on each side. Every
 * child therefore sees the full insets, not what a sibling left over.
 */
package d.z.a;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewPagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager viewPager;
    public final Rect tempRect = new Rect();

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, originalInsets);
        // When isConsumed() holds, the result is returned as-is and no child is visited.
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect is reused on every call, but each side is reset from applied before the loop,
        // so no value carries over from an earlier call.
        Rect res = this.tempRect;
        res.left = applied.getSystemWindowInsetLeft();
        res.top = applied.getSystemWindowInsetTop();
        res.right = applied.getSystemWindowInsetRight();
        res.bottom = applied.getSystemWindowInsetBottom();
        int count = this.viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child receives applied, not the previous child's output. For example, with top
            // 24, one child returning 0 and another returning 24, the final top is 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.viewPager.getChildAt(i), applied);
            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }
        return applied.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
    }
}
