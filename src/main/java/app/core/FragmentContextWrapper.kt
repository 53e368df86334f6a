package app.core

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * The context a component fragment hands to its views: the host context, with a layout inflater
 * bound to this wrapper. The fragment reference is dropped when the fragment is destroyed.
 */
class FragmentContextWrapper private constructor(
    base: Context?,
    private var baseInflater: LayoutInflater?,
    fragment: Fragment,
) : ContextWrapper(base) {

    var fragment: Fragment? = fragment
        private set
    private var inflater: LayoutInflater? = null

    constructor(base: Context?, fragment: Fragment) : this(base, null, fragment)

    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, inflater, fragment)

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.fragment = null
                baseInflater = null
                inflater = null
            }
        })
    }

    override fun getSystemService(name: String): Any? {
        if (LAYOUT_INFLATER_SERVICE != name) {
            return baseContext.getSystemService(name)
        }
        var result = inflater
        if (result == null) {
            val from = baseInflater ?: baseContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            result = from.cloneInContext(this)
            inflater = result
        }
        return result
    }
}

typealias ComponentContextWrapper = FragmentContextWrapper
