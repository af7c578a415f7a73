/*
 * Resolves UI strings from the recipe storage in the current language and falls back to bundled
 * Android string resources. Each Strings entry has two mappings: key() names its entry in
 * storage.strings, and identifier() names the R.string resource to use when that lookup yields an
 * empty string. getString(Strings) tries the storage first and calls the injected getDefaultString
 * only on an empty result. Literal backslash-n sequences in stored text become real newlines.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.R
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString
import com.cyrarex.recipes.storage.model.Recipes

/**
 * getDefaultString receives the R.string id chosen by identifier() and must return the bundled
 * text for it.
 */
class StringsDataSource(val storage: Recipes,
                        languageManager: LanguageManager,
                        val getDefaultString: (Int) -> String) : StringsProvider {
    /**
     * Captured once at construction, so a later language change in languageManager does not reach
     * this instance. SetDataSource also reads this value for its own lookups.
     */
    val locale: String = languageManager.currentLanguageParam

    /**
     * Only an empty result triggers the fallback, so a stored value made of spaces is returned as
     * is. The stored path goes through key() and the fallback path through identifier().
     */
    override fun getString(res: Strings): String {
        val string = getString(res.key())
        return if (string.isNotEmpty()) string
        else getDefaultString(res.identifier())
    }

    /**
     * Looks up by name and locale, then replaces each two-character sequence of backslash and n
     * with a newline, so a stored "a\nb" shows on two lines.
     */
    fun getString(name: String) = storage.strings.getString(name, locale).replace("\\n", "\n")
}

/**
 * Both when expressions serve as expression bodies and so must cover every Strings entry. Adding
 * an entry to the enum fails to compile until it gets a resource here and a key below.
 */
fun Strings.identifier() = when (this) {
    Strings.EDUCATION -> R.string.education
    Strings.VIEW_ALL -> R.string.viewAll
    Strings.REFERENCES_TITLE -> R.string.references

    // The vote answers use general yes, nope and sort_of resources rather than vote-specific ones.
    Strings.VOTE_TITLE -> R.string.vote_title
    Strings.VOTE_YES -> R.string.yes
    Strings.VOTE_NO -> R.string.nope
    Strings.VOTE_SORT_OF -> R.string.sort_of

    Strings.POST_VOTE_TITLE -> R.string.post_vote_title
    Strings.POST_VOTE_TEXT -> R.string.post_vote_text

    Strings.RATE_APP_HEADER -> R.string.rate_app_header
    Strings.RATE_APP_TEXT -> R.string.rate_app_text
    Strings.RATE_APP_DIALOG_BUTTON_TEXT -> R.string.rate_app_button_text
    Strings.RATE_APP_DIALOG_CANCEL_TEXT -> R.string.rate_app_cancel_text

    Strings.OPEN_NEWS_BTN -> R.string.open_news
    Strings.CLOSE_NEWS_BTN -> R.string.close_news
    Strings.WHATS_NEW -> R.string.last_updates

    Strings.SUBSCRIPTION_PROMO_TITLE -> R.string.subscription_promo_title
    Strings.SUBSCRIPTION_PROMO_1 -> R.string.subscription_promo_1
    Strings.SUBSCRIPTION_PROMO_2 -> R.string.subscription_promo_2
    Strings.SUBSCRIPTION_PROMO_3 -> R.string.subscription_promo_3
    Strings.SUBSCRIPTION_PROMO_4 -> R.string.subscription_promo_4

    Strings.ACTIVATE_BUTTON -> R.string.activate_button
    Strings.PROMO_SUBSCRIPTION_DESCR -> R.string.promo_subscription_desc
    Strings.PC -> R.string.pcs

    Strings.CHAT_BOT_FIRST_MESSAGE -> R.string.chat_bot_first_message
    Strings.CHAT_BOT_HEADER -> R.string.chat_header

    Strings.COMMON_QUESTION_1 -> R.string.common_question_1
    Strings.COMMON_QUESTION_2 -> R.string.common_question_2
    Strings.COMMON_QUESTION_3 -> R.string.common_question_3
    Strings.COMMON_ANSWER_1 -> R.string.common_answer_1
    Strings.COMMON_ANSWER_2 -> R.string.common_answer_2
    Strings.COMMON_ANSWER_3 -> R.string.common_answer_3
    Strings.WRONG_COMMON_QUESTION -> R.string.wrong_common_question

    Strings.CHAT_EMPTY_RESPONSE -> R.string.chat_empty_response
    Strings.CHAT_IO_EXCEPTION -> R.string.chat_io_exception
    Strings.CHAT_HTTP_EXCEPTION -> R.string.chat_http_exception

    Strings.CHAT_COMMON_QUESTIONS_TITLE -> R.string.common_questions_title
    Strings.CHAT_SUBSCRIBE_TITLE_PHRASE_1 -> R.string.chat_subscribe_title_phrase_1
    Strings.CHAT_SUBSCRIBE_TITLE_PHRASE_2 -> R.string.chat_subscribe_title_phrase_2
    Strings.CHAT_SUBSCRIBE_TEXT_PHRASE_1 -> R.string.chat_subscribe_text_phrase_1
    Strings.CHAT_SUBSCRIBE_TEXT_PHRASE_2 -> R.string.chat_subscribe_text_phrase_2

    Strings.SUBSCRIBE -> R.string.subscribe

    Strings.CHAT_HINT_INPUT_MESSAGE -> R.string.hint_message_chat_input

    // Each chat failure kind has its own resource, so the fallback text can differ per error type.
    Strings.CHAT_AUTH_EXCEPTION -> R.string.chat_auth_exception
    Strings.CHAT_PERMISSION_EXCEPTION -> R.string.chat_permission_exception
    Strings.CHAT_RATE_LIMIT_EXCEPTION -> R.string.chat_rate_limit_exception
    Strings.CHAT_SERVER_EXCEPTION -> R.string.chat_server_exception
    Strings.CHAT_TIMEOUT_EXCEPTION -> R.string.chat_timeout_exception
    Strings.CHAT_UNKNOWN_EXCEPTION -> R.string.chat_unknown_exception
    Strings.CHAT_API_CONNECTION_EXCEPTION -> R.string.chat_api_connection_exception

    Strings.RUSTORE_MESSAGE -> R.string.rustore_message

    Strings.DIALOG_CANCEL_BUTTON -> R.string.cancel_dialog_button
    Strings.DIALOG_CONTINUE_BUTTON -> R.string.continue_dialog_button
    Strings.DIALOG_DOWNLOAD_BUTTON -> R.string.download_dialog_button
    Strings.OPEN_RU_STORE_BUTTON -> R.string.open_ru_store_button
    Strings.RUSTORE_DIALOG_TITLE -> R.string.rustore_dialog_title

    Strings.RUSTORE_PROMO_CODE_DIALOG_TITLE -> R.string.rustore_promo_code_dialog_title
    Strings.RUSTORE_PROMO_CODE_MESSAGE -> R.string.rustore_promocode_message

    Strings.RUSTORE_NO_AUTH_DIALOG_TITLE -> R.string.rustore_no_auth_dialog_title
    Strings.RUSTORE_NO_AUTH_MESSAGE -> R.string.rustore_no_auth_message

    Strings.CONTACT_US -> R.string.contact_us
    Strings.CONTACT_US_TEXT -> R.string.contact_us_text
    Strings.EMAIL -> R.string.email
    Strings.CONTACT_US_BUTTON -> R.string.contact_us_button
    Strings.CONTACT_US_DESCRIPTION -> R.string.contact_us_description
    Strings.EMAIL_COPIED_TOAST -> R.string.email_copied_toast

    Strings.NUTRITION_PORTION_DIALOG_TITLE -> R.string.nutrition_dialog_title
    Strings.NUTRITION_PORTION_DIALOG_DESCRIPTION -> R.string.nutrition_dialog_description
    Strings.NUTRITION_SUGAR_DIALOG_DESCRIPTION -> R.string.nutrition_sugar_dialog_description

    Strings.ANNUAL_OFFER -> R.string.annual_offer
    Strings.PAY_UP_FRONT_OFFER -> R.string.payupfront_offer

    Strings.ORDER_GROCERIES_MESSAGE -> R.string.northfork_dialog_message

    Strings.OK -> R.string.ok

    // FORCE_UPDATE_MESSAGE falls back to the default message resource, and UPDATE reuses the
    // force-update button text.
    Strings.FORCE_UPDATE_TITLE -> R.string.force_update_title
    Strings.FORCE_UPDATE_MESSAGE -> R.string.force_update_default_message
    Strings.FORCE_UPDATE_SOFT_TITLE -> R.string.force_update_soft_title
    Strings.FORCE_UPDATE_SOFT_MESSAGE -> R.string.force_update_soft_message
    Strings.UPDATE -> R.string.force_update_button
    Strings.LATER -> R.string.later
}

/**
 * Keys are the names looked up in storage.strings for the current locale. They are lowercase
 * without separators and only sometimes match the enum name, so each must be written exactly as it
 * is stored. Whenever the stored lookup comes back empty, getString uses the identifier() resource
 * instead.
 */
fun Strings.key() = when (this) {
    Strings.EDUCATION -> "education"
    Strings.VIEW_ALL -> "viewall"
    Strings.REFERENCES_TITLE -> "references"

    Strings.VOTE_TITLE -> "votetitle"
    Strings.VOTE_YES -> "voteyes"
    Strings.VOTE_NO -> "voteno"
    Strings.VOTE_SORT_OF -> "votesortof"

    // The post-vote keys read "postvoted", not "postvote".
    Strings.POST_VOTE_TITLE -> "postvotedtitle"
    Strings.POST_VOTE_TEXT -> "postvotedtext"

    Strings.RATE_APP_HEADER -> "rateappheader"
    Strings.RATE_APP_TEXT -> "rateapptext"
    Strings.RATE_APP_DIALOG_BUTTON_TEXT -> "rateappbuttontext"
    Strings.RATE_APP_DIALOG_CANCEL_TEXT -> "rateappcanceltext"

    // The news buttons use short keys: CLOSE_NEWS_BTN is stored under the generic "close".
    Strings.OPEN_NEWS_BTN -> "opennew"
    Strings.CLOSE_NEWS_BTN -> "close"
    Strings.WHATS_NEW -> "newinapp"

    // The promo title key uses plural "promos", while the numbered promos use "captionpromo".
    Strings.SUBSCRIPTION_PROMO_TITLE -> "subscriptionpromostitle"
    Strings.SUBSCRIPTION_PROMO_1 -> "subscriptioncaptionpromo1"
    Strings.SUBSCRIPTION_PROMO_2 -> "subscriptioncaptionpromo2"
    Strings.SUBSCRIPTION_PROMO_3 -> "subscriptioncaptionpromo3"
    Strings.SUBSCRIPTION_PROMO_4 -> "subscriptioncaptionpromo4"

    Strings.ACTIVATE_BUTTON -> "activatebutton"
    Strings.PROMO_SUBSCRIPTION_DESCR -> "promosubscriptiondesc"
    Strings.PC -> "pc"

    Strings.CHAT_BOT_FIRST_MESSAGE -> "chatbotfirstmessage"
    Strings.CHAT_BOT_HEADER -> "chatheader"

    Strings.COMMON_QUESTION_1 -> "commonquestion1"
    Strings.COMMON_QUESTION_2 -> "commonquestion2"
    Strings.COMMON_QUESTION_3 -> "commonquestion3"
    Strings.COMMON_ANSWER_1 -> "commonanswer1"
    Strings.COMMON_ANSWER_2 -> "commonanswer2"
    Strings.COMMON_ANSWER_3 -> "commonanswer3"
    // WRONG_COMMON_QUESTION is stored as the no-answer text of the common questions.
    Strings.WRONG_COMMON_QUESTION -> "commonquestionnoanswer"

    Strings.CHAT_EMPTY_RESPONSE -> "chatemptyresponse"
    Strings.CHAT_IO_EXCEPTION -> "chatioexception"
    Strings.CHAT_HTTP_EXCEPTION -> "chathttpexception"

    Strings.CHAT_COMMON_QUESTIONS_TITLE -> "commonquestions"
    Strings.CHAT_SUBSCRIBE_TITLE_PHRASE_1 -> "chatunlockphrase1"
    Strings.CHAT_SUBSCRIBE_TITLE_PHRASE_2 -> "chatunlockphrase2"
    Strings.CHAT_SUBSCRIBE_TEXT_PHRASE_1 -> "chatsubscriptionphrase1"
    Strings.CHAT_SUBSCRIBE_TEXT_PHRASE_2 -> "chatsubscriptionphrase2"

    Strings.SUBSCRIBE -> "subscribe"

    Strings.CHAT_HINT_INPUT_MESSAGE -> "hintmessagechatinput"

    Strings.CHAT_AUTH_EXCEPTION -> "chatauthexception"
    Strings.CHAT_PERMISSION_EXCEPTION -> "chatpermissionexception"
    Strings.CHAT_RATE_LIMIT_EXCEPTION -> "chatratelimitexception"
    Strings.CHAT_SERVER_EXCEPTION -> "chatserverexception"
    Strings.CHAT_TIMEOUT_EXCEPTION -> "chattimeoutexception"
    Strings.CHAT_UNKNOWN_EXCEPTION -> "chatunknownexception"
    // Unlike its siblings, the API connection error is stored under "chatapierror" rather than a
    // name ending in "exception".
    Strings.CHAT_API_CONNECTION_EXCEPTION -> "chatapierror"

    Strings.RUSTORE_MESSAGE -> "rustoremessage"

    Strings.DIALOG_CANCEL_BUTTON -> "canceldialogbutton"
    Strings.DIALOG_CONTINUE_BUTTON -> "continuedialogbutton"
    Strings.DIALOG_DOWNLOAD_BUTTON -> "downloaddialogbutton"
    Strings.OPEN_RU_STORE_BUTTON -> "openrustorebutton"
    Strings.RUSTORE_DIALOG_TITLE -> "rustoredialogtitle"

    Strings.RUSTORE_PROMO_CODE_DIALOG_TITLE -> "rustorepromocodedialogtitle"
    Strings.RUSTORE_PROMO_CODE_MESSAGE -> "rustorepromocodemessage"

    Strings.RUSTORE_NO_AUTH_DIALOG_TITLE -> "rustorenoauthdialogtitle"
    Strings.RUSTORE_NO_AUTH_MESSAGE -> "rustorenoauthmessage"

    Strings.CONTACT_US -> "contactus"
    Strings.CONTACT_US_TEXT -> "contactustext"
    Strings.EMAIL -> "email"
    Strings.CONTACT_US_BUTTON -> "contactusbutton"
    Strings.CONTACT_US_DESCRIPTION -> "contactusdescription"
    Strings.EMAIL_COPIED_TOAST -> "emailcopied"

    Strings.NUTRITION_PORTION_DIALOG_TITLE -> "nutritiondialogtitle"
    Strings.NUTRITION_PORTION_DIALOG_DESCRIPTION -> "nutritiondialogdescription"
    // The sugar description is stored under a key ending in "info", not "description".
    Strings.NUTRITION_SUGAR_DIALOG_DESCRIPTION -> "nutritionsugardialoginfo"

    Strings.ANNUAL_OFFER -> "annualoffer"
    Strings.PAY_UP_FRONT_OFFER -> "payupfrontoffer"

    Strings.ORDER_GROCERIES_MESSAGE -> "northforkdialog"

    Strings.OK -> "ok"

    Strings.FORCE_UPDATE_TITLE -> "forceupdatetitle"
    Strings.FORCE_UPDATE_MESSAGE -> "forceupdatemessage"
    // The soft-update keys put "soft" before "update", the reverse of the enum names.
    Strings.FORCE_UPDATE_SOFT_TITLE -> "forcesoftupdatetitle"
    Strings.FORCE_UPDATE_SOFT_MESSAGE -> "forcesoftupdatemessage"
    Strings.UPDATE -> "update"
    Strings.LATER -> "later"
}
