/*
 * Remote task that requests user properties for an origin and property name, optionally including
 * hidden ones, from the bridge's AppService delegate, with the results going to the callback.
 * execute requires the delegate to be present. When the task is skipped instead, onSkipped hands
 * null to the same callback.
 */
package app.core;

import android.os.RemoteException;

public final class UserPropertiesTask extends TimedRemoteTask {
    public final String origin;
    public final String propertyName;
    public final boolean includeHidden;
    public final PropertiesCallback callback;
    public final AnalyticsBridge bridge;

    public UserPropertiesTask(AnalyticsBridge analyticsBridge, String origin, String propertyName, boolean includeHidden, PropertiesCallback callback) {
        super(analyticsBridge, true);
        this.origin = origin;
        this.propertyName = propertyName;
        this.includeHidden = includeHidden;
        this.callback = callback;
        this.bridge = analyticsBridge;
    }

    @Override
    public final void execute() throws RemoteException {
        AppService delegate = this.bridge.delegate;
        Checks.requireNonNull(delegate);
        delegate.getUserProperties(this.origin, this.propertyName, this.includeHidden, this.callback);
    }

    @Override
    public final void onSkipped() {
        this.callback.onResult(null);
    }
}
