package app.core;

/**
 * Static helpers shared by many callers (toString builders and others).
 */
public final class ShapeFactory {
    private ShapeFactory() {
    }

    /** builder.append(first).append(separator).append(second).append(next) */
    public static void appendStringPair(StringBuilder builder, String first, String separator, String second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }

    public static void appendFields(StringBuilder builder, String first, String separator, String second, String next) {
        appendStringPair(builder, first, separator, second, next);
    }

    public static void appendFields(StringBuilder builder, int first, String separator, int second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }

    public static void appendStringAndNumber(StringBuilder builder, String first, String separator, Integer second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }

    public static void appendFieldsWithInteger(StringBuilder builder, String first, String separator, Integer second, String next) {
        appendStringAndNumber(builder, first, separator, second, next);
    }

    public static void appendBooleanPair(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }

    /** builder.append(last).append(suffix).toString() */
    public static String finishToString(StringBuilder builder, String last, String suffix) {
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }

    // For the generated toString/hashCode bodies of its files.
    // For Cea608TrackFactory: prefix + value + suffix, or null when value is null
    public static String wrapWith(String prefix, String value, String suffix) {
        return value == null ? null : prefix + value + suffix;
    }

    /** The three parts joined, as a data class's toString writes them. */
    public static String h(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }

    public static String concat(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }

    public static String join(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }

    public static String countLabel(int p0, String p1) {
        return p0 + p1;
    }

    public static String joinPath(String p0, String p1, String p2) {
        return p0 + p1 + p2;
    }

    public static void appendPair(StringBuilder p0, String p1, String p2, String p3, String p4) {
        p0.append(p1).append(p2).append(p3).append(p4);
    }

    public static void appendIntPair(StringBuilder p0, int p1, String p2, int p3, String p4) {
        p0.append(p1).append(p2).append(p3).append(p4);
    }

    public static void appendInts(StringBuilder p0, int p1, String p2, int p3, String p4) {
        p0.append(p1).append(p2).append(p3).append(p4);
    }

    public static void appendStrings(StringBuilder p0, String p1, String p2, String p3, String p4) {
        p0.append(p1).append(p2).append(p3).append(p4);
    }

    public static void appendPair(StringBuilder p0, int p1, String p2, int p3, String p4) {
        p0.append(p1).append(p2).append(p3).append(p4);
    }

    public static void appendParts(StringBuilder p0, String p1, String p2, String p3, String p4) {
        p0.append(p1).append(p2).append(p3).append(p4);
    }

    /** Appends the last value and the closing text, and returns the whole text (toString's tail). */
    public static String appendLast(StringBuilder p0, String p1, String p2) {
        return p0.append(p1).append(p2).toString();
    }

    public static void appendBoxed(StringBuilder p0, String p1, String p2, Integer p3, String p4) {
        p0.append(p1).append(p2).append(p3).append(p4);
    }

    public static void appendValues(StringBuilder p0, String p1, String p2, Integer p3, String p4) {
        p0.append(p1).append(p2).append(p3).append(p4);
    }

    public static String appendAndBuild(StringBuilder p0, String p1, String p2) {
        return p0.append(p1).append(p2).toString();
    }

    // For MovieInfoResult.toString: the last field is a boolean.
    public static String appendAndBuild(StringBuilder p0, boolean p1, String p2) {
        return p0.append(p1).append(p2).toString();
    }

    public static String concat(String p0, String p1) {
        return p0 + p1;
    }

    // For PickerDialog's track bitrate: a number followed by its unit.
    public static String concat(int p0, String p1) {
        return p0 + p1;
    }

    public static void w(StringBuilder p0, String p1, String p2, String p3, String p4) {
        appendPair(p0, p1, p2, p3, p4);
    }

    public static void appendPairs(StringBuilder p0, String p1, String p2, String p3, String p4) {
        appendPair(p0, p1, p2, p3, p4);
    }

    public static void appendRoleAndProfile(StringBuilder p0, String p1, String p2, String p3, String p4) {
        appendPair(p0, p1, p2, p3, p4);
    }

    /** A GradientDrawable of the given shape (GradientDrawable.RECTANGLE, OVAL, ...). */
    public static android.graphics.drawable.GradientDrawable createShape(int shape) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    /** The same GradientDrawable of a shape under the name the profile cards call it. */
    public static android.graphics.drawable.GradientDrawable createGradient(int shape) {
        return createShape(shape);
    }

    // The same, under the name ButtonBackgroundFactory calls it.
    public static android.graphics.drawable.GradientDrawable createDrawable(int shape) {
        return createShape(shape);
    }

    /** A rounded rectangle of the given corner radius, fill colour and 2-pixel border colour. */
    public static android.graphics.drawable.GradientDrawable roundedRect(float radius, int fillColor, int strokeColor) {
        android.graphics.drawable.GradientDrawable drawable = createShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(fillColor);
        drawable.setStroke(2, strokeColor);
        return drawable;
    }

    /** The layout for the parent's device: its "_mobile" variant on a touch device, where one exists. */
    public static int resolveLayout(android.view.ViewGroup parent, String label, int layoutId) {
        android.content.Context context = parent.getContext();
        if (CursorUtil.getDeviceType(context) == DeviceType.TV) {
            return layoutId;
        }
        android.content.res.Resources resources = context.getResources();
        int mobile = resources.getIdentifier(resources.getResourceEntryName(layoutId) + "_mobile", "layout", context.getPackageName());
        return mobile != 0 ? mobile : layoutId;
    }

    /** The three parts joined in order. */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** value followed by suffix, e.g. (6, " ch") gives "6 ch". */
    public static String formatWithSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** prefix followed by value (null prints as "null"). */
    public static String concatMessage(String prefix, String value) {
        return prefix + value;
    }

    // For MovieEntity.toString: 
    public static void appendTwo(StringBuilder builder, String first, String separator, String second, String next) {
        appendStringPair(builder, first, separator, second, next);
    }

    public static void appendStringAndInteger(StringBuilder builder, String first, String separator, Integer second, String next) {
        appendStringAndNumber(builder, first, separator, second, next);
    }

    public static void appendTwoBooleans(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        appendBooleanPair(builder, first, separator, second, next);
    }

    /** The element step of split-and-trim (see {@link TextLists}). */
    public static void addToken(String part, java.util.ArrayList list) {
        TextLists.addToken(part, list);
    }

    // For ChannelSyncTrigger, ChannelFilter3: the boolean form of appendFields.
    public static void appendFields(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        appendBooleanPair(builder, first, separator, second, next);
    }

    public static void appendBooleans(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        appendBooleanPair(builder, first, separator, second, next);
    }

    /** Spacer(Modifier.height(height)), then the string resource id (added by compose). */
    public static String k(androidx.compose.ui.Modifier modifier, float height, p21 composer, int resId, p21 stringComposer) {
        return ql0.k(modifier, height, composer, resId, stringComposer);
    }

    /**
     * A rounded rectangle filled with fillColor (added by lib; DispatchingThunk's card states). The
     * stroke colour is set with no width, so only the fill shows.
     */
    public static android.graphics.drawable.GradientDrawable createFilled(float cornerRadius, int strokeColor, int fillColor) {
        android.graphics.drawable.GradientDrawable drawable = createShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(0, strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }

    // remember { FocusRequester() } after an empty slot was read.
    public static FocusRequester newFocusRequester(Object composer) {
        FocusRequester requester = new FocusRequester();
        p21.of(composer).updateRememberedValue(requester);
        return requester;
    }

    /** createShape under the name the adapters' card backgrounds call it. */
    public static android.graphics.drawable.GradientDrawable createBaseShape(int shape) {
        return createShape(shape);
    }

    /** createFilled under the name the adapters' card backgrounds call it. */
    public static android.graphics.drawable.GradientDrawable createRoundedShape(float cornerRadius, int strokeColor, int fillColor) {
        return createFilled(cornerRadius, strokeColor, fillColor);
    }

    /** A new GradientDrawable of the given shape (GradientDrawable.RECTANGLE, OVAL, ...). */
    public static android.graphics.drawable.GradientDrawable newShape(int shape) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        drawable.setShape(shape);
        return drawable;
    }

    /** createShape under the name the category list's row backgrounds (DrawableFactory) call it. */
    public static android.graphics.drawable.GradientDrawable newGradientDrawable(int shape) {
        return createShape(shape);
    }

    // A spacer of the given height after modifier, then the string resource id
    // (FileBrowserContent's empty state; ProtoHelpers.renderPadded in this composer's type).
    public static String renderPaddedText(androidx.compose.ui.Modifier modifier, float height, p21 composer, int id,
            p21 composer2) {
        SpacerComposable.render(composer, androidx.compose.foundation.layout.c.f(modifier, height));
        return UiHelpers.stringResource(id, composer2);
    }
}
