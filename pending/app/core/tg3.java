/*
 * A loading task that pumps input from D through the extractor E until the input is exhausted or H
 * is set. G keeps the consumed byte count, so a later b() can continue from that position instead
 * of reinitialising E.
 */
package app.core;

import java.io.IOException;

public final class tg3 extends qt0 {
    public dp4 F;
    public long G;
    public volatile boolean H;
    public final b90 E;

    public tg3(gl1 source, ml1 spec, gu2 format, int reason, Object data, b90 extractor) {
        super(source, spec, 2, format, reason, data, -9223372036854775807L, -9223372036854775807L);
        E = extractor;
    }

    @Override
    public final void b() throws IOException {
        // E.b runs only on the first attempt, while G is still 0.
        if (G == 0L) {
            E.b(F, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            // G comes from the finally below (input position y minus w.e) and is passed to w.b to
            // derive the spec for this attempt.
            ml1 adjustedSpec = w.b(G);
            hu7 dataSource = D;
            jp1 input = new jp1(dataSource, adjustedSpec.e, dataSource.i(adjustedSpec));
            try {
                while (!H) {
                    int result = E.v.f(input, b90.F);
                    int readMore = 0;
                    // A result of 1 must never happen. A result of 0 keeps reading, and any other
                    // value ends the loop.
                    gk3.B(result != 1);
                    if (result == 0) {
                        readMore = 1;
                    }
                    if (readMore == 0) {
                        break;
                    }
                }
            } finally {
                // This runs even when reading throws, so progress is recorded and E.a() is still
                // called.
                G = input.y - w.e;
                E.a();
            }
        } finally {
            // xe.o is called on D on every exit path.
            xe.o(D);
        }
    }

    @Override
    public final void g() {
        // H is volatile, so a flag set from another thread is seen at the loop's next check.
        H = true;
    }
}
