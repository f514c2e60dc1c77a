package com.velvadex.lib_base.bases

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The binding class [obj] fixes for the first type parameter of [base], followed up the generic
 * superclass chain (a subclass may itself be generic, e.g. CommonMainActivity<BD, VM>).
 */
internal fun bindingClassOf(obj: Any, base: Class<*>): Class<*> {
    var cls: Class<*> = obj.javaClass
    var vars: Map<TypeVariable<*>, Type> = emptyMap()
    while (true) {
        val superclass = cls.superclass ?: error("${obj.javaClass.name} does not extend ${base.name}")
        val args = (cls.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.map { (it as? TypeVariable<*>)?.let(vars::get) ?: it } ?: emptyList()
        if (superclass == base) return args[0] as Class<*>
        vars = superclass.typeParameters.zip(args).toMap()
        cls = superclass
    }
}

/** A ViewBinding class binds an inflated layout through its static bind(View). */
@Suppress("UNCHECKED_CAST")
internal fun <BD : ViewBinding> bindView(bindingClass: Class<*>, view: View): BD =
    bindingClass.getMethod("bind", View::class.java).invoke(null, view) as BD
