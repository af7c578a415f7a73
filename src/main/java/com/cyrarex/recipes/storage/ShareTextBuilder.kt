/*
 * Composes plain-text share messages. Each container's name is followed by its formatted
 * ingredients, then the caller's created-with line and a trailer. The trailer is a single
 * region-specific recipe link when a recipe id is given. Otherwise it lists store links, with an
 * extra store line and note added for the Russian locale. The two overloads only wrap the main
 * build.
 */
package com.cyrarex.recipes.storage

import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.ISharableIngredientsContainer

object ShareTextBuilder {

    /**
     * Store links used only when no recipe id is supplied.
     */
    private const val ANDROID =
        "Android: https://play.google.com/store/apps/details?id=com.cyrarex.recipes&listing=share_recipe"
    private const val RU_STORE =
        "Android (RuStore): https://apps.rustore.ru/app/com.cyrarex.recipes.rustore"
    private const val RU_STORE_DETAILS =
        "*в России оформить подписку на приложение Mary’s Recipes на Android можно только через RuStore"
    private const val IOS =
        "iOS: https://apps.apple.com/us/app/icook-meal-planner-recipes/id1434244144?ppid=e2f8fd47-3f38-4646-9092-099fc0ab62f5"
    /**
     * Base addresses for recipe and compilation links, chosen by isUserFromRussia.
     */
    private const val SHARE_BASE_INTL = "https://share.intl.example"
    private const val SHARE_BASE_RU = "https://share.ru.example"

    private const val LOCALE_RU = "ru"
    private const val TEXT_SEPARATOR = "\n"

    /**
     * Lines are joined with a single newline. Each recipe block ends with one blank line before
     * the created-with text.
     */
    fun build(
        locale: String,
        createdWithText: String,
        items: Iterable<ISharableIngredientsContainer>,
        trimMeasure: Boolean = false,
        recipeId: String? = null,
        isUserFromRussia: Boolean = false
    ) =
        StringBuilder()
            .apply {
                items.forEach { model ->
                    append(model.name)
                    // The name is followed by a blank line before the ingredient list.
                    append(TEXT_SEPARATOR + TEXT_SEPARATOR)

                    model.ingredients.forEach {
                        // trimMeasure only switches the formatter. Both formatters produce one
                        // line per ingredient.
                        it.asString(
                            if (trimMeasure) {
                                IIngredientModel.IngredientStringFormatter.DefaultTrimMeasurement
                            } else {
                                IIngredientModel.IngredientStringFormatter.Default
                            }
                        )
                            .also {
                                append(it)
                                append(TEXT_SEPARATOR)
                            }
                    }
                    // A trailing empty line separates this recipe from the next block.
                    append(TEXT_SEPARATOR)
                }
                append(createdWithText)
                append(TEXT_SEPARATOR)
                // With a recipe id, only the link is appended and locale is ignored. Without one,
                // locale must equal exactly "ru" to add the extra store lines, so a value like
                // "ru-RU" does not match.
                if (recipeId != null) {
                    append(recipeShareUrl(recipeId, isUserFromRussia = isUserFromRussia))
                } else {
                    append(IOS)
                    append(TEXT_SEPARATOR + TEXT_SEPARATOR)
                    append(ANDROID)
                    if (locale == LOCALE_RU) {
                        append(TEXT_SEPARATOR + TEXT_SEPARATOR)
                        append(RU_STORE)
                        append(TEXT_SEPARATOR + TEXT_SEPARATOR)
                        append(RU_STORE_DETAILS)
                    }
                }
            }
            .toString()

    /**
     * Shares one container without a recipe id, so it ends with the store links.
     */
    fun build(
        locale: String,
        createdWithText: String,
        item: ISharableIngredientsContainer
    ) = build(locale, createdWithText, listOf(item))

    /**
     * Shares one container with its region-specific recipe link, using untrimmed measurements.
     */
    fun build(
        locale: String,
        createdWithText: String,
        item: ISharableIngredientsContainer,
        recipeId: String,
        isUserFromRussia: Boolean
    ) = build(
        locale,
        createdWithText,
        listOf(item),
        false,
        recipeId,
        isUserFromRussia
    )

    /**
     * Example: id "42" with isUserFromRussia false yields the international base followed by
     * /recipe/42.
     */
    fun recipeShareUrl(recipeId: String, isUserFromRussia: Boolean) =
        if (isUserFromRussia) "$SHARE_BASE_RU/recipe/$recipeId" else "$SHARE_BASE_INTL/recipe/$recipeId"

    /**
     * Same base choice as recipeShareUrl, but uses the compilation path and a share key.
     */
    fun compilationShareUrl(shareKey: String, isUserFromRussia: Boolean) =
        if (isUserFromRussia) "$SHARE_BASE_RU/compilation/$shareKey" else "$SHARE_BASE_INTL/compilation/$shareKey"
}
