package app.core;

import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;

/** Static helpers named by several files. */
public final class AppUtils {
    private AppUtils() {
    }

    public static void logInfo(String message) {
        Logger2.info(message);
    }

    public static void logInfo(String tag, String message) {
        Logger2.info(tag, message);
    }

    /** The device as the source form shows it: maker, model and Android version. */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
    }

    /** Lets the view tree's unhandled-key listeners see the key before the hierarchy does. */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(root, event);
    }

    /** Dispatches a key to the activity's window and views as the activity base does. */
    public static boolean dispatchKeyEvent(KeyEventDispatcher.Component component, View root, android.view.Window.Callback callback, KeyEvent event) {
        return KeyEventDispatcher.dispatchKeyEvent(component, root, callback, event);
    }

    /** Modifier.weight(weight) in a row or column (added by compose). */
    public static ComposeModifier a(float weight) {
        return ComposeModifier.of(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));
    }

    /** The autofill content type of one hint: a SetHolder of that hint alone. */
    public static SetHolder toContentType(String hint) {
        return new SetHolder(java.util.Collections.singleton(hint));
    }

    // kotlin-reflect's Caller.checkArguments (ReflectiveInvoker, ReflectionInvoker): the
    // arguments must match the caller's arity.
    public static void checkArgCount(kotlin.jvm.internal.FunctionBase<?> caller, Object[] args) {
        if (caller.getArity() != args.length) {
            throw new IllegalArgumentException("Callable expects " + caller.getArity() + " arguments, but " + args.length + " were provided.");
        }
    }

    /**
     * A horizontal divider line (modifier, thickness dp, color). defaults holds a bit per parameter
     * left out: 1 modifier, 2 thickness (1 dp).
     */
    public static void VerticalSpacer(androidx.compose.ui.Modifier modifier, float thickness, long color, Object composer,
            int changed, int defaults) {
        DetailParts.divider((defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? 1 : (int) thickness, color, composer,
                changed, 0);
    }

    /**
     * An icon button of the search panel's search row (SearchContent: search, clear, voice): icon,
     * label (its content description), click, focus requester, primary (filled with the accent),
     * then the left, right and down key callbacks. Defaults mask: 16 primary false, 64 no right key.
     */
    public static void ChannelButtonRow(Object icon, String label, Callback onClick, Object focusRequester, boolean primary,
            Callback onLeft, Callback onRight, Callback onDown, p21 composer, int changed, int defaults) {
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        ComposeBridgesKt.BridgeIconButton(icon, label, onClick, focusRequester, (defaults & 16) == 0 && primary, onLeft,
                (defaults & 64) != 0 ? null : onRight, onDown, colors, composer.composer, 0);
        composer.refresh();
    }
}
