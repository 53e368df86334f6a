package app.core;

import java.util.List;

public final class DropdownMenuPositionProvider implements mz5 {
    public final long contentOffset;
    public final nu1 density;
    public final int verticalMargin;
    public final OffsetLambda onPositionCalculated;
    public final ic topAnchor;
    public final ic bottomAnchor;
    public final iz8 centerXLeft;
    public final iz8 centerXRight;
    public final VerticalPositionProvider startAlignedX;
    public final VerticalPositionProvider endAlignedX;
    public final VerticalPositionProvider centerX;
    public final jz8 startY;
    public final jz8 endY;

    /**
     * contentOffset holds one float's bits in its high 32 bits and another in its low 32 bits.
     * Each is converted through density before building the candidates.
     */
    public DropdownMenuPositionProvider(long contentOffset, nu1 density, OffsetLambda onPositionCalculated) {
        int i = density.g0(lt4.menuVerticalMargin);
        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMargin = i;
        this.onPositionCalculated = onPositionCalculated;
        float f = Float.intBitsToFloat((int) (contentOffset >> 32));
        int w = density.g0(f);
        this.topAnchor = new ic(AlignmentDefaults.I, AlignmentDefaults.I, w);
        HorizontalAlignment end = AlignmentDefaults.K;
        this.bottomAnchor = new ic(end, end, w);
        this.centerXLeft = new iz8(x50.c);
        this.centerXRight = new iz8(x50.d);
        float f1 = Float.intBitsToFloat((int) (contentOffset & 0xFFFFFFFFL));
        int w1 = density.g0(f1);
        this.startAlignedX = new VerticalPositionProvider(AlignmentDefaults.F, AlignmentDefaults.H, w1);
        VerticalPositionProvider endAligned = new VerticalPositionProvider(AlignmentDefaults.H, AlignmentDefaults.F, w1);
        this.endAlignedX = endAligned;
        this.centerX = new VerticalPositionProvider(AlignmentDefaults.G, AlignmentDefaults.F, w1);
        this.startY = new jz8(AlignmentDefaults.F, i);
        this.endY = new jz8(AlignmentDefaults.H, i);
    }

    @Override
    public final long c(wi3 anchorBounds, long windowSize, vw3 layoutDirection, long popupSize) {
        int anchorCenterX = (int) (anchorBounds.a() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // The window-aligned candidate depends on which half of the window holds the anchor
        // point's x.
        iz8 windowAligned = anchorCenterX < windowWidth / 2 ? this.centerXLeft : this.centerXRight;
        List list = yw0.d0(new tt4[]{this.topAnchor, this.bottomAnchor, windowAligned});
        int size = list.size();
        int x;
        int index = 0;
        // The first candidate that fits the window wins; the last one is taken regardless.
        while (true) {
            if (index >= size) {
                x = 0;
                break;
            }
            tt4 candidate = (tt4) list.get(index);
            int popupWidth = (int) (popupSize >> 32);
            x = candidate.a(anchorBounds, windowSize, popupWidth, layoutDirection);
            // A candidate fits when its left edge is at or right of 0 and its right edge is within
            // the window width.
            if (index == yw0.c0(list) || x >= 0 && popupWidth + x <= windowWidth) {
                break;
            }
            index++;
        }

        int anchorCenterY = (int) (anchorBounds.a() & 0xFFFFFFFFL);
        int windowHeight = (int) (windowSize & 0xFFFFFFFFL);
        jz8 windowAlignedY = anchorCenterY < windowHeight / 2 ? this.startY : this.endY;
        List list2 = yw0.d0(new ut4[]{this.startAlignedX, this.endAlignedX, this.centerX, windowAlignedY});
        int size2 = list2.size();
        int y = 0;
        int index2 = 0;
        // A vertical candidate fits only if it keeps verticalMargin clear at both the top and the
        // bottom of the window. The last candidate is taken whether or not it fits.
        while (index2 < size2) {
            ut4 candidate = (ut4) list2.get(index2);
            int popupHeight = (int) (popupSize & 0xFFFFFFFFL);
            int position = candidate.a(anchorBounds, windowSize, popupHeight);
            if (index2 != yw0.c0(list2)) {
                int margin = this.verticalMargin;
                if (position < margin || popupHeight + position > windowHeight - margin) {
                    index2++;
                    continue;
                }
            }
            y = position;
            break;
        }

        // x goes in the high half. y is masked so a negative value cannot spill its sign into x;
        // for example, x=10 and y=-1 give 0x0000000AFFFFFFFF.
        long packed = (long) x << 32 | y & 0xFFFFFFFFL;
        // The callback sees the result before it is returned.
        this.onPositionCalculated.invoke(anchorBounds, vn9.b(packed, popupSize));
        return packed;
    }

    /**
     * Equality covers only the constructor inputs. Every other field is derived from them.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider that = (DropdownMenuPositionProvider) object;
        return this.contentOffset == that.contentOffset
                && gk3.e(this.density, that.density)
                && this.verticalMargin == that.verticalMargin
                && gk3.e(this.onPositionCalculated, that.onPositionCalculated);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        int result = Long.hashCode(this.contentOffset) * 31;
        int withDensity = (this.density.hashCode() + result) * 31;
        int withMargin = ProtoHelpers.hashInt(this.verticalMargin, withDensity, 31);
        return this.onPositionCalculated.hashCode() + withMargin;
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset="
                + PackedVec2.a(this.contentOffset)
                + ", density="
                + this.density
                + ", verticalMargin="
                + this.verticalMargin
                + ", onPositionCalculated="
                + this.onPositionCalculated
                + ")";
    }
}
