/*
 * Provides a shared Gson that can read and write android Uri values. UriSerializer stores each Uri
 * as a plain JSON string.
 */
package com.cyrarex.recipes.storage

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

object PreferenceSerializationHelper {

    /**
     * Built on first access and then reused for every later call.
     */
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriSerializer())
            .create()
    }

    /**
     * A round trip goes through Uri.toString and Uri.parse, so a non-string JSON element fails in
     * asString.
     */
    class UriSerializer : JsonSerializer<Uri>, JsonDeserializer<Uri> {
        override fun serialize(
            src: Uri,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ) = JsonPrimitive(src.toString())

        override fun deserialize(
            src: JsonElement,
            srcType: Type?,
            context: JsonDeserializationContext?
        ): Uri = Uri.parse(src.asString)
    }
}
