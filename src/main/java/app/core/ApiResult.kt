package app.core

/**
 * Outcome of a call to an IPTV source or a remote service: the data, or the failure's message and
 * cause. AuthResult, AppResult and the M3U client's result stand for this under other names.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>() {
        /** The same data, under the name some callers read it by. */
        val value: T get() = data
    }

    data class Error(val message: String?, val cause: Throwable? = null) : ApiResult<Nothing>() {
        constructor(cause: Throwable) : this(cause.message, cause)
    }
}
