// Stand-in for the uni-app x runtime: TypeToken reads the type argument from the generic superclass.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

open class TypeToken<T> protected constructor() {
    val type: Type
    val rawType: Class<*>

    init {
        var c: Class<*> = javaClass
        while (c.superclass != TypeToken::class.java) c = c.superclass
        val s = c.genericSuperclass
        // A subclass that gives no type argument gets Any here, whereas Gson's TypeToken throws
        // for a missing type parameter.
        type = if (s is ParameterizedType) s.actualTypeArguments[0] else Any::class.java
        rawType = raw(type)
    }

    private fun raw(t: Type): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> t.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(raw(t.genericComponentType), 0).javaClass
        is WildcardType -> raw(t.upperBounds[0])
        else -> Any::class.java
    }
}
