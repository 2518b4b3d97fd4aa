package d.z.a;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class b implements OnApplyWindowInsetsListener {
    public final ViewPager b;
    public final Rect a = new Rect();

    public b(ViewPager viewPager) {
        this.b = viewPager;
    }

    @Override
    public v a(View view, v originalInsets) {
        v applied = ViewCompat.l(view, originalInsets);
        // When h() holds, the result is returned as-is and no child is visited.
        if (applied.h()) {
            return applied;
        }
        // The single Rect field is overwritten on every call.
        Rect res = this.a;
        res.left = applied.c();
        res.top = applied.e();
        res.right = applied.d();
        res.bottom = applied.b();
        int count = this.b.getChildCount();
        // Every child gets the same applied value, not a sibling's result. Each side keeps the
        // smallest child value, so left 0 and 24 give 0.
        for (int i = 0; i < count; i++) {
            v childInsets = ViewCompat.d(this.b.getChildAt(i), applied);
            res.left = Math.min(childInsets.c(), res.left);
            res.top = Math.min(childInsets.e(), res.top);
            res.right = Math.min(childInsets.d(), res.right);
            res.bottom = Math.min(childInsets.b(), res.bottom);
        }
        return applied.i(res.left, res.top, res.right, res.bottom);
    }
}
