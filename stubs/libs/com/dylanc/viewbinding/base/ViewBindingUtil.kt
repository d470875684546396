// A plain stand-in for ViewBindingUtil of the ViewBindingKTX library (com.dylanc.viewbinding),
// written from the project's callers.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Inflates the ViewBinding class that genericOwner's class (or a superclass of it) gives as a
     * type argument of its superclass, through its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any,
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VB {
        val inflate = bindingClass(genericOwner.javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        try {
            return inflate.invoke(null, layoutInflater, parent, attachToParent) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private fun bindingClass(ownerClass: Class<*>): Class<*> {
        var type: Class<*>? = ownerClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${ownerClass.name} has no ViewBinding type argument")
    }
}
