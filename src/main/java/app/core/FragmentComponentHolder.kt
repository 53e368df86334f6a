package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

/**
 * Builds and keeps the component of one fragment, from the component of the activity that hosts
 * it. The host activity must itself host a component.
 */
class FragmentComponentHolder(private val fragment: Fragment) : ComponentManager {

    @Volatile
    private var component: Any? = null
    private val lock = Any()

    override fun generatedComponent(): Any {
        var result = component
        if (result == null) {
            synchronized(lock) {
                result = component
                if (result == null) {
                    result = createComponent()
                    component = result
                }
            }
        }
        return result!!
    }

    private fun createComponent(): Any {
        val host = fragment.host
            ?: throw NullPointerException("Hilt Fragments must be attached before creating the component.")
        if (host !is ContentProvider) {
            throw IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.javaClass)
        }
        return FragmentComponentImpl(host.getPayload(), fragment)
    }

    companion object {
        /** The activity under a chain of context wrappers, or the innermost context when none is. */
        @JvmStatic
        fun findActivity(context: Context): Context {
            var current = context
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }
    }
}
