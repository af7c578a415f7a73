/*
 * Turns the lunch box component catalogue and the user's saved lunch boxes into list, detail, meal
 * plan and picker models. Components come from recipe storage and are cached. A component that
 * points to a recipe gets that recipe's ingredients, flags and nutrition copied onto it. The cache
 * is rebuilt when the data version hash changes, and a filtered copy is rebuilt when the filter
 * state hash changes. Saved lunch boxes are read from the preference manager, changed and assigned
 * back. Some of these writes also refresh the search container.
 */
package com.cyrarex.recipes.datasource

import com.cyrarex.recipes.datasource.model.LunchBoxComponentListItemModel
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.IngredientListBuilder
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.FilterModel
import com.cyrarex.recipes.storage.model.IIngredientsHolder
import com.cyrarex.recipes.storage.model.LocalizationItemStorage
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.buildList
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getCleanString
import com.cyrarex.recipes.storage.model.LocalizationStringExtensions.getString
import com.cyrarex.recipes.storage.model.LunchBoxComponent
import com.cyrarex.recipes.storage.model.LunchBoxStorage
import com.cyrarex.recipes.storage.model.LunchBoxStorageItem
import com.cyrarex.recipes.storage.model.filterReason
import com.cyrarex.recipes.storage.model.groupFilterConditions
import com.cyrarex.recipes.storage.model.isSuitFilter
import com.cyrarex.recipes.storage.model.toArray
import com.cyrarex.recipes.ui.viewmodel.IMealPlanItemModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.ui.viewmodel.LunchBoxDetailsModel
import com.cyrarex.recipes.ui.viewmodel.LunchBoxListItemModel
import com.cyrarex.recipes.ui.viewmodel.LunchBoxMealPlanItemModel
import com.cyrarex.recipes.ui.viewmodel.MealPlannerRecipeNutritionModel
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailKeyManager
import com.cyrarex.recipes.ui.viewmodel.RecipeNutritionModel
import com.cyrarex.recipes.uiv2.viewmodels.FilteredRecipeListModel

class LunchBoxDataSource(
    private val preferenceManager: PreferenceManager,
    private val storageManager: IRecipeStorageManager,
    private val languageManager: LanguageManager,
    private val ingredientModelListBuilder: IngredientModelListBuilder,
    private val ingredientListBuilder: IngredientListBuilder,
    private val recipeDetailKeyManager: RecipeDetailKeyManager,
    private val searchContainer: RecipeSearchContainer
) {
    /**
     * Hash of the filter state used for the last build of savedFilteredComponents. It stays null
     * until the first build.
     */
    private var savedFilterStateHashCode: Int? = null
    /**
     * Hash of preferenceManager.dataVersion at the last component load. While it is null, the next
     * check always loads.
     */
    private var savedStorageVersionHashCode: Int? = null
    /**
     * This lateinit field is only read through getComponents, after the check has assigned it. A
     * direct read before that check would throw UninitializedPropertyAccessException.
     */
    private lateinit var savedComponents: Array<LunchBoxComponent>
    private lateinit var savedFilteredComponents: Array<LunchBoxComponent>
    /**
     * Lazy, so the language is read once, on first use. Later calls keep that value.
     */
    private val locale by lazy {
        languageManager.getCurrentLanguageParam()
    }

    init {
        // Building the saved list items calls getComponents. So if any lunch box is saved, the
        // component cache is filled during construction.
        refreshSearchContainer()
    }

    // Rebuilds the component caches when the data version or the filter state has changed
    @Synchronized
    private fun checkAndUpdateAvailableLunchBoxComponents() {

        // Forces the filtered array to be rebuilt after a reload, even when the filter hash is
        // unchanged, because the component set itself may differ.
        var updated = false

        val storageVersionHashCode = preferenceManager.dataVersion.hashCode()
        // Example: if the stored hash is 17 and dataVersion now hashes to 42, components are
        // reloaded, 42 is stored and the filtered array is rebuilt below.
        if (savedStorageVersionHashCode == null || storageVersionHashCode != savedStorageVersionHashCode) {
            savedStorageVersionHashCode = storageVersionHashCode
            initComponentsWithFilters()
            updated = true
        }

        val filterState = preferenceManager.filterState
        val filterStateHashCode = filterState.hashCode()
        if (updated || savedFilterStateHashCode == null || savedFilterStateHashCode != filterStateHashCode) {
            savedFilterStateHashCode = filterStateHashCode
            // getComponents re-enters this synchronized method. JVM monitors are reentrant, and
            // both hashes are already stored, so the nested call does no further rebuild.
            savedFilteredComponents = getComponents().filter { it.isSuitFilter(filterState, locale) }.toTypedArray()
        }
    }

    /**
     * Saved lunch boxes come newest first, since saveNewLunchBox appends to the list. The
     * predicate runs on the built models, so it can test isFilterMatch and similar fields.
     */
    private fun getSavedLunchBoxItems(filter: ((IRecipeListItemModel) -> Boolean) = { true }): List<IRecipeListItemModel> {

        val filterState = preferenceManager.filterState
        val stringStorage = storageManager.recipeStorage.strings
        return preferenceManager.savedLunchBoxes.items.asReversed().map {
            buildLunchBoxListItem(it, filterState, stringStorage)
        }.filter(filter)
    }

    private fun refreshSearchContainer() {
        // The search container gets the full unfiltered list of saved lunch boxes.
        searchContainer.fillLunchBoxes(getSavedLunchBoxItems())
    }

    // Components linked to a recipe take over its ingredients, filter flags and nutrition values
    private fun initComponentsWithFilters() {
        // With no component catalogue, the cache becomes an empty array, so lookups by key find
        // nothing.
        val components = storageManager.recipeStorage.lunchboxcomponents ?: run {
            savedComponents = emptyArray()
            return
        }

        components.forEach { component ->
            if (component.recipelink != null) {
                // single throws unless exactly one recipe has the linked key. Every recipelink
                // must therefore match one recipe.
                val recipe = storageManager.recipeStorage.recipes.single {
                    it.key == component.recipelink
                }
                // This writes into the stored component objects in place. Each reload copies the
                // recipe values over them again.
                component.ingredients = recipe.ingredients
                component.veggroup = recipe.veggroup
                component.containsmilk = recipe.containsmilk
                component.containsgluten = recipe.containsgluten
                component.containsfish = recipe.containsfish
                component.containsseafood = recipe.containsseafood
                component.containseggs = recipe.containseggs
                component.containsmeat = recipe.containsmeat
                component.lowfodmap = recipe.lowfodmap
                component.containsnuts = recipe.containsnuts
                component.containspeanuts = recipe.containspeanuts
                component.containssugar = recipe.containssugar
                component.fsrc = recipe.fsrc
                component.cal = recipe.cal
                component.prot = recipe.prot
                component.fat = recipe.fat
                component.carb = recipe.carb
                component.fib = recipe.fib
                component.sug = recipe.sug
                component.protportions = recipe.protportions
                component.carbportions = recipe.carbportions
                component.dairyportions = recipe.dairyportions
                component.fruitvegportions = recipe.fruitvegportions
            }
        }
        // The same array instance from storage is cached, including the changes just made.
        savedComponents = components
    }

    private fun buildLunchBoxListItem(
        savedLunchBox: LunchBoxStorageItem,
        currentFilterState: FilterModel = preferenceManager.filterState,
        stringStorage: LocalizationItemStorage<String> = storageManager.recipeStorage.strings
    ): IRecipeListItemModel {
        // Component keys not found in the catalogue are dropped without error. The joined title
        // then lists only the components that were found.
        val lunchBoxComponents = savedLunchBox.items.values.mapNotNull { componentKey ->
            getComponents().firstOrNull { it.key == componentKey }
        }

        val item = LunchBoxListItemModel(
            savedLunchBox.key,
            savedLunchBox.name,
            lunchBoxComponents.joinToString(", ") { it.title.getCleanString(locale) },
            savedLunchBox.isFavorite ?: false
        )

        val group = lunchBoxComponents.groupFilterConditions()
        // The conditions of all components are combined first, so the lunch box matches only as a
        // whole. A reason is built only when it does not match.
        item.isFilterMatch = group.isSuitFilter(currentFilterState, locale)
        if (!item.isFilterMatch) {
            item.filterNotMatchReason = group.filterReason(currentFilterState, locale) { stringName ->
                stringStorage.getString(stringName, locale)
            }
        }

        return item
    }

    fun getLunchBoxList(
        filter: ((IRecipeListItemModel) -> Boolean) = { true }
    ) = FilteredRecipeListModel(getSavedLunchBoxItems(filter))

    fun getLunchBoxById(
        key: String,
        numberOfServings: Int? = null
    ): IRecipeDetailsModel {
        // first throws NoSuchElementException for an unknown key. getComponentsByLunchBoxKey
        // returns an empty list instead.
        val lunchBox = preferenceManager.savedLunchBoxes.items.first {
            it.key == key
        }

        val categories = lunchBox.items.values.mapNotNull { componentKey ->
            getComponents().firstOrNull { it.key == componentKey }
        }

        // Example: a request for 3 servings overrides a stored 2. With no argument and nothing
        // stored, the result is 1.
        val servings = numberOfServings ?: lunchBox.servings ?: 1

        // Only components without a recipe link feed ingredients and method text. Linked
        // components add titles, nutrition and sources.
        val ingredients = ingredientListBuilder.regroupIngredients(
            ingredientModelListBuilder.build(
                categories.filter { it.recipelink.isNullOrBlank() }.groupFilterConditions() as IIngredientsHolder
            )
        ).map { ingredient ->
            if (servings != 1) {
                // This is skipped for one serving. Otherwise modifyServings is given 1 as the base
                // and the chosen count as the target.
                ingredient.modifyServings(1, servings)
            }

            ingredient
        }

        // Each unlinked component adds one block of method lines joined by newlines. A component
        // with a null or empty method adds nothing.
        val method = categories.filter { it.recipelink.isNullOrBlank() }.mapNotNull { recipe ->
            recipe.method?.buildList(locale)?.takeIf { it.isNotEmpty() }?.joinToString("\n")
        }

        // The servings text always shows the stored value or 1, not numberOfServings. Asking for 4
        // with nothing stored scales ingredients for 4 but shows "1". Source codes are split on
        // commas, trimmed and deduplicated, so "a, b" plus "b" gives [a, b].
        return LunchBoxDetailsModel(
            lunchBox.key,
            lunchBox.name,
            categories.joinToString(", ") { it.title.getCleanString(locale) },
            lunchBox.isFavorite ?: false,
            (lunchBox.servings ?: 1).toString(),
            ingredients,
            method,
            RecipeNutritionModel.group(categories.map {
                // A missing nutrition value counts as 0 before grouping.
                RecipeNutritionModel(it.cal ?: 0, it.prot ?: 0, it.fat ?: 0, it.carb ?: 0, it.fib ?: 0, it.sug ?: 0)
            }),
            MealPlannerRecipeNutritionModel.group(categories.map {
                // A missing portion value counts as 0f.
                MealPlannerRecipeNutritionModel(
                    it.protportions ?: 0f,
                    it.carbportions ?: 0f,
                    it.dairyportions ?: 0f,
                    it.fruitvegportions ?: 0f,
                )
            }),
            categories
                .flatMap { it.fsrc?.split(",")?.map { code -> code.trim() } ?: emptyList() }
                .distinct(),
            emptyList()
        )
    }

    fun getComponentsByLunchBoxKey(key: String): List<LunchBoxComponent> {
        // An unknown key gives an empty list instead of an exception.
        val lunchBox = preferenceManager.savedLunchBoxes.items.find {
            it.key == key
        } ?: return emptyList()

        return lunchBox.items.values.mapNotNull { componentKey ->
            getComponents().firstOrNull { it.key == componentKey }
        }
    }

    fun getLunchBoxListItemById(
        key: String,
        currentFilterState: FilterModel = preferenceManager.filterState
    ): IRecipeListItemModel? =
        preferenceManager.savedLunchBoxes.items.singleOrNull {
            it.key == key
        }?.let { buildLunchBoxListItem(it, currentFilterState) }

    fun getLunchBoxMealPlanItemById(key: String): IMealPlanItemModel {
        // Like getLunchBoxById, this throws for an unknown key.
        val lunchBox = preferenceManager.savedLunchBoxes.items.first {
            it.key == key
        }

        val components = lunchBox.items.values.mapNotNull { componentKey ->
            getComponents().firstOrNull { it.key == componentKey }
        }
        // The sugar flag comes from the combined conditions of all found components.
        val group = components.groupFilterConditions()
        return LunchBoxMealPlanItemModel(
            lunchBox.key,
            lunchBox.name,
            RecipeNutritionModel.group(components.map {
                RecipeNutritionModel(it.cal ?: 0, it.prot ?: 0, it.fat ?: 0, it.carb ?: 0, it.fib ?: 0, it.sug ?: 0)
            }).calories,
            group.containssugar.toBoolean()
        )
    }

    fun getComponents(): Array<LunchBoxComponent> {
        // Every public read goes through this check first, so the caches are current with the data
        // version and the filter.
        checkAndUpdateAvailableLunchBoxComponents()
        return savedComponents
    }

    fun getFilteredComponents(): Array<LunchBoxComponent> {
        checkAndUpdateAvailableLunchBoxComponents()
        return savedFilteredComponents
    }

    /**
     * A component may list several slots. It is kept if any of them equals the requested slot.
     */
    fun getFilteredLunchBoxComponentsBySlot(slot: String): List<LunchBoxComponentListItemModel> {
        return getFilteredComponents()
            .filter { it.slot.toArray().any { it == slot } }
            .map {
                LunchBoxComponentListItemModel(it.key, it.title.getCleanString(locale), it.getImage())
            }
    }

    fun isAnyLunchBoxSaved(): Boolean =
        preferenceManager.savedLunchBoxes.items.any()

    fun saveNewLunchBox(items: Map<String, LunchBoxComponentListItemModel>): LunchBoxStorageItem {
        // The generator gives both the display index and the key. The name ends with that index,
        // for example "№3".
        val (index, key) = recipeDetailKeyManager.generateLunchBoxKey()
        val name = "Ланчбокс №$index"
        val newItem = LunchBoxStorageItem(
            key,
            name,
            items.map { Pair(it.key, it.value.key) }.toMap()
        )

        val savedLunchBoxes = preferenceManager.savedLunchBoxes
        savedLunchBoxes.items.add(newItem)
        // Assigning the storage object back is what hands the change to the preference manager.
        // Changing the list alone is not enough.
        preferenceManager.savedLunchBoxes = savedLunchBoxes
        refreshSearchContainer()
        return newItem
    }

    /**
     * This wraps the read, change and write-back cycle. It does not refresh the search container.
     */
    private fun updateUserData(setUserData: (LunchBoxStorage) -> Unit) {
        val savedLunchBoxes = preferenceManager.savedLunchBoxes
        setUserData(savedLunchBoxes)
        preferenceManager.savedLunchBoxes = savedLunchBoxes
    }

    fun setNumberOfServings(lunchBoxId: String, servings: Int) {
        // For an unknown id nothing changes, but the unchanged storage is still written back.
        updateUserData { savedLunchBoxes ->
            savedLunchBoxes.items
                .singleOrNull { it.key == lunchBoxId }
                ?.servings = servings
        }
    }

    /**
     * The same read, remove and write-back cycle as updateUserData. It does not call
     * refreshSearchContainer.
     */
    fun deleteLunchBox(key: String) {
        val savedLunchBoxes = preferenceManager.savedLunchBoxes

        savedLunchBoxes.items
            .firstOrNull { it.key == key }
            ?.let { lunchBox ->
                savedLunchBoxes.items.remove(lunchBox)
            }

        preferenceManager.savedLunchBoxes = savedLunchBoxes
    }

    fun setIsFavorite(lunchBoxId: String, isFavorite: Boolean) {
        updateUserData { savedLunchBoxes ->
            savedLunchBoxes.items
                .singleOrNull { it.key == lunchBoxId }
                ?.isFavorite = isFavorite
        }
    }

    fun changeLunchBoxName(key: String, name: String) {
        val savedLunchBoxes = preferenceManager.savedLunchBoxes
        savedLunchBoxes.items
            .firstOrNull { it.key == key }
            ?.name = name
        preferenceManager.savedLunchBoxes = savedLunchBoxes
        // Names appear in the search list items, so the container is rebuilt after a rename.
        refreshSearchContainer()
    }

    companion object {
        /**
         * Example: a component linked to "r1" gives "r1-1.jpg". An unlinked component with key
         * "c5" gives "c5.jpg".
         */
        fun LunchBoxComponent.getImage(): String =
            if (recipelink != null) "$recipelink-1.jpg" else "$key.jpg"
    }
}
