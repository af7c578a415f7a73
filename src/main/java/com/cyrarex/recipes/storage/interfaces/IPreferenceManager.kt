package com.cyrarex.recipes.storage.interfaces

import com.cyrarex.recipes.storage.model.Recipe

interface IPreferenceManager {
    fun isAppRated(): Boolean
    fun getRateAppStartTime(): Long
    fun getRateAppLastShownTime(): Long
    /**
     * Start and last-shown times are passed as milliseconds.
     */
    fun setRateAppStartTime(timeMilliseconds: Long): Boolean
    fun setRateAppLastShownTime(timeMilliseconds: Long): Boolean
    fun getTipsStartTrialDate(): Long
    fun setTipsStartTrialDate(timeMilliseconds: Long): Boolean
    fun appRated()
    fun getCustomRecipes(): Array<Recipe>
    // returns true if set operation was successful
    fun addCustomRecipe(recipe: Recipe): Boolean
    /**
     * Custom recipes are removed by id, while addCustomRecipe takes the whole Recipe.
     */
    fun removeCustomRecipe(recipeId: String)
    fun getAppOpenCount(): Int
    fun setAppOpenCount(count: Int): Boolean
    /*
        checks and sets is article voted
        returns true if set operation was successful
     */
    fun setArticleVoted(articleId: Long, voted: Boolean): Boolean
    fun isArticleVoted(articleId: Long): Boolean
    fun setQuestionsCount(count: Int): Boolean
    fun getQuestionsCount(): Int

    fun setChatThreadId(threadId: String?)
    /**
     * Returns String, not String?, so callers never receive null here.
     */
    fun getChatThreadId(): String

    fun setLastSubscriptionSku(sku: String?)
    fun getLastSubscriptionSku(): String?

    fun getNextRevealSecretRecipeCount(): Int

    fun setUsedPromoCode(promoCode: String?)
    fun getUsedPromoCode(): String?

    fun payUpFront2Activated(): Boolean
    fun isPayUpFront2EverActivated(): Boolean

    fun isAnnualOfferEverActivated(): Boolean
    fun annualOfferActivated(): Boolean
}
