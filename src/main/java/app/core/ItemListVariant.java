/*
 * A final ItemListBase that adds nothing and passes its list straight to the base constructor.
 */
package app.core;

import java.util.List;

public final class ItemListVariant extends ItemListBase {
    public ItemListVariant(List list) {
        super(list);
    }
}
