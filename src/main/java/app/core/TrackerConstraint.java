/*
 * Constraint check with five branches chosen by an int type. matches tests a field of
 * key.constraints, and contains turns a tracked value into a boolean. size returns limit whatever
 * the type.
 */
package app.core;

import android.os.Build;

public final class TrackerConstraint extends TableObserver {
    
    public final int type;
    public final int limit;

    /**
     * Fixes type 1 with limit 5; building type 1 through the other constructor gives limit 6
     * instead.
     */
    public TrackerConstraint(BooleanStateTracker tracker) {
        super(tracker);
        gk3.w(tracker, "tracker");
        this.type = 1;
        this.limit = 5;
    }

    public TrackerConstraint(ListenerHost tracker, int type) {
        super(tracker);
        gk3.w(tracker, "tracker");
        this.type = type;
        // Types 0 and 1 fall to the default here and get limit 6; an unknown type also takes the
        // default branch in matches and contains, testing storage.
        switch (type) {
            case 2:
                this.limit = 7;
                break;
            case 3:
                this.limit = 7;
                break;
            case 4:
                this.limit = 9;
                break;
            default:
                this.limit = 6;
                break;
        }
    }

    @Override
    public final int size() {
        switch (this.type) {
            case 0:
                return this.limit;
            case 1:
                return this.limit;
            case 2:
                return this.limit;
            case 3:
                return this.limit;
            default:
                return this.limit;
        }
    }

    @Override
    public final boolean matches(EventKey key) {
        switch (this.type) {
            case 0:
                return key.constraints.requiresCharging;
            case 1:
                return key.constraints.requiresBatteryNotLow;
            case 2:
                return key.constraints.networkType == 2;
            case 3:
                // networkType 6 counts only on API 30 and above, so on API 29 a value of 6 gives
                // false.
                return key.constraints.networkType == 3 || ((Build.VERSION.SDK_INT >= 30) && key.constraints.networkType == 6);
            default:
                return key.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public final boolean contains(Object value) {
        switch (this.type) {
            case 0:
                // Boolean branches cast and unbox, so a null or non-Boolean value throws; each
                // returns true only when the value is false.
                boolean enabled = ((Boolean) value).booleanValue();
                return !enabled;
            case 1:
                boolean online = ((Boolean) value).booleanValue();
                return !online;
            case 2:
                NetworkState state = (NetworkState) value;
                gk3.w(value, "value");
                // From API 26 on, a connected but unvalidated network returns true; below 26 only
                // isConnected is checked, so that same state returns false.
                boolean ok = state.isConnected;
    
                return Build.VERSION.SDK_INT >= 26
                        ? !ok || !state.isValidated
                        : !ok;
            case 3:
                NetworkState ns = (NetworkState) value;
                gk3.w(value, "value");
                boolean conn = ns.isConnected;
                return !conn || ns.isMetered;
            default:
                boolean denied = ((Boolean) value).booleanValue();
                return !denied;
        }
    }

}
