package app.core;

/**
 * One row of the quick menu; its kind picks the row layout.
 */
public abstract class QuickMenuItem {
    public abstract ItemKind getType();

    /** The menu's title row: a title, an optional subtitle, and the back and close buttons it asks for. */
    public static final class Header extends QuickMenuItem {
        public final String title;
        public final String subtitle;
        public final boolean showBack;
        public final boolean showClose;

        public Header(String title, String subtitle, boolean showBack, boolean showClose) {
            this.title = title;
            this.subtitle = subtitle;
            this.showBack = showBack;
            this.showClose = showClose;
        }

        @Override
        public final ItemKind getType() {
            return ItemKind.HEADER;
        }
    }

    /** A plain action row: an icon, a title and a subtitle. */
    public static final class MenuItem extends QuickMenuItem {
        public final String id;
        public final int iconRes;
        public final String title;
        public final String subtitle;

        public MenuItem(String id, int iconRes, String title, String subtitle) {
            this.id = id;
            this.iconRes = iconRes;
            this.title = title;
            this.subtitle = subtitle;
        }

        @Override
        public final ItemKind getType() {
            return ItemKind.NORMAL;
        }
    }

    /** A choice with a description line, ticked when selected. */
    public static final class SelectableItemWithDescription extends QuickMenuItem {
        public final String id;
        public final String title;
        public final String description;
        public final boolean selected;

        public SelectableItemWithDescription(String id, String title, String description, boolean selected) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.selected = selected;
        }

        @Override
        public final ItemKind getType() {
            return ItemKind.SELECTABLE_WITH_DESC;
        }
    }

    /** The title row of a season in the episode list. */
    public static final class SeasonHeader extends QuickMenuItem {
        public final String title;

        public SeasonHeader(String title) {
            this.title = title;
        }

        @Override
        public final ItemKind getType() {
            return ItemKind.SEASON_HEADER;
        }
    }
}
