package app.core;

import android.view.View;

/** A click listener by kind. 3: a poster of the search results hands its item to the row's click callback. */
public final class ItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public ItemClickHandler(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((ResultsAdapter) adapter).firstProvider.invoke(item);
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
