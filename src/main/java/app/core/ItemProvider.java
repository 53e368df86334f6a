/*
 * Supplies a list of items and builds a view from a Context.
 */
package app.core;

import android.content.Context;

import java.util.List;

public interface ItemProvider {
    List getItems();

    Object createView(Context context);
}
