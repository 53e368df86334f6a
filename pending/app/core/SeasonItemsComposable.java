/*
 * Renders one row of a lazy list for the season at the given index. It unpacks the four lambda
 * arguments: item scope, index, composer and change bits. It then builds or reuses six click
 * callbacks around that season, and passes them with the row's focus requester to
 * MediaUtils2.ProfileItem. Each callback is made between a b0 call with its own constant and a
 * p(false). The callback is rebuilt and stored with m0 only when its inputs changed or the slot
 * read by P() holds the empty key; otherwise the object from P() is used again.
 */
package app.core;

import java.util.List;

public final class SeasonItemsComposable extends LambdaBase implements QuadArgFunction {
    public final List $seasons;
    public final List $items;
    public final ex2 $onPrimaryClick;
    public final ex2 $onSecondaryClick;
    public final ex2 $onTertiaryClick;
    public final ex2 $onQuaternaryClick;
    public final Callback $onDismiss;
    public final List $tags;

    public SeasonItemsComposable(List list, List list2, ex2 onPrimaryClick, ex2 onSecondaryClick, ex2 onTertiaryClick, ex2 onQuaternaryClick, Callback callback, List list3) {
        super(4);
        this.$seasons = list;
        this.$items = list2;
        this.$onPrimaryClick = onPrimaryClick;
        this.$onSecondaryClick = onSecondaryClick;
        this.$onTertiaryClick = onTertiaryClick;
        this.$onQuaternaryClick = onQuaternaryClick;
        this.$onDismiss = callback;
        this.$tags = list3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        p21 composer = (p21) obj3;
        int changed = ((Number) obj4).intValue();
        // When the two low bits for the scope argument are unset, composer.f(items) decides which
        // flag is merged in: 4 when it returns true, 2 when false. The index bits at 16 and 32 are
        // filled the same way from composer.d(index).
        if ((changed & 6) == 0) {
            changed |= composer.f(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128, and 146 requires 2, 16 and 128 with bit 1 clear. For
        // example, changed = 146 matches, and the row is skipped through V() only if E() also
        // returns true. Otherwise it is rebuilt.
        if ((changed & 147) == 146 && composer.E()) {
            composer.V();
        } else {
            // List.get throws when index is past the end of $seasons, so the seasons list must be
            // at least as long as the item count.
            ProfileData season = (ProfileData) this.$seasons.get(index);
            composer.b0(143829338);
            List list = this.$items;
            ProfileRowFocusRequesters itemRequester = (ProfileRowFocusRequesters) CollectionUtils3.E0(index, list);
            composer.b0(1113022150);
            ex2 primaryClick = this.$onPrimaryClick;
            boolean primaryChanged = composer.f(primaryClick) | composer.h(season);
            Object primaryAction = composer.P();
            ComposerEmptyKey empty = ComposerCommon.a;
            // The season is compared with h and the handler with f. A new handler object or a
            // different season therefore yields a fresh ItemClickAction with variant 0. The same
            // pattern repeats below with variants 1, 2 and 3 for the other three handlers.
            if (primaryChanged || primaryAction == empty) {
                primaryAction = new ItemClickAction(primaryClick, season, 0);
                composer.m0(primaryAction);
            }
            Callback callback = (Callback) primaryAction;
            composer.p(false);
            composer.b0(1113023784);
            ex2 secondaryClick = this.$onSecondaryClick;
            boolean secondaryChanged = composer.f(secondaryClick) | composer.h(season);
            Object secondaryAction = composer.P();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new ItemClickAction(secondaryClick, season, 1);
                composer.m0(secondaryAction);
            }
            Callback callback2 = (Callback) secondaryAction;
            composer.p(false);
            composer.b0(1113025546);
            ex2 tertiaryClick = this.$onTertiaryClick;
            boolean tertiaryChanged = composer.f(tertiaryClick) | composer.h(season);
            Object tertiaryAction = composer.P();
            if (tertiaryChanged || tertiaryAction == empty) {
                tertiaryAction = new ItemClickAction(tertiaryClick, season, 2);
                composer.m0(tertiaryAction);
            }
            Callback callback3 = (Callback) tertiaryAction;
            composer.p(false);
            composer.b0(1113027759);
            ex2 quaternaryClick = this.$onQuaternaryClick;
            boolean quaternaryChanged = composer.f(quaternaryClick) | composer.h(season);
            Object quaternaryAction = composer.P();
            if (quaternaryChanged || quaternaryAction == empty) {
                quaternaryAction = new ItemClickAction(quaternaryClick, season, 3);
                composer.m0(quaternaryAction);
            }
            Callback callback4 = (Callback) quaternaryAction;
            composer.p(false);
            composer.b0(1113031569);
            // After the merge above, the index bits hold 16 or 32. With 32 the index counts as
            // changed through (changed & 48) == 32. With 16, indexBits is 16 ^ 48 = 32, which is
            // not above 32, so d(index) is not asked and only h(list) decides.
            int indexBits = (changed & 112) ^ 48;
            boolean indexChanged = (indexBits > 32 && composer.d(index) || (changed & 48) == 32) | composer.h(list);
            Object indexAction = composer.P();
            if (indexChanged || indexAction == empty) {
                indexAction = new IndexedAction(index, 2, list);
                composer.m0(indexAction);
            }
            Callback callback5 = (Callback) indexAction;
            composer.p(false);
            composer.b0(1113037922);
            // The same index test is repeated for the adjacent-item callback. That callback also
            // depends on $tags, so a change in either list or in the index rebuilds it.
            boolean z = (indexBits > 32 && composer.d(index)) || (changed & 48) == 32;
            List list2 = this.$tags;
            boolean tagsChanged = composer.h(list2) | z | composer.h(list);
            Object adjacentAction = composer.P();
            if (tagsChanged || adjacentAction == empty) {
                adjacentAction = new AdjacentItemAction(index, list2, list, 4);
                composer.m0(adjacentAction);
            }
            Callback callback6 = (Callback) adjacentAction;
            composer.p(false);
            // The row receives the season, the requester found at the same index in $items, the
            // four click callbacks, $onDismiss unchanged, the indexed and adjacent callbacks, and
            // the composer with 0.
            MediaUtils2.ProfileItem(season, itemRequester, callback, callback2, callback3, callback4, this.$onDismiss, callback5, callback6, composer, 0);
            composer.p(false);
        }
        return zl8.a;
    }
}
