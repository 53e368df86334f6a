package app.core;

import androidx.compose.ui.focus.FocusChangedModifierKt;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * Short code sequences that many generated bodies share (string building for toString, hash
 * steps, composer group steps). Grab-bag: add the members you need.
 */
public final class StringFormat {
    private StringFormat() {
    }

    // ---- strings ----

    /** prefix + a + separator + b + next, as a builder to go on with. */
    public static StringBuilder pairBuilder(int a, int b, String prefix, String separator, String next) {
        return new StringBuilder(prefix).append(a).append(separator).append(b).append(next);
    }

    public static StringBuilder startWith(int a, int b, String prefix, String separator, String next) {
        return pairBuilder(a, b, prefix, separator, next);
    }

    public static StringBuilder startIntPair(int a, int b, String prefix, String separator, String next) {
        return pairBuilder(a, b, prefix, separator, next);
    }

    public static StringBuilder startBuilder(int a, int b, String prefix, String separator, String next) {
        return pairBuilder(a, b, prefix, separator, next);
    }

    public static StringBuilder formatToBuilder(int a, int b, String prefix, String separator, String next) {
        return pairBuilder(a, b, prefix, separator, next);
    }

    /** prefix + a + separator + b + suffix. */
    public static String g(int a, int b, String prefix, String separator, String suffix) {
        return pairBuilder(a, b, prefix, separator, suffix).toString();
    }

    public static String format(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String join(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the last three parts and gives the whole text. */
    public static String finish(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** Appends separator, value and suffix and gives the whole text. */
    public static String appendPath(StringBuilder builder, String separator, Object value, String suffix) {
        return builder.append(separator).append(value).append(suffix).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The error for an entry where none is expected (the iterator has one). */
    public static IllegalStateException unexpectedEntry(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected entry: " + iterator.next());
    }

    // ---- hash steps: (hash + hash of value) * multiplier ----

    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineLongHash(long value, int hash, int multiplier) {
        return combineLong(value, hash, multiplier);
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return combineLong(value, hash, multiplier);
    }

    /** Adds a length-delimited field: its tag, the varint of its length and its bytes. */
    public static int sumLengthDelimited(int lengthForVarint, int length, int tagSize, int total) {
        int varintSize = 1;
        int rest = lengthForVarint >>> 7;
        while (rest != 0) {
            varintSize++;
            rest >>>= 7;
        }
        return total + tagSize + varintSize + length;
    }

    // ---- composer steps: close the current group, open the next one and read its slot ----

    public static Object nextGroupValue(p21 composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object nextRemembered(p21 composer, boolean isNode, int key) {
        return nextGroupValue(composer, isNode, key);
    }

    public static Object rememberCallback(p21 composer, boolean isNode, int key) {
        return nextGroupValue(composer, isNode, key);
    }

    public static Object endAndStartGroup(p21 composer, boolean isNode, int key) {
        return nextGroupValue(composer, isNode, key);
    }

    /** Closes the group of the remembered focus callback, opens the next one, and adds the callback to the modifier. */
    @SuppressWarnings("unchecked")
    public static ComposeModifier onFocusChanged(p21 composer, boolean isNode, androidx.compose.ui.Modifier modifier, Function1 onFocusChanged, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return ComposeModifier.of(FocusChangedModifierKt.onFocusChanged((androidx.compose.ui.Modifier) p21.real(modifier), onFocusChanged));
    }

    public static ComposeModifier onFocusChangedGroup(p21 composer, boolean isNode, androidx.compose.ui.Modifier modifier, Function1 onFocusChanged, int key) {
        return onFocusChanged(composer, isNode, modifier, onFocusChanged, key);
    }

    public static ComposeModifier onFocusChangedInGroup(p21 composer, boolean isNode, androidx.compose.ui.Modifier modifier, Function1 onFocusChanged, int key) {
        return onFocusChanged(composer, isNode, modifier, onFocusChanged, key);
    }

    public static ComposeModifier focusGroup(p21 composer, boolean isNode, androidx.compose.ui.Modifier modifier, Function1 onFocusChanged, int key) {
        return onFocusChanged(composer, isNode, modifier, onFocusChanged, key);
    }

    // ---- the drawer item's label slot (new StringFormat(item, 3), a composable lambda) ----

    public SidebarItem item;
    public int kind;

    public StringFormat(SidebarItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    /** The item's label, else the string its labelRes names, as the drawer item's text. */
    public final Object invoke(Object composerArg, Object flags) {
        p21 composer = p21.of(composerArg);
        if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            String text = item.label != null ? item.label : fb7.n(item.labelRes, composer);
            e78.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
