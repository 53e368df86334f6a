/*
 * Adds even gutters around the items of a RecyclerView laid out by a GridLayoutManager. Each item
 * gets left and right offsets that share the spacing by column, a bottom offset, and a top offset
 * only in the first row. Both switch branches run the same code, so kind does not change the
 * result. Views with no adapter position, or under any other layout manager, get no offsets.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.gk3;

public final class GridSpacingDecoration extends RecyclerItemDecoration {
    public final int kind;
    private final int spacing;

    public GridSpacingDecoration(int spacing, int kind) {
        this.kind = kind;
        this.spacing = spacing;
    }

    // Spreads the spacing evenly across the columns of a grid; the first row also gets top spacing.
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.kind) {
            case 0: {
                gk3.w(rect, "outRect");
                gk3.w(view, "view");
                gk3.w(state, "state");
                // -1 is RecyclerView.NO_POSITION, returned when the view has no adapter position.
                // Such views are left untouched.
                int position = recyclerView.getChildAdapterPosition(view);
                if (position != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    GridLayoutManager manager;
                    if (layoutManager instanceof GridLayoutManager) {
                        manager = (GridLayoutManager) layoutManager;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        int spanCount = manager.getSpanCount();
                        // The column is taken from position modulo span count, which treats every
                        // item as one span wide. Span sizes from a lookup are not consulted.
                        int column = position % spanCount;
                        int space = this.spacing;
                        // With spacing 12 and 3 spans, column 0 gets left 12 and right 4, column 1
                        // gets 8 and 8, and column 2 gets 4 and 12. Every inner gap therefore sums
                        // to 12, the same as the outer edges. When spacing is not divisible by
                        // spanCount, integer division can make gaps differ by a pixel.
                        rect.left = space - ((column * space) / spanCount);
                        rect.right = ((column + 1) * space) / spanCount;
                        // Only positions below spanCount, the first row, get a top offset. Later
                        // rows are separated by the bottom offset of the row above.
                        if (position < spanCount) {
                            rect.top = space;
                        }
                        rect.bottom = space;
                    }
                }
                return;
            }
            default: {
                gk3.w(rect, "outRect");
                gk3.w(view, "view");
                gk3.w(state, "state");
                int position = recyclerView.getChildAdapterPosition(view);
                if (position != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    GridLayoutManager manager;
                    if (layoutManager instanceof GridLayoutManager) {
                        manager = (GridLayoutManager) layoutManager;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        int spanCount = manager.getSpanCount();
                        int column = position % spanCount;
                        int space = this.spacing;
                        rect.left = space - ((column * space) / spanCount);
                        rect.right = ((column + 1) * space) / spanCount;
                        if (position < spanCount) {
                            rect.top = space;
                        }
                        rect.bottom = space;
                    }
                }
                return;
            }
        }
    }
}
