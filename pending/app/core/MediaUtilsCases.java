package app.core;

import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeMap;

/*
 * Members of MediaUtils that no caller uses (callers use only the HomeScreen and EpisodeScreen
 * composables): the Media3/Room/Guava helper copies and the shared network-state fields, moved here
 * word for word (dot, solvePolynomial and the view-property instance, kind by mode, stand in
 * MediaUtils.java again). They read names that the build does not hold (SharedState, StrokeState,
 * StrokeRecord, StrokeBuffer, ArrayFills, EmptyLists, OffsetMath, IndexInfo, ForeignKeyEntry,
 * SupportDb, OrderedItems, SortedItemCollection, ...), so this file stays out of the build (pending/).
 */
public final class MediaUtilsCases {
    public static SharedState primaryState;
    public static SharedState secondaryState;


    public static final void updateStrokePath(StrokeState state, StrokeRecord record, long offset) {
        StrokeBuffer yBuffer = (StrokeBuffer) state.yBuffer;
        StrokeBuffer xBuffer = (StrokeBuffer) state.xBuffer;
        boolean pendingDeferred = StrokeBufferKt.isPendingDeferred(record);
        long createdAt = record.createdAt;
        if (pendingDeferred) {
            ArrayFills.fill(xBuffer.samples, null);
            xBuffer.count = 0;
            ArrayFills.fill(yBuffer.samples, null);
            yBuffer.count = 0;
            state.lastMedCreatedAt = 0L;
        }
        if (!StrokeBufferKt.isPendingNotDone(record)) {
            List medPoints = record.medPoints;
            if (medPoints == null) {
                medPoints = EmptyLists.INSTANCE;
            }
            int size = medPoints.size();
            for (int index = 0; index < size; index++) {
                StrokeMedPoint point = (StrokeMedPoint) medPoints.get(index);
                long pointCreatedAt = point.createdAt;
                // x and y are packed as float bits in the high and low halves
                long position = OffsetMath.transform(point.canvasPos, offset);
                xBuffer.append(Float.intBitsToFloat((int) (position >> 32)), pointCreatedAt);
                yBuffer.append(Float.intBitsToFloat((int) (position & 0xffffffffL)), pointCreatedAt);
            }
            long position = OffsetMath.transform(record.canvasPos, offset);
            xBuffer.append(Float.intBitsToFloat((int) (position >> 32)), createdAt);
            yBuffer.append(Float.intBitsToFloat((int) (position & 0xffffffffL)), createdAt);
        }
        if (StrokeBufferKt.isPendingNotDone(record) && createdAt - state.lastMedCreatedAt > 40L) {
            ArrayFills.fill(xBuffer.samples, null);
            xBuffer.count = 0;
            ArrayFills.fill(yBuffer.samples, null);
            yBuffer.count = 0;
            state.lastMedCreatedAt = 0L;
        }
        state.lastMedCreatedAt = createdAt;
    }

    public static final int mapPlacement(int placement) {
        int index = ComposeNodeUpdaterKt.toIndex(placement);
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    throw new UnexpectedResultException();
                }
                return 2;
            }
            return 1;
        }
        return 3;
    }

    public static final List readForeignKeys(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("");
        int columnIndex2 = cursor.getColumnIndex("seq");
        int columnIndex3 = cursor.getColumnIndex("from");
        int columnIndex4 = cursor.getColumnIndex("");
        GrowableList newListBuilder = DiffHelper.newBuffer();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(columnIndex);
            int sequence = cursor.getInt(columnIndex2);
            String fromColumn = cursor.getString(columnIndex3);
            String toColumn = cursor.getString(columnIndex4);
            newListBuilder.add(new ForeignKeyEntry(fromColumn, id, sequence, toColumn));
        }
        return CollectionHelpers.toImmutableList(DiffHelper.finishOrEmpty(newListBuilder));
    }

    public static final IndexInfo readIndexInfo(SupportDb sqLiteDb, String name, boolean z) throws IOException {
        Cursor cursor = sqLiteDb.query("PRAGMA index_xinfo(`" + name + "`)");
        IndexInfo indexInfo;
        try {
            int columnIndex = cursor.getColumnIndex("seqno");
            int columnIndex2 = cursor.getColumnIndex("");
            int columnIndex3 = cursor.getColumnIndex("name");
            int columnIndex4 = cursor.getColumnIndex("desc");
            if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1) {
                indexInfo = null;
            } else {
                TreeMap treeMap = new TreeMap<>();
                TreeMap treeMap2 = new TreeMap<>();
                while (cursor.moveToNext()) {
                    if (cursor.getInt(columnIndex2) < 0) {
                        continue;
                    }
                    int i = cursor.getInt(columnIndex);
                    String columnName = cursor.getString(columnIndex3);
                    String order = cursor.getInt(columnIndex4) > 0 ? "DESC" : "";
                    treeMap.put(i, columnName);
                    treeMap2.put(i, order);
                }
                Collection values = treeMap.values();
                List copyToList = CollectionHelpers.copyToList((Iterable) values);
                Collection values2 = treeMap2.values();
                List copyToList2 = CollectionHelpers.copyToList((Iterable) values2);
                indexInfo = new IndexInfo(name, z, copyToList, copyToList2);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ResultCodes.closeFinally(cursor, th);
            }
        }
        cursor.close();
        return indexInfo;
    }

    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, charSequence);
            return;
        }
        DelayedTarget delayedTarget = DelayedTarget.pendingTarget;
        if (delayedTarget != null && delayedTarget.target == view) {
            DelayedTarget.clearPending(null);
        }
        if (TextUtils.isEmpty(charSequence)) {
            DelayedTarget delayedTarget2 = DelayedTarget.pendingHoverTarget;
            if (delayedTarget2 != null && delayedTarget2.target == view) {
                delayedTarget2.cancel();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new DelayedTarget(view, charSequence);
    }

    public static boolean hasSameComparator(Comparator comparator, Collection that) {
        Objects.requireNonNull(comparator);
        Objects.requireNonNull(that);
        Comparator thatComparator;
        if (that instanceof SortedSet) {
            thatComparator = ((SortedSet) that).comparator();
            if (thatComparator == null) {
                thatComparator = OrderingComparator.NATURAL;
            }
        } else {
            if (!(that instanceof OrderedItems)) {
                return false;
            }
            thatComparator = ((SortedItemCollection) (OrderedItems) that).comparator;
        }
        return comparator.equals(thatComparator);
    }
}
