/*
 * Builds the application's object graph for Dagger. Every provider here carries the application
 * scope, so each object is created once per component and then shared by all its consumers.
 * Construction starts from a few roots: the Application, its private SharedPreferences and two API
 * factories. It then passes through PreferenceManager, the repositories and the recipe storage
 * manager, up to StringsDataSource and RecipeDataSource, which most feature builders take. Dagger
 * orders the calls from the parameter lists, so a provider may only ask for types this module or
 * its component can supply, and the dependencies must not form a cycle.
 */
package com.cyrarex.recipes.container

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModelProvider

import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.datasource.CalendarStateExtendedBuilder
import com.cyrarex.recipes.datasource.CategoryDataSource
import com.cyrarex.recipes.datasource.CookingMethodStepsPicturesDataSource
import com.cyrarex.recipes.datasource.ICalendarStateRandomBuilder
import com.cyrarex.recipes.datasource.IngredientModelListBuilder
import com.cyrarex.recipes.datasource.IngredientSearchContainer
import com.cyrarex.recipes.datasource.MealPlannerWeeklyStatisticsBuilder
import com.cyrarex.recipes.datasource.MixerStateRandomBuilder
import com.cyrarex.recipes.datasource.NewsDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.RecipeSearchContainer
import com.cyrarex.recipes.datasource.SetDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.TipsDataSource
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsAlarmManager
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager
import com.cyrarex.recipes.storage.BasketManager
import com.cyrarex.recipes.storage.CacheStorageManager
import com.cyrarex.recipes.storage.ISubscriptionManager
import com.cyrarex.recipes.storage.IngredientListBuilder
import com.cyrarex.recipes.storage.LocalBonusSubscriptionCreator
import com.cyrarex.recipes.storage.LocalBonusSubscriptionManagerWrapper
import com.cyrarex.recipes.storage.PdfGenerationModelBuilder
import com.cyrarex.recipes.storage.PdfManager
import com.cyrarex.recipes.storage.PictureProducerManager
import com.cyrarex.recipes.storage.PictureProducerType
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionManager
import com.cyrarex.recipes.storage.WebBasedPictureProducer
import com.cyrarex.recipes.storage.WebBasedPictureProducerBase
import com.cyrarex.recipes.storage.WebBasedRecipeStorageManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.network.api.RecipesApiFactory
import com.cyrarex.recipes.storage.network.api.WhiskApiFactory
import com.cyrarex.recipes.storage.network.repository.RecipesRepository
import com.cyrarex.recipes.storage.network.repository.WhiskRepository
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder
import com.cyrarex.recipes.ui.notifications.TipsNotificationBuilder

import dagger.Module
import dagger.Provides

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlin.Pair

@Module
class ApplicationDependencyModule(private val application: RecipesApplication) {
    /**
     * Compile-time base URLs for the two network APIs. The recipe root ends with a slash so the
     * picture providers below can append subpaths such as images/ directly.
     */
    companion object {
        const val ROOT_RESOURCE_URL = "http://203.0.113.10/"
        const val WHISK_API_URL = "https://graph.whisk.com/v1/"
    }

    /**
     * Returns Android's shared factory for AndroidViewModel classes bound to this application, so
     * ViewModels built through it receive the Application in their constructor.
     */
    @RecipeApplicationScope
    @Provides
    fun provideViewModelProviderFactory(): ViewModelProvider.Factory {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * The preferences file is named after the package and opened in private mode.
     * PreferenceManager wraps this single instance, and nearly every other object here receives
     * that same PreferenceManager, so settings written through one are seen by all.
     */
    @RecipeApplicationScope
    @Provides
    fun provideSharedPreference(): SharedPreferences {
        return application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
    }

    @RecipeApplicationScope
    @Provides
    fun provideCacheStorageManager(): CacheStorageManager {
        return CacheStorageManager(application)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun providePreferenceManager(preferences: SharedPreferences): PreferenceManager {
        return PreferenceManager(preferences)
    }

    /**
     * Receives the same PreferenceManager as the subscription wrapper below, so both work against
     * one preferences store.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideLocalBonusSubscriptionCreator(preferenceManager: PreferenceManager): LocalBonusSubscriptionCreator{
        return LocalBonusSubscriptionCreator(preferenceManager)
    }

    /**
     * Consumers asking for ISubscriptionManager get a SubscriptionManager wrapped in
     * LocalBonusSubscriptionManagerWrapper, and both share one PreferenceManager. The inner
     * SubscriptionManager is built only here and is not injectable on its own.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideSubscriptionManager(preferenceManager: PreferenceManager): ISubscriptionManager{
        return LocalBonusSubscriptionManagerWrapper(SubscriptionManager(application, preferenceManager), preferenceManager)
    }

    /**
     * Each API factory is built once from its base URL. The repositories below read the API object
     * from it, so changing a URL changes every request made through that repository.
     */
    @RecipeApplicationScope
    @Provides
    fun provideRecipesApiFactory(): RecipesApiFactory {
        return RecipesApiFactory(ROOT_RESOURCE_URL)
    }

    @RecipeApplicationScope
    @Provides
    fun provideWhiskApiFactory(): WhiskApiFactory {
        return WhiskApiFactory(WHISK_API_URL)
    }

    /**
     * The main picture producer reads from the images/ folder under the recipe root. This same
     * instance is injected into PdfManager and registered as MainProducer below.
     */
    @RecipeApplicationScope
    @Provides
    fun providePictureProducer(): IPictureProducer {
        return WebBasedPictureProducer(application, "${ROOT_RESOURCE_URL}images/")
    }

    /**
     * Maps each PictureProducerType to a producer. MainProducer reuses the injected instance,
     * while tips, steps and sets each get their own WebBasedPictureProducerBase created here,
     * which no other provider can inject.
     */
    @RecipeApplicationScope
    @Provides
    fun providePictureProducerManager(pictureProducer: IPictureProducer): PictureProducerManager {
        return PictureProducerManager(
            Pair(PictureProducerType.MainProducer, pictureProducer),
            Pair(PictureProducerType.TipsProducer, WebBasedPictureProducerBase(application, "${ROOT_RESOURCE_URL}tips/")),
            Pair(PictureProducerType.StepsProducer, WebBasedPictureProducerBase(application, "${ROOT_RESOURCE_URL}steps/")),
            Pair(PictureProducerType.SetsProducer, WebBasedPictureProducerBase(application, "${ROOT_RESOURCE_URL}sets/"))
        )
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideRecipesRepository(apiFactory: RecipesApiFactory): RecipesRepository {
        return RecipesRepository(apiFactory.recipesApi)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideWhiskRepository(apiFactory: WhiskApiFactory): WhiskRepository {
        return WhiskRepository(apiFactory.whiskApi)
    }

    /**
     * The single recipe storage manager. Many providers below call getRecipeStorage() on it while
     * the graph is built, so whatever that call returns at that moment is what those objects keep.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideRecipeStorageManager(
        cacheStorageManager: CacheStorageManager,
        preferenceManager: PreferenceManager,
        recipesRepository: RecipesRepository
    ): IRecipeStorageManager {
        return WebBasedRecipeStorageManager(application, cacheStorageManager, preferenceManager, recipesRepository)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideLanguageManager(preferenceManager: PreferenceManager): LanguageManager {
        return LanguageManager(application, preferenceManager)
    }

    /**
     * getLocale() is called once, when this provider runs, and its result is passed in. Because
     * the result is scoped, the container keeps whatever getLocale() returned then for the life of
     * the component.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideRecipeSearchContainer(stringsDataSource: StringsDataSource): RecipeSearchContainer {
        return RecipeSearchContainer(application, stringsDataSource.getLocale())
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideIngredientModelListBuilder(recipeStorageManager: IRecipeStorageManager, stringsDataSource: StringsDataSource): IngredientModelListBuilder{
        return IngredientModelListBuilder(recipeStorageManager.getRecipeStorage(), stringsDataSource.getLocale())
    }

    /**
     * Passes the recipes collection taken from the storage at construction time, together with the
     * shared IngredientModelListBuilder, which was itself built from the same storage and locale.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideIngredientSearchContainer(
        recipeStorageManager: IRecipeStorageManager,
        ingredientModelListBuilder: IngredientModelListBuilder
    ): IngredientSearchContainer {
        return IngredientSearchContainer(application, recipeStorageManager.getRecipeStorage().recipes, ingredientModelListBuilder)
    }

    /**
     * Gathers preferences, storage, search, locale, ingredient models and subscription state into
     * one object. CategoryDataSource, SetDataSource, the random builders, the PDF builders and the
     * statistics builder all depend on this one instance.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideRecipeDataSource(
        preferenceManager: PreferenceManager,
        recipeStorageManager: IRecipeStorageManager,
        searchContainer: RecipeSearchContainer,
        stringsDataSource: StringsDataSource,
        ingredientModelListBuilder: IngredientModelListBuilder,
        subscriptionManager: ISubscriptionManager
    ): RecipeDataSource {
        return RecipeDataSource(preferenceManager, recipeStorageManager, searchContainer, stringsDataSource.getLocale(), ingredientModelListBuilder, subscriptionManager)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideCategoryDataSource(
        recipeStorageManager: IRecipeStorageManager,
        stringsDataSource: StringsDataSource,
        recipeDataSource: RecipeDataSource
    ): CategoryDataSource {
        return CategoryDataSource(application, recipeStorageManager, stringsDataSource, recipeDataSource)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideSetDataSource(
        recipeStorageManager: IRecipeStorageManager,
        stringsDataSource: StringsDataSource,
        recipeDataSource: RecipeDataSource
    ): SetDataSource {
        return SetDataSource(application, recipeStorageManager, stringsDataSource, recipeDataSource)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideNewsDataSource(
        preferenceManager: PreferenceManager,
        recipeStorageManager: IRecipeStorageManager,
        stringsDataSource: StringsDataSource
    ): NewsDataSource {
        return NewsDataSource(preferenceManager, recipeStorageManager, stringsDataSource)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideCookingMethodStepsPicturesDataSource(recipeStorageManager: IRecipeStorageManager): CookingMethodStepsPicturesDataSource {
        return CookingMethodStepsPicturesDataSource(recipeStorageManager.getRecipeStorage())
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideTipsDataSource(recipeStorageManager: IRecipeStorageManager, languageManager: LanguageManager): TipsDataSource {
        return TipsDataSource(recipeStorageManager.getRecipeStorage(), languageManager)
    }

    /**
     * Combines the recipe storage with LanguageManager. The search container, ingredient builders,
     * RecipeDataSource and the tips notification builder all depend on it, so Dagger always builds
     * it before them.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideStringsDataSource(recipeStorageManager: IRecipeStorageManager, languageManager: LanguageManager): StringsDataSource {
        return StringsDataSource(recipeStorageManager.getRecipeStorage(), languageManager)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideTipsNotificationBuilder(stringsDataSource: StringsDataSource, preferenceManager: PreferenceManager): TipsNotificationBuilder {
        return TipsNotificationBuilder(application, stringsDataSource, preferenceManager)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideNotificationNotificationBuilder(preferenceManager: PreferenceManager): NotificationNotificationBuilder {
        return NotificationNotificationBuilder(application, preferenceManager)
    }

    /**
     * Both alarm managers take the Application and the shared PreferenceManager. The subscription
     * one also takes the wrapped ISubscriptionManager, the same instance RecipeDataSource uses.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideNotifyTipAlarmManager(preferenceManager: PreferenceManager): NotifyTipAlarmManager {
        return NotifyTipAlarmManager(application, preferenceManager)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideNotifyFreeSubscriptionEndsAlarmManager(preferenceManager: PreferenceManager, subscriptionManager: ISubscriptionManager): NotifyFreeSubscriptionEndsAlarmManager {
        return NotifyFreeSubscriptionEndsAlarmManager(application, preferenceManager, subscriptionManager)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideMixerStateRandomBuilder(recipeDataSource: RecipeDataSource): MixerStateRandomBuilder {
        return MixerStateRandomBuilder(recipeDataSource)
    }

    /**
     * Consumers of ICalendarStateRandomBuilder receive CalendarStateExtendedBuilder. Its formatter
     * prints the full weekday name, a two-digit day and the full month name. It uses the device
     * default locale read when this provider runs, not the locale from StringsDataSource.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideCalendarStateRandomBuilder(recipeDataSource: RecipeDataSource, preferenceManager: PreferenceManager): ICalendarStateRandomBuilder {
        return CalendarStateExtendedBuilder(recipeDataSource, preferenceManager, SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault()))
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun providePdfGenerationModelBuilder(preferenceManager: PreferenceManager, stringsDataSource: StringsDataSource, recipeDataSource: RecipeDataSource): PdfGenerationModelBuilder {
        return PdfGenerationModelBuilder(preferenceManager, stringsDataSource, recipeDataSource)
    }

    /**
     * This single IngredientListBuilder is shared by PdfManager and BasketManager, so both use one
     * builder over the same storage and strings.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideIngredientListBuilder(recipeStorageManager: IRecipeStorageManager, stringsDataSource: StringsDataSource): IngredientListBuilder {
        return IngredientListBuilder(recipeStorageManager.getRecipeStorage(), stringsDataSource)
    }

    /**
     * PdfManager receives the main IPictureProducer directly, the same instance
     * PictureProducerManager lists as MainProducer, rather than the manager itself.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun providePdfManager(
        stringsDataSource: StringsDataSource,
        recipeDataSource: RecipeDataSource,
        ingredientListBuilder: IngredientListBuilder,
        pictureProducer: IPictureProducer
    ): PdfManager {
        return PdfManager(application, stringsDataSource, recipeDataSource, ingredientListBuilder, pictureProducer)
    }

    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideBasketManager(preferenceManager: PreferenceManager, ingredientListBuilder: IngredientListBuilder): BasketManager {
        return BasketManager(preferenceManager, ingredientListBuilder)
    }

    /**
     * Combines RecipeDataSource with the shared PreferenceManager. Like every provider here, it is
     * created once and reused.
     */
    @RecipeApplicationScope
    @Provides
    @Inject
    fun provideMealPlannerWeeklyStatisticsBuilder(recipeDataSource: RecipeDataSource, preferenceManager: PreferenceManager): MealPlannerWeeklyStatisticsBuilder {
        return MealPlannerWeeklyStatisticsBuilder(recipeDataSource, preferenceManager)
    }
}
