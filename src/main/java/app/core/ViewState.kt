package app.core

/** The parameters handed to a plugin source, set one key at a time; build() takes a copy. */
class ViewState : LinkedHashMap<String, String?>() {
    fun build(): Map<String, String?> = LinkedHashMap(this)
}
