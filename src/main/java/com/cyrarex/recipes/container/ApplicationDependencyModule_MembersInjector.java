/*
 * Wires ApplicationDependencyModule's provide methods to the values they need. The constructor or
 * create stores fifteen Provider handles, and injectMembers later pulls values from them and calls
 * twenty-eight provide methods on a given module instance, one after another in a fixed order.
 * Each call goes through a public static helper that takes the module plus already-resolved
 * arguments and simply forwards them, returning whatever the module returns. No provider is read
 * before injectMembers runs. No object built by one provide method is handed to the next: every
 * argument comes straight from a provider.
 */
package com.cyrarex.recipes.container;

import android.content.SharedPreferences;

import com.cyrarex.recipes.datasource.CategoryDataSource;
import com.cyrarex.recipes.datasource.CookingMethodStepsPicturesDataSource;
import com.cyrarex.recipes.datasource.ICalendarStateRandomBuilder;
import com.cyrarex.recipes.datasource.IngredientModelListBuilder;
import com.cyrarex.recipes.datasource.IngredientSearchContainer;
import com.cyrarex.recipes.datasource.MealPlannerWeeklyStatisticsBuilder;
import com.cyrarex.recipes.datasource.MixerStateRandomBuilder;
import com.cyrarex.recipes.datasource.NewsDataSource;
import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.RecipeSearchContainer;
import com.cyrarex.recipes.datasource.SetDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.datasource.TipsDataSource;
import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsAlarmManager;
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager;
import com.cyrarex.recipes.storage.BasketManager;
import com.cyrarex.recipes.storage.CacheStorageManager;
import com.cyrarex.recipes.storage.ISubscriptionManager;
import com.cyrarex.recipes.storage.IngredientListBuilder;
import com.cyrarex.recipes.storage.LocalBonusSubscriptionCreator;
import com.cyrarex.recipes.storage.PdfGenerationModelBuilder;
import com.cyrarex.recipes.storage.PdfManager;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;
import com.cyrarex.recipes.storage.network.api.RecipesApiFactory;
import com.cyrarex.recipes.storage.network.api.WhiskApiFactory;
import com.cyrarex.recipes.storage.network.repository.RecipesRepository;
import com.cyrarex.recipes.storage.network.repository.WhiskRepository;
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder;
import com.cyrarex.recipes.ui.notifications.TipsNotificationBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only Provider handles, never resolved objects. Because injectMembers takes the module as a
 * parameter, one injector can serve several module instances, and each call asks the providers
 * anew.
 */
public final class ApplicationDependencyModule_MembersInjector implements MembersInjector<ApplicationDependencyModule> {
  /**
   * Read once per injectMembers call, solely to build the preference manager through
   * providePreferenceManager.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * The most shared dependency: injectMembers calls its get() fourteen times, once for each
   * provide method that takes a PreferenceManager. Whether those calls yield one object or
   * fourteen depends on how the Provider is bound, not on this class.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<RecipesApiFactory> recipesApiFactoryProvider;

  private final Provider<WhiskApiFactory> whiskApiFactoryProvider;

  private final Provider<CacheStorageManager> cacheStorageManagerProvider;

  private final Provider<RecipesRepository> recipesRepositoryProvider;

  /**
   * Read ten times per injectMembers call, for every provide method that takes a
   * StringsDataSource.
   */
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  /**
   * Feeds ten of the provide calls. Like every field here it is read lazily, so no storage manager
   * is requested when the injector is constructed.
   */
  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider;

  private final Provider<RecipeSearchContainer> searchContainerProvider;

  private final Provider<ISubscriptionManager> subscriptionManagerProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<IngredientListBuilder> ingredientListBuilderProvider;

  private final Provider<IPictureProducer> pictureProducerProvider;

  /**
   * Only stores the handles; it neither null-checks them nor calls get(). A null or failing
   * provider therefore surfaces later, inside injectMembers, as an exception at the first line
   * that reads it.
   */
  public ApplicationDependencyModule_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RecipesApiFactory> recipesApiFactoryProvider,
      Provider<WhiskApiFactory> whiskApiFactoryProvider,
      Provider<CacheStorageManager> cacheStorageManagerProvider,
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider,
      Provider<RecipeSearchContainer> searchContainerProvider,
      Provider<ISubscriptionManager> subscriptionManagerProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<IngredientListBuilder> ingredientListBuilderProvider,
      Provider<IPictureProducer> pictureProducerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.recipesApiFactoryProvider = recipesApiFactoryProvider;
    this.whiskApiFactoryProvider = whiskApiFactoryProvider;
    this.cacheStorageManagerProvider = cacheStorageManagerProvider;
    this.recipesRepositoryProvider = recipesRepositoryProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.ingredientModelListBuilderProvider = ingredientModelListBuilderProvider;
    this.searchContainerProvider = searchContainerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.ingredientListBuilderProvider = ingredientListBuilderProvider;
    this.pictureProducerProvider = pictureProducerProvider;
  }

  /**
   * Static entry point that returns the injector typed as the MembersInjector interface; it adds
   * nothing beyond the constructor, and arguments are passed through in the same positional order.
   */
  public static MembersInjector<ApplicationDependencyModule> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RecipesApiFactory> recipesApiFactoryProvider,
      Provider<WhiskApiFactory> whiskApiFactoryProvider,
      Provider<CacheStorageManager> cacheStorageManagerProvider,
      Provider<RecipesRepository> recipesRepositoryProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider,
      Provider<RecipeSearchContainer> searchContainerProvider,
      Provider<ISubscriptionManager> subscriptionManagerProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<IngredientListBuilder> ingredientListBuilderProvider,
      Provider<IPictureProducer> pictureProducerProvider) {
    return new ApplicationDependencyModule_MembersInjector(preferencesProvider, preferenceManagerProvider, recipesApiFactoryProvider, whiskApiFactoryProvider, cacheStorageManagerProvider, recipesRepositoryProvider, stringsDataSourceProvider, recipeStorageManagerProvider, ingredientModelListBuilderProvider, searchContainerProvider, subscriptionManagerProvider, recipeDataSourceProvider, languageManagerProvider, ingredientListBuilderProvider, pictureProducerProvider);
  }

  /**
   * Runs the provide methods top to bottom on instance, resolving each line's arguments at that
   * moment. A provider that throws aborts the sequence and leaves the later provide methods
   * uncalled. The helpers' return values are not stored anywhere, so any lasting effect comes only
   * from inside the module's own methods.
   */
  @Override
  public void injectMembers(ApplicationDependencyModule instance) {
    // This is the only use of the SharedPreferences provider. The PreferenceManager built here is
    // not what later lines receive, since they read preferenceManagerProvider.
    injectProvidePreferenceManager(instance, preferencesProvider.get());
    injectProvideLocalBonusSubscriptionCreator(instance, preferenceManagerProvider.get());
    injectProvideSubscriptionManager(instance, preferenceManagerProvider.get());
    injectProvideRecipesRepository(instance, recipesApiFactoryProvider.get());
    injectProvideWhiskRepository(instance, whiskApiFactoryProvider.get());
    // Needs three providers. The repository comes from recipesRepositoryProvider, not from the
    // provideRecipesRepository call two lines above.
    injectProvideRecipeStorageManager(instance, cacheStorageManagerProvider.get(), preferenceManagerProvider.get(), recipesRepositoryProvider.get());
    injectProvideLanguageManager(instance, preferenceManagerProvider.get());
    // Strings are taken from stringsDataSourceProvider, so this call does not depend on
    // provideStringsDataSource, which runs later in the sequence.
    injectProvideRecipeSearchContainer(instance, stringsDataSourceProvider.get());
    injectProvideIngredientModelListBuilder(instance, recipeStorageManagerProvider.get(), stringsDataSourceProvider.get());
    injectProvideIngredientSearchContainer(instance, recipeStorageManagerProvider.get(), ingredientModelListBuilderProvider.get());
    // The widest call, with six arguments in the order the module method declares: preference
    // manager, storage manager, search container, strings, ingredient model builder, then
    // subscription manager.
    injectProvideRecipeDataSource(instance, preferenceManagerProvider.get(), recipeStorageManagerProvider.get(), searchContainerProvider.get(), stringsDataSourceProvider.get(), ingredientModelListBuilderProvider.get(), subscriptionManagerProvider.get());
    injectProvideCategoryDataSource(instance, recipeStorageManagerProvider.get(), stringsDataSourceProvider.get(), recipeDataSourceProvider.get());
    injectProvideSetDataSource(instance, recipeStorageManagerProvider.get(), stringsDataSourceProvider.get(), recipeDataSourceProvider.get());
    injectProvideNewsDataSource(instance, preferenceManagerProvider.get(), recipeStorageManagerProvider.get(), stringsDataSourceProvider.get());
    injectProvideCookingMethodStepsPicturesDataSource(instance, recipeStorageManagerProvider.get());
    injectProvideTipsDataSource(instance, recipeStorageManagerProvider.get(), languageManagerProvider.get());
    // Reads the same two providers as the tips data source above. Swapping these two lines would
    // change only the order of the module calls, not their arguments.
    injectProvideStringsDataSource(instance, recipeStorageManagerProvider.get(), languageManagerProvider.get());
    injectProvideTipsNotificationBuilder(instance, stringsDataSourceProvider.get(), preferenceManagerProvider.get());
    injectProvideNotificationNotificationBuilder(instance, preferenceManagerProvider.get());
    injectProvideNotifyTipAlarmManager(instance, preferenceManagerProvider.get());
    injectProvideNotifyFreeSubscriptionEndsAlarmManager(instance, preferenceManagerProvider.get(), subscriptionManagerProvider.get());
    // From here on, recipeDataSourceProvider drives the random builders, the PDF pieces and the
    // meal planner statistics; it is read seven times in total across this method.
    injectProvideMixerStateRandomBuilder(instance, recipeDataSourceProvider.get());
    injectProvideCalendarStateRandomBuilder(instance, recipeDataSourceProvider.get(), preferenceManagerProvider.get());
    injectProvidePdfGenerationModelBuilder(instance, preferenceManagerProvider.get(), stringsDataSourceProvider.get(), recipeDataSourceProvider.get());
    injectProvideIngredientListBuilder(instance, recipeStorageManagerProvider.get(), stringsDataSourceProvider.get());
    // Four-argument call. pictureProducerProvider is read nowhere else, while
    // ingredientListBuilderProvider is also used for the basket manager below.
    injectProvidePdfManager(instance, stringsDataSourceProvider.get(), recipeDataSourceProvider.get(), ingredientListBuilderProvider.get(), pictureProducerProvider.get());
    injectProvideBasketManager(instance, preferenceManagerProvider.get(), ingredientListBuilderProvider.get());
    // Last step: once it returns, every provide method in this sequence has been called exactly
    // once for instance.
    injectProvideMealPlannerWeeklyStatisticsBuilder(instance, recipeDataSourceProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Like every static helper below, it passes instance and the resolved arguments through
   * unchanged and returns the module's result. It can therefore be called on its own to run a
   * single provide method without building an injector.
   */
  public static PreferenceManager injectProvidePreferenceManager(
      ApplicationDependencyModule instance, SharedPreferences preferences) {
    return instance.providePreferenceManager(preferences);
  }

  public static LocalBonusSubscriptionCreator injectProvideLocalBonusSubscriptionCreator(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager) {
    return instance.provideLocalBonusSubscriptionCreator(preferenceManager);
  }

  public static ISubscriptionManager injectProvideSubscriptionManager(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager) {
    return instance.provideSubscriptionManager(preferenceManager);
  }

  /**
   * Receives the API factory, not a repository. The repository it returns is not kept by
   * injectMembers.
   */
  public static RecipesRepository injectProvideRecipesRepository(
      ApplicationDependencyModule instance, RecipesApiFactory recipesApiFactory) {
    return instance.provideRecipesRepository(recipesApiFactory);
  }

  public static WhiskRepository injectProvideWhiskRepository(
      ApplicationDependencyModule instance, WhiskApiFactory whiskApiFactory) {
    return instance.provideWhiskRepository(whiskApiFactory);
  }

  /**
   * Argument order matches provideRecipeStorageManager: cache storage, then preferences, then
   * repository.
   */
  public static IRecipeStorageManager injectProvideRecipeStorageManager(
      ApplicationDependencyModule instance, CacheStorageManager cacheStorageManager,
      PreferenceManager preferenceManager, RecipesRepository recipesRepository) {
    return instance.provideRecipeStorageManager(cacheStorageManager, preferenceManager, recipesRepository);
  }

  public static LanguageManager injectProvideLanguageManager(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager) {
    return instance.provideLanguageManager(preferenceManager);
  }

  public static RecipeSearchContainer injectProvideRecipeSearchContainer(
      ApplicationDependencyModule instance, StringsDataSource stringsDataSource) {
    return instance.provideRecipeSearchContainer(stringsDataSource);
  }

  public static IngredientModelListBuilder injectProvideIngredientModelListBuilder(
      ApplicationDependencyModule instance,
      IRecipeStorageManager recipeStorageManager, StringsDataSource stringsDataSource) {
    return instance.provideIngredientModelListBuilder(recipeStorageManager, stringsDataSource);
  }

  public static IngredientSearchContainer injectProvideIngredientSearchContainer(
      ApplicationDependencyModule instance,
      IRecipeStorageManager recipeStorageManager,
      IngredientModelListBuilder ingredientModelListBuilder) {
    return instance.provideIngredientSearchContainer(recipeStorageManager, ingredientModelListBuilder);
  }

  /**
   * Does no checks of its own, so a null argument reaches provideRecipeDataSource as is.
   */
  public static RecipeDataSource injectProvideRecipeDataSource(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager,
      IRecipeStorageManager recipeStorageManager, RecipeSearchContainer recipeSearchContainer,
      StringsDataSource stringsDataSource,
      IngredientModelListBuilder ingredientModelListBuilder,
      ISubscriptionManager subscriptionManager) {
    return instance.provideRecipeDataSource(preferenceManager, recipeStorageManager, recipeSearchContainer, stringsDataSource, ingredientModelListBuilder, subscriptionManager);
  }

  public static CategoryDataSource injectProvideCategoryDataSource(
      ApplicationDependencyModule instance,
      IRecipeStorageManager recipeStorageManager, StringsDataSource stringsDataSource,
      RecipeDataSource recipeDataSource) {
    return instance.provideCategoryDataSource(recipeStorageManager, stringsDataSource, recipeDataSource);
  }

  public static SetDataSource injectProvideSetDataSource(
      ApplicationDependencyModule instance, IRecipeStorageManager recipeStorageManager,
      StringsDataSource stringsDataSource, RecipeDataSource recipeDataSource) {
    return instance.provideSetDataSource(recipeStorageManager, stringsDataSource, recipeDataSource);
  }

  public static NewsDataSource injectProvideNewsDataSource(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager,
      IRecipeStorageManager recipeStorageManager, StringsDataSource stringsDataSource) {
    return instance.provideNewsDataSource(preferenceManager, recipeStorageManager, stringsDataSource);
  }

  public static CookingMethodStepsPicturesDataSource injectProvideCookingMethodStepsPicturesDataSource(
      ApplicationDependencyModule instance, IRecipeStorageManager recipeStorageManager) {
    return instance.provideCookingMethodStepsPicturesDataSource(recipeStorageManager);
  }

  public static TipsDataSource injectProvideTipsDataSource(
      ApplicationDependencyModule instance, IRecipeStorageManager recipeStorageManager,
      LanguageManager languageManager) {
    return instance.provideTipsDataSource(recipeStorageManager, languageManager);
  }

  /**
   * Takes the same pair of arguments as the tips data source helper, in the same order.
   */
  public static StringsDataSource injectProvideStringsDataSource(
      ApplicationDependencyModule instance, IRecipeStorageManager recipeStorageManager,
      LanguageManager languageManager) {
    return instance.provideStringsDataSource(recipeStorageManager, languageManager);
  }

  public static TipsNotificationBuilder injectProvideTipsNotificationBuilder(
      ApplicationDependencyModule instance, StringsDataSource stringsDataSource,
      PreferenceManager preferenceManager) {
    return instance.provideTipsNotificationBuilder(stringsDataSource, preferenceManager);
  }

  public static NotificationNotificationBuilder injectProvideNotificationNotificationBuilder(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager) {
    return instance.provideNotificationNotificationBuilder(preferenceManager);
  }

  public static NotifyTipAlarmManager injectProvideNotifyTipAlarmManager(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager) {
    return instance.provideNotifyTipAlarmManager(preferenceManager);
  }

  public static NotifyFreeSubscriptionEndsAlarmManager injectProvideNotifyFreeSubscriptionEndsAlarmManager(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager,
      ISubscriptionManager subscriptionManager) {
    return instance.provideNotifyFreeSubscriptionEndsAlarmManager(preferenceManager, subscriptionManager);
  }

  public static MixerStateRandomBuilder injectProvideMixerStateRandomBuilder(
      ApplicationDependencyModule instance, RecipeDataSource recipeDataSource) {
    return instance.provideMixerStateRandomBuilder(recipeDataSource);
  }

  public static ICalendarStateRandomBuilder injectProvideCalendarStateRandomBuilder(
      ApplicationDependencyModule instance, RecipeDataSource recipeDataSource,
      PreferenceManager preferenceManager) {
    return instance.provideCalendarStateRandomBuilder(recipeDataSource, preferenceManager);
  }

  public static PdfGenerationModelBuilder injectProvidePdfGenerationModelBuilder(
      ApplicationDependencyModule instance, PreferenceManager preferenceManager,
      StringsDataSource stringsDataSource, RecipeDataSource recipeDataSource) {
    return instance.providePdfGenerationModelBuilder(preferenceManager, stringsDataSource, recipeDataSource);
  }

  public static IngredientListBuilder injectProvideIngredientListBuilder(
      ApplicationDependencyModule instance,
      IRecipeStorageManager recipeStorageManager, StringsDataSource stringsDataSource) {
    return instance.provideIngredientListBuilder(recipeStorageManager, stringsDataSource);
  }

  /**
   * Forwards four dependencies with no validation here. The factory classes, by contrast, check
   * the module's result for null.
   */
  public static PdfManager injectProvidePdfManager(ApplicationDependencyModule instance,
      StringsDataSource stringsDataSource, RecipeDataSource recipeDataSource,
      IngredientListBuilder ingredientListBuilder, IPictureProducer pictureProducer) {
    return instance.providePdfManager(stringsDataSource, recipeDataSource, ingredientListBuilder, pictureProducer);
  }

  public static BasketManager injectProvideBasketManager(ApplicationDependencyModule instance,
      PreferenceManager preferenceManager, IngredientListBuilder ingredientListBuilder) {
    return instance.provideBasketManager(preferenceManager, ingredientListBuilder);
  }

  /**
   * Parameter order, recipe data source before preference manager, mirrors
   * provideMealPlannerWeeklyStatisticsBuilder.
   */
  public static MealPlannerWeeklyStatisticsBuilder injectProvideMealPlannerWeeklyStatisticsBuilder(
      ApplicationDependencyModule instance, RecipeDataSource recipeDataSource,
      PreferenceManager preferenceManager) {
    return instance.provideMealPlannerWeeklyStatisticsBuilder(recipeDataSource, preferenceManager);
  }
}
