/*
 * Runs two suspend lambdas as one hand-written state machine. invoke copies the lambda through
 * create, storing the argument as receiver, and then runs invokeSuspend. invokeSuspend uses label
 * to find where to continue after a suspension. The counter, counterOwner and value fields mean
 * different things in each variant, so they must be cast to the types of the constructor that set
 * them.
 */
package app.core

import kotlin.coroutines.Continuation
import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

// Two suspend lambdas share this class; [variant] selects the body.
// Variant 0 takes the next sequence number, emits [value] and optionally logs it.
// Variant 1 waits briefly and then runs one of two pin actions.
class ContinuationImpl1 : SuspendLambda, (Any?, Continuation<Unit>) -> Any? {
    /**
     * Resume point: 0 before the first step. Variant 0 then moves to 1 and 2, and variant 1 moves
     * to 1.
     */
    var label: Int = 0
    /**
     * Holds the lambda's argument as set by create; variant 0 reads it as the value collector.
     */
    var receiver: Any? = null
    val variant: Int
    val counter: Any?
    val counterOwner: Any?
    val value: Any?
    val enabled: Boolean

    // Pin policy in variant 1; holds the suspended counter in variant 0.
    var pinPolicy: Serializable? = null

    /**
     * In variant 0, counter receives the sequence number and value is the item emitted.
     */
    constructor(
        counter: LoadCounter,
        counterOwner: CounterOwner,
        value: Any?,
        enabled: Boolean,
        completion: Continuation<Unit>,
    ) : super(2, completion) {
        this.variant = 0
        this.counter = counter
        this.counterOwner = counterOwner
        this.value = value
        this.enabled = enabled
    }

    /**
     * In variant 1, counter is the visibility state, value is the action for the no-pin case and
     * counterOwner is the alternative action.
     */
    constructor(
        enabled: Boolean,
        pinPolicy: PinPolicy,
        state: StateHolder,
        pinnedAction: PinAction,
        otherAction: PinAction,
        completion: Continuation<Unit>,
    ) : super(2, completion) {
        this.variant = 1
        this.enabled = enabled
        this.pinPolicy = pinPolicy
        this.counter = state
        this.value = pinnedAction
        this.counterOwner = otherAction
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val contImpl = when (variant) {
            0 -> ContinuationImpl1(
                counter as LoadCounter,
                counterOwner as CounterOwner,
                this.value,
                enabled,
                completion as Continuation<Unit>,
            )
            else -> ContinuationImpl1(
                enabled,
                pinPolicy as PinPolicy,
                counter as StateHolder,
                this.value as PinAction,
                counterOwner as PinAction,
                completion as Continuation<Unit>,
            )
        }
        // Each invocation works on a fresh copy, so its label starts at 0 and its receiver is the
        // new argument.
        contImpl.receiver = value
        return contImpl as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ContinuationImpl1).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val owner = counterOwner as CounterOwner
                val loadCounter = counter as LoadCounter
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Both label 0 and label 1 end at the write below: 0 increments the sequence
                // itself, and 1 takes the number from the resumed result.
                if (label != 2) {
                    val collector: ValueCollector
                    val target: LoadCounter
                    val next: Any?
                    if (label == 0) {
                        ResultKt.U1(result)
                        collector = receiver as ValueCollector
                        val sequence = owner.sequence()
                        receiver = collector
                        // The target counter is parked in pinPolicy so that the label-1 path can
                        // find it again.
                        pinPolicy = loadCounter
                        label = 1
                        // incrementAndGet returns the new number, so 41 becomes 42, and 42 is then
                        // stored in target.value.
                        next = (sequence.counter.value as AtomicInteger).incrementAndGet()
                        target = loadCounter
                    } else if (label == 1) {
                        target = pinPolicy as LoadCounter
                        collector = receiver as ValueCollector
                        ResultKt.U1(result)
                        next = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target.value = (next as Number).toInt()
                    // Temporaries are cleared and label is set to 2 before emit, so resuming after
                    // a suspended emit goes straight to the logging step.
                    receiver = null
                    pinPolicy = null
                    label = 2
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultKt.U1(result)
                }
                // The log event is offered only after emit completes; it carries the value's hash
                // (0 for null), the stored sequence number and the value itself.
                if (enabled) {
                    owner.events.offer(LogEvent(value?.hashCode() ?: 0, loadCounter.value, value))
                }
                return Unit
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.U1(result)
                } else {
                    ResultKt.U1(result)
                    // When disabled, variant 1 returns at once, without waiting and without
                    // running either action.
                    if (!enabled) {
                        return Unit
                    }
                    // label is set before the delay, so resuming afterwards skips the wait and
                    // goes on to choose the action.
                    label = 1
                    if (Delays.delay(100L, this) === suspended) {
                        return suspended
                    }
                }
                // The action held in value runs only when the policy is NO_PIN and the state reads
                // NONE; any other combination runs the action held in counterOwner.
                val js: PinAction = if (pinPolicy == PinPolicy.NO_PIN &&
                    (counter as StateHolder).getValue() == ScrollControllerVisibility.NONE
                ) {
                    value as PinAction
                } else {
                    counterOwner as PinAction
                }
                // Anything thrown by the chosen action is caught and passed to ResultKt.x1.
                try {
                    js.run()
                } catch (th: Throwable) {
                    ResultKt.x1(th)
                }
                return Unit
            }
        }
    }
}
