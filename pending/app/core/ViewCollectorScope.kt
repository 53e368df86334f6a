/*
 * Exposes a View-bound scope that uses another scope's coroutine context and starts a session for
 * an input connection holder through runSession.
 */
package app.core

import android.view.View
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewCollectorScope(
    private val view: View,
    private val lifecycleState: LifecycleState,
    private val scope: CoroutineScope,
) : CoroutineScope {
    /**
     * Starts empty; it is handed to each SessionTask this scope builds.
     */
    private val collectJob: AtomicReference<Any?> = AtomicReference(null)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /** Runs a session for [holder]; it never returns normally. */
    suspend fun collectOnAttach(holder: InputConnectionHolder): Nothing {
        // Both functions capture this scope.
        val initializer = ViewFunction(4, holder, this)
        val session = ViewSuspendFunction(4, this, null)
        return runSession(SessionTask(initializer, collectJob, session, null))
    }
}
