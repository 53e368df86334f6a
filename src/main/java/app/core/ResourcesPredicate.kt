package app.core

import android.content.res.Configuration
import android.content.res.Resources

/** A test on the resources; kind 8 tells whether the configuration is in night mode. */
class ResourcesPredicate(private val kind: Int) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = when (kind) {
        8 -> (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        else -> throw AssertionError(kind)
    }
}
