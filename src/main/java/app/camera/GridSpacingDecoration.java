/*
 * Gives each grid item a half-spacing gap on its right or left, plus the same gap below it,
 * choosing the side from the item's adapter position, the span count and the column value passed
 * in. getItemOffsets stores its choice in the side field before it writes the offsets, so the
 * field holds whatever the last item decided.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public int spanCount;
    public int column;
    public int spacing;
    /**
     * A value of 0 puts the half gap on the right and any other value puts it on the left; it is
     * rewritten on every getItemOffsets call.
     */
    public int side;

    public GridSpacingDecoration(GridLayoutManager.SpanSizeLookup lookup, int span, int column, int spacing) {
        this.spanSizeLookup = lookup;
        this.spanCount = span;
        this.column = column;
        this.spacing = spacing;
    }

    // Puts half the spacing on the left or the right side of an item, and below it
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position;

        if (holder != null) {
            position = holder.getAdapterPosition();
        } else {
            // With no view holder the position is -1, and that value is still passed to the span
            // lookup.
            position = -1;
        }

        int span = spanSizeLookup.getSpanSize(position);
        // Items that span two cells always take side 0, so their gap goes on the right.
        if (span == 2) {
            // Corner cases
            side = 0;
        } else {

            boolean firstRow;

            // Positions 0 through spanCount inclusive count as the first row.
            if(position <= spanCount) {
                // When zero based of course
                firstRow = true;
            } else {
                firstRow = false;
            }

            boolean activeColumn;
            // Only the parity of the adapter position decides this, not the item's actual column
            // in the layout.
            if(position % 2 == 0) {
                // Even columns
                activeColumn = true;
            } else {
                // Odd columns
                activeColumn = false;
            }

            boolean spanEven;
            if(spanCount % 2 == 0) {
                // Even span lengths
                spanEven = true;
            } else {
                // Uneven span lengths
                spanEven = false;
            }

            boolean screenEven;
            if(column % 2 == 0) {
                // Even screen width
                screenEven = true;
            } else {
                // Odd screen width
                screenEven = false;
            }

            // Try to be general
            if(firstRow) {
                // The top row is different from other rows
                if(spanEven && activeColumn) {
                    side = 1;
                } else {
                    side = 0;
                }
            } else {
                // Example: with spanCount 2, column 3 and spacing 16, position 5 (not a two-cell
                // item) is outside the first row, odd, spanEven and not screenEven, so side is 1,
                // giving left 8, right 0 and bottom 8.
                if (spanCount > 0) {
                    if (spanEven && screenEven && activeColumn) {
                        side = 0;
                    } else if (spanEven && screenEven && !activeColumn) {
                        side = 1;
                    } else if (spanEven && !screenEven && activeColumn) {
                        side = 0;
                    } else if (spanEven && !screenEven && !activeColumn) {
                        side = 1;
                    } else if (!spanEven && screenEven && activeColumn) {
                        side = 1;
                    } else if (!spanEven && screenEven && !activeColumn) {
                        side = 0;
                    } else if (!spanEven && !screenEven && activeColumn) {
                        side = 1;
                    } else if (!spanEven && !screenEven && !activeColumn) {
                        side = 0;
                    }
                } else {
                    // With a span count of zero or less, the gap goes on the left only for even
                    // positions when column is even.
                    if (!screenEven && activeColumn) {
                        side = 0;
                    } else if (!screenEven && !activeColumn) {
                        side = 0;
                    } else if (screenEven && activeColumn) {
                        side = 1;
                    } else if (screenEven && !activeColumn) {
                        side = 0;
                    }
                }
            }

        }

        if(side == 0) {
            outRect.left = 0;
            outRect.right = spacing / 2;
        } else {
            outRect.right = 0;
            outRect.left = spacing / 2;
        }
        // No top offset is added, so the bottom half gap is the only vertical spacing between
        // rows.
        outRect.top = 0;
        outRect.bottom = spacing / 2;
    }
}
