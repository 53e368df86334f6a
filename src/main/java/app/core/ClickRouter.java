package app.core;

import android.view.View;

/**
 * A click listener handed out by a screen (a Target) with a kind; the screen handles the click of
 * each kind it hands out. 0 the channel overlay's Done button, 1 the channel search's clear
 * button, 2 the text field's clear icon, 5 and 12 and 13 the menu buttons of the movie list,
 * series list and watch list, 6 the password field's visibility toggle.
 */
public final class ClickRouter implements View.OnClickListener {

    /** A screen that handles the clicks of the views it gave a ClickRouter of some kind. */
    public interface Target {
        void onRouterClick(int kind, View view);
    }

    public final Target owner;
    public final int kind;

    public ClickRouter(Target owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        owner.onRouterClick(kind, view);
    }
}
