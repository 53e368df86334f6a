package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Compose's composer (androidx.compose.runtime.ComposerImpl) under the name the Java composables
 * use. It hands every call on to the real composer that real Compose passes in, and refreshes the
 * fields that the callers read (S and inserting: inserting; T, compoundKeyHash and the like: the
 * compound key hash) after each call. The composer names UiComposer, Composer, ComposeContext,
 * ComposerScope, SlotComposer and ComposerImpl (app.core) extend this class in one line; the one
 * instance for a real composer is a UiComposer, made by {@link #of} where real Compose calls the
 * project's composable lambdas (ComposableLambda2, ComposableLambdaFactory, restart scopes).
 * Remembered values come back with the project's empty-slot sentinel (g21.a) in place of
 * Composer.Empty; values of the other wrapper families (locals, modifiers, ...) are unwrapped
 * with {@link #real} where they go into the real composer.
 */
public class p21 {
    /** A project value that stands for a real Compose value. */
    public interface Real {
        Object real();
    }

    private static final Map<androidx.compose.runtime.Composer, WeakReference<UiComposer>> CACHE = new WeakHashMap<>();

    /** The real composer. */
    public final androidx.compose.runtime.Composer composer;

    public boolean S;
    public boolean inserting;
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;
    public long currentKey;

    protected p21(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
        refresh();
    }

    /** The wrapper of the given composer (a real Composer or one of the project names). */
    public static UiComposer of(Object composer) {
        if (composer instanceof UiComposer) {
            UiComposer c = (UiComposer) composer;
            c.refresh();
            return c;
        }
        androidx.compose.runtime.Composer realComposer = (androidx.compose.runtime.Composer) composer;
        synchronized (CACHE) {
            WeakReference<UiComposer> ref = CACHE.get(realComposer);
            UiComposer c = ref == null ? null : ref.get();
            if (c == null) {
                c = new UiComposer(realComposer);
                CACHE.put(realComposer, new WeakReference<>(c));
            } else {
                c.refresh();
            }
            return c;
        }
    }

    /** The real Compose value behind a project wrapper (composer, locals, modifier, ...). */
    public static Object real(Object value) {
        if (value instanceof p21) {
            return ((p21) value).composer;
        }
        return value instanceof Real ? ((Real) value).real() : value;
    }

    /** The real composer behind any composer argument. */
    public static androidx.compose.runtime.Composer realComposer(Object composer) {
        return composer instanceof p21 ? ((p21) composer).composer : (androidx.compose.runtime.Composer) composer;
    }

    public final void refresh() {
        boolean ins = composer.getInserting();
        S = ins;
        inserting = ins;
        long hash = composer.getCompositeKeyHashCode();
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compoundKey = hash;
        currentKey = hash;
    }

    private Object slot(Object value) {
        refresh();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? g21.a : value;
    }

    private boolean done(boolean result) {
        refresh();
        return result;
    }

    // ---- skipping ----

    public final boolean getSkipping() {
        return done(composer.getSkipping());
    }

    public final boolean E() {
        return getSkipping();
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    public final boolean canSkip() {
        return getSkipping();
    }

    public final boolean getInserting() {
        return done(composer.getInserting());
    }

    public final boolean isInserting() {
        return getInserting();
    }

    public final void skipToGroupEnd() {
        composer.skipToGroupEnd();
        refresh();
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final boolean shouldExecute(boolean parametersChanged, int flags) {
        return done(composer.shouldExecute(parametersChanged, flags));
    }

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public final boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    // ---- groups ----

    public final void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
        refresh();
    }

    public final void b0(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endReplaceGroup() {
        composer.endReplaceGroup();
        refresh();
    }

    public final void s() {
        endReplaceGroup();
    }

    /** The form ScreenContent and ProfileListContent call; the flag adds nothing. */
    public final void endReplaceGroup(boolean unused) {
        endReplaceGroup();
    }

    public final void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
        refresh();
    }

    public final void c0(int key) {
        startReplaceableGroup(key);
    }

    public final void endReplaceableGroup() {
        composer.endReplaceableGroup();
        refresh();
    }

    public final void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, real(dataKey));
        refresh();
    }

    public final void endMovableGroup() {
        composer.endMovableGroup();
        refresh();
    }

    /** Ends the current group; isNode ends a node (endNode), else a replace group. */
    public final void end(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        refresh();
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endBlock(boolean isNode) {
        end(isNode);
    }

    public final void endNode() {
        end(true);
    }

    public final void r() {
        end(true);
    }

    public final void startDefaults() {
        composer.startDefaults();
        refresh();
    }

    public final void X() {
        startDefaults();
    }

    public final void endDefaults() {
        composer.endDefaults();
        refresh();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean getDefaultsInvalid() {
        return done(composer.getDefaultsInvalid());
    }

    public final boolean B() {
        return getDefaultsInvalid();
    }

    public final boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public final UiComposer startRestartGroup(int key) {
        composer.startRestartGroup(key);
        refresh();
        return (UiComposer) this;
    }

    public final UiComposer d0(int key) {
        return startRestartGroup(key);
    }

    /**
     * Ends the restart group. The returned scope, when not null, takes the restart lambda in one
     * of its fields (block, updateBlock or d); the real scope runs it with this composer.
     */
    public final ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        refresh();
        return scope == null ? null : new ScopeUpdate(scope);
    }

    public final ScopeUpdate u() {
        return endRestartGroup();
    }

    // ---- nodes ----

    public final void startNode() {
        composer.startNode();
        refresh();
    }

    public final void startReusableNode() {
        composer.startReusableNode();
        refresh();
    }

    public final void f0() {
        startReusableNode();
    }

    @SuppressWarnings("unchecked")
    public final void createNode(Object factory) {
        composer.createNode((Function0<Object>) real(factory));
        refresh();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void useNode() {
        composer.useNode();
        refresh();
    }

    public final void p0() {
        useNode();
    }

    public final void reuseNode() {
        useNode();
    }

    // ---- remembered values ----

    public final Object rememberedValue() {
        return slot(composer.rememberedValue());
    }

    public final Object P() {
        return rememberedValue();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
        refresh();
    }

    public final void m0(Object value) {
        updateRememberedValue(value);
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        return done(composer.changed(value));
    }

    public final boolean changed(boolean value) {
        return done(composer.changed(value));
    }

    public final boolean changed(int value) {
        return done(composer.changed(value));
    }

    public final boolean changed(long value) {
        return done(composer.changed(value));
    }

    public final boolean changed(float value) {
        return done(composer.changed(value));
    }

    public final boolean changed(double value) {
        return done(composer.changed(value));
    }

    public final boolean changed(char value) {
        return done(composer.changed(value));
    }

    public final boolean changed(byte value) {
        return done(composer.changed(value));
    }

    public final boolean changed(short value) {
        return done(composer.changed(value));
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedInstance(Object value) {
        return done(composer.changedInstance(value));
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    // ---- composition locals ----

    @SuppressWarnings("unchecked")
    public final Object consume(Object local) {
        Object value = composer.consume((CompositionLocal<Object>) real(local));
        refresh();
        // Values that the Java composables read through the project's names.
        if (value instanceof androidx.compose.material3.Typography) {
            return Typography.of((androidx.compose.material3.Typography) value);
        }
        if (value instanceof androidx.compose.material3.ColorScheme) {
            return ColorTokens2.of((androidx.compose.material3.ColorScheme) value);
        }
        return value;
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final Object readLocal(Object local) {
        return consume(local);
    }

    public final Object current(Object local) {
        return consume(local);
    }

    /** The current composition locals, for the node's local-map setter. */
    public final LocalsMap getCurrentCompositionLocalMap() {
        CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
        refresh();
        return new LocalsMap(map);
    }

    public final LocalsMap l() {
        return getCurrentCompositionLocalMap();
    }

    public final LocalsMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final LocalsMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public final LocalsMap getCurrentLocals() {
        return getCurrentCompositionLocalMap();
    }

    public final LocalsMap getCurrentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final LocalsMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public final LocalsMap currentCompositionLocals() {
        return getCurrentCompositionLocalMap();
    }

    public final LocalsMap localsSnapshot() {
        return getCurrentCompositionLocalMap();
    }

    public final LocalsMap currentRecomposeScope() {
        return getCurrentCompositionLocalMap();
    }

    // ---- the rest of the real API ----

    public final androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    public final androidx.compose.runtime.CompositionContext buildContext() {
        androidx.compose.runtime.CompositionContext context = composer.buildContext();
        refresh();
        return context;
    }

    public final androidx.compose.runtime.Applier<?> getApplier() {
        return composer.getApplier();
    }

    public final long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

    public final int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    public final void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> effect) {
        composer.recordSideEffect(effect);
    }

    public final void startProviders(androidx.compose.runtime.ProvidedValue<?>[] values) {
        composer.startProviders(values);
        refresh();
    }

    public final void endProviders() {
        composer.endProviders();
        refresh();
    }

    public final void startProvider(androidx.compose.runtime.ProvidedValue<?> value) {
        composer.startProvider(value);
        refresh();
    }

    public final void endProvider() {
        composer.endProvider();
        refresh();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void apply(Object value, kotlin.jvm.functions.Function2 block) {
        composer.apply(value, block);
    }
}
