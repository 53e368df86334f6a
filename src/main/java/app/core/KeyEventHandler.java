package app.core;

import android.view.KeyEvent;

import java.util.List;
import java.util.Set;

/**
 * The key handler around the navigation graph: the remote's search key opens the search screen
 * when searching is on and the current route is not already search. Other keys go on. Kind 0 is
 * the search panel's text field (SearchContent): down moves into the results (the first row's
 * focus requester in rows, its index into selected) when there are any, right to the search
 * button.
 */
public final class KeyEventHandler implements ex2 {
    public final boolean searchEnabled;
    public final String route;
    public final Set enabled;
    public final NavigationController navigationController;
    public final int kind;
    public final StateHolder results;
    public final StateHolder selected;
    public final List rows;
    public final FocusRequester searchButton;

    public KeyEventHandler(boolean searchEnabled, String route, Set enabled, NavigationController navigationController) {
        this.searchEnabled = searchEnabled;
        this.route = route;
        this.enabled = enabled;
        this.navigationController = navigationController;
        this.kind = -1;
        this.results = null;
        this.selected = null;
        this.rows = null;
        this.searchButton = null;
    }

    public KeyEventHandler(StateHolder results, StateHolder selected, List rows, FocusRequester searchButton, int kind) {
        this.searchEnabled = false;
        this.route = null;
        this.enabled = null;
        this.navigationController = null;
        this.kind = kind;
        this.results = results;
        this.selected = selected;
        this.rows = rows;
        this.searchButton = searchButton;
    }

    @Override
    public Object invoke(Object event) {
        if (ComposeEffectsKt.keyEventType(event) != 2) {
            return Boolean.FALSE;
        }
        if (kind == 0) {
            int keyCode = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent().getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && !((List) results.getValue()).isEmpty()) {
                selected.setValue(0);
                FocusRequester.requestFocus(rows.get(0));
                return Boolean.TRUE;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                searchButton.requestFocus();
                return Boolean.TRUE;
            }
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
