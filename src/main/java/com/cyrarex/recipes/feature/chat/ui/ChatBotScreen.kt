/*
 * Renders a chat screen whose messages, typing flag and limit flag are collected from the view
 * model's state flows, while the draft text is held locally. The list shows the first message
 * above a block of common questions, then the remaining messages, an optional typing indicator
 * and, when input is disabled, a subscription prompt. Both sending from the input field and
 * tapping a common question go through the view model, whose flow updates recompose the screen and
 * trigger an automatic scroll. Input is disabled when the limit flag is set without a paid
 * subscription, or when the bot is unavailable.
 */
package com.cyrarex.recipes.feature.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.cyrarex.recipes.R
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.feature.chat.model.ChatMessage
import com.cyrarex.recipes.feature.chat.vm.ChatViewModel
import com.cyrarex.recipes.res.strings.commonQuestions

@Composable
fun ChatBotScreen(
    onBackClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    themeColor: Int,
    viewModel: ChatViewModel,
    stringsProvider: StringsDataSource,
    isSubscriptionPaid: Boolean,
    isChatBotAvailable: Boolean
) {
    // Holds the draft text with its selection; remember keeps it across recompositions of this
    // screen, and it is reset to empty after each send.
    var inputText by remember { mutableStateOf(TextFieldValue("")) }
    val messages by viewModel.messages.collectAsState()
    val isTyping by viewModel.isTyping.collectAsState()
    val isChatBotReachedLimit by viewModel.isChatBotReachedLimit.collectAsState()
    val listState = rememberLazyListState()

    // The index follows the item order built below: with n messages, index 0 is the first message,
    // 1 the common questions, 2 to n the rest, and n + 1 the typing indicator. For n = 3, typing
    // scrolls to 4 (the indicator) and otherwise to 3 (the last message); for n = 0 it is 1 or 0,
    // the indicator or the questions block.
    val typingItemIndex = if (isTyping) messages.size + 1 else messages.size

    // Keyed on the message count and the typing flag, so the effect restarts and scrolls whenever
    // a message is added or the indicator appears or disappears; a change to an existing message's
    // text that leaves the count the same does not scroll.
    LaunchedEffect(messages.size, isTyping) {
        // Wait one frame so the new items are laid out before scrolling
        withFrameNanos { }
        listState.animateScrollToItem(typingItemIndex)
    }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Scaffold(
            topBar = {
                ChatTopBar(
                    onBackClick = onBackClick,
                    stringsProvider = stringsProvider
                )
            }
        ) { innerPadding ->
            val isInputDisabled = (isChatBotReachedLimit && !isSubscriptionPaid) || !isChatBotAvailable
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(colorResource(id = R.color.chatBackgroundColor))
            ) {
                LazyColumn(
                    modifier = Modifier
                        .weight(weight = 1f, fill = false)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.chatBackgroundColor))
                        .padding(horizontal = 16.dp),
                    state = listState,
                ) {
                    // Only the first message is drawn before the common questions, so the
                    // questions block always follows it; with no messages the block becomes the
                    // first item.
                    if (messages.isNotEmpty()) {
                        (item {
                            when (val chatMessage = messages.first()) {
                                is ChatMessage.BotMessage -> {
                                    BotMessage(
                                        response = chatMessage.text,
                                        themeColor = themeColor,
                                    )
                                }
                                is ChatMessage.UserMessage -> {
                                    UserMessage(
                                        question = chatMessage.text,
                                        themeColor = themeColor
                                    )
                                }
                                is ChatMessage.SystemMessage -> {
                                    SystemMessage(
                                        message = chatMessage.text,
                                        themeColor = themeColor
                                    )
                                }
                            }
                        })
                    }
                    item {
                        CommonQuestionsList(
                            questionIds = commonQuestions,
                            stringsProvider = stringsProvider,
                            onQuestionClick = { viewModel.sendCommonMessage(it) }
                        )
                    }
                    // drop(1) skips the message already drawn above, so each message appears once;
                    // on an empty or single-message list it yields no items.
                    items(messages.drop(1)) { chatMessage ->
                        when (chatMessage) {
                            is ChatMessage.BotMessage -> {
                                BotMessage(
                                    response = chatMessage.text,
                                    themeColor = themeColor,
                                )
                            }
                            is ChatMessage.UserMessage -> {
                                UserMessage(
                                    question = chatMessage.text,
                                    themeColor = themeColor,
                                )
                            }
                            is ChatMessage.SystemMessage -> {
                                SystemMessage(
                                    message = chatMessage.text,
                                    themeColor = themeColor
                                )
                            }
                        }
                    }
                    // Appended after all messages so its index is messages.size + 1, matching
                    // typingItemIndex.
                    if (isTyping) {
                        item {
                            TypingIndicator(themeColor = themeColor)
                        }
                    }

                    // Placed last, after the typing indicator; the automatic scroll targets
                    // typingItemIndex, not this item.
                    if (isInputDisabled) {
                        item {
                            SubscriptionMessage(
                                themeColor = themeColor,
                                stringsProvider = stringsProvider,
                                onSubscribeClick = onSubscribeClick
                            )
                        }
                    }
                }

                ChatInputField(
                    stringsProvider = stringsProvider,
                    inputText = inputText,
                    onInputTextChanged = { inputText = it },
                    onSendMessage = {
                        if (inputText.text.isNotEmpty()) {
                            viewModel.sendMessage(inputText.text)
                            inputText = TextFieldValue("")
                        }
                    },
                    listState = listState,
                    messages = messages.toMutableStateList(),
                    themeColor = themeColor,
                    isChatBotEnabled = !isInputDisabled,
                )
            }
        }
    }
}
