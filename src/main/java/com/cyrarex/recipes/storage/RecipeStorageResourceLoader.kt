/*
 * Parses a UTF-8 JSON stream into Recipes using a default Gson without the Uri adapter. The stream
 * is not closed here.
 */
package com.cyrarex.recipes.storage

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.cyrarex.recipes.storage.model.Recipes
import java.io.InputStream
import java.io.InputStreamReader

object RecipeStorageResourceLoader {
    fun reloadLocalStorage(input: InputStream): Recipes =
        InputStreamReader(input, "UTF-8")
            .let { JsonReader(it) }
            .let { Gson().fromJson<Recipes>(it, Recipes::class.java) }
}
