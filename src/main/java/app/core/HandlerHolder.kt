package app.core

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The main-thread handler of MainThreadHandler, with the coroutine dispatcher that posts to it. */
class HandlerHolder(@JvmField val handler: Handler) {
    val dispatcher = handler.asCoroutineDispatcher()
}
