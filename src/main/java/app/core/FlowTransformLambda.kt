package app.core

/**
 * Applies [delegate] to the values of the incoming array and emits its result.
 * caseId: 0=suspend (T,T,T)->R, 1=suspend (T,T,T,T)->R, 2=suspend (T,T,T,T,T)->R, 3=suspend (T,T)->R
 */
class FlowTransformLambda(
    private val caseId: Int,
    private val delegate: Any
) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, values: Any?) {
        // values must be an Array holding at least as many items as the chosen arity uses,
        // otherwise the cast or the index access throws.
        val args = values as Array<Any?>
        // Any caseId other than 0, 1 or 2 takes the two-argument branch.
        val result: Any? = when (caseId) {
            0 -> (delegate as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2])
            1 -> (delegate as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3])
            2 -> (delegate as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3], args[4])
            else -> (delegate as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1])
        }
        // A null result is emitted too.
        collector.emit(result)
    }
}
