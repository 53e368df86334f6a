/*
 * Describes a rectangle's outline as four corner treatments, four corner sizes and four edge
 * treatments, all public and mutable. Styled construction takes two steps: fromAttributeSet reads
 * a style resource and an overlay resource from a view's attributes, then createFromStyle layers
 * them as themes and reads a corner family and corner sizes, with each per-corner value falling
 * back to a shared one. readCornerSize decides how one size attribute becomes an absolute pixel
 * size or a fraction. isRoundRect tells whether the values reduce to one uniform rounded rectangle
 * for given bounds, and toBuilder hands all twelve values to a ShapeBuilder.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class CornerShapeModel {
    /**
     * Callers may replace any of these at any time. isRoundRect and toBuilder read all twelve, and
     * isRoundRect calls a method on each, so none may be null when it runs.
     */
    public CornerTreatment topLeftCornerTreatment;
    public CornerTreatment topRightCornerTreatment;
    public CornerTreatment bottomRightCornerTreatment;
    public CornerTreatment bottomLeftCornerTreatment;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment topEdgeTreatment;
    public EdgeTreatment rightEdgeTreatment;
    public EdgeTreatment bottomEdgeTreatment;
    public EdgeTreatment leftEdgeTreatment;

    /**
     * Defaults to rounded corners of absolute size zero and plain EdgeTreatment edges, which pass
     * the edge and corner-type checks in isRoundRect.
     */
    public CornerShapeModel() {
        this.topLeftCornerTreatment = new RoundedCornerTreatment();
        this.topRightCornerTreatment = new RoundedCornerTreatment();
        this.bottomRightCornerTreatment = new RoundedCornerTreatment();
        this.bottomLeftCornerTreatment = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdgeTreatment = new EdgeTreatment(0);
        this.rightEdgeTreatment = new EdgeTreatment(0);
        this.bottomEdgeTreatment = new EdgeTreatment(0);
        this.leftEdgeTreatment = new EdgeTreatment(0);
    }

    /**
     * i is the base style and i2 an overlay applied on top of it, so an attribute set in both
     * takes the overlay's value; an i2 of 0 skips the overlay. Family index 0 is the fallback for
     * the four per-corner families. Size index 5, which itself falls back to defaultCornerSize, is
     * the fallback for the four per-corner sizes: with only index 5 set to 8dp, every corner gets
     * that same 8dp in pixels. Edge treatments are not set here.
     */
    public static ShapeBuilder createFromStyle(Context context, int i, int i2, AbsoluteCornerSize defaultCornerSize) {
        ContextThemeWrapper contextThemeWrapper;
        ContextThemeWrapper contextThemeWrapper2 = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper2, i2);
        } else {
            contextThemeWrapper = contextThemeWrapper2;
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(StyleAttrs.SHAPE_APPEARANCE);
        try {
            int i3 = obtainStyledAttributes.getInt(0, 0);
            int i4 = obtainStyledAttributes.getInt(3, i3);
            int i5 = obtainStyledAttributes.getInt(4, i3);
            int i6 = obtainStyledAttributes.getInt(2, i3);
            int i7 = obtainStyledAttributes.getInt(1, i3);
            CornerSize cornerSize = readCornerSize(obtainStyledAttributes, 5, defaultCornerSize);
            CornerSize topLeftSize = readCornerSize(obtainStyledAttributes, 8, cornerSize);
            CornerSize topRightSize = readCornerSize(obtainStyledAttributes, 9, cornerSize);
            CornerSize bottomRightSize = readCornerSize(obtainStyledAttributes, 7, cornerSize);
            CornerSize bottomLeftSize = readCornerSize(obtainStyledAttributes, 6, cornerSize);
            ShapeBuilder shapeBuilder = new ShapeBuilder();
            shapeBuilder.topLeftCornerTreatment = LayoutInflaterUtils.createTreatment(i4);
            shapeBuilder.topLeftCornerSize = topLeftSize;
            shapeBuilder.topRightCornerTreatment = LayoutInflaterUtils.createTreatment(i5);
            shapeBuilder.topRightCornerSize = topRightSize;
            shapeBuilder.bottomRightCornerTreatment = LayoutInflaterUtils.createTreatment(i6);
            shapeBuilder.bottomRightCornerSize = bottomRightSize;
            shapeBuilder.bottomLeftCornerTreatment = LayoutInflaterUtils.createTreatment(i7);
            shapeBuilder.bottomLeftCornerSize = bottomLeftSize;
            return shapeBuilder;
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws, and it must
            // not be touched afterwards.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Index 0 of SHAPE_ATTRS gives the style and index 1 the overlay, each 0 when absent. i and i2
     * are the default style attribute and default style resource that the platform consults when
     * the view sets neither. The array is recycled before the styled read, and the fallback corner
     * size is zero pixels.
     */
    public static ShapeBuilder fromAttributeSet(Context context, AttributeSet attributeSet, int i, int i2) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleAttrs.SHAPE_ATTRS, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return createFromStyle(context, resourceId, resourceId2, absoluteCornerSize);
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION and 6 is TYPE_FRACTION. A dimension becomes whole pixels
     * for the current display, so 12dp at density 2.0 gives 24. A fraction is read against a base
     * of 1, so 50% yields a relative size of 0.5. An absent attribute, or any other type such as a
     * plain integer, returns the fallback.
     */
    public static CornerSize readCornerSize(TypedArray typedArray, int i, CornerSize cornerSize) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            int i2 = peekValue.type;
            if (i2 == 5) {
                return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (i2 == 6) {
                return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
            return cornerSize;
        }
        return cornerSize;
    }

    /**
     * Edges must be exactly EdgeTreatment, because getClass rejects subclasses, while corners pass
     * as any RoundedCornerTreatment, subclasses included. Sizes are resolved against rectF and
     * compared with exact float equality, so relative and absolute sizes can agree for one
     * rectangle and differ for another.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean z2 = this.leftEdgeTreatment.getClass().equals(EdgeTreatment.class) && this.rightEdgeTreatment.getClass().equals(EdgeTreatment.class) && this.topEdgeTreatment.getClass().equals(EdgeTreatment.class) && this.bottomEdgeTreatment.getClass().equals(EdgeTreatment.class);
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        boolean z3 = this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize;
        boolean z4 = this.topRightCornerTreatment instanceof RoundedCornerTreatment && this.topLeftCornerTreatment instanceof RoundedCornerTreatment && this.bottomRightCornerTreatment instanceof RoundedCornerTreatment && this.bottomLeftCornerTreatment instanceof RoundedCornerTreatment;
        return z2 && z3 && z4;
    }

    /**
     * The builder receives the same treatment and size objects, not copies, so mutating one of
     * them later affects both this model and the builder.
     */
    public final ShapeBuilder toBuilder() {
        ShapeBuilder shapeBuilder = new ShapeBuilder(0);
        shapeBuilder.topLeftCornerTreatment = this.topLeftCornerTreatment;
        shapeBuilder.topRightCornerTreatment = this.topRightCornerTreatment;
        shapeBuilder.bottomRightCornerTreatment = this.bottomRightCornerTreatment;
        shapeBuilder.bottomLeftCornerTreatment = this.bottomLeftCornerTreatment;
        shapeBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeBuilder.topEdgeTreatment = this.topEdgeTreatment;
        shapeBuilder.rightEdgeTreatment = this.rightEdgeTreatment;
        shapeBuilder.bottomEdgeTreatment = this.bottomEdgeTreatment;
        shapeBuilder.leftEdgeTreatment = this.leftEdgeTreatment;
        return shapeBuilder;
    }

    // Leaves every field unset.
    public CornerShapeModel(int i) {
    }
}
