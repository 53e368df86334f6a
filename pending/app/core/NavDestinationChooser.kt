/*
 * A one-argument function object that takes a qk value, picks one of two callbacks and returns
 * whatever that callback returns. The branch field picks the accessor: 0 reads c(), and any other
 * value reads a(). The result is cast to m55, and its w is cast to a ComposeNavigator.Destination.
 * If navState.c holds true or pj4.e(source) returns true, blockedAction receives the original
 * argument; otherwise openAction does.
 */
package app.core

import androidx.navigation.compose.ComposeNavigator
import kotlin.jvm.internal.Lambda
import app.core.c45
import app.core.ii3
import app.core.m55
import app.core.pj4
import app.core.qk
import app.core.r11
import app.core.y55

class NavDestinationChooser(
    val navState: r11,
    val blockedAction: Function1<Any?, Any?>,
    val openAction: Function1<Any?, Any?>,
    val source: c45,
    val branch: Int,
) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The casts throw ClassCastException if the argument is not a qk, the accessor result is not
     * an m55, or navState.c.value is not a Boolean. Both paths run ii3.P's iterator to its end
     * before calling the callback.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val qk1 = p1 as qk
                val w = (qk1.c() as m55).w
                val q = w as ComposeNavigator.Destination
                if (navState.c.value as Boolean || pj4.e(source)) {
                    val i = y55.F
                    val y = ii3.P(q).iterator()
                    while (y.hasNext()) {
                        y.next()
                    }
                    blockedAction(qk1)
                } else {
                    val i = y55.F
                    val y = ii3.P(q).iterator()
                    while (y.hasNext()) {
                        y.next()
                    }
                    openAction(qk1)
                }
            }

            else -> {
                val qk1 = p1 as qk
                val a = (qk1.a() as m55).w
                val q = a as ComposeNavigator.Destination
                if (navState.c.value as Boolean || pj4.e(source)) {
                    val i = y55.F
                    val y = ii3.P(q).iterator()
                    while (y.hasNext()) {
                        y.next()
                    }
                    blockedAction(qk1)
                } else {
                    val i = y55.F
                    val y = ii3.P(q).iterator()
                    while (y.hasNext()) {
                        y.next()
                    }
                    openAction(qk1)
                }
            }
        }

    }
}
