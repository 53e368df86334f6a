package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The fragment base of the screens written against the two-argument view callbacks. The fragment
 * runtime calls the three-argument ones, which hand on to these. [called] (also [mCalled]) is the
 * fragment's own "super was called" flag, which the screens set in place of calling super.
 */
abstract class BaseFragment : Fragment() {

    var called: Boolean
        get() = calledField.getBoolean(this)
        set(value) = calledField.setBoolean(this, value)

    var mCalled: Boolean
        get() = called
        set(value) {
            called = value
        }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    open fun onViewCreated(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    companion object {
        private val calledField = Fragment::class.java.getDeclaredField("mCalled").apply { isAccessible = true }
    }
}
