/*
 * Holds anchor state whose fixed mode decides which operations make sense. Mode 2 keeps a growable
 * byte buffer in helper, with coordinate as its fill length; mode 0 stores a Position in helper;
 * mode 1 is the layout anchor that reset clears and toString prints. The assign methods cast
 * helper to OrientationMetrics, so it must hold one first. layoutFromEnd gates appendBytes and
 * tryScrollBy, and offsetPosition and assignPosition set it.
 */
package app.core;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {
    public int coordinate;
    public Object helper;
    public final int mode;
    public boolean layoutFromEnd;
    public int position;
    public boolean valid;

    public AnchorInfo(int capacityIn) {
        this.mode = 2;
        this.position = capacityIn;
        byte[] arr = new byte[131];
        this.helper = arr;
        arr[2] = 1;
    }

    public void appendBytes(byte[] src, int offset, int len) {
        if (this.layoutFromEnd) {
            // len acts as an end index, so copying src[offset, len) moves len - offset bytes.
            // Example: coordinate 130 plus 5 bytes needs 135 > 131, so the buffer is replaced by a
            // 270-byte copy.
            int moreLen = len - offset;
            byte[] arr = (byte[]) this.helper;
            if (arr.length < this.coordinate + moreLen) {
                this.helper = Arrays.copyOf(arr, (this.coordinate + moreLen) * 2);
            }
            System.arraycopy(src, offset, (byte[]) this.helper, this.coordinate, moreLen);
            this.coordinate += moreLen;
        }
    }

    public void assignCoordinateFromLayout() {
        OrientationMetrics metrics = (OrientationMetrics) this.helper;
        this.coordinate = this.layoutFromEnd ? metrics.getEndAfterPadding() : metrics.getStartAfterPadding();
    }

    public void assignFromView(View anchor, int position) {
        OrientationMetrics metrics = (OrientationMetrics) this.helper;
        if (this.layoutFromEnd) {
            this.coordinate = metrics.getDecoratedEnd(anchor)
                    + (Integer.MIN_VALUE == metrics.lastTotalSpace ? 0 : metrics.getTotalSpace() - metrics.lastTotalSpace);
        } else {
            this.coordinate = metrics.getDecoratedStart(anchor);
        }
        this.position = position;
    }

    public void assignFromViewIfFits(View anchor, int position) {
        OrientationMetrics metrics = (OrientationMetrics) this.helper;
        int spaceChange = Integer.MIN_VALUE == metrics.lastTotalSpace ? 0 : metrics.getTotalSpace() - metrics.lastTotalSpace;
        // If the space did not shrink, the plain assignment is used; the rest of this method only
        // handles shrinking space.
        if (spaceChange >= 0) {
            assignFromView(anchor, position);
            return;
        }
        this.position = position;
        if (this.layoutFromEnd) {
            // Example: end 1000, spaceChange -200 and child end 1100 give a previous end margin of
            // 100 and coordinate 900. Coordinate is then raised, by at most that margin, only if
            // the child would start before the start reference.
            int previousEndMargin = (metrics.getEndAfterPadding() - spaceChange) - metrics.getDecoratedEnd(anchor);
            this.coordinate = metrics.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int estimatedChildStart = this.coordinate - metrics.getDecoratedMeasurement(anchor);
                int startReference = metrics.getStartAfterPadding() + Math.min(metrics.getDecoratedStart(anchor) - metrics.getStartAfterPadding(), 0);
                int newStart = estimatedChildStart - startReference;
                if (newStart < 0) {
                    this.coordinate += Math.min(previousEndMargin, -newStart);
                    return;
                }
                return;
            }
            return;
        }
        int childStart = metrics.getDecoratedStart(anchor);
        int startGap = childStart - metrics.getStartAfterPadding();
        this.coordinate = childStart;
        if (startGap > 0) {
            int childEnd = metrics.getDecoratedMeasurement(anchor) + childStart;
            int endPull = (metrics.getEndAfterPadding() - spaceChange) - metrics.getDecoratedEnd(anchor);
            // Example: start 0, child start 50, size 300, end 300, spaceChange -100 and decorated
            // end 350 give endPull 50 and estimatedEndGap -50, so coordinate drops by min(50, 50)
            // to 0.
            int estimatedEndGap = (metrics.getEndAfterPadding() - Math.min(0, endPull)) - childEnd;
            if (estimatedEndGap < 0) {
                this.coordinate -= Math.min(startGap, -estimatedEndGap);
            }
        }
    }

    public final boolean tryScrollBy(int dy) {
        if (!this.layoutFromEnd) {
            return false;
        }
        this.coordinate -= dy;
        this.layoutFromEnd = false;
        this.valid = true;
        return true;
    }

    public void offsetPosition(int amount) {
        // A positive amount sets layoutFromEnd, and nothing here clears it.
        this.layoutFromEnd |= amount > 0;
        this.position += amount;
    }

    public void reset() {
        // Only mode 1 resets position and coordinate, to -1 and Integer.MIN_VALUE; other modes
        // clear just the two flags.
        switch (this.mode) {
            case 1:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.layoutFromEnd = false;
                this.valid = false;
                return;
            default:
                this.layoutFromEnd = false;
                this.valid = false;
                return;
        }
    }

    public void assignPosition(int sourcePosition) {
        boolean z = true;
        // layoutFromEnd must be false on entry. It ends true only when sourcePosition matches the
        // stored position, and only then are coordinate and valid overwritten.
        RuntimeChecks.checkState(!this.layoutFromEnd);
        if (sourcePosition != this.position) {
            z = false;
        }
        this.layoutFromEnd = z;
        if (z) {
            this.coordinate = 3;
            this.valid = false;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + '}';
            default:
                return super.toString();
        }

    }

    public AnchorInfo(Position position) {
        this.mode = 0;
        this.helper = position;
    }

    public AnchorInfo() {
        this.mode = 1;
        reset();
    }
}
