package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps focus inside a list: when the focused row is recycled away while scrolling, the list
 * itself takes focus instead of letting it fall out of the column.
 */
public final class FocusRetainer implements RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerView list;

    public FocusRetainer(RecyclerView list) {
        this.list = list;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (view.hasFocus()) {
            list.requestFocus();
        }
    }
}
