package app.core

import android.util.Log

/**
 * The app's logger. A call with no further arguments logs the message under the app tag; with
 * arguments, the first string is the tag and the arguments are the message. A Throwable among the
 * arguments is logged as the cause.
 */
object Logger2 {
    private const val APP_TAG = "CyriTix"

    @JvmField val instance: Logger2 = this
    @JvmField val log: Logger2 = this
    @JvmField val logger: Logger2 = this
    @JvmField val tree: Logger2 = this

    /** The same logger, for callers that fetch it as a singleton. */
    @JvmStatic fun getInstance(): Logger2 = this

    @JvmStatic fun debug(message: String, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun info(message: String, vararg args: Any?) = write(Log.INFO, message, args)
    @JvmStatic fun warn(message: String, vararg args: Any?) = write(Log.WARN, message, args)
    @JvmStatic fun warning(message: String, vararg args: Any?) = write(Log.WARN, message, args)
    @JvmStatic fun error(message: String, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun error(message: String, throwable: Throwable?) = write(Log.ERROR, message, arrayOf(throwable))
    @JvmStatic fun errorWithCause(message: String, args: Array<out Any?>, throwable: Throwable?) =
        write(Log.ERROR, message, arrayOf(*args, throwable))
    @JvmStatic fun log(message: String, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun logInfo(message: String, vararg args: Any?) = write(Log.INFO, message, args)
    @JvmStatic fun logWarning(message: String, vararg args: Any?) = write(Log.WARN, message, args)
    @JvmStatic fun logError(message: String, args: Array<out Any?>, throwable: Throwable?) =
        write(Log.ERROR, message, arrayOf(*args, throwable))
    @JvmStatic fun d(message: String, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun y(message: String, vararg args: Any?) = write(Log.DEBUG, message, args)
    @JvmStatic fun w(message: String, vararg args: Any?) = write(Log.WARN, message, args)
    @JvmStatic fun F(message: String, vararg args: Any?) = write(Log.WARN, message, args)
    @JvmStatic fun A(message: String, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun e(message: String, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun i(message: String, vararg args: Any?) = write(Log.INFO, message, args)
    @JvmStatic fun exception(message: String, vararg args: Any?) = write(Log.ERROR, message, args)
    @JvmStatic fun exception(message: String, throwable: Throwable?) = write(Log.ERROR, message, arrayOf(throwable))
    @JvmStatic fun e(message: String, throwable: Throwable?) = write(Log.ERROR, message, arrayOf(throwable))

    private fun write(priority: Int, message: String, args: Array<out Any?>) {
        val cause = args.lastOrNull() as? Throwable
        val parts = args.filter { it != null && it !== cause }
        val tag = if (parts.isEmpty()) APP_TAG else message
        val text = if (parts.isEmpty()) message else parts.joinToString(" ")
        val line = if (cause != null) text + "\n" + Log.getStackTraceString(cause) else text
        Log.println(priority, tag, line)
    }
}

/** The other names the files give the same logger. */
typealias Logger = Logger2
typealias AppLog = Logger2
typealias AppLogger = Logger2

/** Marks that the logger has been set up once in this process. */
object LoggerState {
    @JvmField var initialized = false
}
