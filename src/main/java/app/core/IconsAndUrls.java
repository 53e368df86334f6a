/*
 * Static helpers for string formatting, enum selection, vector icon building and portal requests.
 * The only shared state is the static icon caches. timerIcon fills its cache on the first call and
 * returns the same instance after that.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IconsAndUrls {
    public static final int NO_FLAGS = 0;
    // The settings screen's sync icon, built on first use (SettingsUi).
    public static VectorIcon homeIconCache;

    /**
     * Replaces each %s in order and leaves other % sequences as written. First, every argument is
     * converted to a string in place, overwriting the elements of args. A null becomes "null". A
     * toString that throws is logged at WARNING and replaced with "<ClassName@hash threw
     * ExceptionClass>", so one bad argument does not abort the formatting.
     */
    public static String lenientFormat(String template, Object... args) {
        String text;
        int index = 0;
        while (true) {
            int length = args.length;
            if (index < length) {
                Object arg = args[index];
                if (arg == null) {
                    text = "null";
                } else {
                    try {
                        text = arg.toString();
                    } catch (Exception e) {
                        String name = arg.getClass().getName();
                        String hexString = Integer.toHexString(System.identityHashCode(arg));
                        String description = ComposeHelpers2.concat(name, "@", hexString);
                        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
                        text = "<" + description + " threw " + e.getClass().getName() + ">";
                    }
                }
                args[index] = text;
                index++;
            } else {
                // The capacity is an estimate of 16 characters per argument plus the template
                // length; it only sizes the buffer.
                StringBuilder sb = new StringBuilder((length * 16) + template.length());
                int argIndex = 0;
                int start = 0;
                while (argIndex < args.length) {
                    int indexOf = template.indexOf("%s", start);
                    if (indexOf == -1) {
                        break;
                    }
                    sb.append(template, start, indexOf);
                    sb.append(args[argIndex]);
                    start = indexOf + 2;
                    argIndex++;
                }
                sb.append(template, start, template.length());
                // Arguments left over after the last %s are appended in brackets, while an extra
                // %s with no argument stays literal. For example, "x=%s" with 1, 2, 3 gives "x=1
                // [2, 3]", and "%s-%s" with 1 gives "1-%s".
                if (argIndex < args.length) {
                    sb.append(" [");
                    sb.append(args[argIndex]);
                    for (int rest = argIndex + 1; rest < args.length; rest++) {
                        sb.append(", ");
                        sb.append(args[rest]);
                    }
                    sb.append(']');
                }
                return sb.toString();
            }
        }
    }

    public static ImageVector primaryIconCache;

    public static ImageVector timerIconCache;

    /**
     * In non-exclusive mode, current is removed from set when non-null, and the result is
     * CollectionUtils3.singleOrNull of what remains. In exclusive mode, selected is primary if the
     * set holds it, else secondary if held, else null. The result is null when selected is primary
     * and current is secondary; otherwise it is current if non-null, else selected. For example,
     * set {secondary} with current null returns secondary, and set {primary} with current
     * secondary returns null.
     */
    public static final Object resolveSelection(Set set, Enum primary, Enum secondary, Enum current, boolean exclusive) {
        if (!exclusive) {
            return CollectionUtils3.singleOrNull((Iterable) (current != null ? CollectionUtils3.toSet(UiHelpers.minus(set, current)) : set));
        }
        Enum selected = set.contains(primary) ? primary : set.contains(secondary) ? secondary : null;
        boolean isPrimary = Intrinsics.areEqual(selected, primary);
        return isPrimary && Intrinsics.areEqual(current, secondary) ? null : current != null ? current : selected;
    }

    public static final ImageVector timerIcon() {
        ImageVector cached = timerIconCache;
        if (cached != null) {
            return cached;
        }
        // Size and viewport are both 24 by 24. The four closed subpaths below are added as one
        // path with a single solid fill.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.FILL_TYPE;
        SolidColor fill = new SolidColor(Color2.BLACK);
        PathBuilder path = new PathBuilder(1, false);
        path.moveTo(15.0f, 1.0f);
        path.horizontalLineTo(9.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(6.0f);
        path.verticalLineTo(1.0f);
        path.close();
        path.moveTo(11.0f, 14.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineTo(8.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineTo(14.0f);
        path.close();
        path.moveTo(19.03f, 7.39f);
        path.lineToRelative(1.42f, -1.42f);
        path.curveToRelative(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f);
        path.lineToRelative(-1.42f, 1.42f);
        path.curveTo(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        path.reflectiveCurveToRelative(4.02f, 9.0f, 9.0f, 9.0f);
        path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f);
        path.curveTo(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f);
        path.close();
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
        path.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
        path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
        path.reflectiveCurveTo(15.87f, 20.0f, 12.0f, 20.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        ImageVector icon = builder.build();
        // Stored so that later calls return at the cached check without rebuilding the path.
        timerIconCache = icon;
        return icon;
    }

    /**
     * Throws IllegalArgumentException when the character at index is not '-'. An index outside the
     * string makes charAt throw StringIndexOutOfBoundsException instead.
     */
    public static final void checkHyphen(int index, String text) {
        if (text.charAt(index) != '-') {
            throw new IllegalArgumentException("Expected '-' (hyphen) at index 8, but was " + text.charAt(index));
        }
    }

    /**
     * Only url, query, option and the continuation come from the caller; "vod", "create_link" and
     * "1-xml" are fixed. The Object result is whatever createLink returns for that continuation.
     */
    public static Object createVodLink(PortalApi portalApi, String url, String query, String option, ContinuationState4 continuation) {
        return portalApi.createLink(url, "vod", "create_link", query, option, "1-xml", continuation);
    }

    /**
     * Follows the same pattern as createVodLink, with "stb" and "get_profile" as the fixed action
     * arguments.
     */
    public static Object getProfile(PortalApi portalApi, String url, SuspendLambdaBase continuation) {
        return portalApi.getProfile(url, "stb", "get_profile", "1-xml", continuation);
    }
}
