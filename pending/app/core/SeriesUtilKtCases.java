package app.core;

import android.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.cyritix.player.R;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Static members of SeriesUtilKt that no file calls (log-line formatting, argument checks,
// duration text, type wrapping; the compare-and-set loop stands there again) and its two fields that nothing reads or
// writes (primaryInvoice, secondaryInvoice), moved here word for word from SeriesUtilKt.java. They
// read library internals under obfuscated names the first commit does not hold, so this file stays
// out of the build (pending/).
final class SeriesUtilKtCases {
    /**
     * Public mutable static with no reader or writer in this class; any code may replace it.
     */
    public static InvoiceObject primaryInvoice;
    /**
     * Same as primaryInvoice: shared mutable state that nothing in this class touches.
     */
    public static InvoiceObject secondaryInvoice;

    public static final void logEvent(n28 item, t28 owner, String message) {
        // Writes owner.b, the message left-justified to 22 characters, then item.a. For example,
        // "open" is followed by 18 spaces before the colon. The text is built on every call before
        // fine is called.
        u28.i.fine(owner.b + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + item.a);
    }

    public static final void checkSizeAndStep(int size, int step) {
        // Zero and negative values are both rejected.
        if (size <= 0 || step <= 0) {
            // When the values differ, the message names both (size 0, step 3 uses j35.g). Equal
            // values, such as both -1, produce the single-value message from j35.i.
            String message = size != step ? j35.g(size, step, "Both size ", " and step ", " must be greater than zero.")
                    : j35.i("size ", size, " must be greater than zero.");
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static pq8 requirementsOf(qd6 table) {
        gk3.w(table, "table");
        // An empty list returns the shared pq8.b instead of a new wrapper.
        if (table.w.size() == 0) {
            return pq8.b;
        }
        List requirements = table.w;
        gk3.v(requirements, "table.requirementList");
        return new pq8(requirements);
    }

    // Formats nanoseconds as a right-aligned duration in s, ms or µs.
    public static final String formatNanos(long nanos) {
        String s;
        if (nanos <= -999500000L) {
            StringBuilder builder = new StringBuilder();
            s = ad2.g((nanos - 500000000) / 1000000000, " s ", builder);
        } else if (nanos <= -999500L) {
            StringBuilder builder = new StringBuilder();
            s = ad2.g((nanos - 500000) / 1000000, " ms", builder);
        } else if (nanos <= 0L) {
            StringBuilder builder = new StringBuilder();
            s = ad2.g((nanos - 500) / 1000, " \u00b5s", builder);
        } else if (nanos < 999500L) {
            StringBuilder builder = new StringBuilder();
            s = ad2.g((nanos + 500) / 1000, " \u00b5s", builder);
        } else if (nanos < 999500000L) {
            StringBuilder builder = new StringBuilder();
            s = ad2.g((nanos + 500000) / 1000000, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            s = ad2.g((nanos + 500000000) / 1000000000, " s ", builder);
        }
        // Right-justified to six characters. Every unit is three characters, with " s " carrying a
        // trailing space, so three-digit values fill the width.
        return String.format("%6s", Arrays.copyOf(new Object[]{s}, 1));
    }

    public static final bw3 wrappedTypeOf(bw3 type) {
        gk3.w(type, "<this>");
        // Only xj8 carries a wrapped type. Any other type gives null, which wrapWith treats as "no
        // wrapper".
        if (type instanceof xj8) {
            return ((xj8) type).c();
        }
        return null;
    }

    public static final en8 wrapFromOrigin(en8 type, bw3 origin) {
        gk3.w(type, "<this>");
        gk3.w(origin, "origin");
        // When origin is not an xj8, the wrapper is null and type is returned with any xj8 layers
        // removed.
        return wrapWith(type, wrappedTypeOf(origin));
    }

    public static final en8 wrapWith(en8 type, bw3 wrapper) {
        gk3.w(type, "<this>");
        if (type instanceof xj8) {
            // Nested xj8 layers are removed one by one before any new wrapper is applied.
            return wrapWith(((xj8) type).i(), wrapper);
        }
        // A null wrapper, or one equal to the unwrapped type, returns that type unchanged.
        if (wrapper != null && !wrapper.equals(type)) {
            if (type instanceof sg7) {
                return new wg7((sg7) type, wrapper);
            }
            // Only sg7 and ep2 can be wrapped. Any other kind throws lz0.
            if (!(type instanceof ep2)) {
                throw new lz0();
            }
            return new hp2((ep2) type, wrapper);
        }
        return type;
    }
}
