/*
 * Exposes nutrition values as nullable fields: whole numbers for the amounts and floats for the
 * portion counts.
 */
package com.cyrarex.recipes.storage.model

interface INutritional {
    val sug: Int?
    val carb: Int?
    val prot: Int?
    val fat: Int?
    val cal: Int?
    val fib: Int?
    val fsrc: String?
    val fruitvegportions: Float?
    val dairyportions: Float?
    val protportions: Float?
    val carbportions: Float?
}
