/*
 * Holds a permutation order of 0..n-1 with its inverse, where inverse[order[k]] = k, and a Random
 * used to derive new mappers. withInsertions returns a larger permutation and leaves this one
 * unchanged.
 */
package app.core;

import java.util.Arrays;
import java.util.Random;

public final class PermutationMapper {
    public final int[] inverse;
    public final int[] order;
    public final Random random;

    public PermutationMapper() {
        this(new Random());
    }

    public final PermutationMapper withInsertions(int i, int i2) {
        // iArr receives random insertion slots from 0 to the current length. iArr2 is an
        // inside-out shuffle of the new values i..i+i2-1.
        int[] iArr = new int[i2];
        int[] iArr2 = new int[i2];
        int i3 = 0;
        int i4 = 0;
        while (true) {
            int[] iArr3 = this.order;
            Random random2 = this.random;
            if (i4 < i2) {
                iArr[i4] = random2.nextInt(iArr3.length + 1);
                int i5 = i4 + 1;
                int nextInt = random2.nextInt(i5);
                iArr2[i4] = iArr2[nextInt];
                iArr2[nextInt] = i4 + i;
                i4 = i5;
            } else {
                // Sorting the slots lets a single merge pass place each new value just before the
                // old entry whose index equals its slot; equal slots insert consecutively.
                Arrays.sort(iArr);
                int[] iArr4 = new int[(iArr3.length + i2)];
                int i6 = 0;
                int i7 = 0;
                while (i3 < this.order.length + i2) {
                    if (i6 < i2 && i7 == iArr[i6]) {
                        iArr4[i3] = iArr2[i6];
                        i6++;
                    } else {
                        int[] iArr5 = this.order;
                        int i8 = i7 + 1;
                        iArr4[i3] = iArr5[i7];
                        // Old values at or above i move up by i2 to make room. Example: order
                        // [1,0], i=1, i2=1 and slot 1 give [2,1,0].
                        if (iArr4[i3] >= i) {
                            iArr4[i3] = iArr4[i3] + i2;
                        }
                        i7 = i8;
                    }
                    i3++;
                }
                // The new mapper gets its own Random, seeded from this one's stream.
                return new PermutationMapper(iArr4, new Random(random2.nextLong()));
            }
        }
    }

    public PermutationMapper(int[] iArr, Random random2) {
        this.order = iArr;
        this.random = random2;
        this.inverse = new int[iArr.length];
        int i = 0;
        while (true) {
            int[] iArr2 = this.inverse;
            // Every value in iArr must be a distinct index below its length; a value out of range
            // throws, and duplicates leave some inverse slots unset.
            if (i < iArr2.length) {
                iArr2[iArr[i]] = i;
                i++;
            } else {
                return;
            }
        }
    }

    public PermutationMapper(Random random2) {
        this(new int[0], random2);
    }
}
