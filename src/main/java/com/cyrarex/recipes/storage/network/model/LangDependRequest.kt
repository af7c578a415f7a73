/*
 * Request model whose only field is a non-null language string.
 */
package com.cyrarex.recipes.storage.network.model

class LangDependRequest(
    val lang: String
)
