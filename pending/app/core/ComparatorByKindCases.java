package app.core;

import android.graphics.Rect;
import android.view.View;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.gk3;

/**
 * Comparators of ComparatorByKind that no caller builds (only 23 is made, by WeightedEntry), moved
 * here word for word from ComparatorByKind.java (5, 14 and 18 stand there again). They read names
 * the build does not hold in these shapes, so this file stays out of the build (pending/).
 */
public final class ComparatorByKindCases implements Comparator {
    public final int kind;

    public ComparatorByKindCases(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (kind) {
            case 0:
                {
                    KeyedEntry left = (KeyedEntry) lhs;
                    return gk3.D(((KeyedEntry) rhs).key, left.key);
                }
            case 1:
                {
                    PriorityEntry left = (PriorityEntry) lhs;
                    return ((PriorityEntry) rhs).priority - left.priority;
                }
            case 2:
                {
                    NamedRank left = (NamedRank) lhs;
                    NamedRank right = (NamedRank) rhs;
                    int compare = Integer.compare(left.rank, right.rank);
                    return compare == 0 ? left.name.compareTo(right.name) : compare;
                }
            case 3:
                {
                    ScoredEntry left = (ScoredEntry) lhs;
                    return Integer.compare(((ScoredEntry) rhs).score, left.score);
                }
            case 4:
                {
                    OrderedEntry left = (OrderedEntry) lhs;
                    OrderedEntry right = (OrderedEntry) rhs;
                    return gk3.D(left.order, right.order);
                }
            case 6:
                {
                    List left = (List) lhs;
                    List right = (List) rhs;
                    Track leftTrack = (Track) left.get(0);
                    Track rightTrack = (Track) right.get(0);
                    return Integer.compare(leftTrack.index, rightTrack.index);
                }
            case 7:
                {
                    List left = (List) lhs;
                    List right = (List) rhs;
                    return ComparatorChain.start(ChannelRank.compare((ChannelRank) Collections.max(left, new ComparatorByKind(10)),
                            (ChannelRank) Collections.max(right, new ComparatorByKind(10)))).thenCompareSize(left.size(), right.size())
                            .thenCompare((ChannelRank) Collections.max(left, new ComparatorByKind(11)),
                            (ChannelRank) Collections.max(right, new ComparatorByKind(11)),
                            new ComparatorByKind(11)).toInt();
                }
            case 8:
                {
                    List left = (List) lhs;
                    List right = (List) rhs;
                    return ((TrackScore) Collections.max(left)).compareRange((TrackScore) Collections.max(right));
                }
            case 9:
                {
                    List left = (List) lhs;
                    List right = (List) rhs;
                    return ((TrackOrder) left.get(0)).compareRange((TrackOrder) right.get(0));
                }
            case 10:
                return ChannelRank.compare((ChannelRank) lhs, (ChannelRank) rhs);
            case 11:
                {
                    ChannelRank left = (ChannelRank) lhs;
                    ChannelRank right = (ChannelRank) rhs;
                    boolean starred = left.starred;
                    int position = left.position;
                    ValueOrdering ordering;
                    if (starred && left.fav) {
                        ordering = SortOrders.DEFAULT;
                    } else {
                        ordering = SortOrders.DEFAULT.reversed();
                    }
                    boolean reversed = left.sourceInfo.reversed;
                    ComparatorChain chain = ComparatorChains.START;
                    return (reversed ? chain.thenCompare(Integer.valueOf(position), Integer.valueOf(right.position), SortOrders.DEFAULT.reversed()) : chain)
                            .thenCompare(left.name, right.name, ordering)
                            .thenCompare(position, right.position, ordering).toInt();
                }
            case 12:
                {
                    View view = (View) lhs;
                    View view2 = (View) rhs;
                    int result;
                    if (view == view2) {
                        result = 0;
                    } else {
                        TransitionManager boundsKey = LayoutDefaults.boundsKey;
                        Object object = boundsKey.getValue(view);
                        gk3.r(object);
                        Rect rect = (Rect) object;
                        Object object2 = boundsKey.getValue(view2);
                        gk3.r(object2);
                        Rect rect2 = (Rect) object2;
                        int topDiff = rect.top - rect2.top;
                        result = topDiff == 0 ? rect.bottom - rect2.bottom : topDiff;
                    }
                    return result;
                }
            case 13:
                {
                    View view = (View) lhs;
                    View view2 = (View) rhs;
                    int result;
                    if (view == view2) {
                        result = 0;
                    } else {
                        TransitionManager boundsKey = LayoutDefaults.boundsKey;
                        Object object = boundsKey.getValue(view);
                        gk3.r(object);
                        Rect rect = (Rect) object;
                        Object object2 = boundsKey.getValue(view2);
                        gk3.r(object2);
                        Rect rect2 = (Rect) object2;
                        int leftDiff = rect.left - rect2.left;
                        result = leftDiff == 0 ? (rect.right - rect2.right) * LayoutDefaults.multiplier : LayoutDefaults.multiplier * leftDiff;
                    }
                    return result;
                }
            case 15:
                {
                    LabelEntry left = (LabelEntry) lhs;
                    LabelEntry right = (LabelEntry) rhs;
                    return left.label.compareTo(right.label);
                }
            case 16:
                {
                    NumberRange left = (NumberRange) lhs;
                    NumberRange right = (NumberRange) rhs;
                    return ((Number) left.end).intValue() - ((Number) left.start).intValue()
                            - (((Number) right.end).intValue() - ((Number) right.start).intValue());
                }
            case 17:
                {
                    LayoutElement left = (LayoutElement) lhs;
                    LayoutElement right = (LayoutElement) rhs;
                    float leftIndex = left.layoutDelegate.measureDelegate.zIndex;
                    float rightIndex = right.layoutDelegate.measureDelegate.zIndex;
                    return leftIndex == rightIndex ? gk3.D(left.placeOrder(), right.placeOrder()) : Float.compare(leftIndex, rightIndex);
                }
            case 19:
                {
                    WeightedItem left = (WeightedItem) lhs;
                    WeightedItem right = (WeightedItem) rhs;
                    return left.order - right.order;
                }
            case 20:
                {
                    WeightedItem left = (WeightedItem) lhs;
                    WeightedItem right = (WeightedItem) rhs;
                    return Float.compare(left.weight, right.weight);
                }
            case 21:
                {
                    RankedRecord left = (RankedRecord) lhs;
                    RankedRecord right = (RankedRecord) rhs;
                    int s = Integer.compare(right.priority, left.priority);
                    if (s == 0) {
                        s = left.name.compareTo(right.name);
                        if (s == 0) {
                            s = left.id.compareTo(right.id);
                        }
                    }
                    return s;
                }
            case 22:
                {
                    RankedRecord left = (RankedRecord) lhs;
                    RankedRecord right = (RankedRecord) rhs;
                    int s2 = Integer.compare(right.rank, left.rank);
                    if (s2 == 0) {
                        s2 = right.name.compareTo(left.name);
                        if (s2 == 0) {
                            s2 = right.id.compareTo(left.id);
                        }
                    }
                    return s2;
                }
            default:
                {
                    TimedItem left = (TimedItem) lhs;
                    TimedItem right = (TimedItem) rhs;
                    return Long.compare(left.timestamp, right.timestamp);
                }
        }
    }
}
