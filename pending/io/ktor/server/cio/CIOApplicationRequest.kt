/*
 * Wraps Parameters in a view that passes every call through to the original, except get, which
 * returns the first value of a name.
 */
package io.ktor.server.cio

import io.ktor.http.Parameters

private fun Parameters.toQueryParameters(): Parameters {
    val origin = this
    return object : Parameters {
        override val caseInsensitiveName: Boolean
            get() = origin.caseInsensitiveName

        override fun get(name: String): String? {
            val values = getAll(name) ?: return null
            // A name present with no values yields "" rather than null; an absent name yields
            // null.
            return if (values.isEmpty()) "" else values.first()
        }

        override fun getAll(name: String): List<String>? = origin.getAll(name)

        override fun names(): Set<String> = origin.names()

        override fun entries(): Set<Map.Entry<String, List<String>>> = origin.entries()

        override fun isEmpty(): Boolean = origin.isEmpty()
    }
}
