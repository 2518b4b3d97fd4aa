/*
 * Draws a horizontal divider drawable under every visible child of a RecyclerView, spanning the
 * list's width between its left and right padding.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.free_retrieve_prod_0000.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;
    public DividerDecoration(Context context) {
        // The drawable's intrinsic height sets the divider thickness drawn below each child.
        divider = context.getDrawable(R.drawable.recyclerview_divider);

    }

    // Draws the divider below each child
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for(int i = 0 ; i < childCount ; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just past the child's bottom margin, so it sits in the gap under
            // the item rather than over it.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
