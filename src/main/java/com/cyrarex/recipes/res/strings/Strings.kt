package com.cyrarex.recipes.res.strings

/**
 * Keys for the app's display texts, grouped by screen in regions. Kotlin numbers entries by
 * position, so inserting or moving one shifts the ordinal of every later entry.
 */
enum class Strings {

    EDUCATION,

    // region References
    VIEW_ALL,

    REFERENCES_TITLE,
    // endregion

    // region Vote
    VOTE_TITLE,
    VOTE_YES,
    VOTE_NO,

    VOTE_SORT_OF,

    POST_VOTE_TITLE,

    POST_VOTE_TEXT,
    // endregion

    // region Rate app
    RATE_APP_HEADER,

    RATE_APP_TEXT,

    RATE_APP_DIALOG_BUTTON_TEXT,

    RATE_APP_DIALOG_CANCEL_TEXT,
    // endregion

    // region News
    OPEN_NEWS_BTN,

    CLOSE_NEWS_BTN,

    WHATS_NEW,
    // endregion

    // region Promo subscription
    SUBSCRIPTION_PROMO_TITLE,
    SUBSCRIPTION_PROMO_1,
    SUBSCRIPTION_PROMO_2,
    SUBSCRIPTION_PROMO_3,
    SUBSCRIPTION_PROMO_4,
    ACTIVATE_BUTTON,
    PROMO_SUBSCRIPTION_DESCR,
    PC,
    // endregion

    // region CHAT-BOT
    CHAT_COMMON_QUESTIONS_TITLE,
    CHAT_BOT_FIRST_MESSAGE,
    CHAT_BOT_HEADER,
    /**
     * These three keys are also listed, in this order, in commonQuestions; a fourth question key
     * is not picked up there unless added to that list too.
     */
    COMMON_QUESTION_1,
    COMMON_QUESTION_2,
    COMMON_QUESTION_3,
    COMMON_ANSWER_1,
    COMMON_ANSWER_2,
    COMMON_ANSWER_3,
    WRONG_COMMON_QUESTION,
    CHAT_EMPTY_RESPONSE,
    CHAT_IO_EXCEPTION,
    CHAT_HTTP_EXCEPTION,
    CHAT_SUBSCRIBE_TITLE_PHRASE_1,
    CHAT_SUBSCRIBE_TITLE_PHRASE_2,
    CHAT_SUBSCRIBE_TEXT_PHRASE_1,
    CHAT_SUBSCRIBE_TEXT_PHRASE_2,
    SUBSCRIBE,
    CHAT_HINT_INPUT_MESSAGE,

    CHAT_AUTH_EXCEPTION,
    CHAT_PERMISSION_EXCEPTION,
    CHAT_RATE_LIMIT_EXCEPTION,
    CHAT_SERVER_EXCEPTION,
    CHAT_TIMEOUT_EXCEPTION,
    CHAT_UNKNOWN_EXCEPTION,
    CHAT_API_CONNECTION_EXCEPTION,
    // endregion

    // region RuStore
    RUSTORE_MESSAGE,
    ORDER_GROCERIES_MESSAGE,
    RUSTORE_PROMO_CODE_MESSAGE,

    DIALOG_CANCEL_BUTTON,
    DIALOG_CONTINUE_BUTTON,
    DIALOG_DOWNLOAD_BUTTON,
    OPEN_RU_STORE_BUTTON,
    // endregion

    RUSTORE_DIALOG_TITLE,
    RUSTORE_PROMO_CODE_DIALOG_TITLE,
    RUSTORE_NO_AUTH_DIALOG_TITLE,

    RUSTORE_NO_AUTH_MESSAGE,

    // region Contact us
    CONTACT_US,
    CONTACT_US_TEXT,
    EMAIL,

    CONTACT_US_BUTTON,
    CONTACT_US_DESCRIPTION,
    EMAIL_COPIED_TOAST,
    // endregion

    // region Other dialogs
    NUTRITION_PORTION_DIALOG_TITLE,
    NUTRITION_PORTION_DIALOG_DESCRIPTION,

    NUTRITION_SUGAR_DIALOG_DESCRIPTION,
    // endregion

    ANNUAL_OFFER,
    PAY_UP_FRONT_OFFER,

    OK,

    FORCE_UPDATE_TITLE,
    FORCE_UPDATE_MESSAGE,
    FORCE_UPDATE_SOFT_TITLE,
    FORCE_UPDATE_SOFT_MESSAGE,
    UPDATE,
    LATER
}
