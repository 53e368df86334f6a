package app.core;

import java.util.List;

/** The quick navigation row: title, its entries (QuickNavItem) and the click on an entry (rows). */
public final class SidebarSection extends HomeSection {
    public final String title;
    public final List items;
    public final ChannelClickHandler rows;

    public SidebarSection(String title, List items, ChannelClickHandler rows) {
        this.title = title;
        this.items = items;
        this.rows = rows;
    }
}
