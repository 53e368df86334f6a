package app.core

/**
 * caseIndex picks the behaviour of emit. first, second and third are cast differently in each
 * case, so every constructor must pass them in the order its case reads them.
 */
class FlowOperator(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : zp2 {

    /**
     * Case 4 takes the flag holder, the downstream collector and the predicate.
     */
    constructor(holder: vk6, collector: zp2, block: suspend (Any?) -> Any?)
        : this(holder, collector, block, 4)

    constructor(holder: zk6, block: suspend (Any?, Any?) -> Any?, collector: zp2)
        : this(holder, block, collector, 2)

    /**
     * Case 6 runs the else branch. m29.U(context) is computed once, when the operator is built.
     */
    constructor(collector: zp2, context: th1)
        : this(context, m29.U(context), g28(collector, null), 6)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Cancels the job started for the previous value, then starts one for this value
                val op = first as zk6
                // This is null for the first value, so there is no earlier job to cancel.
                val handle = op.v as zm3?
                handle?.let {
                    it.cancel(kc())
                    // Joining waits until the previous job has finished cancelling, so jobs for
                    // two consecutive values never overlap.
                    it.join()
                }
                val scope = second as di1
                // With UNDISPATCHED start, the new block runs at once inside this emit call until
                // it first suspends.
                val newJob = kk4.y(
                    scope, null, gi1.UNDISPATCHED,
                    h0(
                        third as px2,
                        value,
                        scope,
                        null,
                        1,
                    ),
                    1,
                )
                op.v = newJob
            }
            5 -> {
                // With more than one item in the list, sets the flag and passes on the event's value
                val event = value as gz
                // An empty or one-item list leaves the marker and the service untouched, and the
                // event is dropped.
                if (((first as c45).value as List<*>).size > 1) {
                    val loadingMarker = second as c45
                    loadingMarker.value = true
                    val svc = third as dm5
                    svc.h(event.c)
                }
            }
            4 -> {
                // Drops values while the predicate holds, then passes every value on
                val distinctCheck = first as vk6
                // Once the flag is set, the predicate is never called again, even for values it
                // would match.
                if (distinctCheck.v) {
                    (second as zp2).emit(value)
                } else {
                    val isDistinct = (third as suspend (Any?) -> Any?)
                        .invoke(value) as Boolean
                    // A matching value is dropped and the flag stays false.
                    if (isDistinct) return
                    distinctCheck.v = true
                    (second as zp2).emit(value)
                }
            }
            2 -> {
                // Running reduce: the first value starts the accumulator
                val holder = first as zk6
                val current = holder.v
                // The identity check against the sentinel qh6.v means "no value yet". A null first
                // value still becomes the accumulator. With a sum over 1, 2, 3 it emits 1, 3, 6.
                val acc = if (current === qh6.v) value
                          else (second as suspend (Any?, Any?) -> Any?).invoke(current, value)
                holder.v = acc
                (third as zp2).emit(holder.v)
            }
            3 -> {
                // Running fold over the accumulator
                val holder = first as zk6
                // With a sum that starts at 0, the values 1 and 2 emit 1 and then 3.
                holder.v = (second as ya0).invoke(holder.v, value)
                (third as zp2).emit(holder.v)
            }
            1 -> {
                // Stores the gate's result for the element, or false
                val shouldPeek = value as Boolean
                val element = second as je8
                val target = first as r46
                // The element's fields are read only when shouldPeek is true.
                target.value = if (shouldPeek) {
                    val gateSig = (third as c45).value as px2
                    (gateSig.invoke(element.a.r2(), element.d.value) as Boolean)
                } else {
                    false
                }
            }
            else -> {
                // Emits the value downstream within the collector's context
                val ctx = first as th1
                val block = third as g28
                yc9.W(ctx, value, second, block)
            }
        }
    }
}
