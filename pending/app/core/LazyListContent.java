/*
 * Fills a LazyColumn in a fixed order: a top spacer, a header built from the title, showHeader,
 * header callback and theme, then the body chosen by the list state, then a bottom spacer, and
 * finally a section built from showHeader, the footer callback and the theme.
 */
package app.core;

import java.util.List;

public final class LazyListContent implements ex2 {
    public final ChannelFilter state;
    public final String title;
    public final boolean showHeader;
    public final Callback header;
    public final js2 theme;
    public final ex2 itemContent;
    public final Callback footerContent;

    public LazyListContent(ChannelFilter state, String title, boolean showHeader, Callback header, js2 theme, ex2 itemContent, Callback footerContent) {

        this.state = state;
        this.title = title;
        this.showHeader = showHeader;
        this.header = header;
        this.theme = theme;
        this.itemContent = itemContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object obj) {
        t14 lazyListScope = (t14) obj;
        gk3.w(lazyListScope, "$this$LazyColumn");

        t14.H(lazyListScope, null, LazyListSingletons.TOP_SPACER, 3);

        t14.H(lazyListScope, null, new ComposableLambda2(true, -30659476, new HeaderContent(this.title, this.showHeader, this.header, this.theme)), 3);

        ChannelFilter listState = this.state;
        // Only two state types add body content: a ProfileListSource adds one row per item and an
        // EmptyListSource adds a single empty-state item. Any other ChannelFilter adds nothing
        // between the header and the bottom spacer.
        if (listState instanceof ProfileListSource) {
            List list = ((ProfileListSource) listState).items;
            // The item count is the list size, so an empty list in this branch adds no rows. The
            // same list supplies the per-index keys, the content types and each row, and every row
            // also receives the header settings, the item content and the theme.
            lazyListScope.I(list.size(), new CallbackAdapter2(3, new IndexKey(4), list), new ItemContentType(3, list), new ComposableLambda2(true, 2039820996, new ItemContent(list, this.title, this.showHeader, this.itemContent, this.theme)));
        } else if (listState instanceof EmptyListSource) {
            t14.H(lazyListScope, null, LazyListSingletons.EMPTY_STATE, 3);
        }

        t14.H(lazyListScope, null, LazyListSingletons.BOTTOM_SPACER, 3);

        t14.H(lazyListScope, null, new ComposableLambda2(true, 1237938542, new FavoritesSectionContent(this.showHeader, this.footerContent, this.theme, 0)), 3);
        return zl8.a;
    }
}
