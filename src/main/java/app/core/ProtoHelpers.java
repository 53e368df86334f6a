/*
 * Static helpers for string building, hash mixing, protobuf size arithmetic, Compose group
 * handling and path drawing. It also holds Kotlin-style null checks that take an int, treat zero
 * as the failing case and throw NullPointerException with a trimmed stack trace.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

public abstract class ProtoHelpers {
    public static Object readEnum(int f, Composer composer) {
        // Ends the current group, starts a group keyed f, then returns the value remembered in
        // that new group.
        composer.endGroup(false);
        composer.startGroup(f);
        return composer.rememberedValue();
    }

    public static boolean isPacked(int i) {
        // 1 and 2 give false, and 3 and 4 give true. Any other value reaches throw null and throws
        // NullPointerException.
        if (i == 1 || i == 2) {
            return false;
        }
        if (i != 3) {
            if (i == 4) {
                return true;
            }
            throw null;
        }
        return true;
    }

    public static int hashFloat(float f, int i, int i2) {
        // Adds i to the float's hash, then multiplies by i2. With 31 as i2, this is one step of a
        // field-by-field hashCode.
        return (Float.hashCode(f) + i) * i2;
    }

    public static int hashInt(int f, int i, int i2) {
        return (Integer.hashCode(f) + i) * i2;
    }

    public static String concatLong(long j, String sb) {
        return new StringBuilder(sb).append(j).toString();
    }

    public static String appendLongAndString(long a, String sb, StringBuilder b) {
        b.append(a);
        b.append(sb);
        return b.toString();
    }

    public static String renderPadded(ModifierCompanion modifier, float f, Composer composer, int i, Composer composer2) {
        SpacerComposable.render(composer, androidx.compose.foundation.layout.c.f(modifier, f));
        return UiHelpers.stringResource(i, composer2);
    }

    public static String concatIntPair(String prefix, int a, int b, String suffix) {
        // The order is prefix, a, suffix, b, so concatIntPair("x", 1, 2, "-") gives "x1-2".
        return new StringBuilder(prefix).append(a).append(suffix).append(b).toString();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Draws a closed right triangle through (f, f2), (f3, f2) and (f3, f4): a horizontal line,
     * then a vertical line, then a close back to the start.
     */
    public static void writeFloatQuad(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
    }

    public static String appendFour(StringBuilder append, String s, String s2, String a, String b) {
        append.append(s);
        append.append(s2);
        append.append(a);
        append.append(b);
        return append.toString();
    }

    public static void checkCast(Object obj) {
        // Throws for any non-null argument and returns only for null.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static int computeSize4Uint(int fieldNumber, int i, int i2, int i3) {
        // Adds the varint length of fieldNumber to the three given sizes. For example, fieldNumber
        // 300 takes 2 bytes, so 2 + i + i2 + i3.
        return CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + i + i2 + i3;
    }

    public static void throwIfNull(int v) {
        // A zero value is treated as the null case and throws. Any other value returns normally.
        if (v == 0) {
            NullPointerException exception = new NullPointerException();
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkParameterNotNull(int value, String paramName) {
        if (value == 0) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            int index = 0;
            String className = ProtoHelpers.class.getName();
            // Skips frames up to the first frame of this class, then past all frames of this class. The
            // next frame is reported as the method that received the null.
            while (!stack[index].getClassName().equals(className)) {
                index++;
            }
            while (stack[index].getClassName().equals(className)) {
                index++;
            }
            // Reports the frame just past this class's frames, which is the method that called
            // checkParameterNotNull with the parameter being checked.
            StackTraceElement element = stack[index];
            String methodName = element.getClassName() + "." + element.getMethodName();
            NullPointerException exception = new NullPointerException(
                    "Parameter specified as non-null is null: method " + methodName + ", parameter " + paramName);
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    public static void checkNotNullMessage(int v, String s) {
        if (v == 0) {
            // The message is the given name followed by " must not be null", for example "value
            // must not be null".
            NullPointerException exception = new NullPointerException(s + " must not be null");
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    // For the generated toString/hashCode bodies of its files.
    public static String finishBuilder(StringBuilder p0, String p1, String p2, String p3, String p4) {
        return p0.append(p1).append(p2).append(p3).append(p4).toString();
    }

    public static int mixInt(int p0, int p1, int p2) {
        // Same form as hashInt but with the arguments reordered: the int to hash comes first and
        // the addend second.
        return (p1 + Integer.hashCode(p0)) * p2;
    }

    // For ChannelFilter3: same as finishBuilder.
    public static String finishString(StringBuilder p0, String p1, String p2, String p3, String p4) {
        return finishBuilder(p0, p1, p2, p3, p4);
    }

    /** Drops the stack frames up to and including the last one of className, as Kotlin's null checks do. */
    private static void sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        // Stays -1 when no frame belongs to className, and then the whole trace is kept. Otherwise
        // frames 0 through last are dropped.
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        // These helpers pass the Intrinsics class name, so only frames up to the last Intrinsics
        // frame are removed.
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
    }
}
