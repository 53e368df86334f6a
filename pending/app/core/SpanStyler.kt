/*
 * Packs three unrelated three-argument callbacks behind one function type and picks the branch by
 * kind. Kind 0 feeds drag movement into a renderer. Kind 1 starts profile creation and closes its
 * dialog. Any other kind applies a resolved typeface span to a range of a Spannable. target and
 * extra carry each branch's captured objects and are cast to that branch's types, so a kind that
 * does not match them throws ClassCastException at the first cast.
 */
package app.core

import android.graphics.Typeface
import android.text.Spannable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class SpanStyler(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val renderer = target as BasePlaybackRenderer
                val source = extra as KeyEventRouter
                val initialPos = p1 as PointerChange
                val currentPos = p2 as PointerChange
                val pan = p3 as Offset
                // Reset on every drag callback, before the canDrag check.
                renderer.lastDragTime = 0L
                if (renderer.canDrag(initialPos)) {
                    if (!renderer.isDragging) {
                        if (renderer.dragEvents == null) {
                            // Capacity Int.MAX_VALUE makes the channel unlimited, so trySend below
                            // never fails for lack of buffer space.
                            renderer.dragEvents = Channel(Int.MAX_VALUE)
                        }
                        renderer.isDragging = true
                        // Guarded by isDragging, so one coroutine is launched per drag rather than
                        // one per move.
                        renderer.coroutineScope.launch(block = MultiLambda(renderer, null))
                    }
                    MediaUtils.trackPointer(source, initialPos, 0L)
                    // Example: position (100, 50) minus pan (10, 5) sends (90, 45).
                    val diff = currentPos.position - pan
                    renderer.dragEvents?.trySend(SendPacket(diff))
                }
            }
            1 -> {
                val vm = target as ProfileViewModel
                val showCreateDialog = extra as MutableState<Boolean>
                val name = p1 as String
                val isKids = p2 as Boolean
                val pin = p3 as String?
                vm.viewModelScope.launch(block = ProfileCreateTask(name, isKids, pin, vm, null))
                // The dialog closes right away and does not wait for the launched task.
                showCreateDialog.value = false
            }
            else -> {
                val builder = target as Spannable
                val context = extra as SpanContext
                val effect = p1 as TextSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = effect.fontFamily
                val weight = effect.fontWeight ?: TextStyleSpec2.DEFAULT
                val fontStyle = effect.fontStyle?.value ?: 0
                val synthesis = effect.fontSynthesis?.value ?: 65535
                val state = context.fontState
                val result = (state.resolver as FontResolver)
                    .resolve(fontFamily, weight, fontStyle, synthesis)
                val typeface: Typeface
                if (result !is ResolvedTypeface) {
                    // Keep the pending result in the state's chain of resolved typefaces
                    val holder = GenericPlaceholder(result, state.resolvedTypefaces)
                    state.resolvedTypefaces = holder
                    typeface = holder.value as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // The span covers start up to end.
                builder.setSpan(CustomTypefaceSpan(typeface, 1), start, end, 33)
            }
        }
    }
}
