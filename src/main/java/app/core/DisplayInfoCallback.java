/*
 * Forwards each telephony display-info change to a SharedState through setVersion as a single
 * number. The owner gets a call on every change, even when the number equals the previous one.
 */
package app.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final SharedState owner;

    public DisplayInfoCallback(SharedState sharedState) {
        this.owner = sharedState;
    }

    @Override // android.telephony.TelephonyCallback.DisplayInfoListener
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        // Only the override network type is used, and the base network type in the same info
        // object is ignored.
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // NR NSA, NR NSA mmWave and NR advanced overrides report 10, everything else 5.
        this.owner.setVersion((overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5) ? 10 : 5);
    }
}
