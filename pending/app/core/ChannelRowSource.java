/*
 * Serves pages of channel rows from the database to a paging consumer. load hands the work to a
 * coroutine on the database's dispatcher, and loadRows runs the paged query and converts cursor
 * rows into ChannelEntity objects through mapRows-style column reads. refreshKey picks where a
 * reload starts. The observer is built from the table names given to the constructor and holds a
 * bound reference to invalidate. loadRows runs the tracker's refresh before returning, so an
 * invalidation noticed during the query turns the result into the invalid marker. lastVersion is
 * mutable state kept in an AtomicInteger that starts at -1.
 */
package app.core;

import android.database.Cursor;

import com.cyritix.core.database.CyriTixDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChannelRowSource extends PageSource {
    /**
     * Query each page is cut from; loadRows passes it unchanged to PageQueries.queryPage together
     * with the database.
     */
    public final RoomSqlQuery context;
    public final CyriTixDatabase_Impl database;
    public final AtomicInteger lastVersion;
    public final TableObserver2 observer;

    @Override
    public final Integer refreshKey(final PageState state) {
        // A reload starts half an initial load before the anchor, which puts the anchor near the
        // middle of the first page. For example, anchor 30 with initialLoadSize 20 gives 30 - 10 =
        // 20, while anchor 5 gives -5, clamped to 0. With no anchor the result is null.
        final Integer b = state.anchorPosition;
        if (b != null) {
            return Math.max(0, b - state.config.initialLoadSize / 2);
        }
        return null;
    }

    @Override
    public final Object load(final PageLoadParams params, final Continuation2 continuation2) {
        // The query does not run on the calling thread: the ProbeLauncher block runs inside
        // withContext on the dispatcher taken from this source's database, with the load params
        // captured in it.
        return CoroutineLauncher.withContext(ClickShape.dispatcherOf(this.database), new ProbeLauncher(this, params, null, 27), continuation2);
    }

    public ChannelRowSource(final RoomSqlQuery context, final CyriTixDatabase_Impl database, final String... array) {
        this.context = context;
        this.database = database;
        this.lastVersion = new AtomicInteger(-1);
        // The observer receives the varargs table names and a bound reference to this instance's
        // invalidate(), so the callback it holds acts on this source and no other.
        this.observer = new TableObserver2(array, new BoundMethodRef(0, this, ChannelRowSource.class, "invalidate", "invalidate()V", 0, 17));
    }

    /**
     * Reads from the cursor's current position to its end and returns one ChannelEntity per row;
     * only moveToNext is used, so rows before the current position are skipped. Column indexes are
     * looked up by name once, before the loop, so the query may return columns in any order as
     * long as every named column is present.
     */
    public static final ArrayList mapRows(final Cursor cursor) {
        final int r = CursorUtil.columnIndexOrThrow(cursor, "id");
        final int r2 = CursorUtil.columnIndexOrThrow(cursor, "streamId");
        final int r3 = CursorUtil.columnIndexOrThrow(cursor, "name");
        final int r4 = CursorUtil.columnIndexOrThrow(cursor, "logoUrl");
        final int r5 = CursorUtil.columnIndexOrThrow(cursor, "streamUrl");
        final int r6 = CursorUtil.columnIndexOrThrow(cursor, "streamType");
        final int r7 = CursorUtil.columnIndexOrThrow(cursor, "categoryId");
        final int r8 = CursorUtil.columnIndexOrThrow(cursor, "epgChannelId");
        final int r9 = CursorUtil.columnIndexOrThrow(cursor, "tvgId");
        final int r10 = CursorUtil.columnIndexOrThrow(cursor, "tvgName");
        final int r11 = CursorUtil.columnIndexOrThrow(cursor, "sourceId");
        final int r12 = CursorUtil.columnIndexOrThrow(cursor, "number");
        final int r13 = CursorUtil.columnIndexOrThrow(cursor, "isRadio");
        final int r14 = CursorUtil.columnIndexOrThrow(cursor, "isFavorite");
        final int r15 = CursorUtil.columnIndexOrThrow(cursor, "isAdult");
        final int r16 = CursorUtil.columnIndexOrThrow(cursor, "isLocked");
        final int r17 = CursorUtil.columnIndexOrThrow(cursor, "addedAt");
        final int r18 = CursorUtil.columnIndexOrThrow(cursor, "updatedAt");
        final int r19 = CursorUtil.columnIndexOrThrow(cursor, "lastWatchedAt");
        final int r20 = CursorUtil.columnIndexOrThrow(cursor, "country");
        final int r21 = CursorUtil.columnIndexOrThrow(cursor, "language");
        final int r22 = CursorUtil.columnIndexOrThrow(cursor, "resolution");
        final int r23 = CursorUtil.columnIndexOrThrow(cursor, "bitrate");
        final int r24 = CursorUtil.columnIndexOrThrow(cursor, "codec");
        final int r25 = CursorUtil.columnIndexOrThrow(cursor, "aspectRatio");
        final int r26 = CursorUtil.columnIndexOrThrow(cursor, "userAgent");
        final int r27 = CursorUtil.columnIndexOrThrow(cursor, "referer");
        final int r28 = CursorUtil.columnIndexOrThrow(cursor, "customHeaders");
        // Capacity comes from getCount(), which counts every row of the cursor even if reading
        // starts partway through.
        final ArrayList<ChannelEntity> list = new ArrayList<ChannelEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
            // id, streamId, name, streamUrl, streamType and sourceId are read with no isNull
            // check. The optional columns below check isNull first and map SQL NULL to a Java
            // null.
            final String string = cursor.getString(r);
            final String string2 = cursor.getString(r2);
            final String string3 = cursor.getString(r3);
            String string4;
            if (cursor.isNull(r4)) {
                string4 = null;
            }
            else {
                string4 = cursor.getString(r4);
            }
            final String string5 = cursor.getString(r5);
            final String string6 = cursor.getString(r6);
            String string7;
            if (cursor.isNull(r7)) {
                string7 = null;
            }
            else {
                string7 = cursor.getString(r7);
            }
            String string8;
            if (cursor.isNull(r8)) {
                string8 = null;
            }
            else {
                string8 = cursor.getString(r8);
            }
            String string9;
            if (cursor.isNull(r9)) {
                string9 = null;
            }
            else {
                string9 = cursor.getString(r9);
            }
            String string10;
            if (cursor.isNull(r10)) {
                string10 = null;
            }
            else {
                string10 = cursor.getString(r10);
            }
            final String string11 = cursor.getString(r11);
            Integer value;
            // Nullable integer columns use a boxed Integer so that NULL stays distinct from 0.
            if (cursor.isNull(r12)) {
                value = null;
            }
            else {
                value = cursor.getInt(r12);
            }
            final int int1 = cursor.getInt(r13);
            // Flag columns are stored as integers and any nonzero value counts as true: 1 and 2
            // both give true, and only 0 gives false.
            final boolean b2 = int1 != 0;
            final boolean b3 = cursor.getInt(r14) != 0;
            final boolean b4 = cursor.getInt(r15) != 0;
            final boolean b5 = cursor.getInt(r16) != 0;
            // addedAt and updatedAt are read as plain longs with no null check, while
            // lastWatchedAt below is boxed and may be null.
            final long long1 = cursor.getLong(r17);
            final long long2 = cursor.getLong(r18);
            Long value2;
            if (cursor.isNull(r19)) {
                value2 = null;
            }
            else {
                value2 = cursor.getLong(r19);
            }
            String string12;
            if (cursor.isNull(r20)) {
                string12 = null;
            }
            else {
                string12 = cursor.getString(r20);
            }
            String string13;
            if (cursor.isNull(r21)) {
                string13 = null;
            }
            else {
                string13 = cursor.getString(r21);
            }
            String string14;
            if (cursor.isNull(r22)) {
                string14 = null;
            }
            else {
                string14 = cursor.getString(r22);
            }
            Integer value3;
            if (cursor.isNull(r23)) {
                value3 = null;
            }
            else {
                value3 = cursor.getInt(r23);
            }
            String string15;
            if (cursor.isNull(r24)) {
                string15 = null;
            }
            else {
                string15 = cursor.getString(r24);
            }
            String string16;
            if (cursor.isNull(r25)) {
                string16 = null;
            }
            else {
                string16 = cursor.getString(r25);
            }
            String string17;
            if (cursor.isNull(r26)) {
                string17 = null;
            }
            else {
                string17 = cursor.getString(r26);
            }
            String string18;
            if (cursor.isNull(r27)) {
                string18 = null;
            }
            else {
                string18 = cursor.getString(r27);
            }
            String string19;
            if (cursor.isNull(r28)) {
                string19 = null;
            }
            else {
                string19 = cursor.getString(r28);
            }
            // Arguments follow the column order above, 28 values in all. Adding or moving a column
            // means changing both the index lookups and this call, or values land in the wrong
            // fields.
            list.add(new ChannelEntity(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, value, b2, b3, b4, b5, long1, long2, value2, string12, string13, string14, value3, string15, string16, string17, string18, string19));
        }
        return list;
    }

    /**
     * Runs one page query for a load request and converts rows through a reference to convertRows;
     * n is passed through to queryPage unchanged.
     */
    public static final PageLoadResult loadRows(final ChannelRowSource channelRowSource, final PageLoadParams params, final int n) {
        final RoomSqlQuery context = channelRowSource.context;
        final CyriTixDatabase_Impl database = channelRowSource.database;
        final PageLoadResult result = PageQueries.queryPage(params, context, database, n, new DelegatingFunction(1, channelRowSource, ChannelRowSource.class, "convertRows", "convertRows(Landroid/database/Cursor;)Ljava/util/List;", 0, 13));
        final TableTracker tracker = database.tracker;
        // The tracker is prepared and its refresh runnable is run on this thread before the
        // invalid flag is read. Whatever that refresh does therefore happens before the check
        // below decides between the rows and the invalid marker.
        tracker.prepare();
        tracker.refreshRunnable.run();
        // A source invalidated while the query ran reports an invalid result instead of stale rows.
        if (channelRowSource.invalidationState.invalid) {
            return PageQueries.INVALID;
        }
        return result;
    }
}
