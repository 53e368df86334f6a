package app.core;

import app.core.gk3;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;
    public CrossAlignment crossAxisAlignment;

    public RowColumnParentData() {
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RowColumnParentData) {
            RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
            // Float.hashCode below.
            return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && gk3.e(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int combineBoolean = HashUtils.combineBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        CrossAlignment crossAlignment = this.crossAxisAlignment;
        return ((combineBoolean + (crossAlignment == null ? 0 : crossAlignment.value.hashCode())) * 31) + 0;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null; the class holds no such field.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
