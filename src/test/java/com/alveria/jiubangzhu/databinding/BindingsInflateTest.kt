package com.alveria.jiubangzhu.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Every ViewBinding of the app and of lib_common inflates its layout under the app theme: the layout's
 * root has the binding's root type and every view the binding looks up is there with its id and type.
 * Bindings whose view classes do not exist yet are listed below with the classes they wait for.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    /** Binding (lib_common's prefixed) to the missing view classes that keep it out of the build. */
    private val knownMissing = mapOf<String, String>()

    private fun bindings(pkg: String): List<String> =
        File("src/main/java/com/alveria/$pkg/databinding").list()!!.filter { it.endsWith("Binding.java") }
            .map { it.removeSuffix(".java") }.sorted()

    @Test
    fun everyBindingInflatesUnderTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.alveria.lib_common.R.style.Theme_JiuBangZhu)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var inflated = 0
        for ((pkg, prefix) in listOf("jiubangzhu" to "", "lib_common" to "lib_common.")) {
            for (name in bindings(pkg)) {
                if (knownMissing.containsKey(prefix + name)) continue
                try {
                    val type = Class.forName("com.alveria.$pkg.databinding.$name")
                    val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                    type.declaredFields.filter { java.lang.reflect.Modifier.isPublic(it.modifiers) }.forEach {
                        if (it.get(binding) == null) failures += "$name.${it.name} is null"
                    }
                    inflated++
                } catch (e: Throwable) {
                    val cause = generateSequence(e) { it.cause }.last()
                    failures += "$name: $cause"
                }
            }
        }
        assertEquals("", failures.joinToString("\n"))
        assertEquals(bindings("jiubangzhu").size + bindings("lib_common").size - knownMissing.size, inflated)
        assertTrue(knownMissing.keys.all { it.removePrefix("lib_common.") in bindings(if (it.startsWith("lib_common.")) "lib_common" else "jiubangzhu") })
    }
}
