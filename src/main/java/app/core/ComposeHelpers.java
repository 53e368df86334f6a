package app.core;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Static helpers shared by generated and Compose code. Grab-bag: other callers add their members
 * here.
 */
public final class ComposeHelpers {
    // The player info chips' bitrate icon (Outlined.NetworkCheck), built once by PlayerInfoPanel.
    public static ImageVector checkboxIcon;

    private ComposeHelpers() {
    }

    /** Whether the interaction source holds a focus, as state (collectIsFocusedAsState). */
    public static ComposeState collectState(androidx.compose.foundation.interaction.InteractionSource source, Object composer, int changed) {
        p21 c = p21.of(composer);
        ComposeState state = ComposeState.of(androidx.compose.foundation.interaction.FocusInteractionKt.collectIsFocusedAsState(source, c.composer, changed));
        c.refresh();
        return state;
    }

    /** Runs callable off the caller's thread as a read query that signal can cancel (CoroutinesRoom.execute). */
    public static Object awaitCallableWithSignal(RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.Companion.execute(database, false, signal, callable, continuation);
    }

    /** Remembers the composite key hash and writes it to the node (see ComposeNodeSetter.updateHash). */
    public static void applyCompositeKey(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    public static void updateCompoundKeyHash(int hash, p21 composer, int value, Object setter) {
        ComposeNodeSetter.updateHash(hash, composer, value, setter);
    }

    /** Ends three groups in turn: each flag tells whether that one is a node. */
    public static void endGroups(p21 composer, boolean first, boolean second, boolean third) {
        ComposeHelpers2.endGroups(composer, first, second, third);
    }

    public static void endNodes(p21 composer, boolean first, boolean second, boolean third) {
        ComposeHelpers2.endGroups(composer, first, second, third);
    }

    /** The name of a reflected type as Kotlin prints it: arrays of classes end in one "[]" per level. */
    public static String typeName(java.lang.reflect.Type type) {
        if (type instanceof Class) {
            Class c = (Class) type;
            if (c.isArray()) {
                int dimensions = 0;
                while (c.isArray()) {
                    c = c.getComponentType();
                    dimensions++;
                }
                return c.getName() + "[]".repeat(dimensions);
            }
            return c.getName();
        }
        return type.toString();
    }

    /**
     * Closes the current replace group, chains the second modifier after the first and opens the
     * group of the next key (the licence screen's click handling).
     */
    public static ComposeModifier endAndThen(p21 composer, boolean isNode, androidx.compose.ui.Modifier first, androidx.compose.ui.Modifier second, int nextKey) {
        composer.end(isNode);
        ComposeModifier chained = ComposeModifier.of(ComposeModifier.unwrap(first).then(ComposeModifier.unwrap(second)));
        composer.startReplaceGroup(nextKey);
        return chained;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content): content receives the real LazyListScope; a null
     * state is remembered. The alignment, fling behaviour and scroll flag stay at Compose's defaults
     * (every caller leaves them out).
     */
    public static void BottomSheetWrapper(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding,
            Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, p21 composer, int changed, int defaults) {
        ComposeBridgesKt.BridgeLazyColumn(modifier == null ? null : ComposeModifier.unwrap(modifier), state, contentPadding,
                arrangement, content, composer.composer, 0);
        composer.refresh();
    }
}
