/*
 * A yo2 operation on vi7 slot storage, where each group is a five-int record in b and its slots
 * sit in c around a gap. It moves the group found offset siblings after the current one so that it
 * starts at the current position. To do so it inserts room before the current group and copies
 * records and slots there. It then rebases slot indexes and anchors, deletes the old copy and
 * repairs parent sizes.
 */
package app.core;

import java.util.ArrayList;

public final class GroupMover extends yo2 {
    /**
     * Shared instance built with the values 1, 0, 2 passed to yo2.
     */
    public static final GroupMover INSTANCE = new GroupMover(1, 0, 2);

    public GroupMover(int size, int index, int extra) {
        super(size, index, extra);
    }

    @Override // sl.yo2
    public final void c(yt0 opContext, yq listWriter, vi7 nodeSlot, io6 rememberNotifyDataSetChanged, qg5 itemLoader) {
        // The offset is the first int operand. A move is refused while inserting and for negative
        // offsets, and zero does nothing.
        int offset = opContext.e(0);
        if (nodeSlot.n != 0) {
            q21.c("Cannot move a group while inserting");
        }
        if (offset < 0) {
            q21.c("Parameter offset is out of bounds");
        }
        if (offset != 0) {
            int current = nodeSlot.t;
            int parent = nodeSlot.v;
            int end = nodeSlot.u;
            int group = current;
            // Each step adds the sibling's size (field 3 of its record). With current 5 and a
            // sibling of size 3, offset 1 reaches group 8; going past the parent's end fails.
            for (int remaining = offset; remaining > 0; remaining--) {
                group += nodeSlot.b[nodeSlot.r(group) * 5 + 3];
                if (group > end) {
                    q21.c("Parameter offset is out of bounds");
                }
            }
            int moveLength = nodeSlot.b[nodeSlot.r(group) * 5 + 3];
            int currentSlot = nodeSlot.g(nodeSlot.b, nodeSlot.r(nodeSlot.t));
            int groupSlot = nodeSlot.g(nodeSlot.b, nodeSlot.r(group));
            int[] groups = nodeSlot.b;
            // end of the moved group before the insert, its new start after it
            int shiftedGroup = group + moveLength;
            int groupEndSlot = nodeSlot.g(groups, nodeSlot.r(shiftedGroup));
            int slotCount = groupEndSlot - groupSlot;
            // Room is made first: slotCount slots and moveLength groups are inserted before the
            // current group, which shifts the target by moveLength. A group at 8 of size 2 now
            // starts at 10.
            nodeSlot.w(slotCount, Math.max(nodeSlot.t - 1, 0));
            nodeSlot.v(moveLength);
            int[] movedGroups = nodeSlot.b;
            int moveStart = nodeSlot.r(shiftedGroup) * 5;
            // Copies the target's records, five ints each, from their shifted place onto the new
            // room at current.
            hs.R(nodeSlot.r(current) * 5, moveStart, moveLength * 5 + moveStart, movedGroups, movedGroups);
            if (slotCount > 0) {
                Object[] slots = nodeSlot.c;
                int from = nodeSlot.h(groupSlot + slotCount);
                System.arraycopy(slots, from, slots, currentSlot, nodeSlot.h(groupEndSlot + slotCount) - from);
            }
            int movedSlotEnd = groupSlot + slotCount;
            int slotDistance = movedSlotEnd - currentSlot;
            int gapStart = nodeSlot.k;
            int gapEnd = nodeSlot.l;
            int capacity = nodeSlot.c.length;
            int gapOwner = nodeSlot.m;
            int currentEnd = current + moveLength;
            // The copied records still hold slot indexes from the old place. Each is pulled back
            // by slotDistance and re-encoded against the gap and the slot capacity.
            for (int index = current; index < currentEnd; index++) {
                int address = nodeSlot.r(index);
                movedGroups[address * 5 + 4] = vi7.i(vi7.i(nodeSlot.g(movedGroups, address) - slotDistance, gapOwner < address ? 0 : gapStart, gapEnd, capacity), nodeSlot.k, nodeSlot.l, nodeSlot.c.length);
            }
            int shiftedEnd = shiftedGroup + moveLength;
            int groupsSize = nodeSlot.p();
            // Anchors inside the moved range are taken out of the sorted list d and reinserted at
            // their new positions below, which keeps d sorted.
            int search = ui7.b(nodeSlot.d, shiftedGroup, groupsSize);
            ArrayList arrayList = new ArrayList<>();
            if (search >= 0) {
                while (search < nodeSlot.d.size()) {
                    hc anchor = (hc) nodeSlot.d.get(search);
                    int anchorLocation = nodeSlot.c(anchor);
                    if (anchorLocation < shiftedGroup || anchorLocation >= shiftedEnd) {
                        break;
                    }
                    arrayList.add(anchor);
                    nodeSlot.d.remove(search);
                }
            }
            // Negative here: in the example, 5 - 10 = -5 moves anchors at 10..11 to 5..6.
            int distance = current - shiftedGroup;
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                hc anchor = (hc) arrayList.get(index);
                int anchorLocation = nodeSlot.c(anchor) + distance;
                // Anchors at or past g are stored as negative distances from the end of the
                // groups.
                if (anchorLocation >= nodeSlot.g) {
                    anchor.a = -(groupsSize - anchorLocation);
                } else {
                    anchor.a = anchorLocation;
                }
                int insertAt = ui7.b(nodeSlot.d, anchorLocation, groupsSize);
                nodeSlot.d.add(insertAt, anchor);
            }
            // Deleting the old copy must not drop anchors, since all of them were moved above.
            if (nodeSlot.H(shiftedGroup, moveLength)) {
                q21.c("Unexpectedly removed anchors");
            }
            // Parent sizes are repaired before the old slots are removed.
            nodeSlot.m(parent, nodeSlot.u, current);
            if (slotCount > 0) {
                shiftedGroup--;
                nodeSlot.I(movedSlotEnd, slotCount, shiftedGroup);
            }
        }
    }
}
