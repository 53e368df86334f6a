package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    const val DEFAULT_FLAGS = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Stays null if building the handler throws, for example when a reflective lookup fails.
     */
    private val holder: HandlerHolder? =
        runCatching {
            HandlerHolder(
                createHandler(
                    Looper.getMainLooper()
                )
            )
        }.getOrNull()

    // Prefer API 28+ async handler, fall back on older devices.
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            createAsyncReflective(looper)
        } else {
            createLegacyHandler(looper)
        }
    }

    // Builds an async Handler through Handler.createAsync(Looper), looked up by reflection.
    private fun createAsyncReflective(looper: Looper): Handler {
        // createAsync is static, so it is invoked with a null receiver.
        val m = Handler::class.java.getDeclaredMethod(
            "createAsync", Looper::class.java,
        )
        return m.invoke(null, looper) as Handler
    }

    // Older devices: use the async Handler constructor if present, else a plain Handler.
    private fun createLegacyHandler(looper: Looper): Handler {
        val ctor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (_: NoSuchMethodException) {
            // No async constructor exists, so messages stay synchronous.
            return Handler(looper)
        }
        // true marks messages asynchronous, so sync barriers do not hold them back.
        return ctor.newInstance(looper, null, true)
    }
}
