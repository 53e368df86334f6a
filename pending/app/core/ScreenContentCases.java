package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

// Kind 0 of ScreenContent (the category rows of a channel list) with its constructor: no caller
// builds it (NavHostLambda builds kinds 1 to 5 only), so it was moved here word for word from
// ScreenContent.java. It reads ChannelScreenKt.ChannelStatusRow, ScreenContext and
// ItemClickHandler, which the first commit does not hold; this file stays out of the build (pending/).

final class ScreenContentCases {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final Object sixth;
    private final Object seventh;
    private final Object eighth;
    private final Callback firstCallback;
    private final Callback secondCallback;
    /**
     * Builds the kind 0 row renderer for a list of CategoryItem entries. markedIds is matched
     * against item ids, while counts and selectedId are matched against categoryId.
     */
    public ScreenContentCases(List items, Set markedIds, Map counts, String selectedId, SingleArgCallback primaryHandler, SingleArgCallback secondaryHandler, Callback firstCallback, Callback secondCallback, FocusHandle focusHandle, ScreenContext screenContext) {
        this.kind = 0;
        this.first = items;
        this.second = markedIds;
        this.third = counts;
        this.fourth = selectedId;
        this.fifth = primaryHandler;
        this.sixth = secondaryHandler;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.seventh = focusHandle;
        this.eighth = screenContext;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                ComposerScope composer = (ComposerScope) obj3;
                int changedFlags = ((Number) obj4).intValue();
                SingleArgCallback secondaryHandler = (SingleArgCallback) this.sixth;
                SingleArgCallback primaryHandler = (SingleArgCallback) this.fifth;
                String selectedId = (String) this.fourth;
                int flags;
                // Bits 1–2 of changedFlags are zero when the caller left itemScope's stability
                // undecided. In that case they are set here: 4 if it changed, 2 if not.
                if ((changedFlags & 6) == 0) {
                    flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                // Bits 4–5 are set the same way for index: 32 if it changed, 16 if not.
                if ((changedFlags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 147 masks bits 0, 1, 4 and 7. The second argument is false only when both
                // arguments were reported unchanged (2 and 16), bit 7 (128) came from the caller
                // and bit 0 is clear. For example, flags 146 gives false, and 147 or 150 give
                // true.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // index must lie within the items list, or get throws.
                    CategoryItem category = (CategoryItem) ((List) this.first).get(index);
                    composer.startReplaceGroup(-2113136856);
                    Set markedIds = (Set) this.second;
                    String id = category.id;
                    String categoryId = category.categoryId;
                    boolean marked = markedIds.contains(id);
                    String name = category.name;
                    // A category with no entry in counts shows 0.
                    Integer count = (Integer) ((Map) this.third).get(categoryId);
                    int countValue = count != null ? count.intValue() : 0;
                    boolean selected = ObjectChecks.areEqual(selectedId, categoryId);
                    composer.startReplaceGroup(70397072);
                    // The click handler is rebuilt when the handler or the category instance
                    // changes, or when nothing is stored yet (EMPTY). Otherwise the same Callback
                    // instance is reused across recompositions.
                    boolean changed = composer.changed(primaryHandler) | composer.changedInstance(category);
                    Object remembered = composer.rememberedValue();
                    Object empty = ComposerValues.EMPTY;
                    if (changed || remembered == empty) {
                        remembered = new ItemClickHandler(primaryHandler, category, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Callback onPrimary = (Callback) remembered;
                    composer.endReplaceGroup(false);
                    // Each remembered value sits in its own keyed replace group so the two slots
                    // cannot swap.
                    composer.startReplaceGroup(70401164);
                    boolean changed2 = composer.changed(secondaryHandler) | composer.changedInstance(category);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ItemClickHandler(secondaryHandler, category, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Callback onSecondary = (Callback) remembered2;
                    composer.endReplaceGroup(false);
                    // Only the selected row receives the focus handle; every other row gets null.
                    FocusHandle focusHandle = ObjectChecks.areEqual(selectedId, categoryId) ? (FocusHandle) this.seventh : null;
                    ScreenContext screenContext = (ScreenContext) this.eighth;
                    ChannelScreenKt.ChannelStatusRow(name, countValue, selected, marked, onPrimary, onSecondary, this.firstCallback, this.secondCallback, focusHandle, screenContext, composer, 0);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
