package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

// The members of IconsAndUrls that nothing calls, moved here word for word from IconsAndUrls.java:
// of its static helpers only lenientFormat is called (RangeSetFunction, ConsumerAdapter2,
// SeriesScreenKt); StalkerClient calls its portal helpers through StalkerPortalCalls. They read
// Compose semantics and media3 metadata internals nobody declares. This file stays out of the
// build (pending/).
public abstract class IconsAndUrlsCases {
    public static ImageVector primaryIconCache;
    public static ImageVector timerIconCache;
    public static ImageVector secondaryIconCache;

    /**
     * Non-exclusive: picks from the set with current removed. Exclusive: current wins over the
     * first present of primary, then secondary. The exception is when primary is present and
     * current is secondary, which yields null.
     */
    public static final Object resolveSelection(Set set, Enum primary, Enum secondary, Enum current, boolean exclusive) {
        if (!exclusive) {
            return CollectionUtils3.singleOrNull((Iterable) (current != null ? CollectionUtils3.toSet(UiHelpers.minus(set, current)) : set));
        }
        Enum selected = set.contains(primary) ? primary : set.contains(secondary) ? secondary : null;
        boolean isPrimary = Intrinsics.areEqual(selected, primary);
        return isPrimary && Intrinsics.areEqual(current, secondary) ? null : current != null ? current : selected;
    }

    /**
     * Depth-first walk with an explicit stack. Hidden, invisible or zero-area nodes are skipped
     * together with their subtrees. Each scrollable node with a positive max range is reported
     * with depth + 1 and walked recursively at that depth.
     */
    public static final void collectScrollableNodes(SemanticsNode semanticsNode, int depth, SemanticsVisitor semanticsVisitor) {
        IdentityArrayList stack = new IdentityArrayList(new SemanticsNode[16]);
        List children = semanticsNode.getChildren(false, false);
        while (true) {
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                // Popping from the end makes the traversal last-in, first-out.
                SemanticsNode child = (SemanticsNode) stack.removeAt(size - 1);
                boolean hidden = AppUtils.isHidden(child);
                if (!hidden && !child.layoutInfo.config.contains(SemanticsProperties.INVISIBLE)) {
                    LayoutNode layoutNode = child.coordinator();
                    if (layoutNode == null) {
                        // Every visible node is expected to be laid out. A node without a
                        // coordinator fails the whole walk.
                        throw ComposeHelpers2.illegalState("Expected semantics node to have a coordinator.");
                    }
                    ClockSource bounds = BoundsUtils.toRect(CoroutineLauncher.boundsInWindow(layoutNode));
                    // Empty or inverted bounds mean nothing is on screen, so the subtree is not
                    // visited.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        Object scrollAction = child.layoutInfo.config.getOrNull(SemanticsActions.SCROLL_BY);
                        if (scrollAction == null) {
                            scrollAction = null;
                        }
                        SuspendFunction2 suspendFunction2 = (SuspendFunction2) scrollAction;
                        Object range = child.layoutInfo.config.getOrNull(SemanticsProperties.SCROLL_RANGE);
                        if (range == null) {
                            range = null;
                        }
                        ScrollAxisRange scrollAxisRange = (ScrollAxisRange) range;
                        if (suspendFunction2 != null && scrollAxisRange != null && ((Number) scrollAxisRange.maxValue.invoke()).floatValue() > 0.0f) {
                            int childDepth = depth + 1;
                            semanticsVisitor.invoke(new SemanticsEntry(child, childDepth, bounds, layoutNode));
                            collectScrollableNodes(child, childDepth, semanticsVisitor);
                            continue;
                        }
                        // Descend only into visible nodes that are not scrollable themselves.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Built once and cached in a static field. Later calls return the same instance.
     */
    public static final ImageVector timerIcon() {
        ImageVector cached = timerIconCache;
        if (cached != null) {
            return cached;
        }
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
        timerIconCache = icon;
        return icon;
    }

    public static final void checkHyphen(int index, String text) {
        if (text.charAt(index) != '-') {
            String message = "Expected '-' (hyphen) at index 8, but was " + text.charAt(index);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Writes the low byteCount bytes of value as two chars each into dest[offset, offset + 2 *
     * byteCount), from the last pair backwards. Example: offset 0 and byteCount 2 put the lowest
     * byte at indices 2 and 3.
     */
    public static final void writeHexBytes(long value, byte[] dest, int offset, int byteCount) {
        int position = (byteCount * 2) + offset;
        for (int count = 0; count < byteCount; count++) {
            // Each table entry holds two output bytes: bits 8-15 go first, bits 0-7 second.
            int hex = HexTable.BYTE_TO_HEX[((int) value) & 255];
            dest[position - 1] = (byte) hex;
            dest[position - 2] = (byte) (hex >> 8);
            value >>= 8;
            position -= 2;
        }
    }

    public static Object createChannelLink(PortalApi portalApi, String url, String query, CreateLinkState continuation) {
        return portalApi.createChannelLink(url, "itv", "create_link", query, "", "", 0, "1-xml", continuation);
    }

    public static Object createVodLink(PortalApi portalApi, String url, String query, String option, ContinuationState4 continuation) {
        return portalApi.createLink(url, "vod", "create_link", query, option, "1-xml", continuation);
    }

    /**
     * Bit 16 of defaults marks option as not supplied, and it is then replaced with an empty
     * string.
     */
    public static Object createVodLinkWithDefaults(PortalApi portalApi, String url, String query, String option, SuspendLambdaBase continuation, int defaults) {
        if ((defaults & 16) != 0) {
            option = "";
        }
        return portalApi.createStreamLink(url, "vod", "create_link", query, option, "1-xml", continuation);
    }

    public static Object getProfile(PortalApi portalApi, String url, SuspendLambdaBase continuation) {
        return portalApi.getProfile(url, "stb", "get_profile", "1-xml", continuation);
    }

    public static Object getSeriesList(PortalApi portalApi, String url, String query, int page, FetchEpisodesState continuation) {
        return portalApi.getOrderedList(url, "series", "get_ordered_list", query, page, "1-xml", continuation);
    }

    public static Object getShortEpg(PortalApi portalApi, String url, String query, Integer size, SuspendLambdaBase continuation) {
        return portalApi.getShortEpg(url, "itv", "get_short_epg", query, size, "1-xml", continuation);
    }

    public DecodedMetadata decode(MetadataInputBuffer buffer) {
        ByteBuffer data = buffer.data;
        // Requires a buffer at position 0 backed by an array starting at offset 0. This lets the
        // data be read by array index directly from 0.
        Checks.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decode(buffer, data);
    }

    public abstract DecodedMetadata decode(MetadataInputBuffer buffer, ByteBuffer data);
}
