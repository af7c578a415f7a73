/*
 * Casts the application context to RecipesApplication, throwing ClassCastException if it is any
 * other type.
 */
package com.cyrarex.recipes.utils

import android.content.Context
import com.cyrarex.recipes.RecipesApplication

object ContextUtils {
    fun Context.requireRecipesApplication(): RecipesApplication {
        return this.applicationContext as RecipesApplication
    }
}
