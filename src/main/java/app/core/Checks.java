package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) and the precondition checks beside
 * them, under the names the files call them. The other names of this class (NullChecks, KtChecks,
 * RuntimeChecks, ObjectChecks, KotlinChecks, gk3) extend it in one line, so their callers reach
 * these same static methods; members that only one name has stand in that name's own file.
 */
public class Checks {
    public static final int MARKER = 0;

    /** The empty stack trace that a preallocated cancellation carries by default (PreallocatedCancellation). */
    public static final StackTraceElement[] defaultTrace = new StackTraceElement[0];

    public Checks() {
    }

    // Equality, null-safe (Kotlin's ==).

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static int D(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int D(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    // A parameter declared non-null was passed null.

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void paramNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void notNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void w(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    // A platform call that is declared non-null returned null.

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void v(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // `!!` and checkNotNull: the value comes back so that it can be used in place.

    public static <T> T checkNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        Intrinsics.checkNotNull(value, message);
        return value;
    }

    public static <T> T requireNonNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T r(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /** checkNotNull with an error message of any kind (Media3's Assertions.checkNotNull). */
    public static <T> T u(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    // A lateinit property was read before it was set.

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void g0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Preconditions.

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void B(boolean expression) {
        checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void l(boolean expression) {
        checkArgument(expression);
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static int p(int index, int size) {
        return checkElementIndex(index, size);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(message). */
    public static Void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Stores a boolean in a state holder (state.value = flag). */
    public static void setFlag(androidx.compose.runtime.MutableState<Object> state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }

    /** The same as setFlag. */
    public static void clearFlag(androidx.compose.runtime.MutableState<Object> state, boolean flag) {
        setFlag(state, flag);
    }

    /** The graph's start destination, following nested graphs down to a plain destination. */
    public static androidx.navigation.NavDestination resolve(androidx.navigation.NavGraph graph) {
        return androidx.navigation.NavGraph.Companion.findStartDestination(graph);
    }

    /**
     * One digit typed into the PIN entry, from the keypad or the remote's digit keys. The entry
     * takes digits up to {@code length}; a full PIN is then handled by the step the entry is at
     * (an enum NONE, ENTER_NEW, CONFIRM): at NONE it is submitted, at ENTER_NEW it is kept as the
     * first entry and the confirmation starts, at CONFIRM it must equal the first entry and is then
     * handed to onCreate, or the entry starts over with the error set.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void handleCharacterInput(Character digit, Object mode, Object step, String pin, int length, String firstPin,
            kotlin.jvm.functions.Function1 setPin, kotlin.jvm.functions.Function1 setStep,
            kotlin.jvm.functions.Function1 setFirstPin, kotlin.jvm.functions.Function1 setError,
            kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function1 onCreate) {
        if (pin.length() >= length) {
            return;
        }
        String entered = pin + digit;
        setError.invoke(Boolean.FALSE);
        if (entered.length() < length) {
            setPin.invoke(entered);
            return;
        }
        setPin.invoke("");
        Class<? extends Enum> steps = ((Enum) step).getDeclaringClass();
        String stepName = ((Enum) step).name();
        if (stepName.equals("ENTER_NEW")) {
            setFirstPin.invoke(entered);
            setStep.invoke(Enum.valueOf(steps, "CONFIRM"));
        } else if (stepName.equals("CONFIRM")) {
            if (entered.equals(firstPin)) {
                setFirstPin.invoke("");
                setStep.invoke(Enum.valueOf(steps, "NONE"));
                if (onCreate != null) {
                    onCreate.invoke(entered);
                }
            } else {
                setError.invoke(Boolean.TRUE);
            }
        } else {
            onSubmit.invoke(entered);
        }
    }

    /** handleCharacterInput for a digit key of the remote. */
    @SuppressWarnings("rawtypes")
    public static void PinDialog(char digit, Object mode, Object step, String pin, int length, String firstPin,
            kotlin.jvm.functions.Function1 setPin, kotlin.jvm.functions.Function1 setStep,
            kotlin.jvm.functions.Function1 setFirstPin, kotlin.jvm.functions.Function1 setError,
            kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function1 onCreate) {
        handleCharacterInput(Character.valueOf(digit), mode, step, pin, length, firstPin, setPin, setStep, setFirstPin, setError, onSubmit, onCreate);
    }

    // For DoubleMathUtil: message first.
    public static void checkArgument(String message, boolean expression) {
        checkArgument(expression, message);
    }
}
