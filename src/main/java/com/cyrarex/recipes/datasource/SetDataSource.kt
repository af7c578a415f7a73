/*
 * Turns stored sets, articles and headers into UI models in the locale held by stringsDataSource.
 * Every item key is classified by its first character as recipe, article or header. getSetModel
 * walks a set's item groups twice: first to build the title row with header tags and a recipe
 * count, then to emit one row per group or per key.
 */
package com.cyrarex.recipes.datasource

import android.content.Context
import com.cyrarex.recipes.datasource.model.ArticleDetailsModel
import com.cyrarex.recipes.datasource.model.ArticleListItemModel
import com.cyrarex.recipes.datasource.model.SetHeaderModel
import com.cyrarex.recipes.datasource.model.SetListItemModel
import com.cyrarex.recipes.datasource.model.SetRecipeListItemModel
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.Article
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getCleanString
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString
import com.cyrarex.recipes.storage.model.Set

class SetDataSource(
    val context: Context,
    val storageManager: IRecipeStorageManager,
    val stringsDataSource: StringsDataSource,
    val recipeDataSource: RecipeDataSource,
) {
    companion object {
        private const val RecipeChar = 'r'
        private const val ArticleChar = 'a'
        private const val HeaderChar = 'h'
    }

    val storage
        get() = storageManager.recipeStorage

    fun getSetById(id: String): SetListItemModel? = getSets().firstOrNull { it.id == id }

    fun getArticleById(id: String): ArticleDetailsModel? {
        // Null when no article has this key. A blank sourceImage gives a null image; otherwise
        // ".jpg" is appended to the untrimmed value, while sourceUrl is trimmed.
        return storage.articles.firstOrNull { it.key == id }?.let { article ->
            ArticleDetailsModel(id = article.key,
                                name = article.title.getString(stringsDataSource.locale),
                                text = article.text.getString(stringsDataSource.locale),
                                sourceTitle = article.sourceTitle.getString(stringsDataSource.locale),
                                sourceSubtitle = article.sourceSubtitle.getCleanString(
                                    stringsDataSource.locale),
                                sourceImage = if (article.sourceImage.trim().isNotEmpty()) "${article.sourceImage}.jpg" else null,
                                sourceUrl = article.sourceUrl.trim()

            )
        }
    }

    fun getSetModel(id: String): List<SetRecipeListItemModel> {
        val result = mutableListOf<SetRecipeListItemModel>()

        // An unknown set id yields an empty list, not null.
        val set = storage.sets.firstOrNull { it.key == id } ?: return result

        val headers = mutableListOf<SetHeaderModel>()
        var titleCount = 0

        // First pass: only groups led by a header feed the title. Each such group adds its header
        // as a tag and counts the recipes in it that recipeDataSource reports available. For a
        // group of one header and two recipes, only one of them available, the count grows by 1.
        set.items.forEach { itemKeys ->
            val firstKey = itemKeys.first()
            when {
                firstKey.isHeader() -> {
                    storage.headers.firstOrNull { it.key == firstKey }?.let { header ->
                        headers.add(SetHeaderModel(key = header.key,
                                                   text = header.title.getString(stringsDataSource.locale)))
                    }

                    titleCount += itemKeys.count {
                        it.isRecipe() && recipeDataSource.isRecipeAvailable(it)
                    }
                }

                else -> Unit
            }
        }
        result.add(SetRecipeListItemModel.SetTitle(title = set.title.getString(stringsDataSource.locale),
                                                   recipesCount = titleCount,
                                                   tags = headers))


        set.items.forEach { itemKeys ->
            when {
                // A group led by an article becomes a single SetArticleList row, and article keys
                // with no stored article are dropped.
                itemKeys.first().isArticle() -> {
                    result.add(SetRecipeListItemModel.SetArticleList(itemKeys.mapNotNull { key ->
                        storage.articles.firstOrNull { it.key == key }?.buildArticleListItemModel()
                    }))
                }

                else -> {
                    // Any other group is flattened into one row per key. Every recipe row carries
                    // the group's first key as parentId, which is the header key when a header
                    // leads the group.
                    val parentId = itemKeys.first()
                    itemKeys.forEach { key ->
                        when {
                            key.isArticle() -> {
                                storage.articles.firstOrNull { it.key == key }?.let {
                                    result.add(SetRecipeListItemModel.SetArticle(
                                        it.buildArticleListItemModel()))
                                }
                            }

                            key.isHeader() -> {
                                storage.headers.firstOrNull { it.key == key }?.let {
                                    result.add(SetRecipeListItemModel.SetHeader(SetHeaderModel(
                                        key = it.key,
                                        text = it.title.getString(stringsDataSource.locale))))
                                }
                            }

                            // The title count came from isRecipeAvailable over header-led groups
                            // only, so it need not equal the number of recipe rows added here.
                            key.isRecipe() -> {
                                recipeDataSource.getRecipeListItemById(key)?.let {
                                    result.add(SetRecipeListItemModel.SetRecipe(it, parentId))
                                }
                            }
                        }
                    }
                }
            }
        }

        return result
    }

    fun getSets(): List<SetListItemModel> = storage.sets.map { set ->
        SetListItemModel(id = set.key,
                         name = set.title.getString(stringsDataSource.locale),
                         image = set.getImage())
    }

    /**
     * Classification reads only the first character; the rest of the key plays no part in choosing
     * the row type.
     */
    private fun String.isHeader() = first() == HeaderChar

    private fun String.isArticle() = first() == ArticleChar

    private fun String.isRecipe() = first() == RecipeChar

    /**
     * Uses cardimage when it is set, otherwise the set key, as the image base name.
     */
    private fun Set.getImage(): String = "${cardimage ?: key}.jpg"

    /**
     * Article images are always named after the article key, and only a lightFont value of exactly
     * "1" switches to the white title.
     */
    private fun Article.buildArticleListItemModel(): ArticleListItemModel {
        return ArticleListItemModel(id = key,
                                    image = "$key.jpg",
                                    name = title.getString(stringsDataSource.locale),
                                    whiteTitle = this.lightFont == "1")
    }
}
