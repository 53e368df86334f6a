package app.core;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class ReceiverBase extends BroadcastReceiver {
    /**
     * These are static, so every subclass shares one registry and one counter.
     */
    public static final SparseArray receivers = new SparseArray();
    public static int nextId = 1;
}
