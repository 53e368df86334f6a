package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IconsAndUrls {
    public static final int NO_FLAGS = 0;
    // The settings screen's sync icon, built on first use (SettingsUi).
    public static VectorIcon homeIconCache;

    /**
     * Replaces each "%s" in order with an argument. Arguments are first stringified into args
     * itself, so the caller's array is overwritten. Example: ("a %s b", 1, 2) gives "a 1 b [2]".
     * Surplus placeholders stay literal.
     */
    public static String lenientFormat(String template, Object... args) {
        String text;
        int index = 0;
        while (true) {
            int length = args.length;
            if (index < length) {
                Object arg = args[index];
                if (arg == null) {
                    text = "null";
                } else {
                    // A throwing toString is logged and rendered as "<class@hash threw
                    // ExceptionClass>" rather than failing the format.
                    try {
                        text = arg.toString();
                    } catch (Exception e) {
                        String name = arg.getClass().getName();
                        String hexString = Integer.toHexString(System.identityHashCode(arg));
                        String description = ComposeHelpers2.concat(name, "@", hexString);
                        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
                        text = "<" + description + " threw " + e.getClass().getName() + ">";
                    }
                }
                args[index] = text;
                index++;
            } else {
                // The capacity estimate allows 16 chars per argument. The builder still grows if
                // that is exceeded.
                StringBuilder sb = new StringBuilder((length * 16) + template.length());
                int argIndex = 0;
                int start = 0;
                while (argIndex < args.length) {
                    int indexOf = template.indexOf("%s", start);
                    if (indexOf == -1) {
                        break;
                    }
                    sb.append(template, start, indexOf);
                    sb.append(args[argIndex]);
                    start = indexOf + 2;
                    argIndex++;
                }
                sb.append(template, start, template.length());
                // Arguments without a placeholder are appended in square brackets,
                // comma-separated.
                if (argIndex < args.length) {
                    sb.append(" [");
                    sb.append(args[argIndex]);
                    for (int rest = argIndex + 1; rest < args.length; rest++) {
                        sb.append(", ");
                        sb.append(args[rest]);
                    }
                    sb.append(']');
                }
                return sb.toString();
            }
        }
    }
}
