package app.core;

import java.io.Serializable;

/** Xorwow generator: five words of xorshift state plus a Weyl sequence added to each output. */
public final class XorShiftRandom extends gh6 implements Serializable {

    public int w;

    public int x;

    public int y;

    public int z;

    public int v;

    public int addend;

    public XorShiftRandom(int seed1, int seed2) {
        super(0);
        this.w = seed1;
        this.x = seed2;
        this.y = 0;
        this.z = 0;
        this.v = ~seed1;
        // The Weyl counter starts from both seeds.
        this.addend = seed1 << 10 ^ seed2 >>> 4;
        if (seed1 == 0 && seed2 == 0 && this.v == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        int j = 0;
        // The first 64 outputs are discarded to mix the seeds through the state.
        while (j < 64) {
            nextRandom();
            j++;
        }
    }

    // Upper n bits of the next value; 0 when n is 0.
    @Override
    public final int a(final int n) {
        // -n >> 31 is all ones for positive n and zero for 0. Java takes shift counts mod 32, so a
        // shift of 32 would otherwise return the whole value. For n=3, this returns the top three
        // bits.
        return -n >> 31 & this.nextRandom() >>> 32 - n;
    }

    @Override
    public final int nextRandom() {
        final int w = this.w;
        final int n = w ^ w >>> 2;
        this.w = this.x;
        this.x = this.y;
        this.y = this.z;
        final int last = this.v;
        this.z = last;
        this.v = (n ^ n << 1 ^ last) ^ last << 4;
        // The Weyl counter advances by a fixed odd step and is added to each output.
        this.addend += 362437;
        return this.v + this.addend;
    }
}
