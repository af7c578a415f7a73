/*
 * Turns the recipe storage's categories, compilations and featured category into view models for
 * catalog and tag screens. Most getters read storage afresh on each access through the storage
 * property, resolving category names in the locale of stringsDataSource and taking appearance
 * either from storage settings or from CategoryAppearanceStorage. Valuable tags are the exception:
 * they are loaded once during construction and afterwards only filtered.
 */
package com.cyrarex.recipes.datasource

import android.content.Context
import android.graphics.Color
import com.cyrarex.recipes.datasource.model.CategoryAppearanceModel
import com.cyrarex.recipes.datasource.model.CompilationModel
import com.cyrarex.recipes.datasource.model.TagCategoryModel
import com.cyrarex.recipes.datasource.model.TagInfo
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.Recipe
import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.storage.model.TopCategoryExtensions
import com.cyrarex.recipes.ui.viewmodel.CategoryViewModel
import com.cyrarex.recipes.ui.viewmodel.FeaturedCategoryAppearanceModel
import java.util.NoSuchElementException

class CategoryDataSource(
    val context: Context,
    val storageManager: IRecipeStorageManager,
    val stringsDataSource: StringsDataSource,
    val recipeDataSource: IValuableTagStorage,
    val preferenceManager: PreferenceManager,
) {
    val appearanceStorage = CategoryAppearanceStorage()
    /**
     * Filled once in init; later changes in recipeDataSource are not seen here.
     */
    val valuableTags: List<TagInfo>

    init {
        valuableTags = recipeDataSource.getAllValuableTags()
    }

    /**
     * Lets callers pass a RecipeDataSource; it is cast to IValuableTagStorage, which throws at
     * runtime if that object does not implement the interface.
     */
    constructor(
        context: Context,
        storageManager: IRecipeStorageManager,
        stringsDataSource: StringsDataSource,
        recipeDataSource: RecipeDataSource,
        preferenceManager: PreferenceManager,
    ) : this(
        context,
        storageManager,
        stringsDataSource,
        recipeDataSource as IValuableTagStorage,
        preferenceManager
    )

    val categories: List<CategoryViewModel>
        get() {
            return getCategories(true)
        }

    /**
     * Keeps topCategories order; ids without an entry in topCategoriesSettings are dropped, and
     * all are dropped if that map is null. With filteredBySettings, only entries with
     * showInCatalog stay; ids with no category in the current locale are then skipped.
     */
    private fun getCategories(filteredBySettings: Boolean): List<CategoryViewModel> {
        return storage.topCategories.mapNotNull {
            val categoryId = with(TopCategoryExtensions) { it.categoryId }
            storage.topCategoriesSettings?.get(categoryId)?.let { settings -> categoryId to settings }
        }.filter {
            !filteredBySettings || it.second.showInCatalog
        }.mapNotNull { (categoryId, settings) ->
            val category = storage.categories.getCategoryById(categoryId, stringsDataSource.locale)
            category?.let { logicCategory ->
                CategoryViewModel(
                    logicCategory.key,
                    logicCategory.name,
                    logicCategory.eventCategoryName,
                    CategoryAppearanceModel(
                        settings.backgroundColor,
                        settings.icon?.png()
                    )
                )
            }
        }
    }

    /**
     * Searches the unfiltered list so a category hidden from the catalog can still be found by id.
     */
    fun getCategoryById(id: String): CategoryViewModel? {
        return getCategories(false).find { it.id == id }
    }

    private fun getCategoryTitleImage(recipe: Recipe): String {
        return getCategoryTitleImage(recipe.key)
    }

    /**
     * For example, category id "soup" gives "soup-1.jpg".
     */
    private fun getCategoryTitleImage(categoryId: String): String {
        return "$categoryId-1.jpg"
    }

    /**
     * Skips compilations whose category key is unknown, uses the category value as key when the
     * compilation's own key is null or blank, and returns an empty list when storage has no
     * compilations.
     */
    val compilationModelList: List<CompilationModel>
        get() {
            val compilations = storage.compilations
            return compilations?.mapNotNull { storageCompilation ->
                val category = try {
                    getTagCategoryModelByTag(storageCompilation.category)
                } catch (ex: NoSuchElementException) {
                    return@mapNotNull null
                }
                val key = if (!storageCompilation.key.isNullOrBlank())
                    storageCompilation.key
                else
                    category.value
                // A null isVisible counts as visible; a compilation with isVisible false is shown
                // only after its key was unlocked through a share link.
                if (storageCompilation.isVisible != false || preferenceManager.isCompilationUnlockedByShareLink(
                        key
                    )
                ) {
                    CompilationModel(
                        category.value,
                        category.text,
                        category.eventName,
                        getCategoryTitleImage(storageCompilation.coverRecipe),
                        key,
                    )
                } else {
                    null
                }
            }?.toList() ?: emptyList()
        }

    /**
     * For example "48x32" gives (48, 32), while "48" or "48x32x2" give null; a non-numeric part
     * makes toInt throw NumberFormatException.
     */
    private fun parseFeaturedCategoryIconSize(iconSize: String): Pair<Int, Int>? {
        val split = iconSize.split(*charArrayOf('x'))
        return if (split.size != 2) {
            null
        } else {
            Pair(split[0].toInt(), split[1].toInt())
        }
    }

    val featuredCategoryAppearance: FeaturedCategoryAppearanceModel?
        get() {
            // Only the first entry of featuredCategory is used, and the result is null when the
            // map is empty; Color.parseColor throws IllegalArgumentException for any color string
            // it cannot parse.
            return storage.featuredCategory.entries.firstOrNull()?.let { entry ->
                val bgColor = Color.parseColor(entry.value.bgColor)
                val secondaryColor = Color.parseColor(entry.value.secondaryColor)
                val titleColor = Color.parseColor(entry.value.titleColor)
                val iconName = entry.value.iconName?.let { name ->
                    // If icon name is empty -> do not show image at app
                    if (name.isNotBlank()) name.png() else null
                }
                FeaturedCategoryAppearanceModel(
                    entry.key,
                    bgColor,
                    secondaryColor,
                    titleColor,
                    iconName,
                    parseFeaturedCategoryIconSize(entry.value.iconSize),
                )
            }
        }

    /**
     * A null or empty filter returns every tag; otherwise only tags whose text contains the filter
     * ignoring case, so "bean" matches "Beans".
     */
    fun getFilteredTags(filter: String? = null): List<TagInfo> {
        return if (filter.isNullOrEmpty())
            valuableTags
        else
            valuableTags.filter {
                it.text.contains(filter, ignoreCase = true)
            }
    }

    val storage: Recipes
        get() = storageManager.recipeStorage

    /**
     * Throws NoSuchElementException when the current locale has no category with this key;
     * compilationModelList relies on that to skip such compilations.
     */
    fun getTagCategoryModelByTag(tagKey: String): TagCategoryModel {
        val category = storage.categories.getCategories(stringsDataSource.locale).firstOrNull {
            it.key == tagKey
        } ?: throw NoSuchElementException("getTagCategoryModelByTag $tagKey")

        return TagCategoryModel(
            category.key,
            category.name,
            category.eventCategoryName,
            appearanceStorage.getAppearance(category.key),
        )
    }

    /**
     * Keeps only categories with an entry in CategoryAppearanceStorage, copies that entry's order
     * into the model and sorts by it; sortedBy is stable, so equal orders keep storage order.
     */
    val tagCategoryModelList: List<TagCategoryModel>
        get() {
            return storage.categories.getCategories(stringsDataSource.locale)
                .mapNotNull { category ->

                    appearanceStorage.getAppearance(category.key)?.let { appearance ->
                        TagCategoryModel(
                            category.key,
                            category.name,
                            category.eventCategoryName,
                            appearance,
                        ).apply {
                            order = appearance.order
                        }
                    }
                }
                .sortedBy { it.order }
        }

    /**
     * "fish" becomes "fish.png".
     */
    private fun String.png() = "$this.png"
}
