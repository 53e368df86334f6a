package app.core;

import android.database.Cursor;

/**
 * Column lookups of the generated DAO code (Room's CursorUtil). Shared grab-bag: other callers
 * add their members here.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    /** The index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int indexOf(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The index of the named column, or -1 when the cursor lacks it. */
    public static int columnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }
}
