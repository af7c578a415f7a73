/*
 * Converts, for Gson, between JSON and a map from step names to lists of detail items. Reading
 * accepts a null map, and for each step either a single object or an array; any other value is
 * skipped. Writing emits a bare object when a step has exactly one item and an array otherwise, so
 * read accepts write's output. Each item is an object whose "order" key holds an int, and whose
 * other string-valued keys become its texts.
 */
package com.cyrarex.recipes.storage.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.HashMap

/***
 * Reads and writes HashMap<String, List<RecipeDetailItem>>,
 * accepting a single RecipeDetailItem in place of a list
 */
class RecipeDetailsMapTypeAdapter : TypeAdapter<HashMap<String, List<RecipeDetailItem>>?>() {

    /**
     * The reader must be positioned at the start of an object; the whole object is consumed.
     * Values other than order that are not strings are dropped: {"order":2,"en":"Stir","x":5}
     * gives order 2 and texts {en=Stir}.
     */
    private fun readDetailItem(reader: JsonReader): RecipeDetailItem {
        reader.beginObject()

        val texts = HashMap<String, String>()
        var order: Int? = null
        while (reader.hasNext()) {
            val key = reader.nextName()

            if (key == "order") {
                // A JSON null gives no order; nextInt throws if order is any other non-number.
                if (reader.peek() == JsonToken.NULL) reader.nextNull() else order = reader.nextInt()
                continue
            }

            when (reader.peek()) {
                JsonToken.STRING -> {
                    texts[key] = reader.nextString()
                }
                else -> reader.skipValue()
            }
        }

        reader.endObject()

        return RecipeDetailItem(order, texts)
    }

    private fun writeDetailItem(writer: JsonWriter, detailItem: RecipeDetailItem) {
        writer.beginObject()

        // Order is always written first. Read turns a null order back into no order.
        writer.name("order").value(detailItem.order)
        detailItem.texts.forEach { (lang, text)  ->
            writer.name(lang).value(text)
        }

        writer.endObject()
    }

    override fun read(reader: JsonReader): HashMap<String, List<RecipeDetailItem>>? {
        // A JSON null for the whole value is read as a Kotlin null, not as an empty map.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val ret = HashMap<String, List<RecipeDetailItem>>()

        reader.beginObject()
        while (reader.hasNext()) {
            val stepName = reader.nextName()
            val details = when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> {
                    //Handling single object
                    listOf(readDetailItem(reader))
                }
                JsonToken.BEGIN_ARRAY -> {
                    val stepDetails = ArrayList<RecipeDetailItem>()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        when (reader.peek()) {
                            JsonToken.BEGIN_OBJECT -> {
                                //Handling an object inside an array
                                stepDetails.add(readDetailItem(reader))
                            }
                            else -> reader.skipValue() //Skipped
                        }
                    }
                    reader.endArray()
                    stepDetails
                }
                else -> {
                    reader.skipValue() //Skipped
                    listOf<RecipeDetailItem>()
                }
            }
            // A repeated step name replaces the earlier entry. A step whose value was skipped
            // still gets an empty list.
            ret[stepName] = details
        }
        reader.endObject()

        return ret
    }

    override fun write(writer: JsonWriter, value: HashMap<String, List<RecipeDetailItem>>?) {
        // This mirrors read, so a null map is written as JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()

        value.forEach { (stepName, details) ->
            writer.name(stepName)

            // An empty list skips this branch and is written as an empty array. A list with
            // exactly one item is written as a bare object, the single-object form that read
            // accepts.
            if (details.size == 1) {
                writeDetailItem(writer, details.first())
                return@forEach
            }

            writer.beginArray()
            details.forEach { detail ->
                writeDetailItem(writer, detail)
            }
            writer.endArray()
        }

        writer.endObject()
    }
}
