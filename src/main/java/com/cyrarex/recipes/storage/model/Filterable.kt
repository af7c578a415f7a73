/*
 * Supplies a filterable item with fixed defaults: an empty ingredient map, veggroup "3" and every
 * other flag "0". time is a read-only null here, so it can never be set.
 */
package com.cyrarex.recipes.storage.model

internal class Filterable : IFilterable {
    override val ingredients: HashMap<String, String> = HashMap()
    override var veggroup: String = "3"
    override var containsmilk: String = "0"
    override var containsgluten: String = "0"
    override var containsfish: String = "0"
    override var containsseafood: String = "0"
    override var containseggs: String = "0"
    override var containsmeat: String = "0"
    override var containsnuts: String = "0"
    override var containspeanuts: String = "0"
    override var containssugar: String = "0"
    override var lowfodmap: String = "0"
    override val time: String? = null
}
