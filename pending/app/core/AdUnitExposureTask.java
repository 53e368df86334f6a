/*
 * Sends a begin or end notice for one ad unit's exposure to the bridge's delegate service. The
 * notice carries the elapsed-realtime stamp taken when the task was built, not when it runs.
 * Action 0 ends exposure and any other value begins it, and both paths null-check the delegate
 * first.
 */
package app.core;

import android.os.RemoteException;

public final class AdUnitExposureTask extends TimedRemoteTask {
    public final String adUnitId;
    public final AnalyticsBridge manager2;
    public final int action;

    public AdUnitExposureTask(AnalyticsBridge manager0, String str, int action) {
        super(manager0, true);
        this.action = action;
        this.adUnitId = str;
        this.manager2 = manager0;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (action) {
            case 0: {
                AppService service = manager2.delegate;
                Checks.checkNotNull(service);
                service.endAdUnitExposure(adUnitId, createdElapsedMillis);
                return;
            }
            default: {
                AppService service2 = manager2.delegate;
                Checks.checkNotNull(service2);
                service2.beginAdUnitExposure(adUnitId, createdElapsedMillis);
                return;
            }
        }

    }
}
