package app.core

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.graphics.Color
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KProperty0

// Members of ComposeUiUtils that no caller reaches (no file calls them), moved here word for word from
// ComposeUiUtils.kt: copies of Compose internals (composition-local providers, lazy list layout, slot
// table scope owners, pointer-input loops, node search), the focusable text button and chips, and
// byte/paging/auth helpers. They read names the first commit does not declare
// (LockHandler, WebSocketIOHandler, SelectDropdown, ByteInput, ProvidedLocal,
// PageInsertEvent, LoadStatesSnapshot, EncodedBytes, TokenTable, PointerScope, SlotTableWriter, ...).
// This file stays out of the build (pending/).
abstract class ComposeUiUtilsCases {
    companion object {
        val ROOT_LOCKS = LockHandler("InvalidModuleNotifier", 9, false)

        val ioExecutor = WebSocketIOHandler(4)
        val dispatchQueue = SelectDropdown(26)

        /**
         * Reads the stream to its end into one array, growing chunk sizes as it goes; the total is
         * capped at Int.MAX_VALUE minus 8 (2147483639) bytes, and larger input ends in an
         * OutOfMemoryError.
         */
        @Throws(IOException::class)
        fun readAllBytes(input: ByteInput): ByteArray {
            // Chunks are queued in read order; combineChunks takes them from the front.
            val chunks = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the formula gives max(128, 0) = 128, limited to 8192, and
            // the first chunk is always 128 bytes.
            var chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var total = 0
            // Loops until the byte cap is reached; end of input returns from inside the loop
            // before that.
            while (total < 2147483639) {
                // The last chunk shrinks to the room left under the cap, so the total can never
                // pass it.
                val size = Math.min(chunkSize, 2147483639 - total)
                val chunk = ByteArray(size)
                // The chunk is queued before it is filled, so a partly filled last chunk is still
                // in the deque; combineChunks trims it using the total.
                chunks.add(chunk)
                var offset = 0
                // A single read may return fewer bytes than asked, so reading repeats until the
                // chunk is full or the input ends.
                while (offset < size) {
                    val read = input.read(chunk, offset, size - offset)
                    // End of input: the bytes read so far, possibly none, are joined and returned.
                    if (read == -1) {
                        return combineChunks(chunks, total)
                    }
                    offset += read
                    total += read
                }
                // Growth is fourfold below 4096 and twofold after: 128, 512, 2048, 8192, 16384 and
                // so on, so after four chunks 10880 bytes fit. The product is formed as a Long so
                // it cannot wrap.
                val next = chunkSize.toLong() * (if (chunkSize < 4096) 4 else 2)
                // A doubled size beyond Int range is held at Int.MAX_VALUE; the cap check on the
                // next pass then limits the real chunk size.
                if (next > 2147483647L) {
                    chunkSize = Int.MAX_VALUE
                    continue
                }
                if (next < -2147483648L) {
                    chunkSize = Int.MIN_VALUE
                    continue
                }
                chunkSize = next.toInt()
            }
            // Reached only after exactly 2147483639 bytes; one extra single-byte read tells
            // whether the input really ended there.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            // The input ended exactly at the cap, so all capped bytes are joined.
            return combineChunks(chunks, 2147483639)
        }

        /**
         * Supplies one composition local to content. It remembers the value's state holder,
         * chooses between the parent's local map, the previous map and a map extended with this
         * local, and marks providers invalid when the map changed. It then runs content inside a
         * group carrying that map and restores the outer invalid flag afterwards.
         */
        fun provideCompositionLocal(value: ProvidedLocal, content: Action2, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-149765515)
            // This stack saves the outer providersInvalid flag; it is pushed before content runs
            // and popped after, so nested providers do not leak their flag outward.
            val invalidStack = composer.providersInvalidStack
            var providers = composer.currentLocalMap()
            composer.startGroup(201, GroupKeys.provider)
            val stored = composer.rememberedValue()
            // EMPTY in the slot means this is the first composition at this place, so there is no
            // previous holder.
            val holder: ValueHolder? = if (stored == Composables.EMPTY) null else stored as ValueHolder
            val local = value.local as ProvidableLocal
            // updatedStateOf gets the previous holder. Getting that same holder back counts as
            // unchanged, and only a different object is written to the slot.
            val state = local.updatedStateOf(value, holder)
            val unchanged = state == holder
            if (!unchanged) {
                composer.updateRememberedValue(state)
            }
            val invalid: Boolean
            // While inserting, the local is added only when it may override or when no ancestor
            // already provides it. Nothing older exists to compare with, so the map is never
            // marked invalid here.
            if (composer.inserting) {
                if (value.canOverride || !providers.containsKey(local)) {
                    providers = (providers as LocalsHashMap).putValue(local, state)
                }
                composer.writerHasAProvider = true
                invalid = false
            } else {
                val reader = composer.reader
                // The map used by the previous composition, read from the slot table at the
                // reader's current group.
                val oldProviders = reader.auxOf(reader.groups, reader.currentGroup) as PersistentCompositionLocalMap
                // The old map is a candidate when the composer is skipping and the state did not
                // change, or when the local may not override and is already present.
                if (composer.isSkipping() && unchanged || !value.canOverride && providers.containsKey(local)) {
                    // Both halves of this test hold whenever providersInvalid is false, so the
                    // previous map is reused exactly then; with the flag set, providers stays as
                    // the current local map.
                    if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                        providers = oldProviders
                    }
                } else {
                    // Otherwise the local is written into a copy of the current map with its new
                    // state.
                    providers = (providers as LocalsHashMap).putValue(local, state)
                }
                // Reference comparison: reusing the previous map object keeps the map valid, while
                // any new map, even one with equal contents, marks it invalid.
                invalid = composer.reusing || oldProviders !== providers
            }
            // A changed map is recorded only on recomposition; inserted content already reads the
            // new map.
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(providers)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = providers
            // The chosen map becomes the data of the group that wraps content, and providerCache
            // lets reads during content find it without a lookup.
            composer.startGroupWithData(GroupKeys.providerValues, 202, 0, providers)
            // Shifting right by 3 moves content's slot (the second argument) down to slot 0, which
            // is where content reads its own changed bits.
            content.invoke(composer, changed shr 3 and 0xe)
            // The two end calls close the value group and the provider group, in the reverse of
            // the order they were opened.
            composer.end(false)
            composer.end(false)
            // Restores the flag pushed before content ran.
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            val scope = composer.endRestartGroup()
            // A null scope means nothing in this group was read in a way that needs a restart;
            // otherwise the restarter re-runs the call with the same value, content and changed.
            if (scope != null) {
                scope.block = ProvideRestarter(value, content, changed, 2)
            }
        }

        /**
         * Array version of provideCompositionLocal. Slot 0 of the provider group keeps the full
         * merged map and slot 1 the map built from values. The group is skipped when the merged
         * values are equal to the previous ones.
         */
        fun provideCompositionLocals(values: Array<ProvidedLocal>, content: Action2, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(415205898)
            val invalidStack = composer.providersInvalidStack
            val parentScope = composer.currentLocalMap()
            composer.startGroup(201, GroupKeys.provider)
            val providers: PersistentCompositionLocalMap
            val invalid: Boolean
            if (composer.inserting) {
                // On first composition the values are merged over the parent scope starting from
                // the empty map, and the merged result is stored as the group's map.
                providers = composer.updateProviderMapGroup(
                    parentScope,
                    LocalsMaps.update(values, parentScope, LocalsHashMap.EMPTY)
                )
                composer.writerHasAProvider = true
                invalid = false
            } else {
                val reader = composer.reader
                // Group slot 0 holds the merged map produced last time, and slot 1 the map of this
                // call's own values from last time.
                val oldScope = reader.groupGet(reader.currentGroup, 0) as PersistentCompositionLocalMap
                val valuesReader = composer.reader
                val oldValues = valuesReader.groupGet(valuesReader.currentGroup, 1) as PersistentCompositionLocalMap
                // The new values are merged over the parent scope using the previous values map as
                // the starting point.
                val newValues = LocalsMaps.update(values, parentScope, oldValues)
                // Skipping is allowed only when not reusing and the merged values are equal. The
                // skipped group's node count is then added so the parent's node count stays
                // correct.
                if (composer.isSkipping() && !composer.reusing && oldValues == newValues) {
                    val nodeCount = composer.groupNodeCount
                    composer.groupNodeCount = composer.reader.skipGroup() + nodeCount
                    providers = oldScope
                    invalid = false
                } else {
                    // Builds and stores the new merged map. Unlike the single-value form this
                    // compares by equality, so an equal new map does not mark providers invalid.
                    providers = composer.updateProviderMapGroup(parentScope, newValues)
                    invalid = composer.reusing || providers != oldScope
                }
            }
            if (invalid && !composer.inserting) {
                composer.recordProviderUpdate(providers)
            }
            invalidStack.push(if (composer.providersInvalid) 1 else 0)
            composer.providersInvalid = invalid
            composer.providerCache = providers
            composer.startGroupWithData(GroupKeys.providerValues, 202, 0, providers)
            content.invoke(composer, changed shr 3 and 0xe)
            composer.end(false)
            composer.end(false)
            composer.providersInvalid = invalidStack.pop() != 0
            composer.providerCache = null
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter receives the array and a different trailing code from the
                // single-value form, so a restart calls back into this form.
                scope.block = ProvideRestarter(values, content, changed, 3)
            }
        }

        /**
         * A focusable rounded button with semibold 15 sp text, whose background and text colours
         * follow focus, selection, highlight and enabled state. In touch mode it takes clicks with
         * a ripple; otherwise it handles keys through KeyNavigationHandler, which gets the
         * direction callbacks and the layout direction. Bits in defaults mark arguments left at
         * their defaults.
         */
        fun FocusableTextButton(
            text: String,
            selected: Boolean,
            highlighted: Boolean,
            enabled: Boolean,
            focusRequester: FocusTarget,
            onClick: Action0,
            onLeft: Action0?,
            onRight: Action0?,
            onUp: Action0?,
            onDown: Action0,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            // Mutable copies, so defaults can be applied and the resolved values handed to the
            // restarter.
            var isHighlighted = highlighted
            var isEnabled = enabled
            composer.startRestartGroup(-1442705471)
            // Slots: text 0, selected 1, highlighted 2, enabled 3, focusRequester 4, onClick 5,
            // onLeft 6, onRight 7, onUp 8, onDown 9. Slots 1 and 4 are never filled from the
            // composer, so they carry only what the caller passed in changed.
            var dirty = (if (composer.changed(text)) 4 else 2) or changed
            // defaults bit 4 marks highlighted as defaulted. Its slot is then filled with both
            // bits (0x180), and the value becomes false once the body runs.
            val highlightedDefault = defaults and 4
            if (highlightedDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isHighlighted)) 256 else 128)
            }
            // defaults bit 8 marks enabled as defaulted, which later becomes true.
            val enabledDefault = defaults and 8
            val dirtyEnabled: Int
            if (enabledDefault != 0) {
                dirtyEnabled = dirty or 0xc00
            } else {
                dirtyEnabled = dirty or (if (composer.changedBoolean(isEnabled)) 2048 else 1024)
            }
            var dirtyActions = dirtyEnabled or (if (composer.changedInstance(onClick)) 131072 else 65536)
            // defaults bits 0x40, 0x80 and 0x100 mark onLeft, onRight and onUp as defaulted, and
            // each becomes null in the body.
            val leftDefault = defaults and 0x40
            if (leftDefault != 0) {
                dirtyActions = dirtyActions or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirtyActions = dirtyActions or (if (composer.changedInstance(onLeft)) 1048576 else 524288)
            }
            val rightDefault = defaults and 0x80
            var rightAction: Action0?
            if (rightDefault != 0) {
                dirtyActions = dirtyActions or 0xc00000
                rightAction = onRight
            } else {
                rightAction = onRight
                if ((changed and 0xc00000) == 0) {
                    dirtyActions = dirtyActions or (if (composer.changedInstance(onRight)) 8388608 else 4194304)
                }
            }
            val upDefault = defaults and 0x100
            if (upDefault != 0) {
                dirtyActions = dirtyActions or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirtyActions = dirtyActions or (if (composer.changedInstance(onUp)) 67108864 else 33554432)
            }
            val dirtyAll = dirtyActions or (if (composer.changedInstance(onDown)) 536870912 else 268435456)
            // The modifier gets its own dirty word because the ten slots above fill the first one.
            val dirtyModifier = if (composer.changed(modifier)) 4 else 2
            val leftAction: Action0?
            val upAction: Action0?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirtyModifier and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                // Skipping keeps the raw arguments, so the restarter below gets them unresolved.
                leftAction = onLeft
                upAction = onUp
            } else {
                // Defaults are applied only when the body runs: highlighted false, enabled true,
                // and null for each defaulted direction callback.
                if (highlightedDefault != 0) {
                    isHighlighted = false
                }
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                var upValue: Action0? = null
                val leftValue: Action0?
                if (leftDefault != 0) {
                    leftValue = null
                } else {
                    leftValue = onLeft
                }
                if (rightDefault != 0) {
                    rightAction = null
                }
                if (upDefault == 0) {
                    upValue = onUp
                }
                composer.startReplaceGroup(438080418)
                var stored = composer.rememberedValue()
                val empty = Composables.EMPTY
                // Focus state starts false on first composition and lives across recompositions;
                // the focus callback below is given this same state object.
                if (stored == empty) {
                    stored = States.mutableStateOf(false)
                    composer.updateRememberedValue(stored)
                }
                val focused = stored as MutableValue
                composer.end(false)
                composer.startReplaceGroup(1568299775)
                val colors = composer.consume(ThemeLocals.colors) as ColorPalette
                composer.end(false)
                val layoutDirection = composer.consume(PlatformLocals.layoutDirection) as LayoutDir
                val touchMode = composer.consume(DeviceLocals.isTouchMode) as Boolean
                // Precedence for an enabled button: focused and highlighted gives tertiary;
                // focused and selected gives primary; focused alone gives onSurface at 0.2; then
                // selected and highlighted gives tertiary at 0.3, selected gives primary at 0.3,
                // and anything else onSurface at 0.1. For example, enabled, focused, selected and
                // not highlighted gives full primary.
                val background: Long
                if (!isEnabled) {
                    background = ColorValues.withAlpha(0.1f, colors.onSurface)
                } else {
                    background = if ((focused.value as Boolean) && isHighlighted) colors.tertiary
                    else if ((focused.value as Boolean) && selected) colors.primary
                    else if (focused.value as Boolean) ColorValues.withAlpha(0.2f, colors.onSurface)
                    else if (selected && isHighlighted) ColorValues.withAlpha(0.3f, colors.tertiary)
                    else if (selected) ColorValues.withAlpha(0.3f, colors.primary)
                    else ColorValues.withAlpha(0.1f, colors.onSurface)
                }
                // Focus alone picks the focused text colour; selection and highlight change only
                // the background.
                val textColor: Long
                if (!isEnabled) {
                    textColor = colors.outline
                } else if (focused.value as Boolean) {
                    textColor = colors.onPrimary
                } else {
                    textColor = colors.onSurface
                }
                // Chain order: clip to a rounded shape of radius 10 first, then the chosen colour
                // with a rectangle shape, then the focus requester.
                val backgroundModifier = androidx.compose.ui.focus.a.b(
                    androidx.compose.foundation.a.b(
                        UiFunctions.clip(modifier, Shapes.rounded(10f)),
                        background,
                        UiCommon.rectangleShape
                    ),
                    focusRequester
                )
                composer.startReplaceGroup(438112988)
                var focusHandler = composer.rememberedValue()
                // The focus handler is created once with the focus state, so it keeps working
                // across recompositions.
                if (focusHandler == empty) {
                    focusHandler = FocusStateAction(focused, 21)
                    composer.updateRememberedValue(focusHandler)
                }
                val focusModifier = SharedHelpers.addCallbackModifier(
                    composer, false, backgroundModifier, focusHandler as Action1, 438115236
                )
                var keyModifier: UiModifier = EmptyModifier.INSTANCE
                val clickModifier: UiModifier
                // Click handling exists only in touch mode and only while enabled; a disabled
                // button or a non-touch device adds no click modifier.
                if (touchMode && isEnabled) {
                    val ripple = Ripples.ripple(7, 0L)
                    composer.startReplaceGroup(438119111)
                    val storedSource = composer.rememberedValue()
                    // The interaction source is created once and reused, so the ripple keeps its
                    // state across recompositions.
                    val interactions = (if (storedSource == empty) RememberHelpers.rememberInteractionSource(composer) else storedSource) as InteractionTracker
                    composer.end(false)
                    composer.startReplaceGroup(438120941)
                    // 0x70000 is onClick's slot; 131072 means it was reported changed, and then
                    // the forwarding action is rebuilt around the new onClick. Otherwise the
                    // stored one is reused.
                    val clickChanged = if ((dirtyAll and 0x70000) == 131072) 1 else 0
                    var storedClick = composer.rememberedValue()
                    if (clickChanged != 0 || storedClick == empty) {
                        storedClick = ForwardingAction(onClick, 5)
                        composer.updateRememberedValue(storedClick)
                    }
                    val clickAction = storedClick as Action0
                    composer.end(false)
                    // keyModifier is still the empty modifier at this point, so the click chain
                    // starts from empty; key handling is added only in the non-touch branch.
                    clickModifier = androidx.compose.foundation.a.e(keyModifier, interactions, ripple, false, null, clickAction, 28)
                } else {
                    clickModifier = keyModifier
                }
                composer.end(false)
                val focusableModifier = androidx.compose.foundation.a.k(focusModifier.then(clickModifier), false, 3)
                composer.startReplaceGroup(438126202)
                val enabledValue: Boolean
                val rightValue: Action0?
                if (!touchMode) {
                    composer.startReplaceGroup(438127443)
                    // Rebuilt when enabled (0x1c00, changed value 2048), onClick, onLeft, onRight,
                    // onUp or onDown reports changed, or when the layout direction changed;
                    // otherwise the stored handler is reused.
                    val handlerChanged = ((dirtyAll and 0x1c00) == 2048) or
                        ((dirtyAll and 0x70000) == 131072) or
                        ((0x380000 and dirtyAll) == 1048576) or
                        composer.changed(layoutDirection) or
                        ((0x1c00000 and dirtyAll) == 8388608) or
                        ((0xe000000 and dirtyAll) == 67108864) or
                        ((0x70000000 and dirtyAll) == 536870912)
                    var storedHandler = composer.rememberedValue()
                    // Both branches assign the same resolved values; the else branch also builds
                    // and stores a new handler.
                    if (!handlerChanged && storedHandler != empty) {
                        upAction = upValue
                        enabledValue = isEnabled
                        rightValue = rightAction
                        leftAction = leftValue
                    } else {
                        enabledValue = isEnabled
                        leftAction = leftValue
                        rightValue = rightAction
                        upAction = upValue
                        val handler = KeyNavigationHandler(
                            enabledValue, onClick, leftAction, layoutDirection, rightValue, upAction, onDown
                        )
                        composer.updateRememberedValue(handler)
                        storedHandler = handler
                    }
                    val keyHandler = storedHandler as Action1
                    composer.end(false)
                    // The handler is attached to its own chain, which is appended after the
                    // focusable chain below.
                    keyModifier = androidx.compose.ui.input.key.a.b(keyModifier, keyHandler)
                } else {
                    upAction = upValue
                    enabledValue = isEnabled
                    rightValue = rightAction
                    leftAction = leftValue
                }
                composer.end(false)
                val paddedModifier = androidx.compose.foundation.layout.a.n(focusableModifier.then(keyModifier), 0.0f, 14f, 1)
                val boxPolicy = BoxLayout.measurePolicy(Alignments.center, false)
                // The four node properties are set in fixed order: measure policy, local map, key
                // hash (only when inserting or when it differs from the remembered one), then the
                // modifier.
                val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materialized = UiFunctions.materializeModifier(composer, paddedModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                // A first composition creates the node; later ones reuse the node already in the
                // slot table.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.set(boxPolicy, composer, NodeSetters.setMeasurePolicy)
                Updaters.set(localMap, composer, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.set(materialized, composer, NodeSetters.setModifier)
                val weight = FontWeights.semiBold
                // Text is 15 sp, semibold, in the chosen colour. Its changed bits take text's slot
                // (dirtyAll and 0xe) with fixed bits for the other arguments.
                Texts.text(
                    text, null, textColor, TextUnits.sp(15), null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirtyAll and 0xe or 0x30c00, 0, 131026
                )
                // Closes the reusable node opened above.
                composer.end(true)
                // Copies the resolved values back so the restarter holds them, not the raw
                // arguments.
                isEnabled = enabledValue
                rightAction = rightValue
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter also gets the original defaults mask, so on a restart the same
                // default bits are applied again.
                scope.block = FocusableTextRestarter(
                    text, selected, isHighlighted, isEnabled, focusRequester, onClick, leftAction, rightAction,
                    upAction, onDown, modifier, changed, defaults
                )
            }
        }

        /**
         * An animated panel of effects and presets. One focus target is created per effect and per
         * preset, and three remembered integers hold a column and a selected index for each list.
         * An EffectFocusSync, keyed on visible, is launched with the current choices, the focus
         * targets and these states.
         */
        fun EffectPickerPanel(
            visible: Boolean,
            effects: List<EffectOption>,
            currentEffect: EffectOption,
            onEffectSelected: Action1,
            presets: List<PresetOption>,
            currentPreset: PresetOption?,
            onPresetSelected: Action1,
            onDismiss: Action0,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-975766018)
            // Slots: visible 0, effects 1, currentEffect 2, onEffectSelected 3, presets 4,
            // currentPreset 5, onPresetSelected 6, onDismiss 7. 0x6000000 is always set in slot 8,
            // the modifier's slot.
            val dirty = changed or
                (if (composer.changedBoolean(visible)) 4 else 2) or
                (if (composer.changedInstance(effects)) 32 else 16) or
                (if (composer.changed(currentEffect)) 256 else 128) or
                (if (composer.changedInstance(onEffectSelected)) 2048 else 1024) or
                (if (composer.changedInstance(presets)) 16384 else 8192) or
                (if (composer.changed(currentPreset)) 131072 else 65536) or
                (if (composer.changedInstance(onPresetSelected)) 1048576 else 524288) or
                (if (composer.changedInstance(onDismiss)) 8388608 else 4194304) or
                0x6000000
            val panelModifier: UiModifier
            // 0x2492493 covers slots 0 to 8 with bits 0 and 1. 38347922 (0x2492492) needs every
            // lower bit set and bit 0 clear; slot 8 always meets that because of the constant
            // above.
            if ((0x2492493 and dirty) == 38347922 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                panelModifier = modifier
            } else {
                composer.startDefaults()
                // The caller's modifier is kept only when changed bit 0 is set and the defaults
                // are still valid; in every other case the panel uses the empty modifier.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    panelModifier = modifier
                } else {
                    panelModifier = EmptyModifier.INSTANCE
                }
                composer.endDefaults()
                composer.startReplaceGroup(-768819540)
                // Focus targets are rebuilt when the effects list differs by equality. An equal
                // list keeps the old targets, so focus targets survive an equal new list.
                val effectsChanged = composer.changed(effects)
                var stored = composer.rememberedValue()
                val empty = Composables.EMPTY
                if (effectsChanged || stored == empty) {
                    // One new target per effect, in list order, so index i of effects matches
                    // index i of effectFocus.
                    val requesters = effects.map { FocusTarget() }
                    composer.updateRememberedValue(requesters)
                    stored = requesters
                }
                val effectFocus = stored as List<*>
                composer.end(false)
                composer.startReplaceGroup(-768816712)
                val presetsChanged = composer.changed(presets)
                var stored1 = composer.rememberedValue()
                if (presetsChanged || stored1 == empty) {
                    // Same per-index pairing for presets and presetFocus.
                    val requesters = presets.map { FocusTarget() }
                    composer.updateRememberedValue(requesters)
                    stored1 = requesters
                }
                val presetFocus = stored1 as List<*>
                composer.end(false)
                // The direction is reduced to one flag and handed to the content lambda.
                val isRtl = composer.consume(PlatformLocals.layoutDirection) as LayoutDir == LayoutDir.Rtl
                composer.startReplaceGroup(-768807276)
                var stored2 = composer.rememberedValue()
                if (stored2 == empty) {
                    // Column state starts at 0; the two index states below start at -1.
                    stored2 = States.mutableStateOf(0)
                    composer.updateRememberedValue(stored2)
                }
                val columnState = stored2 as MutableValue
                var stored3 = SharedHelpers.nextRememberedValue(composer, false, -768805323)
                if (stored3 == empty) {
                    stored3 = States.mutableStateOf(-1)
                    composer.updateRememberedValue(stored3)
                }
                val effectIndexState = stored3 as MutableValue
                var stored4 = SharedHelpers.nextRememberedValue(composer, false, -768803307)
                if (stored4 == empty) {
                    stored4 = States.mutableStateOf(-1)
                    composer.updateRememberedValue(stored4)
                }
                val presetIndexState = stored4 as MutableValue
                composer.end(false)
                val visibleKey: Boolean = visible
                composer.startReplaceGroup(-768798987)
                val visibleDirty = dirty and 0xe
                // The sync effect is rebuilt when visible, currentEffect or currentPreset reports
                // changed in its slot, or when the effects list, presets list or focus target list
                // is a different instance.
                val syncChanged = (visibleDirty == 4) or composer.changedInstance(effects) or
                    ((dirty and 0x380) == 256) or composer.changedInstance(presets) or
                    ((0x70000 and dirty) == 131072) or composer.changedInstance(effectFocus)
                var stored5 = composer.rememberedValue()
                if (syncChanged || stored5 == empty) {
                    val sync = EffectFocusSync(
                        visible, effects, currentEffect, presets, currentPreset, columnState, effectIndexState,
                        presetIndexState, effectFocus, null
                    )
                    composer.updateRememberedValue(sync)
                    stored5 = sync
                }
                val syncEffect = stored5 as Action2
                composer.end(false)
                // Keyed on visible only, so the effect restarts when the panel is shown or hidden.
                // A rebuilt sync object with the same visible value does not restart it.
                Effects.launchedEffect(visibleKey, composer, syncEffect)
                val touchMode = composer.consume(DeviceLocals.isTouchMode) as Boolean
                val enter = Transitions.enter(null, 3)
                val exit = Transitions.exit(null, 3)
                // Visible drives the animated show and hide, with the enter and exit transitions
                // built above. The content lambda captures the lists, focus targets, states and
                // callbacks; visibleDirty passes visible's own slot bits on.
                androidx.compose.animation.b.b(
                    visible,
                    panelModifier.then(androidx.compose.foundation.layout.c.c),
                    enter,
                    exit,
                    null,
                    LambdaFactory.composableLambda(
                        -21915098,
                        EffectPanelContent(
                            onDismiss, touchMode, isRtl, effects, currentEffect, onEffectSelected, effectFocus,
                            presets, presetFocus, columnState, effectIndexState, presetIndexState, currentPreset,
                            onPresetSelected
                        ),
                        composer
                    ),
                    composer,
                    visibleDirty or 0x30d80,
                    16
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = EffectPanelRestarter(
                    visible, effects, currentEffect, onEffectSelected, presets, currentPreset, onPresetSelected,
                    onDismiss, panelModifier, changed
                )
            }
        }

        /**
         * Vertical lazy list built on the lazy layout. A derived item provider follows the latest
         * content, semantics and scroll semantics are remembered, and a measure policy combines
         * state, padding, arrangement, alignment, the coroutine scope, the graphics context and
         * the prefetch scheduler. The policy is rebuilt only when one of these changes.
         */
        fun LazyListLayout(
            modifier: UiModifier,
            state: ListState,
            contentPadding: ContentPadding,
            layoutOptions: ListLayoutOptions,
            flingSpec: FlingSpec,
            userScrollEnabled: Boolean,
            overscroll: OverscrollSpec,
            verticalArrangement: VerticalArrangement,
            horizontalAlignment: HorizontalAlignment,
            content: Action1,
            composer: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(708740370)
            var dirty: Int
            // Each argument's slot is compared only when the caller left it at 0. Slots: modifier
            // 0, state 1, contentPadding 2, layoutOptions 3, the constants false and true 4 and 5,
            // flingSpec 6, userScrollEnabled 7, overscroll 8, verticalArrangement 9.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 in changed selects an instance comparison for contentPadding instead
                // of an equality comparison.
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(contentPadding) else composer.changedInstance(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(layoutOptions)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(flingSpec)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedBoolean(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(overscroll)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(verticalArrangement)) 536870912 else 268435456)
            }
            var dirty1: Int
            // Second word: horizontalAlignment in slot 0, content in slot 1.
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.changed(horizontalAlignment)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(content)) 32 else 16)
            }
            // Gets bit 0 and whether any slot differs from its unchanged pattern; the composer
            // decides whether the body runs or the group is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // Shifting by 3 moves state's slot to slot 0, so stateDirty holds only state's
                // bits.
                val shifted = dirty shr 3
                val stateDirty = shifted and 0xe
                val providerDirty = stateDirty or (dirty1 and 0x70)
                // Content is wrapped in updated state, so the derived item provider always sees
                // the latest lambda without being rebuilt.
                val latestContent = States.rememberUpdatedState(content, composer)
                // Value = slot bits and 0xe. For 0 or 8 the xor with 6 gives more than 4, so the
                // composer is asked. For 4 the test (value and 6) == 4 alone says changed. For 2
                // and 6 it says unchanged with no comparison.
                val providerChanged = if ((providerDirty and 0xe xor 6) > 4 && composer.changed(state) || (providerDirty and 6) == 4) 1 else 0
                var stored = composer.rememberedValue()
                val empty = Composables.EMPTY
                if (providerChanged != 0 || stored == empty) {
                    val policy = StatePolicies.structural
                    val contentState = States.derivedStateOf(StateAction(latestContent, 26), policy)
                    // Two derived states chain content to the item provider, so the provider is
                    // recomputed only when the content or the list state it reads changes.
                    val itemProviderState = States.derivedStateOf(PairAction(18, contentState, state), policy)
                    // A property reference to the derived value is stored, so each read returns
                    // the current provider.
                    stored = itemProviderState::value
                    composer.updateRememberedValue(stored)
                }
                val itemProvider = stored as KProperty0<*>
                // Shifting dirty right by 9 moves slot 4, the constant false, into slot 1. The
                // semantics state is rebuilt when that or state changes.
                val semanticsDirty = stateDirty or (dirty shr 9 and 0x70)
                val semanticsChanged = (if ((semanticsDirty and 0xe xor 6) > 4 && composer.changed(state) || (semanticsDirty and 6) == 4) 1 else 0) or
                    (if ((semanticsDirty and 0x70 xor 0x30) > 32 && composer.changedBoolean(false) || (semanticsDirty and 0x30) == 32) 1 else 0)
                var stored1 = composer.rememberedValue()
                if (semanticsChanged != 0 || stored1 == empty) {
                    stored1 = ListSemanticsState(state)
                    composer.updateRememberedValue(stored1)
                }
                val semanticsState = stored1 as ListSemanticsState
                var stored2 = composer.rememberedValue()
                if (stored2 == empty) {
                    // The coroutine scope is created once and kept for the life of this list.
                    stored2 = Effects.rememberScope(composer)
                    composer.updateRememberedValue(stored2)
                }
                val coroutineScope = stored2 as CoroutineScopeRef
                val graphicsContext = composer.consume(PlatformLocals.graphicsContext) as GraphicsContextRef
                // In inspection mode there is no prefetch scheduler.
                val prefetchScheduler = if (!(composer.consume(PlatformLocals.inspectionMode) as Boolean)) PrefetchDefaults.scheduler else null
                // Rearranges the slots for the policy test. Slots 1 to 5 stay in place;
                // horizontalAlignment moves from the second word's slot 0 into slot 6 (shift left
                // 18), and verticalArrangement moves from slot 9 into slot 7 (shift right 6).
                val policyDirty = dirty and 0x7fff0 or (dirty1 shl 18 and 0x380000) or (dirty shr 6 and 0x1c00000)
                val stateChanged = (policyDirty and 0x70 xor 0x30) > 32 && composer.changed(state) || (policyDirty and 0x30) == 32
                // Each part uses the slot rule described for the item provider, applied to
                // contentPadding, state, layoutOptions, the two constants and horizontalAlignment.
                val layoutChanged = ((policyDirty and 0x380 xor 0x180) > 256 && composer.changed(contentPadding) || (policyDirty and 0x180) == 256) or
                    stateChanged or
                    ((policyDirty and 0x1c00 xor 0xc00) > 2048 && composer.changed(layoutOptions) || (policyDirty and 0xc00) == 2048) or
                    ((0xe000 and policyDirty xor 0x6000) > 16384 && composer.changedBoolean(false) || (policyDirty and 0x6000) == 16384) or
                    ((0x70000 and policyDirty xor 0x30000) > 131072 && composer.changedBoolean(true) || (policyDirty and 0x30000) == 131072) or
                    ((policyDirty and 0x380000 xor 0x180000) > 1048576 && composer.changed(horizontalAlignment) || (policyDirty and 0x180000) == 1048576)
                // The policy is also rebuilt when verticalArrangement or the graphics context
                // changes.
                val policyChanged = ((policyDirty and 0x1c00000 xor 0xc00000) > 8388608 && composer.changed(verticalArrangement) || (policyDirty and 0xc00000) == 8388608) or
                    layoutChanged or composer.changed(graphicsContext)
                val stored3 = composer.rememberedValue()
                val policyValue: Any?
                val changedFlag: Int
                if (!policyChanged && stored3 != empty) {
                    policyValue = stored3
                    changedFlag = 1
                } else {
                    changedFlag = 1
                    // The measure policy holds the item provider, the scope, the graphics context
                    // and the prefetch scheduler, so any change to those reaches measuring only
                    // through a rebuild here.
                    policyValue = ListMeasurePolicy(
                        state, layoutOptions, itemProvider, contentPadding, verticalArrangement, horizontalAlignment,
                        coroutineScope, graphicsContext, prefetchScheduler
                    )
                    composer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as MeasurePolicyRef
                val axis = ScrollAxis.Vertical
                val scrollModifier: UiModifier
                // Scroll semantics exist only while user scrolling is enabled; otherwise an empty
                // replace group keeps the group structure alike in both cases.
                if (userScrollEnabled) {
                    composer.startReplaceGroup(27343139)
                    // Gives 1 when state reports changed in its slot, so the scroll semantics are
                    // rebuilt around the new state.
                    val scrollChanged = if (((stateDirty xor 6) <= 4 || !composer.changed(state)) && (shifted and 6) != 4) 0 else changedFlag
                    var stored4 = composer.rememberedValue()
                    if (scrollChanged != 0 || stored4 == empty) {
                        stored4 = ListScrollSemantics(state)
                        composer.updateRememberedValue(stored4)
                    }
                    scrollModifier = androidx.compose.foundation.lazy.layout.a.a(stored4 as ListScrollSemantics, state.semanticsSource, axis)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(27639344)
                    composer.end(false)
                    scrollModifier = EmptyModifier.INSTANCE
                }
                // The modifier chain runs in this order: the caller's modifier, the state's
                // remeasure and layout modifiers, list semantics, scroll semantics and the
                // placement animator; the last wrapper adds fling, scrolling and overscroll.
                LazyLayouts.layout(
                    itemProvider,
                    androidx.compose.foundation.a.n(
                        androidx.compose.foundation.lazy.layout.a.b(
                            modifier.then(state.remeasureModifier).then(state.layoutModifier),
                            itemProvider,
                            semanticsState,
                            axis,
                            userScrollEnabled
                        ).then(scrollModifier).then(state.placementAnimator.modifier),
                        state,
                        axis,
                        userScrollEnabled,
                        flingSpec,
                        state.interactionSource,
                        false,
                        overscroll
                    ),
                    state.prefetchState,
                    measurePolicy,
                    composer,
                    0
                )
            } else {
                // Skipped body: nothing is emitted and the previous layout stays.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ListRestarter(
                    modifier, state, contentPadding, layoutOptions, flingSpec, userScrollEnabled, overscroll,
                    verticalArrangement, horizontalAlignment, content, changed, changed1
                )
            }
        }

        /**
         * Packs a refresh load result into a PageInsertEvent with the kind set to REFRESH, the
         * given pages, the placeholder counts on each side and both load-state snapshots; the
         * mediator snapshot may be null.
         */
        fun createRefreshInsert(
            pages: List<*>?,
            placeholdersBefore: Int,
            placeholdersAfter: Int,
            sourceLoadStates: LoadStatesSnapshot,
            mediatorLoadStates: LoadStatesSnapshot?
        ): PageInsertEvent {
            return PageInsertEvent(
                LoadKind.REFRESH, pages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates
            )
        }

        /** Waits for an event in which every change has just gone down and returns its first change. */
        suspend fun awaitFirstDown(scope: PointerScope): PointerChange {
            // Loops over Main-pass events until one qualifies, so the caller is suspended until
            // then.
            while (true) {
                val event = scope.awaitPointerEvent(PointerPass.Main)
                val changes = event.changes
                // Only events whose type shares a bit with 0x42 are checked; other events are
                // ignored.
                if ((event.type and 0x42) != 0) {
                    var allDown = true
                    val size = changes.size
                    for (i in 0 until size) {
                        val change = changes[i]
                        // A change fails when it is consumed, was already pressed before, or is
                        // not pressed now. Every change in the event must be a fresh, unconsumed
                        // press.
                        if (change.isConsumed() || change.previousPressed || !change.pressed) {
                            allDown = false
                            break
                        }
                    }
                    if (allDown) {
                        return changes[0]
                    }
                }
            }
        }

        /** Searches the child chain for a node of [mask]; a node with kind bit 2 ends the search. */
        fun findChildNodeOfKind(holder: NodeHolder, mask: Int): UiNode? {
            // The search starts at the child of the holder's own node.
            var node = (holder as UiNode).node.child
            // The aggregate child kind set lets the walk be skipped entirely when no node further
            // down matches the mask.
            if (node != null && (node.aggregateChildKindSet and mask) != 0) {
                while (node != null) {
                    val kindSet = node.kindSet
                    // A node with kind bit 2 ends the search with null, even when a matching node
                    // lies beyond it.
                    if ((kindSet and 2) != 0) {
                        return null
                    }
                    // Returns the nearest matching node, including a node whose bits match only
                    // part of the mask.
                    if ((kindSet and mask) != 0) {
                        return node
                    }
                    node = node.child
                }
                return null
            }
            return null
        }

        /**
         * For each anchor, reads the first slot of its group and, when that slot holds a
         * RestartScope, sets its owner. An empty anchor list does nothing.
         */
        fun updateScopeOwners(writer: SlotTableWriter, anchors: List<*>, owner: ScopeOwner) {
            if (!anchors.isEmpty()) {
                val size = anchors.size
                for (i in 0 until size) {
                    // The anchor is turned into its current group index, then into the address
                    // used for the slot lookups.
                    val group = writer.anchorIndex(anchors[i] as GroupAnchor)
                    val address = writer.groupIndexToAddress(group)
                    val slot = writer.slotIndex(writer.groups, address)
                    val value: Any?
                    if (slot < writer.dataIndex(writer.groups, writer.groupIndexToAddress(group + 1))) {
                        val dataAddress = writer.dataIndexToDataAddress(slot)
                        value = writer.slots[dataAddress]
                    } else {
                        value = Composables.EMPTY
                    }
                    val scope = if (value is RestartScope) value else null
                    if (scope != null) {
                        scope.owner = owner
                    }
                }
            }
        }

        /** Returns once the current event, or a later one on [pass], has no pressed change. */
        suspend fun awaitAllPointersUp(scope: PointerScope, pass: PointerPass) {
            // The current event is checked first, so when nothing is pressed the method returns
            // without waiting.
            var changes = scope.owner.currentEvent.changes
            while (true) {
                var anyPressed = false
                val size = changes.size
                for (i in 0 until size) {
                    if (changes[i].pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                // Otherwise waits for the next event on the given pass and checks again.
                changes = scope.awaitPointerEvent(pass).changes
            }
        }

        /**
         * Hands the pointer node a GestureLoop built from the caller's coroutine context and the
         * block.
         */
        suspend fun runPointerScope(scope: PointerInputScope, block: Action2) {
            val context = coroutineContext
            (scope as PointerInputNode).awaitPointerEventScope(GestureLoop(context, block, null))
        }

        /**
         * Builds an HTTP Basic authorization value: "user:password" encoded as ISO-8859-1, then
         * base64 through EncodedBytes, after the "Basic " prefix. A colon in the user name cannot
         * be told apart from the separator. For "a" and "b" the encoded input is the three bytes
         * 0x61 0x3A 0x62.
         */
        fun basicAuthHeader(user: String, password: String): String {
            val charset: Charset = StandardCharsets.ISO_8859_1
            val credentials = "$user:$password"
            // String.toByteArray with a charset replaces characters the charset cannot map with
            // its replacement byte, which is '?' for ISO-8859-1.
            val bytes = credentials.toByteArray(charset)
            return "Basic " + EncodedBytes(bytes).base64()
        }

        fun tokenClassOf(c: Char): Byte {
            // Only characters below '~' are looked up in the table; '~' and anything above it get
            // class 0, which tokenDescription calls "valid token".
            if (c < '~') {
                return TokenTable.charClasses[c.code]
            }
            return 0
        }

    }
}
