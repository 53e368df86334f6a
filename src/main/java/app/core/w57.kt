package app.core

/** (hidden name) The receiver of the ids that an id set hands out one by one. */
fun interface w57 {
    suspend fun c(id: Long)
}
