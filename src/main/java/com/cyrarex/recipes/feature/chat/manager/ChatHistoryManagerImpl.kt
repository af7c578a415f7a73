/*
 * Stores chat history as a pretty-printed JSON array in the app's files directory, using
 * ChatMessageAdapter for each message. saveMessage rereads the whole file through loadMessages,
 * appends the message, trims the oldest entries when needed, then rewrites the file in full. Read
 * and write errors are logged and swallowed. A corrupt file therefore loads as an empty list and
 * is overwritten on the next save.
 */
package com.cyrarex.recipes.feature.chat.manager

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.cyrarex.recipes.feature.chat.model.ChatMessage
import java.io.File
import java.io.FileReader
import java.io.FileWriter

const val FILE_NAME = "chat_history.json"

const val MAX_FILE_SIZE = 1024 * 1024 // 1 MB

const val TAG = "ChatHistoryManagerImpl"

class ChatHistoryManagerImpl(
    context: Context
) : ChatHistoryManager {

    private val file: File = File(context.filesDir, FILE_NAME)
    private val gson = GsonBuilder()
        .registerTypeAdapter(ChatMessage::class.java, ChatMessageAdapter())
        .setPrettyPrinting()
        .create()

    override fun loadMessages(): List<ChatMessage> {
        if (!file.exists()) return emptyList()

        return try {
            // mapNotNull skips entries that decode to null. A non-array root or a malformed entry
            // throws, and the whole history is discarded.
            FileReader(file).use { JsonParser.parseReader(it) }.asJsonArray.mapNotNull {
                gson.fromJson(it, ChatMessage::class.java)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error reading chat history", e)
            emptyList()
        }
    }

    override fun saveMessage(message: ChatMessage) {
        val history = loadMessages().toMutableList()
        history.add(message)

        // Trimming starts only once the existing file is already over 1 MB. A save can therefore
        // push the file past the limit, and the next save trims it.
        if (file.exists() && file.length() > MAX_FILE_SIZE) {
            // Drop the oldest messages until the serialized history fits the size limit
            while (history.isNotEmpty() && toJson(history).toByteArray().size > MAX_FILE_SIZE) {
                history.removeAt(0)
            }
        }

        writeMessagesToFile(history)
    }

    private fun toJson(messages: List<ChatMessage>): String {
        val jsonArray = JsonArray().apply {
            messages.forEach { message ->
                add(gson.toJsonTree(message, ChatMessage::class.java))
            }
        }
        return gson.toJson(jsonArray)
    }

    private fun writeMessagesToFile(messages: List<ChatMessage>) {
        try {
            val json = toJson(messages)
            FileWriter(file).use { it.write(json) }
        } catch (e: Exception) {
            Log.e(TAG, "Error saving chat history", e)
        }
    }
}
