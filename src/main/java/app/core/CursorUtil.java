package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Cursor and transaction helpers of the generated DAO code (Room's CursorUtil and
 * withTransaction). Shared grab-bag: other callers add their members here.
 */
public final class CursorUtil {
    public static final int MARKER = 0;

    private CursorUtil() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Runs block in one database transaction (Room's withTransaction). */
    public static Object runBatch(RoomDatabase database, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    /**
     * The kind of device the app runs on: a television (the UI mode says so), a tablet (smallest
     * width of 600 dp or more) or a phone.
     */
    public static DeviceType getDeviceType(android.content.Context context) {
        android.app.UiModeManager uiModeManager = (android.app.UiModeManager) context.getSystemService(android.content.Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION) {
            return DeviceType.TV;
        }
        if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            return DeviceType.TABLET;
        }
        return DeviceType.PHONE;
    }

    public static boolean isTelevision(android.content.Context context) {
        return getDeviceType(context) == DeviceType.TV;
    }

    /** Touch input (phones and tablets): a tap clicks at once instead of first taking focus. */
    public static boolean isTouchDevice(android.content.Context context) {
        return !isTelevision(context);
    }

    public static boolean isTablet(android.content.Context context) {
        return getDeviceType(context) == DeviceType.TABLET;
    }

    public static boolean isPhone(android.content.Context context) {
        return getDeviceType(context) == DeviceType.PHONE;
    }

    // Added by h5: SidebarConfig's icon of the movies entry, outlined (SidebarMenu's movies icon).
    public static be3 getMoviesOutlineIcon() {
        return v69.s();
    }
}
