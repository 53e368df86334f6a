/*
 * Runs one of five remote calls on an AppService held by an AnalyticsBridge, picked by callType,
 * and hands the given callback to that call. When the task is skipped, the callback gets null
 * instead, whatever callType is.
 */
package app.core;

import android.os.RemoteException;

public final class ServiceCallTask extends TimedRemoteTask {
    public final Callback4 callback;
    public final int callType;
    public final AnalyticsBridge connection;

    public ServiceCallTask(AnalyticsBridge analyticsBridge, Callback4 callback4, int i) {
        this.connection = analyticsBridge;
        this.callType = i;
        this.callback = callback4;
        super(analyticsBridge, true);
    }

    /**
     * Every branch reports null, so a caller cannot tell from the result alone which call was
     * skipped.
     */
    @Override
    public final void onSkipped() {
        switch (this.callType) {
            case 0:
                this.callback.onResult(null);
                return;
            case 1:
                this.callback.onResult(null);
                return;
            case 2:
                this.callback.onResult(null);
                return;
            case 3:
                this.callback.onResult(null);
                return;
            default:
                this.callback.onResult(null);
                return;
        }
    }

    /**
     * callType 0 asks for the cached app instance id, 1 for the GmpAppId, 2 for the current screen
     * name, 3 for a new event id, and any other value for the current screen class. The delegate
     * is read fresh on each run and passed to Checks.checkNotNull before use.
     */
    @Override
    public final void execute() throws RemoteException {
        switch (this.callType) {
            case 0:
                AppService service = this.connection.delegate;
                Checks.checkNotNull(service);
                service.getCachedAppInstanceId(this.callback);
                return;
            case 1:
                AppService service2 = this.connection.delegate;
                Checks.checkNotNull(service2);
                service2.getGmpAppId(this.callback);
                return;
            case 2:
                AppService service3 = this.connection.delegate;
                Checks.checkNotNull(service3);
                service3.getCurrentScreenName(this.callback);
                return;
            case 3:
                AppService service4 = this.connection.delegate;
                Checks.checkNotNull(service4);
                service4.generateEventId(this.callback);
                return;
            default:
                AppService service5 = this.connection.delegate;
                Checks.checkNotNull(service5);
                service5.getCurrentScreenClass(this.callback);
                return;
        }
    }
}
