package app.core;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's DBUtil as the generated DAO code calls it. Shared grab-bag: other callers add their
 * members here.
 */
public final class DbUtil {
    private DbUtil() {
    }

    /** Runs the query on the database; maybeCopy copies a windowed cursor into memory first. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    public static Cursor queryCursor(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    /** The view model's coroutine scope (androidx viewModelScope). */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    // For ProfilesClickHandler: the same scope under the name of the androidx accessor.
    public static kotlinx.coroutines.CoroutineScope getViewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** The colour state list resource, read through AppCompat so that it also works on old platforms. */
    public static android.content.res.ColorStateList loadColorStateList(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resId);
    }

    /** Reports the required fields a decoded payload lacks (kotlinx throwMissingFieldException). */
    public static void throwMissingFields(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** The same report under the names the other payload classes call it by. */
    public static void throwMissingFieldException(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seen, goldenMask, descriptor);
    }

    // SidebarConfig's icon of the live TV entry, filled (SidebarMenu's selected channels icon).
    public static be3 getLiveIcon() {
        return uj9.D();
    }

    // The search panel's no-results icon, whose path is not in the first commit (a placeholder).
    public static be3 emptyIcon() {
        return IconCache.placeholder("Search.Empty", false);
    }
}
