package app.core

/** Suspend lambda with two variants: mode 0 runs a [SuspendTask], any other mode emits 0 into a collector. */
class FlowCollectLambda(
    private val mode: Int
) {
    suspend operator fun invoke(value: Any?, argument: Any?): Any? {
        when (mode) {
            0 -> return (value as SuspendTask).execute()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = value as FlowCollector2<Int>
                // This branch emits 0 and returns Unit; mode 0 returns the task's own result
                // instead.
                collector.emit(0)
            }
        }
        return Unit
    }
}

/** Runs the profile task in a scope of its own and hands back its result. */
private suspend fun SuspendTask.execute(): Any? = kotlinx.coroutines.coroutineScope { invoke(this) }
