/*
 * Deserialization target for the recipe catalog data parsed by Gson, where SerializedName maps
 * lowercase JSON keys to these properties. Because the class has a no-argument constructor,
 * properties with defaults keep them when a key is absent, though an explicit JSON null is still
 * written in. Nullable properties stay null when their key is missing.
 */
package com.cyrarex.recipes.storage.model

import com.google.gson.annotations.SerializedName
import com.cyrarex.recipes.feature.education.data.EduCategoryDto

class Recipes {
    lateinit var categories: CategoryStorage
    var compilations: List<Compilation>? = null
    @SerializedName("forkidsblock")
    var forKidsBlock: Array<BlockItem>? = null
    @SerializedName("localrecipes")
    var localRecipes: HashMap<String, Array<Recipe>>? = null
    var lunchboxcomponents: Array<LunchBoxComponent>? = null
    var news: Array<News>? = null
    /**
     * recipes, categories, strings and topCategories have no default, so if their keys are
     * missing, reading them throws UninitializedPropertyAccessException.
     */
    lateinit var recipes: Array<Recipe>
    lateinit var strings: LocalizationItemStorage<String>
    @SerializedName("topcategories")
    lateinit var topCategories: Array<HashMap<String, Array<String>>>
    @SerializedName("topcategoriessettings")
    var topCategoriesSettings: HashMap<String, TopCategorySettings>? = null
    var tips: Array<Tip> = arrayOf()
    @SerializedName("featuredcategory")
    var featuredCategory: HashMap<String, FeaturedCategory> = hashMapOf()
    @SerializedName("measurementstodiscard")
    var measurementsToDiscard: Array<String> = arrayOf()
    @SerializedName("ingredientcategories")
    var mainIngredientCategories: HashMap<String, String> = hashMapOf()
    /**
     * Unlike its neighbours, this property keeps the JSON key's spelling as its name.
     */
    @SerializedName("ingredientimages")
    var ingredientimages: HashMap<String, String> = hashMapOf()
    @SerializedName("ingredientcategorynames")
    var mainIngredientCategoryNames: Array<HashMap<String, HashMap<String, String>>> = arrayOf()
    @SerializedName("steps")
    var recipeCookingMethodStepsPictures: HashMap<String, Array<String>> = hashMapOf()
    var headers: Array<Header> = arrayOf()
    var articles: Array<Article> = arrayOf()
    var sets: Array<Set> = arrayOf()
    @SerializedName("mainpageorder")
    var mainPageOrder: List<MainPageOrderItem> = listOf()
    @SerializedName("education")
    var education: List<EduCategoryDto> = listOf()
}
