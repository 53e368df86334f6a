/*
 * A no-argument callback whose behavior is fixed by its constructor: the one taking three
 * StateHolders sets kind 0, and the one taking a CategoryEntry and two ItemCaches sets kind 1.
 * Kind 0 writes row and column into two holders and calls AppIcons.writeFlag with the third holder
 * and false. Kind 1 fetches a focus requester from one of two caches and hands any hit to
 * FocusRequester.d. Both kinds return Unit.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SectionResetAction implements Function0 {
    public final int kind;
    public final int row;
    public final int column;
    /**
     * These slots are untyped because they hold StateHolders for kind 0 but the CategoryEntry and
     * two ItemCaches for kind 1, so each cast in invoke holds only for the matching kind.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public SectionResetAction(int i, int i2, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3) {
        this.kind = 0;
        this.column = i2;
        this.primary = stateHolder;
        this.row = i;
        this.secondary = stateHolder2;
        this.tertiary = stateHolder3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((StateHolder) this.primary).setValue(this.row);
            ((StateHolder) this.secondary).setValue(this.column);
            AppIcons.writeFlag((StateHolder) this.tertiary, false);
        } else {
            FocusRequester focusRequester = null;
            int i2 = this.row;
            if (i2 > 0) {
                // Move focus to the previous row of the same category.
                CategoryEntry categoryEntry = (CategoryEntry) this.primary;
                String name = categoryEntry.category.name;
                int i3 = i2 - 1;
                Object obj = this.secondary;
                StringBuilder sb = new StringBuilder();
                sb.append("cat_");
                sb.append(name);
                sb.append("_");
                sb.append(i3);
                // Row 3 in a category named "Drama" gives the key "cat_Drama_2"; a cache miss
                // leaves focusRequester null and nothing is called.
                Object obj2 = ((ItemCache) obj).get(sb.toString());
                if (obj2 != null) {
                    focusRequester = (FocusRequester) obj2;
                }
                if (focusRequester != null) {
                    FocusRequester.d(focusRequester);
                }
            } else {
                // At row 0 or below the tertiary cache is searched instead, keyed by the column
                // boxed as an Integer rather than by a string.
                Object obj3 = ((ItemCache) this.tertiary).get(Integer.valueOf(this.column));
                if (obj3 != null) {
                    focusRequester = (FocusRequester) obj3;
                }
                if (focusRequester != null) {
                    FocusRequester.d(focusRequester);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SectionResetAction(int i, CategoryEntry categoryEntry, ItemCache itemCache, ItemCache itemCache2, int i2) {
        this.kind = 1;
        this.row = i;
        this.primary = categoryEntry;
        this.secondary = itemCache;
        this.tertiary = itemCache2;
        this.column = i2;
    }
}
