/*
 * Immutable navigation entry holding an id, a label and an icon resource, with value equality over
 * all three fields.
 */
package app.core;

public final class QuickNavItem {
    public final String itemId;
    public final String label;
    public final int iconRes;

    /**
     * The argument order is id, icon, label, which differs from the field order.
     */
    public QuickNavItem(String id, int iconRes,String label) {
        this.itemId = id;
        this.label = label;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof  QuickNavItem)) return false;
         QuickNavItem that = (QuickNavItem) o;
        // Both strings are dereferenced here and in hashCode, so a null id or label throws.
        return  itemId.equals(that. itemId)  && label.equals(that.label) && iconRes == that.iconRes;
    }

    @Override
    public final int hashCode() {
        int result =  itemId.hashCode();
        result =31*result+ label.hashCode();
        result =31*result+ iconRes;
        return result;
    }

    @Override
    public final String toString() {
        return "QuickNavItem(" +
                "id=" +  itemId +
                ", label=" +  label +
                ", iconRes=" +  iconRes +
                ")";
    }

}
