/*
 * Immutable value for one bottom navigation entry: a route string, a label resource id and
 * outlined and filled icon variants, with equals, hashCode and toString covering all four fields.
 */
package app.core;

public final class BottomNavDestination {
    public final String route;
    public final int labelResId;
    public final ImageVector iconOutlined;
    public final ImageVector iconFilled;

    public BottomNavDestination(String route, int labelResId, ImageVector iconOutlined, ImageVector iconFilled) {
        this.route = route;
        this.labelResId = labelResId;
        this.iconOutlined = iconOutlined;
        this.iconFilled = iconFilled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomNavDestination)) {
            return false;
        }
        BottomNavDestination bottomNavDestination = (BottomNavDestination) obj;
        // Fields are compared in declaration order; non-null fields are assumed, since equals is
        // called on them directly.
        return this.route.equals(bottomNavDestination.route) && this.labelResId == bottomNavDestination.labelResId && this.iconOutlined.equals(bottomNavDestination.iconOutlined) && this.iconFilled.equals(bottomNavDestination.iconFilled);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields as equals, route first and iconFilled last, multiplying by
        // 31 between steps, so equal destinations get equal hashes.
        return this.iconFilled.hashCode() + ((this.iconOutlined.hashCode() + ProtoHelpers.hashInt(this.labelResId, this.route.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BottomNavDestination(route=" + this.route + ", labelResId=" + this.labelResId + ", iconOutlined=" + this.iconOutlined + ", iconFilled=" + this.iconFilled + ")";
    }
}
