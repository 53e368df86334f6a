package app.core

import kotlinx.coroutines.Job

/**
 * A running task of runCancellingPrevious (SuspendTask.kt): its [job] and the [value] its factory
 * made. A newer task cancels the previous one's job (replaceTask reads it through [handle]).
 */
class ActiveTask(@JvmField val job: Job, @JvmField val value: Any?) {
    @JvmField
    val handle: ActiveTask = this
}

/** The instance a hook handler runs on (SourcesRouteHandler.runHookHandler). */
interface HookInstance
