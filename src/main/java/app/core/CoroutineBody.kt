// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.core

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.SeriesDetailViewModel as ProfileLockViewModel

/**
 * Suspend body shared by several coroutine blocks; [variant] selects the block that runs.
 */
class CoroutineBody : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Zero until invokeSuspend first runs. Once it is set to 1, any later resume is taken as the
     * outcome of the started body rather than as a fresh start.
     */
    var label: Int = 0

    /**
     * Chooses the block that create copies and runBody runs (3, 26 or 27). Any other value makes
     * both of them throw IllegalArgumentException.
     */
    val variant: Int

    /**
     * Holds the List for variant 3, the receiver CoroutineScope for variant 26 and the view model
     * for variant 27. It is a var because variant 26 sets it after construction.
     */
    var capturedA: Any? = null

    /**
     * Holds the first flag state for variant 3, the target Offset state for variant 26 and the
     * entered PIN for variant 27.
     */
    var capturedB: Any? = null

    /**
     * Holds the second flag state for variant 3, the Animatable for variant 26 and, for variant
     * 27, the callback run after an accepted PIN.
     */
    val capturedC: Any?

    constructor(
        capturedA: Any?,
        capturedB: Any?,
        capturedC: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    /**
     * Serves variant 26, whose scope is known only when create receives it, so capturedA starts
     * out null here.
     */
    constructor(
        capturedB: Any?,
        capturedC: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    /**
     * Builds a new instance for every start, casting each captured value to the type its variant
     * needs. A mismatched value fails here with ClassCastException before any block runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: CoroutineBody = when (variant) {
            3 -> CoroutineBody(
                capturedA as List<*>, capturedB as MutableState<*>, capturedC as MutableState<*>, continuation, 3,
            )
            // value is the receiver passed to invoke; runBody launches its animations in it.
            26 -> CoroutineBody(capturedB as State<*>, capturedC as Animatable<*, *>, continuation, 26)
                .also { it.capturedA = value }
            27 -> CoroutineBody(
                capturedA as ProfileLockViewModel, capturedB as String, capturedC as Function0<*>, continuation, 27,
            )
            // The variants that no caller builds stand in CoroutineBodyCases.kt (out of the build).
            else -> throw IllegalArgumentException("CoroutineBody variant $variant")
        }
        return created as Continuation<Unit>
    }

    /**
     * Runs a fresh copy from create each time, so this instance keeps label 0 and can be started
     * again.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            // The body ran as a child coroutine and resumed this continuation with its outcome.
            return result.getOrThrow()
        }
        // A failed start result is rethrown here, before any block runs.
        result.getOrThrow()
        // Set before the body starts, so that the body's later resume of this continuation takes
        // the early return above.
        label = 1
        val body: suspend () -> Any? = { runBody() }
        // Returns the body's value directly if it finishes without suspending, otherwise the
        // suspension marker.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runBody(): Any? {
        return when (variant) {
            3 -> {
                // Counted from the start, the first flag turns true at 100 ms, the second at 400
                // ms, and the list step follows at 800 ms.
                delay(100L)
                (capturedB as MutableState<Any?>).value = true
                delay(300L)
                (capturedC as MutableState<Any?>).value = true
                delay(400L)
                // A null result skips the call below.
                val requester = xw0.D0(capturedA as List<*>) as js2?
                if (requester != null) {
                    js2.d(requester)
                }
                Unit
            }
            26 -> {
                val scope = capturedA as CoroutineScope
                val target = capturedB as State<*>
                val animatable = capturedC as Animatable<Offset, AnimationVector2D>
                // The animated position follows the target: a move to another line animates
                // (launched, so a newer target takes over the running spring), a move within the
                // line snaps.
                snapshotFlow { target.value as Offset }.collect { next ->
                    if (animatable.value.isSpecified && next.isSpecified && animatable.value.y != next.y) {
                        // This is not awaited, so collect goes on receiving targets while the
                        // spring runs. For example, a move from y 40 to y 80 animates.
                        scope.launch { animatable.animateTo(next, positionSpring) }
                    } else {
                        // Also taken when either offset is unspecified, so no spring starts from
                        // or toward an unspecified point. For example, a move from (10, 40) to
                        // (60, 40) snaps.
                        animatable.snapTo(next)
                    }
                }
                Unit
            }
            27 -> {
                val viewModel = capturedA as ProfileLockViewModel
                val pinError = viewModel.pinError
                // Needs a pending profile id; a null value fails this String cast.
                val profileId = viewModel.pendingProfileId.value as String
                val accepted = (viewModel.profileRepository as ProfileRepositoryImpl)
                    .verifyPin(profileId, capturedB as String)
                if (accepted) {
                    // On acceptance, the dialog closes and the error flag clears before the
                    // callback runs, so the callback sees the dialog already hidden.
                    viewModel.pinDialogVisible.value = false
                    pinError.value = false
                    (capturedC as Function0<*>).invoke()
                } else {
                    // On rejection, the dialog stays visible and shows the error.
                    pinError.value = true
                }
                Unit
            }
            else -> throw IllegalArgumentException("CoroutineBody variant $variant")
        }
    }
}

// Variant 26's spring: settles within 0.01 px on both axes.
private val positionSpring = SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f))
