/*
 * Value holder whose equality, hash and text come from type alone, so two instances with the same
 * type are interchangeable as keys.
 */
package app.core

/**
 * Involves an Android `PointerIcon`.
 */
class AndroidPointerIcon(val type: Int) : ConfigHolder {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check keeps subclass instances unequal.
        if (other == null || AndroidPointerIcon::class.java != other::class.java) return false
        val nh1 = other as AndroidPointerIcon
        if (type != nh1.type) return false
        return true
    }

    override fun hashCode(): Int = type

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AndroidPointerIcon")
        sb.append('(')
        sb.append("type=")
        sb.append(type)
        sb.append(')')
        return sb.toString()
    }
}
