package app.core;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The focus handlers of a sidebar row, by kind. Kind 2 (onFocusChanged) keeps the row's focus flag
 * and opens the sidebar when a focusable row gains focus. Kind 3 (focusProperties) lets the row
 * take focus only while the sidebar is focusable, and sends focus that leaves the row towards the
 * content (right, or left in right-to-left layouts) to the content's requester.
 */
public final class SidebarFocusLambda implements ex2 {
    private final int kind;
    private final Object first;
    private final Object second;
    private final boolean focusable;

    public SidebarFocusLambda(int kind, Object first, Object second, boolean focusable) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.focusable = focusable;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2: {
                Callback onRequestOpen = (Callback) first;
                c45 isFocused = (c45) second;
                boolean focused = ((FocusState) value).isFocused();
                isFocused.setValue(focused);
                if (focused && focusable) {
                    onRequestOpen.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                FocusProperties properties = (FocusProperties) value;
                FocusRequester content = (FocusRequester) p21.real(first);
                properties.setCanFocus(focusable);
                if (second == LayoutDirection.Rtl) {
                    properties.setLeft(content);
                } else {
                    properties.setRight(content);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
