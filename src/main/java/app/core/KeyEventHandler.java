package app.core;

import android.view.KeyEvent;

import java.util.Set;

/**
 * The key handler around the navigation graph: the remote's search key opens the search screen
 * when searching is on and the current route is not already search. Other keys go on.
 */
public final class KeyEventHandler implements ex2 {
    public final boolean searchEnabled;
    public final String route;
    public final Set enabled;
    public final NavigationController navigationController;

    public KeyEventHandler(boolean searchEnabled, String route, Set enabled, NavigationController navigationController) {
        this.searchEnabled = searchEnabled;
        this.route = route;
        this.enabled = enabled;
        this.navigationController = navigationController;
    }

    @Override
    public Object invoke(Object event) {
        if (ComposeEffectsKt.keyEventType(event) != 2) {
            return Boolean.FALSE;
        }
        KeyEvent nativeEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (searchEnabled && nativeEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH && !"search".equals(route)) {
            NavigationController.navigate$default(navigationController, "search", null, 6);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
