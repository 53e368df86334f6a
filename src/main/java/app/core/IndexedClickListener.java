package app.core;

import android.view.View;

/**
 * A click listener chosen by kind: 0 is a click on the programme dialog's card, which is consumed
 * so that it does not reach the overlay behind it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;

    public IndexedClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ProgramInfoDialog.onCardClicked(view);
        }
    }
}
