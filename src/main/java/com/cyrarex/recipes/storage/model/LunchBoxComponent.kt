/*
 * Carries one lunch box component: its key, slot, title map, optional recipe link and method, plus
 * the dietary flags, nutrition numbers and portion amounts it exposes through IFilterable and
 * INutritional.
 */
package com.cyrarex.recipes.storage.model

import java.util.HashMap

/**
 * Equality and hashing cover all constructor fields, var ones included, so mutating one changes
 * the hash.
 */
data class LunchBoxComponent(
    val key: String,
    val slot: String,
    val title: HashMap<String, String>,
    val recipelink: String?,
    override var ingredients: HashMap<String, String>?,
    var method: HashMap<String, String>?, // might be null

    override var veggroup: String?,
    override var containsmilk: String?,
    override var containsgluten: String?,
    override var containsfish: String?,
    override var containsseafood: String?,
    override var containseggs: String?,
    override var containsmeat: String?,
    override var containsnuts: String?,
    override var containspeanuts: String?,
    override var containssugar: String?,
    override var lowfodmap: String?,
    override var fsrc: String?,

    override var cal: Int?,
    override var prot: Int?,
    override var fat: Int?,
    override var carb: Int?,
    override var fib: Int?,
    override var sug: Int?,

    override var protportions: Float?,
    override var carbportions: Float?,
    override var dairyportions: Float?,
    override var fruitvegportions: Float?

) : IFilterable, INutritional {
    /**
     * Always null, so a component supplies no time through the interfaces.
     */
    override val time: String?
        get() = null
}
