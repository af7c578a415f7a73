/*
 * Converts each ChatMessage subtype to and from a flat JSON object holding a type tag and the
 * text, so Gson can store and restore the sealed hierarchy. serialize writes the same tag strings
 * that deserialize matches on. Renaming a tag makes messages already saved on disk fail to load.
 */
package com.cyrarex.recipes.feature.chat.manager

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.cyrarex.recipes.feature.chat.model.ChatMessage
import java.lang.reflect.Type

private const val TYPE_PROPERTY = "type"

private const val TEXT_PROPERTY = "text"

private const val USER_TYPE = "user"

private const val BOT_TYPE = "bot"

private const val SYSTEM_TYPE = "system"

class ChatMessageAdapter : JsonSerializer<ChatMessage>, JsonDeserializer<ChatMessage> {

    override fun serialize(
        src: ChatMessage,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return JsonObject().apply {
            // Because this when is an expression over a sealed class, adding a subtype stops
            // compilation until the new subtype gets a tag here.
            addProperty(TYPE_PROPERTY, when (src) {
                is ChatMessage.UserMessage -> USER_TYPE
                is ChatMessage.BotMessage -> BOT_TYPE
                is ChatMessage.SystemMessage -> SYSTEM_TYPE
                // No else needed as all cases are covered
            })
            addProperty(TEXT_PROPERTY, when (src) {
                is ChatMessage.UserMessage -> src.text
                is ChatMessage.BotMessage -> src.text
                is ChatMessage.SystemMessage -> src.text
                // No else needed as all cases are covered
            })
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatMessage {
        val jsonObject = json.asJsonObject

        // A missing field throws here. loadMessages catches the exception and drops the entire
        // history, not just this entry.
        val type = jsonObject.get(TYPE_PROPERTY)?.asString
            ?: throw JsonParseException("Missing 'type' field in JSON")
        val text = jsonObject.get(TEXT_PROPERTY)?.asString
            ?: throw JsonParseException("Missing 'text' field in JSON")

        return when (type) {
            USER_TYPE -> ChatMessage.UserMessage(text)
            BOT_TYPE -> ChatMessage.BotMessage(text)
            SYSTEM_TYPE -> ChatMessage.SystemMessage(text)
            else -> throw JsonParseException("Unknown message type: $type")
        }
    }
}
