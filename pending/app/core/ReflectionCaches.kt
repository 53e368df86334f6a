/*
 * Holds ClassCache instances whose lambdas build a value from a Java class. Only classCache is
 * read, by getOrCreateKotlinClass, which casts what it returns to KClassImpl.
 */
package app.core

/** Caches of reflection objects keyed by Java class. */
object ReflectionCaches {

    private val classCache   = ClassCache<Any> { jClass -> KClassImpl(jClass) }
    private val functionCache = ClassCache { jClass -> jClass.declaredMethods.toList() }
    private val propertyCache = ClassCache { jClass -> jClass.declaredFields.toList() }

    init {
        ClassCache { jClass -> jClass.declaredConstructors.toList() }
    }

    private val typeCache    = ClassCache { jClass -> jClass.typeParameters.toList() }

    /**
     * The cast is unchecked, and classCache's lambda builds a KClassImpl for every class.
     */
    fun getOrCreateKotlinClass(jClass: Class<out Any>): KClassImpl<out Any> =
        classCache.get(jClass) as KClassImpl<out Any>
}
