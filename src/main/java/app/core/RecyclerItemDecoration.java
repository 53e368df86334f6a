/*
 * Base item decoration that adds no spacing and draws nothing; subclasses override the hooks they
 * need. onAttachedToRecyclerView is an empty hook.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Every item gets zero insets on all four sides.
        rect.set(0, 0, 0, 0);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
    }
}
