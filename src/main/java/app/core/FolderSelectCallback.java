package app.core;

import java.util.List;

/**
 * A function of no arguments over a list of focus requesters, its body chosen by kind. Kind 4 is
 * the file browser's ".." row down key: focus moves to the first entry, when there is one.
 */
public final class FolderSelectCallback implements Callback {
    public final int kind;
    public final List focusRequesters;

    public FolderSelectCallback(int kind, List focusRequesters) {
        this.kind = kind;
        this.focusRequesters = focusRequesters;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 4: {
                if (this.focusRequesters.isEmpty()) {
                    return Boolean.FALSE;
                }
                FocusRequester.requestFocus(this.focusRequesters.get(0));
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("FolderSelectCallback kind " + this.kind);
        }
    }
}
