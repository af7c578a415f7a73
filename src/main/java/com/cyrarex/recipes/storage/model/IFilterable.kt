package com.cyrarex.recipes.storage.model

/**
 * Filter attributes are exposed as strings; any of them may be missing (null) in the content.
 */
interface IFilterable : IIngredientsHolder {
    val veggroup: String?
    val containsmilk: String?
    val containsgluten: String?
    val containsfish: String?
    val containsseafood: String?
    val containseggs: String?
    val containsmeat: String?
    val containsnuts: String?
    val containspeanuts: String?
    val containssugar: String?
    val lowfodmap: String?
    val time: String?
}
