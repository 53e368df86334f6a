/*
 * Holds collaborators fixed at construction. Through a.d it processes a list with a gn2 prepended,
 * then reports the resulting o68 to k.
 */
package sl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class m58 {
    public final k34 a;
    public final h68 b;
    public final o68 c;
    public final boolean d;
    public final boolean e;
    public final r78 f;
    public final jc5 g;
    public final wl8 h;
    public final om1 i;
    public final gn j;
    public final ex2 k;
    public final int l;

    public m58(k34 a, h68 b, o68 c, boolean d, boolean e, r78 f, jc5 g, wl8 h, om1 i, ex2 k, int l) {
        // j is not a constructor parameter, so every instance gets yc9.d.
        gn mapping = yc9.d;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = mapping;
        this.k = k;
        this.l = l;
    }

    public final void a(List list) {
        mk9 processor = this.a.d;
        ArrayList commands = xw0.i1((Collection) list);
        // A gn2 always goes first, ahead of every item from list, so [x, y] becomes [gn2, x, y].
        commands.add(0, new gn2());
        o68 value = processor.w(commands);
        // The processed value goes only to k, and nothing is returned.
        this.k.invoke(value);
    }
}
