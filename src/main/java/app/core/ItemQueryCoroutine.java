/*
 * Runs one of four filtering or assembly steps as a suspend lambda of four arguments, with the
 * step chosen by caseIndex. invoke builds a fresh instance for the same case, parks its four
 * arguments in the L$ fields and runs invokeSuspend at once. invokeSuspend reads the fields back,
 * casts them to the types that case expects and returns without suspending. Case 0 bundles values
 * into a FilterConfig and case 2 derives a FilterSets from a selected id set. Cases 1 and 3 narrow
 * movie, episode and category data using such a FilterSets.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ItemQueryCoroutine extends SuspendLambda implements SuspendFunction4 {
    /**
     * Picks the branch in both invoke and invokeSuspend; any value other than 0, 1 and 2 takes the
     * final branch.
     */
    public final int caseIndex;
    /**
     * These slots hold the four invoke arguments until invokeSuspend reads them, and which
     * argument lands in which slot depends on the case.
     */
    public Set L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;

    /**
     * arity is 5 in every instance created by invoke: four arguments plus the continuation.
     */
    public ItemQueryCoroutine(int arity, Continuation completion, int caseIndex) {
        super(arity, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Checks the resume value before any slot is read; invoke passes Unit.INSTANCE
                // here.
                CollectionUtils.throwOnFailure(obj);
                String source = (String) this.L$1;
                Set filter = this.L$0;
                Set orSubscription = (Set) this.L$3;
                String search = (String) this.L$2;
                // invoke filled the slots crosswise, so FilterConfig receives the four arguments
                // in their original order.
                return new FilterConfig(source, filter, orSubscription, search);
            case 1:
                CollectionUtils.throwOnFailure(obj);
                Set filter2 = this.L$0;
                List list = (List) this.L$1;
                List list2 = (List) this.L$2;
                FilterSets type = (FilterSets) this.L$3;
                ArrayList items = new ArrayList();
                ArrayList<Movie> movies = new ArrayList<>();
                // Only movies whose sourceId is in the filter set are kept; episodes in list2 skip
                // this source check.
                for (Object element : list) {
                    Movie movie = (Movie) element;
                    if (filter2.contains(movie.sourceId)) {
                        movies.add(movie);
                    }
                }
                // A null categoryIds means no category restriction.
                if (type.categoryIds != null) {
                    ArrayList<Movie> inCategory = new ArrayList<>();
                    for (Movie movie : movies) {
                        String categoryId = movie.categoryId;
                        // Movies without a category are always kept
                        if (categoryId != null && !CollectionUtils3.contains(type.categoryIds, categoryId)) {
                            continue;
                        }
                        inCategory.add(movie);
                    }
                    movies = inCategory;
                }
                for (Movie movie : movies) {
                    WatchProgress watchProgress = movie.watchProgress;
                    // Each item is paired with its watch-progress time in milliseconds, falling
                    // back to updatedAt when it has no progress.
                    items.add(new KeyValuePair(movie, Long.valueOf(watchProgress != null ? watchProgress.timestamp.getTime() : movie.updatedAt.getTime())));
                }
                for (Object element : list2) {
                    Episode item = (Episode) element;
                    WatchProgress itemProgress = item.watchProgress;
                    items.add(new KeyValuePair(item, Long.valueOf(itemProgress != null ? itemProgress.timestamp.getTime() : item.updatedAt.getTime())));
                }
                // Movies and episodes are ordered together by SortComparator(1). The pairs are
                // then unwrapped to their items, and at most the first 20 are returned.
                List sorted = CollectionUtils3.sortedWith(items, new SortComparator(1));
                ArrayList recent = new ArrayList(IterableUtils.collectionSizeOrDefault(sorted, 10));
                for (Object element : sorted) {
                    recent.add(((KeyValuePair) element).key);
                }
                return CollectionUtils3.take(recent, 20);
            case 2:
                CollectionUtils.throwOnFailure(obj);
                Set filter3 = this.L$0;
                List list3 = (List) this.L$1;
                List list4 = (List) this.L$2;
                List list5 = (List) this.L$3;
                // With no selection, every field of the FilterSets is null, and cases 1 and 3
                // treat a null categoryIds or ids as no restriction.
                if (filter3 == null) {
                    return new FilterSets(null, null, null, null);
                }
                // Each of the three lists is handled alike: keep entries whose id is selected, map
                // them to their categoryId, and collapse the result to a set. For example,
                // selection {a} with entries (id a, categoryId x) and (id b, categoryId y) gives
                // {x}, and duplicate categoryIds merge.
                ArrayList<Category2> matchedFirst = new ArrayList<>();
                for (Object element : list3) {
                    Category2 category2 = (Category2) element;
                    if (filter3.contains(category2.id)) {
                        matchedFirst.add(category2);
                    }
                }
                ArrayList idsFirst = new ArrayList(IterableUtils.collectionSizeOrDefault(matchedFirst, 10));
                for (Category2 category2 : matchedFirst) {
                    idsFirst.add(category2.categoryId);
                }
                ArrayList<Category2> matchedSecond = new ArrayList<>();
                for (Object element : list4) {
                    Category2 category2 = (Category2) element;
                    if (filter3.contains(category2.id)) {
                        matchedSecond.add(category2);
                    }
                }
                ArrayList idsSecond = new ArrayList(IterableUtils.collectionSizeOrDefault(matchedSecond, 10));
                for (Category2 category2 : matchedSecond) {
                    idsSecond.add(category2.categoryId);
                }
                ArrayList<Category2> matchedThird = new ArrayList<>();
                for (Object element : list5) {
                    Category2 category2 = (Category2) element;
                    if (filter3.contains(category2.id)) {
                        matchedThird.add(category2);
                    }
                }
                ArrayList idsThird = new ArrayList(IterableUtils.collectionSizeOrDefault(matchedThird, 10));
                for (Category2 category2 : matchedThird) {
                    idsThird.add(category2.categoryId);
                }
                return new FilterSets(filter3, CollectionUtils3.toSet(idsFirst), CollectionUtils3.toSet(idsSecond), CollectionUtils3.toSet(idsThird));
        }
        CollectionUtils.throwOnFailure(obj);
        Set filter4 = this.L$0;
        List list6 = (List) this.L$1;
        Map map = (Map) this.L$2;
        FilterSets type2 = (FilterSets) this.L$3;
        ArrayList categories = new ArrayList();
        for (Object element : list6) {
            Category2 category2 = (Category2) element;
            // A category survives only if its sourceId is selected and, when ids is non-null, its
            // id is also listed.
            if (!filter4.contains(category2.sourceId)) {
                continue;
            }
            if (type2.ids == null || type2.ids.contains(category2.id)) {
                categories.add(category2);
            }
        }
        Set categoryIds = type2.categoryIds;
        // When categoryIds is set, only map entries under those keys are copied, and LinkedHashMap
        // keeps the source map's iteration order. A null categoryIds passes the map through
        // unchanged.
        if (categoryIds != null) {
            LinkedHashMap filtered = new LinkedHashMap();
            for (Object element : map.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                if (categoryIds.contains(entry.getKey())) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            map = filtered;
        }
        // Returns the surviving categories together with the possibly narrowed map.
        return new KeyValuePair(categories, map);
    }

    /**
     * Each call builds a new coroutine instead of reusing this one, so every call gets its own
     * slots; obj5 is the continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.caseIndex) {
            case 0: {
                ItemQueryCoroutine coroutine = new ItemQueryCoroutine(5, (Continuation) obj5, 0);
                coroutine.L$1 = (String) obj;
                coroutine.L$0 = (Set) obj2;
                coroutine.L$3 = (Set) obj3;
                coroutine.L$2 = (String) obj4;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ItemQueryCoroutine coroutine = new ItemQueryCoroutine(5, (Continuation) obj5, 1);
                coroutine.L$0 = (Set) obj;
                coroutine.L$1 = (List) obj2;
                coroutine.L$2 = (List) obj3;
                coroutine.L$3 = (FilterSets) obj4;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ItemQueryCoroutine coroutine = new ItemQueryCoroutine(5, (Continuation) obj5, 2);
                coroutine.L$0 = (Set) obj;
                coroutine.L$1 = (List) obj2;
                coroutine.L$2 = (List) obj3;
                coroutine.L$3 = (List) obj4;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            // Any caseIndex above 2 builds a case-3 instance, which invokeSuspend handles in its
            // final branch.
            default: {
                ItemQueryCoroutine coroutine = new ItemQueryCoroutine(5, (Continuation) obj5, 3);
                coroutine.L$0 = (Set) obj;
                coroutine.L$1 = (List) obj2;
                coroutine.L$2 = (Map) obj3;
                coroutine.L$3 = (FilterSets) obj4;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
