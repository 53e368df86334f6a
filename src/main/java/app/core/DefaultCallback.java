package app.core;

/**
 * A function of no arguments whose body is chosen by kind. Kind 10 is the file browser's ".." row
 * up key: nothing stands above that row, so it does nothing and leaves the key to Compose. The
 * option chips (ComposeUiUtils.SelectableChip) take kind 10, as an Action0, for an up or down key
 * they are given no action for.
 */
public final class DefaultCallback implements Callback, Action0 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("DefaultCallback kind " + this.kind);
        }
    }
}
