/*
 * CoordinatorLayout behavior for the scrolling view under an AppBarLayout. It keeps the child's
 * bottom padding equal to the app bar's total scroll range plus its current top, so the padding
 * shrinks as the bar collapses. The app bar is captured on the first onDependentViewChanged call
 * and reused when measuring and when a nested scroll starts. syncPadding then requests a layout on
 * every animation frame until both views' tops hold still, and the animating flag keeps two of
 * these loops from running at once.
 */
package com.solvoto.devel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CustomScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public AppBarLayout appBarLayout;
    public boolean animating = false;

    public CustomScrollingViewBehavior() {
    }

    public CustomScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int nestedScrollAxes) {
        if (appBarLayout != null) {
            syncPadding(child, appBarLayout);
        }
        // Returning false turns down the nested scroll; the call is used only as a moment to start
        // syncing.
        return false; // don't pretend to handle scroll
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Only the first dependency is kept, and it is cast to AppBarLayout.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        // The superclass offsets the child below the app bar before the padding is adjusted.
        super.onDependentViewChanged(parent, child, dependency);

        // With a scroll range of 168 and a top of -100 (partly collapsed) the padding is 68; fully
        // expanded (top 0) it is 168, fully collapsed (top -168) it is 0.
        int newPadding = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
        boolean paddingChanged = newPadding != child.getPaddingBottom();

        if (paddingChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), newPadding);
            child.requestLayout();
        }


        syncPadding(child, dependency);

        // A true result tells CoordinatorLayout that the child changed.
        return paddingChanged;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Before the first onDependentViewChanged call no app bar is known, so the padding is left
        // as it is; during measurement it is set without requesting another layout.
        if (appBarLayout != null) {
            int newPadding = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
            if (newPadding != child.getPaddingBottom()) {
                child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), newPadding);
            }
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    public final void syncPadding(final View view, final View appBarLayout) {
        if (animating) return; // already in the middle of syncing

        final int viewTop = view.getTop();
        final int dependentTop = appBarLayout.getTop();

        animating = true;
        view.postOnAnimation(new Runnable() {
            private int lastViewTop = viewTop;
            private int lastDependentTop = dependentTop;
            private int stableFrames = 0; // consecutive frames in which neither view moved; stops after more than 5

            @Override
            public void run() {
                boolean updated = false;
                final int viewTop = view.getTop();
                final int dependentTop = appBarLayout.getTop();

                if (viewTop != lastViewTop) {
                    lastViewTop = viewTop;
                    stableFrames = 0;
                    updated = true;
                }

                if (dependentTop != lastDependentTop) {
                    lastDependentTop = dependentTop;
                    stableFrames = 0;
                    updated = true;
                }

                // stableFrames counts up from 0 on each still frame, so the loop ends on the sixth
                // consecutive frame without movement (6 > 5).
                if (!updated) stableFrames++;

                // The last requestLayout settles the final position before the flag is cleared,
                // which lets a later syncPadding start a new loop.
                if (stableFrames > 5) {
                    view.requestLayout();
                    animating = false;
                } else {
                    view.requestLayout();
                    view.postOnAnimation(this);
                }
            }
        });
    }

}
