/*
 * Holds a content Uri and whether changes beneath it also count, with value equality over both
 * fields, so two triggers built from equal arguments match as set members or map keys.
 */
package app.core

import android.net.Uri

class ContentUriTrigger {
    val triggerForDescendants: Boolean

    val uri: Uri

    constructor(triggerForDescendants: Boolean, uri: Uri) {
        this.triggerForDescendants = triggerForDescendants
        this.uri = uri
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        return uri == other.uri && triggerForDescendants == other.triggerForDescendants
    }

    /**
     * The Uri hash is folded with the flag using 31, the same two fields equals compares.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + triggerForDescendants.hashCode()
        return result
    }

}
