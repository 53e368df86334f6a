package app.core;

import android.view.View;

/**
 * A click listener that only takes the click, so that it goes no further (LicenseView's code
 * dialog, kind 1, over a scrim that closes the dialog when clicked).
 */
public final class ConsumeClickListener implements View.OnClickListener {
    public final int kind;

    public ConsumeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
