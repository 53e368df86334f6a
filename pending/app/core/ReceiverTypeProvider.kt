package app.core

import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda

/**
 * Variant 0 returns [zn8.d] for the owner's descriptor; any other variant resolves the Java type
 * at the owner's index, taking the containing class for the receiver of an inherited member.
 */
class ReceiverTypeProvider(val owner: kt3, val variant: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> return zn8.d(owner.i())
            else -> {
                val descriptor = owner.i()
                val member = owner.v
                val type: Type?
                if (descriptor is fy3 && zn8.g(member.q()) == descriptor && member.q().getKind() == 2) {
                    // Only when the descriptor is fy3, maps back through zn8.g and has kind 2; a
                    // null result throws instead of falling back to the index lookup.
                    type = zn8.j(member.q().l_3() as fu0)
                    if (type == null) {
                        throw hi1("Cannot determine receiver Java type of inherited declaration: $descriptor")
                    }
                } else {
                    // The cast fails if the element at owner.w is not a Type.
                    type = member.n().a()[owner.w] as Type
                }
                return type
            }
        }
    }
}
