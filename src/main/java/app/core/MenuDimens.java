package app.core;

import androidx.compose.foundation.contextmenu.ContextMenuSpec;

/**
 * Compose foundation's ContextMenuSpec under this name, read from the real one: the menu's shadow
 * elevation, corner radius and vertical padding; an item's vertical alignment, spacing (the
 * horizontal padding), its size bounds (itemPaddingStart/itemPaddingEnd the minimum and maximum
 * width, itemPaddingVertical the height), the icon size (iconPadding); the label's text align,
 * font size, font weight, line height and letter spacing. Sizes are in dp, text sizes are packed
 * TextUnits.
 */
public final class MenuDimens {
    private static final ContextMenuSpec SPEC = ContextMenuSpec.INSTANCE;

    public static final float shadowElevation = dp("getMenuContainerElevation-D9Ej5fM");
    public static final float cornerRadius = dp("getCornerRadius-D9Ej5fM");
    public static final float verticalPadding = dp("getVerticalPadding-D9Ej5fM");
    public static final BoxAlignment itemVerticalAlignment = BoxAlignment.of(SPEC.getLabelVerticalTextAlignment());
    public static final float itemSpacing = dp("getHorizontalPadding-D9Ej5fM");
    public static final float itemPaddingStart = dp("getContainerWidthMin-D9Ej5fM");
    public static final float itemPaddingEnd = dp("getContainerWidthMax-D9Ej5fM");
    public static final float itemPaddingVertical = dp("getListItemHeight-D9Ej5fM");
    public static final float iconPadding = dp("getIconSize-D9Ej5fM");
    public static final int labelTextAlign = (Integer) KotlinCalls.callOn(SPEC, "getLabelHorizontalTextAlignment-e0LSkKk");
    public static final long labelFontSize = (Long) KotlinCalls.callOn(SPEC, "getFontSize-XSAIIZE");
    public static final tt2 labelFontWeight = new tt2(SPEC.getFontWeight());
    public static final long labelLineHeight = (Long) KotlinCalls.callOn(SPEC, "getLineHeight-XSAIIZE");
    public static final long labelLetterSpacing = (Long) KotlinCalls.callOn(SPEC, "getLetterSpacing-XSAIIZE");

    private MenuDimens() {
    }

    private static float dp(String getter) {
        return (Float) KotlinCalls.callOn(SPEC, getter);
    }
}
