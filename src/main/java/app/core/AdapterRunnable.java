package app.core;

/**
 * The pending scroll of ChannelOverlayAdapter (kind 11): back to the adapter's selected row, if
 * one is waiting. The adapter drops it from its handler once it is detached.
 */
public final class AdapterRunnable implements Runnable {
    public final ChannelOverlayAdapter adapter;
    public final int kind;

    public AdapterRunnable(ChannelOverlayAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 11) {
            throw new IllegalStateException();
        }
        if (adapter.selectedIndex >= 0) {
            adapter.scrollToPositionClamped(adapter.selectedIndex);
        }
    }
}
