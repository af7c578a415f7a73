/*
 * Turns the recipe storage and the user's stored preferences into the view models used by recipe
 * lists, recipe details, meal planning, tag lists and search. Most public methods read recipes
 * through getAvailableRecipes, getAvailableFreeRecipes, getFilteredRecipeStates or
 * getFilteredRecipesGroupedByMixerCode, and each of these first runs
 * checkAndUpdateAvailableRecipes. That method keeps a chain of cached arrays and rebuilds a stage
 * only when the hash code of its input differs from the one saved at the last rebuild. The chain
 * runs: recipes without unopened secret ones, then those usable under the current subscription,
 * then their filter states, then those states split by mixer code. The list builders then sort
 * each set into filter-matching, non-matching and locked items, while the search container is
 * filled during construction and by refreshSearchContainer, not by the cache rebuild.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.datasource.model.CategoryRecipesInfo
import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.datasource.model.TagInfo
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.FilterModel
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.LocalizationItemExtensions.getItem
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.buildList
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getCleanString
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString
import com.cyrarex.recipes.storage.model.Recipe
import com.cyrarex.recipes.storage.model.RecipeFilterStateList
import com.cyrarex.recipes.storage.model.RecipeUserDataStorage
import com.cyrarex.recipes.storage.model.RecipeUserDataStorageItem
import com.cyrarex.recipes.storage.model.Recipes
import com.cyrarex.recipes.storage.model.TopCategoryExtensions.categoryId
import com.cyrarex.recipes.storage.model.TopCategoryExtensions.recipeIds
import com.cyrarex.recipes.storage.model.filterReason
import com.cyrarex.recipes.storage.model.isSuitFilter
import com.cyrarex.recipes.storage.model.toArray
import com.cyrarex.recipes.storage.model.getFilterState
import com.cyrarex.recipes.storage.model.getRecipeFilterStatesByMixerCode
import com.cyrarex.recipes.storage.model.getRecipesByCategory
import com.cyrarex.recipes.storage.model.getRecipesByTag
import com.cyrarex.recipes.storage.model.sortByCompilationOrder
import com.cyrarex.recipes.storage.model.expandByCompilationOrder
import com.cyrarex.recipes.storage.model.sortByRecipeId
import com.cyrarex.recipes.storage.model.getRecipeByKey
import com.cyrarex.recipes.storage.model.getRecipesByMainIngredient
import com.cyrarex.recipes.storage.model.getRecipesByTagList
import com.cyrarex.recipes.storage.model.applyFilter
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.ui.viewmodel.MealPlanItemModel
import com.cyrarex.recipes.ui.viewmodel.MealPlannerRecipeNutritionModel
import com.cyrarex.recipes.ui.viewmodel.RecipeBaseViewModel
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailsViewModel
import com.cyrarex.recipes.ui.viewmodel.RecipeListItemViewModel
import com.cyrarex.recipes.ui.viewmodel.RecipeNutritionModel
import com.cyrarex.recipes.uiv2.viewmodels.FilteredRecipeListModel
import java.util.HashMap

/**
 * Implements IValuableTagStorage through getAllValuableTags. The init block fills the search
 * container, and that call runs the first full cache rebuild, so construction reads storage and
 * preferences right away.
 */
class RecipeDataSource(val preferenceManager: PreferenceManager,
                       val storageManager: IRecipeStorageManager,
                       val searchContainer: RecipeSearchContainer,
                       private val locale: String,
                       private val ingredientModelListBuilder: IngredientModelListBuilder,
                       private val subscriptionManager: ISubscriptionManager): IValuableTagStorage {
    /**
     * Hash codes of the data version and of the opened secret recipe set seen at the last rebuild.
     * They are declared above the init block because property initializers run in declaration
     * order: an initializer placed after init would reset a hash to null after the first rebuild
     * and force a second one.
     */
    private var savedStorageVersionHashCode: Int? = null
    private var savedSecretRecipePrefsHashCode: Int? = null

    /**
     * Hash code of the filter model that savedFilteredRecipeStates was computed against.
     */
    private var savedFilterStateHashCode: Int? = null

    /**
     * Hash code of the subscription status that savedAvailableFreeRecipes was computed for.
     */
    private var savedSubscriptionStateHashCode: Int? = null

    /**
     * Storage recipes minus secret recipes the user has not opened. Every hash field starts as
     * null, so the first checkAndUpdateAvailableRecipes call, made from init, assigns all four
     * lateinit fields before construction ends.
     */
    private lateinit var savedAvailableRecipes: Array<Recipe>
    /**
     * Subset of savedAvailableRecipes the user may open: the free recipes while the status is
     * None, or all of them under any other status.
     */
    private lateinit var savedAvailableFreeRecipes: Array<Recipe>

    /**
     * Filter state of each recipe in savedAvailableFreeRecipes, in the same order, computed
     * against the preference filter model.
     */
    private lateinit var savedFilteredRecipeStates: RecipeFilterStateList

    /**
     * savedFilteredRecipeStates split per code of MixerCode.allCodes; a code with no recipes still
     * gets an entry, and a code outside allCodes has none.
     */
    private lateinit var savedFilteredRecipesGroupedByMixerCode: Map<String, RecipeFilterStateList>

    /**
     * Filling the search container calls getAvailableRecipes, which is what builds the cache for
     * the first time.
     */
    init {
        refreshSearchContainer()
    }

    /**
     * Fetched from storageManager on every access instead of being held here; the cached recipe
     * arrays are rebuilt from it only when the hash of preferenceManager.dataVersion changes.
     */
    private val storage: Recipes
        get() {
            return storageManager.recipeStorage
        }

    /**
     * Looks the recipe up among available recipes, so an unknown id or a secret recipe not yet
     * opened gives an empty reason. The reason text is localized through the storage strings table
     * for the current locale.
     */
    private fun buildFilterNotMatchReason(recipeId: String, filterModel: FilterModel = preferenceManager.filterState): String {
        val recipe: Recipe? = getAvailableRecipes().firstOrNull { it.key == recipeId }

        if (recipe == null) {
            return ""
        }

        return recipe.filterReason(filterModel, locale) {
            storage.strings.getString(it, locale)
        }
    }

    /**
     * The builder output is scaled in place from the recipe's own serving count to the requested
     * one before it is returned; for a recipe written for 4 servings shown for 2, each item is
     * told to go from 4 to 2.
     */
    private fun buildIngredientModelList(recipe: Recipe, numberOfServings: Int): List<IIngredientModel> {
        val model = ingredientModelListBuilder.build(recipe)

        for (item in model) {
            item.modifyServings(recipe.servings.toInt(), numberOfServings)
        }

        return model
    }

    private fun buildMealPlanItemModel(recipe: Recipe, favoriteRecipeListStorage: RecipeUserDataStorage): MealPlanItemModel {
        // Mixer codes are the comma-separated mixer field with spaces trimmed, so "A, B" becomes
        // ["A", "B"]. containsSugar is true only when containssugar converts to 1, and the rating
        // comes from the passed user data.
        return MealPlanItemModel(
            id = recipe.key,
            title = recipe.title.getCleanString(locale),
            image = recipe.getDetailsImage(),
            mainIngredients = recipe.mainingredient.toArray().toList(),
            type = recipe.type,
            calories = recipe.cal,
            tags = recipe.tags,
            mixerProductCodes = recipe.mixer.split(",").map { it.trim() },
            containsSugar = recipe.containssugar.toInt() == 1,
            rating = favoriteRecipeListStorage.getRecipeUserData(recipe.key).rating,
            servings = recipe.servings.toInt(),
            useGlobalServingsAsDefault = recipe.useGlobalServingsAsDefault
        )
    }

    /**
     * Builds a list row from the user's favorite, rating and watched data. isNew needs the
     * recipe's new flag and no watched mark, so a null isWatched still counts as unseen; isLocked
     * is true for a paid recipe only while the subscription status is None. A compilation key,
     * when given, supplies the chip text.
     */
    private fun buildRecipeListItemViewModel(recipe: Recipe, favoriteRecipeListStorage: RecipeUserDataStorage, compilationListKey: String? = null): IRecipeListItemModel {
        val recipeUserData = favoriteRecipeListStorage.getRecipeUserData(recipe.key)
        return RecipeListItemViewModel(
            id = recipe.key,
            title = recipe.title.getCleanString(locale),
            image = recipe.getListImage(),
            isFavorite = recipeUserData.isFavorite ?: false,
            rating = recipeUserData.rating,
            isNew = recipe.isnew == true && recipeUserData.isWatched != true,
            timeInMinutes = recipe.time,
            isLocked = !recipe.isFree && subscriptionManager.subscriptionActive == SubscriptionActiveStatus.None,
            tagsText = getCompilationDetailsChipText(recipe, compilationListKey)
        )
    }

    /**
     * Rebuilds the cache in three stages, each gated on hash codes saved at the last rebuild. A
     * change in an earlier stage leaves shouldUpdate true, which forces every later stage to
     * rerun, since each stage reads the array the previous one produced. Synchronized so two
     * callers cannot run a rebuild at the same time.
     */
    @Synchronized
    private fun checkAndUpdateAvailableRecipes() {
        val tag = this.preferenceManager.dataVersion.hashCode()
        val recipeUserDataList = preferenceManager.recipeUserDataList
        val openedSecretRecipes = recipeUserDataList.getOpenedSecretRecipes()
        val openedRecipeHash = openedSecretRecipes.hashCode()
        // Stage one reruns when the data version or the opened secret recipe set hashes
        // differently; on the first call both saved hashes are null, so it runs.
        var shouldUpdate = this.savedStorageVersionHashCode != tag || this.savedSecretRecipePrefsHashCode != openedRecipeHash

        if (shouldUpdate) {
            this.savedStorageVersionHashCode = tag
            this.savedSecretRecipePrefsHashCode = openedRecipeHash

            // Keeps every non-secret recipe plus the secret recipes the user has opened.
            val filteredRecipes = this.getStorageRecipes().filter { it.type != "Secret" || openedSecretRecipes.contains(it.key) }

            this.savedAvailableRecipes = filteredRecipes.toTypedArray()
        }

        // Stage two compares the subscription status hash even when stage one did not run.
        val subscriptionTag = this.subscriptionManager.subscriptionActive.hashCode()

        shouldUpdate = shouldUpdate || this.savedSubscriptionStateHashCode != subscriptionTag

        if (shouldUpdate) {
            this.savedSubscriptionStateHashCode = subscriptionTag

            // With status None only free recipes remain; any other status keeps all of them.
            val filteredRecipes = this.savedAvailableRecipes.filter { it.isFree || this.subscriptionManager.subscriptionActive != SubscriptionActiveStatus.None }

            this.savedAvailableFreeRecipes = filteredRecipes.toTypedArray()
        }

        val filterModel = preferenceManager.filterState
        val filterTag = filterModel.hashCode()

        // Stage three also runs when only the filter model changed, which leaves the first two
        // arrays untouched.
        shouldUpdate = shouldUpdate || this.savedFilterStateHashCode != filterTag

        if (!shouldUpdate) {
            return
        }

        savedFilterStateHashCode = filterTag

        // Each filter state is computed with a lookup that resolves string keys from the storage
        // strings table in the current locale.
        val recipeFilterStates = this.savedAvailableFreeRecipes.map { recipe ->
            recipe.getFilterState(filterModel, this.locale) {
                this.storage.strings.getString(it, this.locale)
            }
        }.toTypedArray()

        savedFilteredRecipeStates = RecipeFilterStateList(recipeFilterStates)
        val codes = MixerCode.allCodes

        // Each mixer code gets its own list from a scan of all filter states, giving one map key
        // per code in MixerCode.allCodes.
        savedFilteredRecipesGroupedByMixerCode = codes.associate { item ->
            val mixerCodeRecipes = RecipeFilterStateList(this.savedFilteredRecipeStates.recipeFilterStates.getRecipeFilterStatesByMixerCode(item.code).toTypedArray())
            Pair(item.code, mixerCodeRecipes)
        }
    }

    /**
     * Returns the cached array after bringing it up to date; the three other cache getters below
     * follow the same pattern.
     */
    private fun getAvailableFreeRecipes(): Array<Recipe> {
        checkAndUpdateAvailableRecipes()

        return savedAvailableFreeRecipes
    }

    private fun getAvailableRecipes(): Array<Recipe> {
        checkAndUpdateAvailableRecipes()

        return savedAvailableRecipes
    }

    /**
     * Returns a short localized text for a recipe inside a compilation, taken from the first
     * detail item under compilationListKey. Lookup order is the full locale, then its language
     * part, then English, then any non-blank text; for locale "pt_BR" it tries "pt_br", then "pt",
     * then "en". Null when no key is given, the recipe has no details for it, or every text is
     * blank.
     */
    private fun getCompilationDetailsChipText(recipe: Recipe, compilationListKey: String?): String? {
        // trimmed non-blank value of the first entry whose key matches ignoring case
        fun getByKeyIgnoreCase(texts: HashMap<String, String>, key: String): String? {
            return texts.entries.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value?.trim()?.takeIf { it.isNotBlank() }
        }

        if (compilationListKey.isNullOrBlank()) {
            return null
        }

        val detailItems = recipe.details?.get(compilationListKey)
        val detailText = detailItems?.firstOrNull()?.texts ?: return null

        if (detailText.isEmpty()) {
            return null
        }

        val preferredLocale = locale.trim().lowercase()
        val languageTag = preferredLocale.substringBefore('-').substringBefore('_')

        return getByKeyIgnoreCase(detailText, preferredLocale)
            ?: getByKeyIgnoreCase(detailText, languageTag)
            ?: getByKeyIgnoreCase(detailText, "en")
            ?: detailText.values.firstOrNull { it.isNotBlank() }?.trim()
    }

    /**
     * Detail image file name is the recipe key with "-1.jpg", so key "r42" gives "r42-1.jpg".
     */
    private fun Recipe.getDetailsImage(): String {
        return key + "-1.jpg"
    }

    /**
     * Reads the user data once and shares it across every row built for this list.
     */
    private fun getFilteredRecipeListItems(recipes: Array<Recipe>, compilationListKey: String? = null): FilteredRecipeListModel<IRecipeListItemModel> {
        val favoriteRecipeListStorage = preferenceManager.recipeUserDataList
        return getFilteredRecipeListItems(recipes) { recipe -> buildRecipeListItemViewModel(recipe, favoriteRecipeListStorage, compilationListKey) }
    }

    /**
     * Splits recipes into filter-matching, non-matching and locked models, keeping input order
     * inside each group. With any status other than None nothing is locked; with None, paid
     * recipes go to the locked list without a filter check. An available recipe with no cached
     * filter state, meaning it is not in savedAvailableFreeRecipes, is dropped from the result.
     */
    private fun<T : IRecipeBaseModel> getFilteredRecipeListItems(recipes: Array<Recipe>, buildRecipe: (Recipe) -> T): FilteredRecipeListModel<T> {
        val availableItems = if (subscriptionManager.subscriptionActive != SubscriptionActiveStatus.None) recipes else recipes.filter { it.isFree }.toTypedArray()
        val lockedItems = if (subscriptionManager.subscriptionActive != SubscriptionActiveStatus.None) arrayOf() else recipes.filter { !it.isFree }.toTypedArray()
        val filterStateByRecipeKey = getFilteredRecipeStates().recipeFilterStates
            .associateBy { it.recipe.key }

        val matchingItems = ArrayList<T>(availableItems.size)
        val notMatchingItems = ArrayList<T>()

        for (recipe in availableItems) {
            val recipeState = filterStateByRecipeKey[recipe.key] ?: continue
            if (recipeState.matchFilters) {
                matchingItems.add(buildRecipe(recipe))
            }
            else {
                // Non-matching models are flagged and carry the reason string from their cached
                // filter state.
                val model = buildRecipe(recipe)
                model.isFilterMatch = false
                model.filterNotMatchReason = recipeState.filterReason
                notMatchingItems.add(model)
            }
        }

        val lockedRecipes = ArrayList<T>(lockedItems.size)

        for (recipe in lockedItems) {
            lockedRecipes.add(buildRecipe(recipe))
        }

        return FilteredRecipeListModel(matchingItems, notMatchingItems, lockedRecipes)
    }

    private fun getFilteredRecipeStates(): RecipeFilterStateList {
        checkAndUpdateAvailableRecipes()

        return savedFilteredRecipeStates
    }

    /**
     * Map keyed by each code in MixerCode.allCodes, built in checkAndUpdateAvailableRecipes.
     */
    private fun getFilteredRecipesGroupedByMixerCode(): Map<String, RecipeFilterStateList> {
        checkAndUpdateAvailableRecipes()

        return savedFilteredRecipesGroupedByMixerCode
    }

    /**
     * List image file name is the last entry of coverImages with ".jpg" appended.
     */
    private fun Recipe.getListImage(): String {
        return coverImages?.lastOrNull() + ".jpg"
    }

    /**
     * Returns the bundled recipes plus, when present, the custom recipes stored for the current
     * locale. Only the combined array is sorted by key; array plus creates a new array, so sorting
     * it leaves storage.recipes in its own order, and without custom recipes that array is
     * returned unsorted.
     */
    private fun getStorageRecipes(): Array<Recipe> {
        val baseRecipes = storage.recipes
        val customRecipes = storage.localRecipes?.getItem(locale)

        if (customRecipes == null) {
            return baseRecipes
        }

        val result = baseRecipes + customRecipes

        if (result.size > 1) {
            result.sortBy { it.key }
        }

        return result
    }

    /**
     * Resolves each tag key to a TagInfo built from the key, its localized category name and its
     * English name, with the fallbacks below.
     */
    private fun prepareTags(tags: List<String>): List<TagInfo> {
        return tags.map { tag ->
            var tagName = storage.categories.getString(tag, locale)
            var tagEnglishName = storage.categories.getString(tag, "en")

            // if localized name string is absent - use tag key
            if (tagName.isEmpty()) {
                tagName = tag
            }

            // if english name string is absent - use localized name
            if (tagEnglishName.isEmpty()) {
                tagEnglishName = tagName
            }

            TagInfo(tag, tagName, tagEnglishName)
        }
    }

    /**
     * Collects tags across all available recipes, including ones locked by subscription, drops
     * tags whose resolved text is blank, keeps the first TagInfo per value and sorts by display
     * text.
     */
    override fun getAllValuableTags(): List<TagInfo> {
        val recipes = getAvailableRecipes()
        val tags = recipes.flatMap { prepareTags(it.tags) }
        val distinctTags = tags.filter { !it.text.isBlank() }.distinctBy { it.value }

        return distinctTags.sortedBy { it.text }
    }

    /**
     * Counts the rows a compilation list shows for a tag. The sort flag passed here has no effect,
     * because a non-null compilation key selects compilation ordering.
     */
    fun getCompilationListSlotCount(tag: String, compilationKey: String): Int {
        return getFilteredRecipeListItemsByTag(tag, true, compilationKey).allRecipes.size
    }

    /**
     * Custom recipes are read from the preference manager rather than storage, and only the key
     * and cleaned title reach the details model; a null or unknown id gives null.
     */
    fun getCustomRecipeById(id: String?): RecipeDetailsViewModel? {
        val recipe: Recipe? = id?.let { recipeId ->  preferenceManager.getCustomRecipes().firstOrNull { it.key == recipeId } }

        if (recipe == null) {
            return null
        }

        return RecipeDetailsViewModel.custom(
            key = recipe.key,
            name = recipe.title.getCleanString(locale)
        )
    }

    /**
     * Keeps recipes whose favorite flag is true; a null flag counts as not favorite. The set comes
     * from available recipes, so paid favorites show as locked while the status is None.
     */
    fun getFilteredFavoriteRecipeListItems(): FilteredRecipeListModel<IRecipeListItemModel> {
        val recipeUserDataStorage = preferenceManager.recipeUserDataList
        val favoriteRecipes = getAvailableRecipes().filter { recipeUserDataStorage.isFavorite(it.key) == true }
        return getFilteredRecipeListItems(favoriteRecipes.toTypedArray())
    }

    /**
     * Keeps any recipe with a stored rating, whatever its value.
     */
    fun getFilteredRatedRecipeListItems(): FilteredRecipeListModel<IRecipeListItemModel> {
        val recipeUserDataStorage = preferenceManager.recipeUserDataList
        val ratedRecipes = getAvailableRecipes().filter { recipeUserDataStorage.getRating(it.key) != null }
        return getFilteredRecipeListItems(ratedRecipes.toTypedArray())
    }

    /**
     * Uses only recipes usable under the current subscription, so the locked list comes back
     * empty, and every row is built with isLocked false.
     */
    fun getFilteredRecipeListItems(): FilteredRecipeListModel<RecipeBaseViewModel> {
        return getFilteredRecipeListItems(getAvailableFreeRecipes()) { recipe ->
            RecipeBaseViewModel(
            id = recipe.key,
            title = recipe.title.getCleanString(locale),
            image = recipe.getListImage(),
            timeInMinutes = recipe.time,
            isLocked = false
        )
        }
    }

    /**
     * Orders category recipes by the top category's recipe list when this category is a top
     * category; otherwise keeps the order returned by getRecipesByCategory.
     */
    fun getFilteredRecipeListItemsByCategoryId(categoryId: String): FilteredRecipeListModel<IRecipeListItemModel> {
        val categoryRecipes = getAvailableRecipes().getRecipesByCategory(categoryId)
        val topCategory = storage.topCategories.firstOrNull { it.categoryId == categoryId }
        // recipes listed in the top category go by their position there, the others by order number after them
        val sorted = if (topCategory != null) {
            categoryRecipes.sortedBy { recipe ->
                val index = topCategory.recipeIds.indexOf(recipe.key)
                // For recipeIds [b, a] and a third recipe c with orderNum 5, the sort keys are b
                // 0, a 1, c 1005. sortedBy is stable, so ties keep their earlier order.
                if (index == -1) recipe.orderNum + 1000 else index
            }
        }
        else {
            categoryRecipes
        }
        return getFilteredRecipeListItems(sorted.toTypedArray())
    }

    /**
     * Rows for one mixer code, built from recipes already limited to the current subscription, so
     * none are locked.
     */
    fun getFilteredRecipeListItemsByMixerCode(mixerCode: String): FilteredRecipeListModel<RecipeBaseViewModel> {
        // getValue throws NoSuchElementException for a code outside MixerCode.allCodes.
        val filteredRecipes = getFilteredRecipesGroupedByMixerCode().getValue(mixerCode).allRecipes

        return getFilteredRecipeListItems(filteredRecipes) { recipe ->
            RecipeBaseViewModel(
            id = recipe.key,
            title = recipe.title.getCleanString(locale),
            image = recipe.getListImage(),
            timeInMinutes = recipe.time,
            isLocked = false
        )
        }
    }

    /**
     * With a compilation key, recipes are expanded and sorted by that compilation's order, and the
     * key also feeds each row's chip text; without one they go through sortByRecipeId with
     * sortingDesc.
     */
    fun getFilteredRecipeListItemsByTag(tag: String, sortingDesc: Boolean?, compilationKey: String? = null): FilteredRecipeListModel<IRecipeListItemModel> {
        val categoryRecipes = getAvailableRecipes().getRecipesByTag(tag)
        val sorted = if (compilationKey != null) {
            categoryRecipes
                .expandByCompilationOrder(compilationKey)
                .sortByCompilationOrder(compilationKey)
        }
        else {
            categoryRecipes.sortByRecipeId(sortingDesc)
        }
        return getFilteredRecipeListItems(sorted.toTypedArray(), compilationKey)
    }

    /**
     * Looks the id up among available recipes without filter or subscription checks, returning
     * null when absent.
     */
    fun getMealPlanItemById(id: String, recipeUserDataList: RecipeUserDataStorage = preferenceManager.recipeUserDataList): MealPlanItemModel? {
        val recipe = getAvailableRecipes().getRecipeByKey(id) ?: return null

        return buildMealPlanItemModel(recipe, recipeUserDataList)
    }

    /**
     * Meal plan candidates for one mixer code: only recipes that match the current filter, then
     * narrowed by getRecipesByMainIngredient with the exclude and include arguments. An unknown
     * mixer code throws NoSuchElementException from getValue.
     */
    fun getMealPlanItemsByMixerCode(mixerCode: String, excludeMainIngredients: List<String> = listOf(), includeMainIngredient: String? = null, recipeUserDataList: RecipeUserDataStorage = preferenceManager.recipeUserDataList): List<MealPlanItemModel> {
        val recipes = getFilteredRecipesGroupedByMixerCode().getValue(mixerCode).filterMatchRecipes
        val recipesByMainIngredients = recipes.getRecipesByMainIngredient(excludeMainIngredients, includeMainIngredient)

        return recipesByMainIngredients.map { recipe -> this.buildMealPlanItemModel(recipe, recipeUserDataList) }
    }

    /**
     * Takes filter-matching recipes usable under the current subscription and narrows them by
     * getRecipesByTagList.
     */
    fun getMealPlanItemsByTagList(tagList: List<String>, recipeUserDataList: RecipeUserDataStorage = preferenceManager.recipeUserDataList): List<MealPlanItemModel> {
        val recipes = getFilteredRecipeStates().filterMatchRecipes.getRecipesByTagList(tagList)

        return recipes.map { recipe -> this.buildMealPlanItemModel(recipe, recipeUserDataList) }
    }

    /**
     * Picks a random secret recipe that is not opened yet and suits the current filter. It
     * searches storage directly because the cache excludes unopened secrets, and nothing is marked
     * as opened here. random throws NoSuchElementException when none qualify;
     * hasAvailableSecretRecipes applies the same test and tells whether one exists.
     */
    fun getRandomSecretRecipeToOpen(): IRecipeListItemModel {
        val recipeUserDataList = preferenceManager.recipeUserDataList
        val openedSecretRecipes = recipeUserDataList.getOpenedSecretRecipes()

        val secretRecipes = this.getStorageRecipes().filter { recipe -> recipe.type == "Secret" && !openedSecretRecipes.contains(recipe.key) && recipe.isSuitFilter(preferenceManager.filterState, locale) }

        return buildRecipeListItemViewModel(secretRecipes.random(), preferenceManager.recipeUserDataList)
    }

    /**
     * Builds the full details view for an available recipe, or null for a null or unknown id.
     * Ingredients are scaled to a serving count taken in this order: the argument, the user's
     * stored servings, then the global default. For example, no argument and a stored 3 gives 3.
     */
    fun getRecipeById(id: String?, numberOfServings: Int? = null): RecipeDetailsViewModel? {
        val recipe: Recipe? = id?.let { recipeId ->  getAvailableRecipes().firstOrNull { it.key == recipeId } }

        if (recipe == null || id == null) {
            return null
        }

        val recipeUserData = preferenceManager.recipeUserDataList.getRecipeUserData(id)
        val finalNumberOfServings = numberOfServings ?: recipeUserData.servings ?: preferenceManager.defaultNumberOfServings

        // fibreSources splits the comma-separated fsrc field and trims each part; a null field
        // gives an empty list.
        return RecipeDetailsViewModel(
            id = recipe.key,
            name = recipe.title.getCleanString(locale),
            image = recipe.getDetailsImage(),
            time = recipe.time,
            servings = recipe.servings,
            isFavorite = recipeUserData.isFavorite ?: false,
            rating = recipeUserData.rating,
            ingredients = buildIngredientModelList(recipe, finalNumberOfServings),
            methodSteps = recipe.method.buildList(locale),
            tags = prepareTags(recipe.tags),
            tips = recipe.tips.buildList(locale),
            nutrition = RecipeNutritionModel(
                calories = recipe.cal,
                proteines = recipe.prot,
                fats = recipe.fat,
                carbohydrates = recipe.carb,
                fibre = recipe.fib,
                sugar = recipe.sug
            ),
            mealPlannerNutrition = MealPlannerRecipeNutritionModel(
                proteins = recipe.protportions,
                carbohydrates = recipe.carbportions,
                dairy = recipe.dairyportions,
                fruitsVegetables = recipe.fruitvegportions
            ),
            fibreSources = recipe.fsrc?.split(",")?.map { it.trim() } ?: listOf(),
            coverImages = recipe.coverImages,
            isNew = recipe.isnew ?: false
        )
    }

    /**
     * Counts every available recipe with the tag, including locked and filter-failing ones.
     */
    fun getRecipeCountByTag(tag: String): Int {
        val categoryRecipes = getAvailableRecipes().getRecipesByTag(tag)

        return categoryRecipes.size
    }

    /**
     * Builds one row for an available recipe, marks whether it suits the given filter and adds the
     * reason when it does not. Returns null for a null or unknown id. search uses it as its
     * default row builder.
     */
    fun getRecipeListItemById(id: String?, recipeUserDataList: RecipeUserDataStorage = preferenceManager.recipeUserDataList, filterState: FilterModel = preferenceManager.filterState): IRecipeListItemModel? {
        if (id == null) {
            return null
        }

        val recipe = getAvailableRecipes().firstOrNull { it.key == id } ?: return null

        val isMatchFilter = recipe.isSuitFilter(filterState, locale)
        val recipeListItemViewModel = buildRecipeListItemViewModel(recipe, recipeUserDataList)
        recipeListItemViewModel.isFilterMatch = isMatchFilter

        if (!isMatchFilter) {
            // The reason lookup finds the recipe again by id and uses the same filter model passed
            // in.
            recipeListItemViewModel.filterNotMatchReason = buildFilterNotMatchReason(recipeListItemViewModel.id, filterState)
        }

        return recipeListItemViewModel
    }

    /**
     * Unlike the Filtered methods, this applies the filter first and returns only matching recipes
     * as one list; paid recipes stay in it and are marked locked by the row builder.
     */
    fun getRecipeListItemsByTag(tag: String): List<IRecipeListItemModel> {
        val recipeUserDataStorage = preferenceManager.recipeUserDataList
        val recipesByTag = getAvailableRecipes().applyFilter(preferenceManager.filterState, locale).getRecipesByTag(tag)

        return recipesByTag.map { recipe -> buildRecipeListItemViewModel(recipe, recipeUserDataStorage) }
    }

    /// For 'New' flag analysis
    fun getRecipesInfoForCategory(categoryId: String): CategoryRecipesInfo {
        // User data is read once to leave watched recipes out of the new count. All available
        // recipes count, locked ones included.
        val recipeUserDataStorage = preferenceManager.recipeUserDataList
        val categoryRecipes = getAvailableRecipes().getRecipesByCategory(categoryId)
        val categoryRecipesCount = categoryRecipes.size
        // isNewCategory is true only when there is at least one recipe and all of them are
        // new. For example, 3 of 3 new gives true, 2 of 3 gives false, and an empty category gives
        // false.
        val categoryNewRecipesCount = categoryRecipes.count { it.isnew == true && recipeUserDataStorage.getRecipeUserData(it.key).isWatched != true }

        return CategoryRecipesInfo(recipesCount = categoryRecipes.size, newRecipesCount = categoryNewRecipesCount, isNewCategory = categoryNewRecipesCount > 0 && categoryRecipesCount == categoryNewRecipesCount)
    }

    /// For 'New' flag analysis
    fun getRecipesInfoForTag(tag: String): CategoryRecipesInfo {
        // Uses the same counting rule as getRecipesInfoForCategory, applied to available recipes
        // carrying the tag.
        val recipeUserDataStorage = preferenceManager.recipeUserDataList
        val tagRecipes = getAvailableRecipes().getRecipesByTag(tag)

        val tagRecipesCount = tagRecipes.size
        val tagNewRecipesCount = tagRecipes.count { it.isnew == true && recipeUserDataStorage.getRecipeUserData(it.key).isWatched != true }

        return CategoryRecipesInfo(recipesCount = tagRecipes.size, newRecipesCount = tagNewRecipesCount, isNewCategory = tagNewRecipesCount > 0 && tagNewRecipesCount == tagRecipesCount)
    }

    /**
     * True when getRandomSecretRecipeToOpen has at least one recipe to pick, using the same test
     * on storage recipes.
     */
    fun hasAvailableSecretRecipes(): Boolean {
        val recipeUserDataList = preferenceManager.recipeUserDataList
        val openedSecretRecipes = recipeUserDataList.getOpenedSecretRecipes()

        return this.getStorageRecipes().any { recipe -> recipe.type == "Secret" && !openedSecretRecipes.contains(recipe.key) && recipe.isSuitFilter(preferenceManager.filterState, locale) }
    }

    fun isRecipeAvailable(id: String?): Boolean {
        if (id == null) {
            return false
        }

        // Checks the subscription-limited set, so a paid recipe is unavailable while the status is
        // None, and an unopened secret recipe is never available.
        return getAvailableFreeRecipes().any { it.key == id }
    }

    /**
     * Gives the stored user value when set, else the global default when the recipe opts into it,
     * else the recipe's own servings. Returns 0 when the key is not an available recipe.
     */
    fun numberOfServings(recipeKey: String): Int {
        val recipe = getAvailableRecipes().firstOrNull { it.key == recipeKey } ?: return 0
        val storedNumberOfServings = preferenceManager.recipeUserDataList.getServings(recipe.key) ?: return if (recipe.useGlobalServingsAsDefault) preferenceManager.defaultNumberOfServings else recipe.servings.toInt()

        return storedNumberOfServings
    }

    fun refreshSearchContainer() {
        // Passes available recipes, locked ones included, to the search container; the search
        // contents change only through this call, not through cache rebuilds.
        searchContainer.fillRecipes(getAvailableRecipes().toList())
    }

    /**
     * Runs the container search, turns each hit into a row through buildRecipeListItem, drops hits
     * that build to null, orders by sortOrderIndex and splits the rows. Locked rows go to the
     * locked list whatever their filter match, and the rest split by their own isFilterMatch. User
     * data and filter are read once here and passed to every row build.
     */
    fun search(request: String, mixerCode: String?, buildRecipeListItem: (recipeId: String, recipeUserDataStorage: RecipeUserDataStorage, filterState: FilterModel) -> IRecipeListItemModel? = {id, recipeUserDataStorage, filterState -> getRecipeListItemById(id, recipeUserDataStorage, filterState) }): FilteredRecipeListModel<IRecipeListItemModel> {
        val recipeUserDataList = preferenceManager.recipeUserDataList
        val filterModel = preferenceManager.filterState

        val searchResults = this.searchContainer.search(request, mixerCode)
        // sortedBy is stable, so rows with an equal index keep the container's result order.
        val recipes = searchResults.map { item ->
            SearchIntermediateModel(
                buildRecipeListItem(item.key, recipeUserDataList, filterModel),
                item.isFoundInIngredients
            )
        }.filter { it.recipe != null }.sortedBy { it.sortOrderIndex }.mapNotNull { it.recipe }

        val matchingItems = recipes.filter { !it.isLocked && it.isFilterMatch }
        val notMatchingItems = recipes.filter { !it.isLocked && !it.isFilterMatch }
        val lockedRecipes = recipes.filter { it.isLocked }

        return FilteredRecipeListModel(matchingItems, notMatchingItems, lockedRecipes)
    }

    /**
     * Stores a serving count for an available recipe and returns the changed user data item, or
     * null when the key is unknown.
     */
    fun setNumberOfServings(recipeKey: String, numberOfServings: Int): RecipeUserDataStorageItem? {
        val recipe = getAvailableRecipes().firstOrNull { it.key == recipeKey } ?: return null
        var recipeUserData = preferenceManager.recipeUserDataList
        val recipeListStorageItem = recipeUserData.setServings(recipe.key, numberOfServings)

        // The modified list is assigned back through the preferenceManager property so the new
        // serving count reaches its setter.
        preferenceManager.recipeUserDataList = recipeUserData

        return recipeListStorageItem
    }

    /**
     * Pairs a built search row with whether the hit came from ingredients, and turns that pair
     * into an index for ordering search results.
     */
    class SearchIntermediateModel(
        val recipe: IRecipeListItemModel?,
        val isFoundInIngredients: Boolean
    ) {
        var isFilterMatch: Boolean = true
        val sortOrderIndex: Int
            get() {
                // 0 when isFilterMatch is true; otherwise 2, or 3 when found in ingredients, so
                // matching hits sort first, then other hits, then ingredient hits.
                return if (isFilterMatch) 0 else (if (isFoundInIngredients) 1 else 0) + 2
            }
    }
}
