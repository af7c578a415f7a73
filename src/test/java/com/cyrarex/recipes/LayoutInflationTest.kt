/*
 * Walks every layout id in R.layout by reflection and inflates each one into a throwaway
 * FrameLayout under a context wrapped in the app theme. Where a generated binding class exists,
 * its static inflate is used, so the binding's view lookups run too. Failures are collected rather
 * than thrown, so one run reports every broken layout, each with its innermost cause.
 */
package com.cyrarex.recipes

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout of R.layout inflates in the app's theme from the resources that build/compile_res.py
 * compiled; where a binding class of the layout builds, it is the binding that inflates it, so each
 * view that the binding looks up is there with its type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutInflatesInTheAppTheme() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        // R.layout fields are public static ints: each field's name is the layout name, and
        // getInt(null) is its resource id.
        for (field in R.layout::class.java.fields) {
            val parent = FrameLayout(context)
            try {
                val binding = bindingClass(field.name)
                if (binding != null) {
                    // Calls the static inflate(LayoutInflater, ViewGroup, boolean) with
                    // attachToParent false, so the parent only supplies layout params.
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, parent, false)
                } else {
                    inflater.inflate(field.getInt(null), parent, false)
                }
            } catch (e: Throwable) {
                // Reflection wraps the real error in InvocationTargetException, and inflation
                // errors can wrap it again, so the last cause in the chain is the one reported.
                val cause = generateSequence(e) { it.cause }.last()
                failures += "${field.name}: $cause"
            }
        }
        // The expected count is zero and the list is in the message, so a failure names every
        // layout at once.
        assertEquals("layouts that did not inflate:\n" + failures.joinToString("\n"), 0, failures.size)
    }

    private fun bindingClass(layout: String): Class<*>? {
        // Turns snake case into the binding class name, so meal_plan_item becomes
        // MealPlanItemBinding.
        val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        return try {
            Class.forName("com.cyrarex.recipes.databinding.$name")
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
