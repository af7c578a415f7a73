package com.cyrarex.recipes.datasource.model

import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel

/**
 * The item that represents a recipe, an article, an article list, a list header or a set title
 */
sealed class SetRecipeListItemModel {

    /**
     * Use this case for a recipe list item
     *
     * @param recipe a [IRecipeListItemModel] instance
     */
    class SetRecipe(
            val recipe: IRecipeListItemModel,
            val parentHeaderId: String
    ) : SetRecipeListItemModel()

    /**
     * Use this case for an article list item
     *
     * @param article a [ArticleListItemModel] instance
     */
    class SetArticle(
            val article: ArticleListItemModel
    ) : SetRecipeListItemModel()

    /**
     * Use this case for an article list item
     *
     * @param articles list of [ArticleListItemModel] instances
     */
    class SetArticleList(
            val articles: List<ArticleListItemModel>
    ) : SetRecipeListItemModel()

    /**
     * Use this case for a list header item
     *
     * @param header a [SetHeaderModel] instance
     */
    class SetHeader(
            val header: SetHeaderModel
    ) : SetRecipeListItemModel()

    /**
     * Use this case for a set title item
     *
     * @param title a [String] instance
     * @param recipesCount a [Int] instance
     * @param tags a [List] of [SetHeaderModel] instances
     */
    class SetTitle(
            val title: String,
            val recipesCount: Int,
            val tags: List<SetHeaderModel>
    ) : SetRecipeListItemModel()
}
