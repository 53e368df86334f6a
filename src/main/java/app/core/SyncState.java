/*
 * Mutable holder for a last-sync date and an integer version.
 */
package app.core;

import java.util.Date;

public final class SyncState {
    public Date lastSynced;
    public int version;
}
