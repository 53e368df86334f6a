/*
 * Holds two separate key callbacks in one process-wide object: a learning callback, and a runtime
 * callback that may be tagged with an owner string. Learning mode is on whenever a learning
 * callback is set. The activity's key dispatch calls handleKeyEvent while learning and
 * handleRuntimeKeyEvent otherwise. handleRuntimeKeyEvent also refuses to run while a learning
 * callback exists, so learning always takes priority. Both handlers return false when no callback
 * is set or when the callback throws, which lets the event carry on to normal dispatch. The fields
 * are volatile, so a registration made on one thread is seen by the thread doing dispatch.
 */
package com.cyritix.player

import app.core.AppUtils
import app.core.Logger2

object KeyEventInterceptor {

    /**
     * A non-null value here is exactly what isLearningMode reports as true.
     */
    @Volatile
    private var callbackInternal: Function2<Int, Int, Boolean>? = null

    @Volatile
    private var runtimeCallback: Function2<Int, Int, Boolean>? = null

    /**
     * Only registerRuntimeCallbackWithOwner sets this to a value. Plain registerRuntimeCallback
     * resets it to null, so no owner-scoped clear can match and remove an unowned callback.
     */
    @Volatile
    private var runtimeCallbackOwner: String? = null

    @JvmStatic
    fun handleKeyEvent(keyCode: Int, scanCode: Int): Boolean {
        // The callback is read once into a local, so a concurrent clear between the check and the
        // call cannot lead to invoking null.
        val cb = callbackInternal ?: return false

        Logger2.log.debug("KeyEventInterceptor handleKeyEvent INVOKING CALLBACK: keyCode=$keyCode (0x${keyCode.toString(16)}), scanCode=$scanCode (0x${scanCode.toString(16)})")

        return try {
            val result = cb.invoke(keyCode, scanCode)
            Logger2.log.debug("KeyEventInterceptor handleKeyEvent callback returned: $result")
            result
        } catch (e: Exception) {
            Logger2.log.error("KeyEventInterceptor handleKeyEvent callback threw exception", throwable = e)
            false
        }
    }

    @JvmStatic
    fun handleRuntimeKeyEvent(keyCode: Int, scanCode: Int): Boolean {
        val learningMode = isLearningMode
        val hasCallback = runtimeCallback != null
        AppUtils.logInfo("KeyEventInterceptor handleRuntimeKeyEvent called: keyCode=$keyCode, scanCode=$scanCode, isLearning=$learningMode, hasCallback=$hasCallback")

        // Even with a runtime callback registered, it is never invoked while a learning callback
        // exists.
        if (isLearningMode) {
            AppUtils.logInfo("KeyEventInterceptor handleRuntimeKeyEvent: skipping, in learning mode")
            return false
        }

        // As in handleKeyEvent, the callback is read once so the value checked is the value
        // invoked.
        val cb = runtimeCallback ?: run {
            AppUtils.logInfo("KeyEventInterceptor handleRuntimeKeyEvent: no callback registered")
            return false
        }

        AppUtils.logInfo("KeyEventInterceptor handleRuntimeKeyEvent: invoking callback...")

        return try {
            val result = cb.invoke(keyCode, scanCode)
            AppUtils.logInfo("KeyEventInterceptor handleRuntimeKeyEvent: callback returned $result for keyCode=$keyCode, scanCode=$scanCode")
            result
        } catch (e: Exception) {
            Logger2.log.error("KeyEventInterceptor handleRuntimeKeyEvent callback threw exception", throwable = e)
            false
        }
    }

    /**
     * This is derived rather than stored. Registering a non-null learning callback turns learning
     * mode on, and registering null or calling clearCallback turns it off.
     */
    val isLearningMode: Boolean
        get() = callbackInternal != null

    @JvmStatic
    fun registerCallback(callback: ((Int, Int) -> Boolean)?) {
        callbackInternal = callback
        Logger2.log.debug("KeyEventInterceptor registerCallback: ${if (callback != null) "REGISTERED - learning mode ENABLED" else "cleared - learning mode disabled"}")
    }

    @JvmStatic
    fun clearCallback() {
        callbackInternal = null
        Logger2.log.debug("KeyEventInterceptor clearCallback: callback cleared")
    }

    @JvmStatic
    fun registerRuntimeCallback(callback: ((Int, Int) -> Boolean)?) {
        runtimeCallback = callback
        runtimeCallbackOwner = null
        Logger2.log.debug("KeyEventInterceptor registerRuntimeCallback: ${if (callback != null) "REGISTERED" else "cleared"}")
    }

    @JvmStatic
    fun registerRuntimeCallbackWithOwner(owner: String, callback: ((Int, Int) -> Boolean)?) {
        // This replaces any existing callback and owner unconditionally. A second owner therefore
        // takes over, and the first owner's later owner-scoped clear does nothing.
        runtimeCallback = callback
        runtimeCallbackOwner = owner
        Logger2.log.debug("KeyEventInterceptor registerRuntimeCallbackWithOwner: owner=$owner, ${if (callback != null) "REGISTERED" else "cleared"}")
    }

    @JvmStatic
    fun clearRuntimeCallback() {
        runtimeCallback = null
        runtimeCallbackOwner = null
        Logger2.log.debug("KeyEventInterceptor clearRuntimeCallback: callback cleared")
    }

    @JvmStatic
    fun clearRuntimeCallbackForOwner(owner: String) {
        // For example, owner "A" registers, then "B" registers. clearRuntimeCallbackForOwner("A")
        // then finds current owner "B" and leaves B's callback in place.
        if (runtimeCallbackOwner == owner) {
            runtimeCallback = null
            runtimeCallbackOwner = null
            Logger2.log.debug("KeyEventInterceptor clearRuntimeCallbackForOwner: cleared owner=$owner")
        } else {
            Logger2.log.debug("KeyEventInterceptor clearRuntimeCallbackForOwner: skipped owner=$owner, currentOwner=$runtimeCallbackOwner")
        }
    }

    val hasRuntimeCallback: Boolean
        get() = runtimeCallback != null
}
