/*
 * A DiffUtil callback whose type number decides how items are matched. List sizes and content
 * checks act the same for every type. areItemsTheSame casts elements to the class the type expects
 * and passes one field from each element to gk3.e. The first constructor passes the lists to gk3.w
 * according to type; the four-argument constructor only stores them.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;
import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
    /**
     * Read by the first constructor and by areItemsTheSame; in the other overrides every case has
     * the same body, so type does not change their result.
     */
    public final int type;
    public final List oldItems;
    public final List newItems;

    /**
     * Types 10 and 12 pass both lists to gk3.w with their labels. Any other type passes only the
     * old list, so there newItems reaches no gk3.w call.
     */
    public ItemDiffCallback(int type, List okItems, List nkItems) {
        super();
        this.type = type;
        switch (type) {
            case 10:
                gk3.w(okItems, "oldList");
                gk3.w(nkItems, "newList");
                this.oldItems = okItems;
                this.newItems = nkItems;
                break;
            case 12:
                gk3.w(okItems, "oldList");
                gk3.w(nkItems, "newList");
                this.oldItems = okItems;
                this.newItems = nkItems;
                break;
            default:
                gk3.w(okItems, "oldList");
                this.oldItems = okItems;
                this.newItems = nkItems;
                break;
        }
    }

    /**
     * Stores the two lists and the type as given, with no gk3.w call.
     */
    public ItemDiffCallback(List okItems, List nkItems, int type, boolean flag) {
        super();
        this.type = type;
        this.oldItems = okItems;
        this.newItems = nkItems;
    }

    /**
     * DiffUtil reads this to bound the old positions; each case returns oldItems.size(), as does
     * the default.
     */
    @Override
    public int getOldListSize() {
        switch (type) {
            case 9:
                return oldItems.size();
            case 2:
                return oldItems.size();
            case 6:
                return oldItems.size();
            case 0:
                return oldItems.size();
            case 8:
                return oldItems.size();
            case 5:
                return oldItems.size();
            case 7:
                return oldItems.size();
            case 3:
                return oldItems.size();
            case 4:
                return oldItems.size();
            case 10:
                return oldItems.size();
            case 1:
                return oldItems.size();
            case 11:
                return oldItems.size();
            default:
                return oldItems.size();
        }
    }

    /**
     * Mirrors getOldListSize for newItems: every branch returns newItems.size().
     */
    @Override
    public int getNewListSize() {
        switch (type) {
            case 9:
                return newItems.size();
            case 2:
                return newItems.size();
            case 6:
                return newItems.size();
            case 0:
                return newItems.size();
            case 8:
                return newItems.size();
            case 5:
                return newItems.size();
            case 7:
                return newItems.size();
            case 3:
                return newItems.size();
            case 4:
                return newItems.size();
            case 10:
                return newItems.size();
            case 1:
                return newItems.size();
            case 11:
                return newItems.size();
            default:
                return newItems.size();
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. For every type the result
     * is gk3.e on the two whole elements, with no cast.
     */
    @Override
    public boolean areContentsTheSame(int i, int i1) {
        switch (type) {
            case 2:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 6:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 0:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 1:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 4:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 9:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 5:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 3:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 8:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 7:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 10:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            case 11:
                return gk3.e(oldItems.get(i), newItems.get(i1));
            default:
                return gk3.e(oldItems.get(i), newItems.get(i1));
        }
    }

    @Override
    public boolean areItemsTheSame(int i, int i1) {
        // Casts each element to the class its type expects, so a list holding another class throws
        // ClassCastException. Types 6 and 9 compare SeriesInfo2 ids, 5 and 8 Movie ids, 7 plugin packages, 3 and 10
        // Channel ids, and 0 and 11 CastMember names. Any other type, 12 included, compares
        // ContentItem (watch-list entry) keys.
        switch (type) {
            // Type 2 uses CategoryDisplayItem ids and type 1 uses Episode ids; a type 4 list holds
            // ContentItem, like the default.
            case 2:
                return gk3.e(((CategoryDisplayItem) oldItems.get(i)).id, ((CategoryDisplayItem) newItems.get(i1)).id);
            case 6:
                return gk3.e(((SeriesInfo2) oldItems.get(i)).id, ((SeriesInfo2) newItems.get(i1)).id);
            case 0:
                return gk3.e(((CastMember) oldItems.get(i)).name, ((CastMember) newItems.get(i1)).name);
            case 4:
                return gk3.e(((ContentItem) oldItems.get(i)).key(), ((ContentItem) newItems.get(i1)).key());
            case 1:
                return gk3.e(((Episode) oldItems.get(i)).id, ((Episode) newItems.get(i1)).id);
            case 9:
                return gk3.e(((SeriesInfo2) oldItems.get(i)).id, ((SeriesInfo2) newItems.get(i1)).id);
            case 5:
                return gk3.e(((Movie) oldItems.get(i)).id, ((Movie) newItems.get(i1)).id);
            case 7:
                return gk3.e(((PluginInfo) oldItems.get(i)).packageName, ((PluginInfo) newItems.get(i1)).packageName);
            case 8:
                return gk3.e(((Movie) oldItems.get(i)).id, ((Movie) newItems.get(i1)).id);
            case 10:
                return gk3.e(((Channel) oldItems.get(i)).id, ((Channel) newItems.get(i1)).id);
            case 3:
                return gk3.e(((Channel) oldItems.get(i)).id, ((Channel) newItems.get(i1)).id);
            case 11:
                return gk3.e(((CastMember) oldItems.get(i)).name, ((CastMember) newItems.get(i1)).name);
            default:
                return gk3.e(((ContentItem) oldItems.get(i)).key(), ((ContentItem) newItems.get(i1)).key());
        }
    }
}
