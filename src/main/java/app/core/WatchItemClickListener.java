package app.core;

import android.view.View;

/**
 * A click on a row of an adapter, by kind: 15 a watch-list card, reported to the list's item
 * click with the card's item.
 */
public final class WatchItemClickListener implements View.OnClickListener {
    public final int kind;
    public final WatchListAdapter adapter;
    public final Object item;

    public WatchItemClickListener(int kind, WatchListAdapter adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 15 && adapter.onItemClick != null) {
            adapter.onItemClick.invoke(item);
        }
    }
}
