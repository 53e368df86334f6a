package app.core;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keys of a channel list screen column: up on the first row and down on the last row are consumed,
 * so focus stays in the column instead of jumping to the header or the player.
 */
public final class ListKeyListener implements View.OnKeyListener {
    public final RecyclerView list;
    public final int kind;

    public ListKeyListener(RecyclerView list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        View focused = list.getFocusedChild();
        RecyclerView.Adapter adapter = list.getAdapter();
        if (focused == null || adapter == null) {
            return false;
        }
        int position = list.getChildAdapterPosition(focused);
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            return position == 0;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            return position == adapter.getItemCount() - 1;
        }
        return false;
    }
}
