package app.core;

import java.util.List;

/** The top categories row: title, categories and the click on a category (rows). */
public final class CategorySection extends HomeSection {
    public final String title;
    public final List items;
    public final ChannelClickHandler rows;

    public CategorySection(String title, List items, ChannelClickHandler rows) {
        this.title = title;
        this.items = items;
        this.rows = rows;
    }
}
