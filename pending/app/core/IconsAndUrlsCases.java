package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

// The members of IconsAndUrls that nothing calls, moved here word for word from IconsAndUrls.java:
// of its static helpers only lenientFormat is called (RangeSetFunction, ConsumerAdapter2,
// SeriesScreenKt); StalkerClient calls its portal helpers through StalkerPortalCalls. The icon
// caches, resolveSelection, timerIcon, checkHyphen, createVodLink and getProfile stand in
// IconsAndUrls.java again. The rest read Compose semantics and media3 metadata internals nobody
// declares, or PortalApi.createStreamLink, which PortalApi does not have in that form. This file stays out of the
// build (pending/).
public abstract class IconsAndUrlsCases {
    public static ImageVector secondaryIconCache;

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
