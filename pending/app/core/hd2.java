/*
 * Immutable xd3 value holding a drawable, a request and a throwable, with equals and hashCode
 * computed from all three fields.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class hd2 extends xd3 {
    public final Drawable a;
    public final wd3 b;
    public final Throwable c;

    public hd2(Drawable drawable, wd3 request, Throwable th) {
        this.a = drawable;
        this.b = request;
        this.c = th;
    }

    @Override
    public final Drawable a() {
        return this.a;
    }

    @Override
    public final wd3 b() {
        return this.b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof hd2)) {
            return false;
        }
        hd2 other = (hd2) obj;
        // Fields are compared with gk3.e, so two instances are equal only when all three match
        // pairwise.
        if (!gk3.e(this.a, other.a) || !gk3.e(this.b, other.b) || !gk3.e(this.c, other.c)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.a;
        int hashCode = (drawable != null ? drawable.hashCode() : 0) * 31;
        wd3 request = this.b;
        // Only the drawable is null-checked here; request and throwable are dereferenced directly,
        // so hashCode needs both to be non-null.
        int hashCode2 = (hashCode + request.hashCode()) * 31;
        Throwable th = this.c;
        return hashCode2 + th.hashCode();
    }
}
