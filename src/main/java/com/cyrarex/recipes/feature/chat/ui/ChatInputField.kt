/*
 * Draws the chat's bottom input row. The caller owns the text: the field only shows inputText and
 * reports every edit through onInputTextChanged, and the send button only calls onSendMessage, so
 * clearing the field after sending is up to the caller. listState and messages are the same list
 * state and message list the chat list uses. They are read here only to scroll when the field
 * gains focus. themeColor is a color resource id.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsProvider
import com.cyrarex.recipes.feature.chat.model.ChatMessage
import com.cyrarex.recipes.res.strings.Strings
import kotlinx.coroutines.launch

/**
 * The message field and the send button. While the chat bot is disabled both are off. Focusing the
 * field scrolls the list to the last message, which sits at index messages.size because the
 * common questions take one item after the first message.
 */
@Composable
fun ChatInputField(
    stringsProvider: StringsProvider,
    inputText: TextFieldValue,
    onInputTextChanged: (TextFieldValue) -> Unit,
    onSendMessage: () -> Unit,
    listState: LazyListState,
    messages: SnapshotStateList<ChatMessage>,
    themeColor: Int,
    isChatBotEnabled: Boolean,
) {
    // The focus callback is not a coroutine, and animateScrollToItem suspends, so the scroll is
    // launched in a scope tied to this composable.
    val coroutineScope = rememberCoroutineScope()
    // Resolved once and shared by the cursor and the enabled send icon.
    val accent = colorResource(id = themeColor)
    // The white row with 8dp inner padding holds the field and the button, centred on one line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all the width the button leaves. maxLines = 4 lets a long
        // message grow to four lines before it scrolls inside the field.
        TextField(
            value = inputText,
            onValueChange = onInputTextChanged,
            modifier = Modifier
                .weight(1f)
                .onFocusChanged {
                    // With no messages there is nothing to scroll to, so focus does nothing. For
                    // example, with 3 messages the list scrolls to item 3.
                    if (it.isFocused && messages.isNotEmpty()) {
                        coroutineScope.launch { listState.animateScrollToItem(messages.size) }
                    }
                },
            enabled = isChatBotEnabled,
            placeholder = { Text(stringsProvider.getString(Strings.CHAT_HINT_INPUT_MESSAGE)) },
            maxLines = 4,
            shape = RoundedCornerShape(20.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = colorResource(id = R.color.chatBackgroundColor),
                cursorColor = accent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
        // Everything composed inside the button inherits this LocalContentColor: the accent while
        // the bot is enabled, otherwise the disable color.
        CompositionLocalProvider(
            LocalContentColor provides if (isChatBotEnabled) accent else colorResource(id = R.color.disableColor)
        ) {
            // Disabling the button together with the field means no send can fire while the bot is
            // off.
            IconButton(
                onClick = onSendMessage,
                enabled = isChatBotEnabled,
                content = chatInputFieldSendIcon,
            )
        }
    }
}
