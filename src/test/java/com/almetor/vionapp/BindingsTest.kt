/*
 * Finds the generated view-binding classes on the test classpath. Each one is built through its
 * static inflate, or else through bind on the layout named after it. Every failure is collected
 * instead of stopping at the first one. The test passes only when nothing failed and more than 50
 * bindings were built, so an empty scan cannot pass.
 */
package com.almetor.vionapp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test

class BindingsTest : AppFixture() {
    /** Every binding with a layout inflates it (inflate, or bind on its snake_case layout) and finds all its views. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val pkg = "com.almetor.vionapp.databinding"
        // File(toURI) reads only directory entries; names containing '$' are skipped so nested
        // classes are left out.
        val classes = javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_Vion))
        val parent = FrameLayout(inflater.context)
        // Picks the overload with the most parameters, so inflate(LayoutInflater, ViewGroup,
        // boolean) wins over inflate(LayoutInflater).
        fun static(c: Class<*>, name: String): Method? =
            c.methods.filter { it.name == name && Modifier.isStatic(it.modifiers) }.maxByOrNull { it.parameterCount }
        val failed = mutableListOf<String>()
        var inflated = 0
        for (c in classes) {
            val inflate = static(c, "inflate")
            val bind = static(c, "bind")
            if (inflate == null && bind == null) continue
            try {
                val binding = if (inflate != null) {
                    inflate.invoke(null, *inflate.parameterTypes.map {
                        // The boolean is attachToParent = false, so the parent only supplies
                        // layout params and no views are added to it.
                        when (it) { LayoutInflater::class.java -> inflater; ViewGroup::class.java -> parent; else -> false }
                    }.toTypedArray())
                } else {
                    // Example: ActivitySearchBinding becomes ActivitySearch, then Activity_Search,
                    // then activity_search.
                    val layout = c.simpleName.removeSuffix("Binding").replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
                    // getIdentifier returns 0 for an unknown name, which the require turns into a
                    // recorded failure.
                    val id = app.resources.getIdentifier(layout, "layout", app.packageName)
                    require(id != 0) { "no layout $layout" }
                    bind!!.invoke(null, inflater.inflate(id, parent, false))
                } as ViewBinding
                require(binding.root is View) { "no root" }
                inflated++
            } catch (e: Throwable) {
                // Method.invoke wraps any exception in InvocationTargetException; the unwrapped
                // cause names the real layout problem.
                val cause = if (e is InvocationTargetException) e.targetException else e
                failed += "${c.simpleName}: $cause"
            }
        }
        assertTrue("bindings whose layout does not fit:\n" + failed.joinToString("\n"), failed.isEmpty())
        assertTrue("only $inflated bindings found", inflated > 50)
    }
}
