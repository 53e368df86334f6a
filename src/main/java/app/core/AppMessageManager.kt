package app.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** A message for the user from a push or from the app itself, with an optional action link. */
data class AppMessage(val title: String, val body: String, val actionUrl: String?, val actionLabel: String?)

/**
 * Hands in-app messages to the screen showing them. The last message is replayed to a screen that
 * starts collecting later.
 */
class AppMessageManager {
    private val _messages = MutableSharedFlow<AppMessage>(replay = 1, extraBufferCapacity = 8)
    val messages: SharedFlow<AppMessage> = _messages.asSharedFlow()

    fun show(title: String, body: String, actionUrl: String?, actionLabel: String?) {
        _messages.tryEmit(AppMessage(title, body, actionUrl, actionLabel))
    }

    fun post(title: String, body: String, actionUrl: String?, actionLabel: String?) = show(title, body, actionUrl, actionLabel)
}
