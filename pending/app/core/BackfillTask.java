/*
 * Runnable that writes per-app event parameters from a Bundle into the app store, with the path
 * chosen by mode. Mode 0 clears data for an empty bundle and otherwise stores and logs it. Any
 * other mode also consults two settings flags. It logs the bundle only if a '_f' raw event exists,
 * that event is under 15 seconds old, and no event name lacks a leading underscore. The caller
 * must set service, params and appId before run, because only mode is fixed at construction.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class BackfillTask implements Runnable {
    public final int mode;
    public BackfillHost service;
    public Bundle params;
    public String appId;

    public BackfillTask(int i) {
        mode = i;
    }
    @Override public final void run() {
        switch (mode) {
            case 0: {
                BackfillHost server = service;
                Bundle bundle = params;
                String packageName = appId;
                AppServices appUtils = server.services;
                // Mode 0 treats an empty bundle as a request to clear the package's stored data,
                // not to write an empty parameter set.
                if (bundle.isEmpty()) {
                    AppStore appDataWriter = appUtils.store;
                    AppServices.requireNonNull(appDataWriter);
                    appDataWriter.clearAppData(packageName);
                } else {
                    AppStore appDataWriter2 = appUtils.store;
                    AppServices.requireNonNull(appDataWriter2);
                    appDataWriter2.putEventParams(packageName, bundle);
                    AppStore appDataWriter3 = appUtils.store;
                    AppServices.requireNonNull(appDataWriter3);
                    appDataWriter3.logEventBundle(packageName, bundle);
                }
                return;
            } default: {
                BackfillHost server = service;
                Bundle bundle = params;
                String packageName = appId;
                AppServices appUtils = server.services;
                boolean backfillEnabled = appUtils.getSettings().getBoolean(null, Flags.BACKFILL_ENABLED);
                boolean backfillAlt = appUtils.getSettings().getBoolean(null, Flags.BACKFILL_ALT);
                // Clearing needs both flags; with either flag off, an empty bundle falls through
                // and is stored as the package's parameters.
                if (bundle.isEmpty() && backfillEnabled && backfillAlt) {
                    AppStore appDataWriter = appUtils.store;
                    AppServices.requireNonNull(appDataWriter);
                    appDataWriter.clearAppData(packageName);
                } else {
                    AppStore appDataWriter2 = appUtils.store;
                    AppServices.requireNonNull(appDataWriter2);
                    appDataWriter2.putEventParams(packageName, bundle);
                    // With the alternate flag off, the parameters are stored but never logged.
                    if (backfillAlt) {
                        AppStore appDataWriter3 = appUtils.store;
                        AppServices.requireNonNull(appDataWriter3);
                        boolean hasOldData = false;
                        boolean shouldBackfill = false;
                        Cursor query = null;
                        try {
                            // Finds the timestamp of one '_f' raw event for the package; if there
                            // is none the task returns here and skips the log, and the finally
                            // block still closes the cursor.
                            query = appDataWriter3.getWritableDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[]{packageName});
                            if (!query.moveToFirst()) {
                                return;
                            }

                            long backfillMax = query.getLong(0);
                            ((ServiceContainer) appDataWriter3.owner).clock.getClass();
                            // True while now is less than 15 000 ms past that timestamp; e.g.
                            // timestamp 1 000 000 and now 1 010 000 gives 1 010 000 < 1 015 000,
                            // so true.
                            shouldBackfill = System.currentTimeMillis() < backfillMax + 15_000L;

                            // The '!' escape makes '_' literal, so this counts events whose name
                            // does not start with an underscore; any such event blocks the log.
                            hasOldData = appDataWriter3.longQuery("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new String[]{packageName}, 0L) > 0L;
                        } catch (SQLiteException e) {
                            // shouldBackfill keeps the value computed before the failing query
                            appDataWriter3.getLogger().error.log(e, "Error checking backfill conditions");
                        } finally {
                            if (query != null) {
                                query.close();
                            }
                        }
                        // Logging needs a recent '_f' event and no such event; after a query error
                        // hasOldData stays false.
                        if (shouldBackfill && !hasOldData) {
                            AppStore appDataWriter4 = appUtils.store;
                            AppServices.requireNonNull(appDataWriter4);
                            appDataWriter4.logEventBundle(packageName, bundle);
                        }
                    }
                }
                return;
            }
        }
    }
}
