package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.concurrent.Executor;

/**
 * The connectivity broadcast receiver of the network type observer (SharedState), registered by
 * DispatchRunnable2 kind 15 with kind 4: each change reads the network type again on the
 * observer's executor (DispatchRunnable2 kind 16).
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Object state;
    public final int kind;

    public ConnectivityReceiver(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 4:
                ((Executor) ((SharedState) state).executor).execute(new DispatchRunnable2(16, this, context));
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
