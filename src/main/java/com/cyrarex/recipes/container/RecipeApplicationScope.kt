/*
 * Declares the scope under which every provider returns one shared instance.
 */
package com.cyrarex.recipes.container

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecipeApplicationScope
