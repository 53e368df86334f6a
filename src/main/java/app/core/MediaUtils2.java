package app.core;

import androidx.media3.common.util.BackgroundExecutor;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;

/**
 * Helpers under one obfuscated name: DiffUtil's diff, Kotlin's listOf, and the double helpers of
 * Guava's DoubleUtils. Others add their members here.
 */
public class MediaUtils2 {
    public static final int MARKER = 0;

    public MediaUtils2() {
    }

    public static DiffUtil.DiffResult computeDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Not infinite and not NaN. */
    public static boolean isNormalDouble(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    /** The significand of d, with its implicit leading bit for normal values. */
    public static long toLongBits(double d) {
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 0xFFFFFFFFFFFFFL;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
    }

    /** Media3's shared executor for background work. */
    public static Executor getBackgroundExecutor() {
        return BackgroundExecutor.get();
    }

    /**
     * A dialog chip button (the profile dialogs' Cancel, Delete, Remove and Add): text, onClick,
     * primary, danger, enabled, focusRequester, then the up, left and right keys' callbacks,
     * modifier, and a last argument that every caller leaves out. defaults holds a bit per
     * parameter left out: 4 primary, 8 danger (false), 16 enabled (true), 64 onUp, 128 onLeft,
     * 256 onRight (none), 512 modifier.
     */
    public static void FilterChip(String text, kotlin.jvm.functions.Function0 onClick, boolean primary, boolean danger,
            boolean enabled, Object focusRequester, kotlin.jvm.functions.Function0 onUp, kotlin.jvm.functions.Function0 onLeft,
            kotlin.jvm.functions.Function0 onRight, androidx.compose.ui.Modifier modifier, Object unused, p21 composer,
            int changed, int defaults) {
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        ComposeBridgesKt.BridgeDialogChip(text, onClick, (defaults & 4) == 0 && primary, (defaults & 8) == 0 && danger,
                (defaults & 16) != 0 || enabled, focusRequester, (defaults & 64) != 0 ? null : onUp,
                (defaults & 128) != 0 ? null : onLeft, (defaults & 256) != 0 ? null : onRight, null,
                (defaults & 512) != 0 || modifier == null ? null : ComposeModifier.unwrap(modifier), colors, composer.composer, 0, 0);
        composer.refresh();
    }

    /**
     * The labelled text field row of the add-profile dialog (ComposeBridges.kt BridgeTextFieldRow). Bits of
     * defaults mark a parameter left out: 16 password (false), 32 keyboardType (default), 128 onUp, 256 onDown
     * (none).
     */
    public static void SettingsRow(String value, kotlin.jvm.functions.Function1 onValueChange, String label,
            String placeholder, boolean password, int keyboardType, Object focusRequester,
            kotlin.jvm.functions.Function0 onUp, kotlin.jvm.functions.Function0 onDown, p21 composer, int changed,
            int defaults) {
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        ComposeBridgesKt.BridgeTextFieldRow(value, onValueChange, label, placeholder, (defaults & 16) == 0 && password,
                (defaults & 32) != 0 ? 0 : keyboardType, focusRequester, (defaults & 128) != 0 ? null : onUp,
                (defaults & 256) != 0 ? null : onDown, colors, composer.composer, 0);
        composer.refresh();
    }

    /**
     * An option card with icon, title, subtitle and a switch showing checked (ComposeBridges.kt
     * BridgeToggleCard): a click runs onToggle, the up and down keys onUp/onDown.
     */
    public static void InfoCard(String title, String subtitle, ImageVector icon, boolean checked,
            kotlin.jvm.functions.Function0 onToggle, Object focusRequester, kotlin.jvm.functions.Function0 onUp,
            kotlin.jvm.functions.Function0 onDown, p21 composer, int changed) {
        ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.colors);
        ComposeBridgesKt.BridgeToggleCard(title, subtitle, icon, checked, onToggle, focusRequester, onUp, onDown,
                colors, composer.composer, 0);
        composer.refresh();
    }

    /** The Boolean a state holds (a switch's checked flag). */
    public static boolean isEnabled(StateHolder state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
