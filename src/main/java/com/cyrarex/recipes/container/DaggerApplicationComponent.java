/*
 * Builds the app's shared service objects and fills the injectable members of its broadcast
 * receivers, messaging service, activity, fragments, view models, adapters and dialog builders. A
 * caller gets a Builder from builder(), supplies an ApplicationDependencyModule and calls build().
 * The constructor then runs initialize, which links one caching Provider per service; each wraps a
 * module factory together with the providers of that service's inputs. Nothing is created at that
 * point: the first get() on a provider calls into the module and keeps the result, so every later
 * request for that type returns the same object for the life of this component. Each public inject
 * overload forwards to a private helper, which calls get() on the providers the target needs and
 * passes the values to that target's members injector.
 */
package com.cyrarex.recipes.container;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.cyrarex.recipes.RecipesApplication;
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
import com.cyrarex.recipes.receivers.FirebaseIncomingMessagingService;
import com.cyrarex.recipes.receivers.FirebaseIncomingMessagingService_MembersInjector;
import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsAlarmManager;
import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsBroadcastReceiver;
import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsBroadcastReceiver_MembersInjector;
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager;
import com.cyrarex.recipes.receivers.NotifyTipBroadcastReceiver;
import com.cyrarex.recipes.receivers.NotifyTipBroadcastReceiver_MembersInjector;
import com.cyrarex.recipes.receivers.SetupNotifyTipOnBootBroadcastReceiver;
import com.cyrarex.recipes.receivers.SetupNotifyTipOnBootBroadcastReceiver_MembersInjector;
import com.cyrarex.recipes.storage.BasketManager;
import com.cyrarex.recipes.storage.CacheStorageManager;
import com.cyrarex.recipes.storage.ISubscriptionManager;
import com.cyrarex.recipes.storage.IngredientListBuilder;
import com.cyrarex.recipes.storage.LocalBonusSubscriptionCreator;
import com.cyrarex.recipes.storage.PdfGenerationModelBuilder;
import com.cyrarex.recipes.storage.PdfManager;
import com.cyrarex.recipes.storage.PictureProducerManager;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;
import com.cyrarex.recipes.storage.network.api.RecipesApiFactory;
import com.cyrarex.recipes.storage.network.api.WhiskApiFactory;
import com.cyrarex.recipes.storage.network.repository.RecipesRepository;
import com.cyrarex.recipes.storage.network.repository.WhiskRepository;
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder;
import com.cyrarex.recipes.ui.notifications.TipsNotificationBuilder;
import com.cyrarex.recipes.uiv2.activities.MainActivity;
import com.cyrarex.recipes.uiv2.activities.MainActivity_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.BasketIngredientSearchItemListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.BasketIngredientSearchItemListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.BasketIngredientsRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.BasketIngredientsRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.CategoryListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.CategoryListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.FavoritesMainFavoritesListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.FavoritesMainFavoritesListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.FavoritesMainRatedListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.FavoritesMainRatedListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.FiltersExcludeIngredientSearchItemListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.FiltersExcludeIngredientSearchItemListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.MealPlanAdditionalRecipeListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.MealPlanAdditionalRecipeListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.MealPlanMixerListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.MealPlanMixerListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.MealPlanRecipeMixerRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.MealPlanRecipeMixerRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.MealPlanSelectRecipeRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.MealPlanSelectRecipeRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.MealPlannerDaysOfWeekRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.MealPlannerDaysOfWeekRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.NewsRootRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.NewsRootRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.RecipeCookingStepPicturesRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.RecipeCookingStepPicturesRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.RecipeListRecyclerAdapterBase;
import com.cyrarex.recipes.uiv2.adapters.RecipeListRecyclerAdapterBase_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.RecipesRootCategoryListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.RecipesRootCategoryListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.RecipesRootSetListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.RecipesRootSetListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.SearchAdditionalRecipeListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.SearchAdditionalRecipeListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRootRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.SelectedExcludedIngredientsRootRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.SetArticleBlockRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.SetArticleBlockRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.SetRecipeListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.SetRecipeListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.TagCategoryListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.TagCategoryListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.TipsListRecyclerAdapter;
import com.cyrarex.recipes.uiv2.adapters.TipsListRecyclerAdapter_MembersInjector;
import com.cyrarex.recipes.uiv2.adapters.TipsTitleRecyclerAdapter;
import com.cyrarex.recipes.uiv2.dialogs.CustomDialogBuilderBase;
import com.cyrarex.recipes.uiv2.dialogs.CustomDialogBuilderBase_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.AboutFragment;
import com.cyrarex.recipes.uiv2.fragments.AboutFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.ArticleFragment;
import com.cyrarex.recipes.uiv2.fragments.ArticleFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.BottomSheetDialogFragmentBase;
import com.cyrarex.recipes.uiv2.fragments.BottomSheetDialogFragmentBase_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.CategoryListFragment;
import com.cyrarex.recipes.uiv2.fragments.CategoryRecipeListFragment;
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment;
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.MealPlannerCreateFragment;
import com.cyrarex.recipes.uiv2.fragments.MealPlannerCreateFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.MealPlannerFragment;
import com.cyrarex.recipes.uiv2.fragments.MealPlannerFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.NewsDetailsFragment;
import com.cyrarex.recipes.uiv2.fragments.NewsDetailsFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.NewsDialogFragment;
import com.cyrarex.recipes.uiv2.fragments.NewsListFragment;
import com.cyrarex.recipes.uiv2.fragments.NewsListFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.RecipeCookingFragment;
import com.cyrarex.recipes.uiv2.fragments.RecipeCookingFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.RecipeDataFragment;
import com.cyrarex.recipes.uiv2.fragments.RecipeDataFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.RecipeEditNotesFragment;
import com.cyrarex.recipes.uiv2.fragments.RecipeEditNotesFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.RecipeFiltersExcludeIngredientsFragment;
import com.cyrarex.recipes.uiv2.fragments.RecipeFiltersExcludeIngredientsFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.RecipeFiltersFragment;
import com.cyrarex.recipes.uiv2.fragments.RecipeFiltersFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.RecipesRootFragment;
import com.cyrarex.recipes.uiv2.fragments.RecipesRootFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.RevealSecretRecipeFragment;
import com.cyrarex.recipes.uiv2.fragments.RevealSecretRecipeFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.SettingsFragment;
import com.cyrarex.recipes.uiv2.fragments.SettingsFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment;
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.ArticleViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.ArticleViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.BasketViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.BasketViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.FavoritesViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.FavoritesViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.MealPlannerViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.MealPlannerViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.NewsViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.NewsViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider;
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.SecretRecipeViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.SecretRecipeViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionViewModel_MembersInjector;
import com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel;
import com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one memoizing Provider per service. The component
 * object returned by Builder.build() is the scope of every shared instance here. Two components
 * built from separate builders would each create their own PreferenceManager, data sources and
 * other services, and would share none of them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is written once, in initialize, and only read afterwards. Each one wraps
   * its module factory in DoubleCheck, so its first get() builds the object and every later get()
   * returns that same object. DoubleCheck also locks around that first build, so concurrent first
   * callers still end up with a single instance.
   */
  private Provider<SharedPreferences> provideSharedPreferenceProvider;
  /**
   * PreferenceManager is the most widely fed input below. Language, notification builders, alarm
   * managers, subscription, basket, recipe data, planner, PDF and news services all receive this
   * one provider, so they all end up holding the same PreferenceManager object.
   */
  private Provider<PreferenceManager> providePreferenceManagerProvider;
  private Provider<CacheStorageManager> provideCacheStorageManagerProvider;
  /**
   * No inject helper reads the recipe API factory or the recipe repository. They are reached only
   * as inputs to the recipe storage manager's factory, so they are built the first time that
   * storage manager is built.
   */
  private Provider<RecipesApiFactory> provideRecipesApiFactoryProvider;
  private Provider<RecipesRepository> provideRecipesRepositoryProvider;
  private Provider<IRecipeStorageManager> provideRecipeStorageManagerProvider;
  private Provider<LanguageManager> provideLanguageManagerProvider;
  private Provider<TipsDataSource> provideTipsDataSourceProvider;
  private Provider<StringsDataSource> provideStringsDataSourceProvider;
  private Provider<TipsNotificationBuilder> provideTipsNotificationBuilderProvider;
  private Provider<NotificationNotificationBuilder>
      provideNotificationNotificationBuilderProvider;
  private Provider<NotifyTipAlarmManager> provideNotifyTipAlarmManagerProvider;
  /**
   * Typed as the ISubscriptionManager interface. The alarm manager factory, the recipe data source
   * factory and the subscription screens therefore see only that interface type.
   */
  private Provider<ISubscriptionManager> provideSubscriptionManagerProvider;
  private Provider<NotifyFreeSubscriptionEndsAlarmManager>
      provideNotifyFreeSubscriptionEndsAlarmManagerProvider;
  private Provider<LocalBonusSubscriptionCreator> provideLocalBonusSubscriptionCreatorProvider;
  private Provider<IngredientListBuilder> provideIngredientListBuilderProvider;
  private Provider<BasketManager> provideBasketManagerProvider;
  private Provider<IngredientModelListBuilder> provideIngredientModelListBuilderProvider;
  private Provider<IngredientSearchContainer> provideIngredientSearchContainerProvider;
  /**
   * The Whisk API factory and repository form a separate chain with one consumer: BasketViewModel
   * is the only class whose injection reads the repository.
   */
  private Provider<WhiskApiFactory> provideWhiskApiFactoryProvider;
  private Provider<WhiskRepository> provideWhiskRepositoryProvider;
  private Provider<RecipeSearchContainer> provideRecipeSearchContainerProvider;
  private Provider<RecipeDataSource> provideRecipeDataSourceProvider;
  /**
   * Declared as the IPictureProducer interface. The same cached producer is handed directly to
   * many adapters and fragments, and it is also the input to the PictureProducerManager factory.
   */
  private Provider<IPictureProducer> providePictureProducerProvider;
  private Provider<PictureProducerManager> providePictureProducerManagerProvider;
  private Provider<CategoryDataSource> provideCategoryDataSourceProvider;
  private Provider<SetDataSource> provideSetDataSourceProvider;
  private Provider<CookingMethodStepsPicturesDataSource>
      provideCookingMethodStepsPicturesDataSourceProvider;
  /**
   * Handed only to RecipesViewModelProvider. Unlike most services here, its factory takes no other
   * provider as input.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelProviderFactoryProvider;
  private Provider<ICalendarStateRandomBuilder> provideCalendarStateRandomBuilderProvider;
  private Provider<MixerStateRandomBuilder> provideMixerStateRandomBuilderProvider;
  private Provider<MealPlannerWeeklyStatisticsBuilder>
      provideMealPlannerWeeklyStatisticsBuilderProvider;
  private Provider<PdfGenerationModelBuilder> providePdfGenerationModelBuilderProvider;
  private Provider<PdfManager> providePdfManagerProvider;
  private Provider<NewsDataSource> provideNewsDataSourceProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module.
   * initialize only links providers; none of the services themselves exist until something calls
   * get().
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no module set. Calling build() on it before
   * applicationDependencyModule(...) throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call is given the current value of the provider fields it
   * depends on, so a field must be assigned above every statement that passes it. If, say, the
   * preference manager assignment were moved below the language manager assignment, that factory
   * would be handed null, and the failure would only surface later, when get() runs. Every factory
   * also receives the same builder.applicationDependencyModule, so that one module's methods build
   * every service.
   */
  private void initialize(final Builder builder) {

    // Root of the preference chain. Only the PreferenceManager factory takes this provider, and no
    // inject helper reads it.
    this.provideSharedPreferenceProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideSharedPreferenceFactory.create(
                builder.applicationDependencyModule));

    // Must follow the SharedPreferences provider it wraps. Because both are cached, every
    // PreferenceManager consumer shares a single SharedPreferences-backed object.
    this.providePreferenceManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvidePreferenceManagerFactory.create(
                builder.applicationDependencyModule, provideSharedPreferenceProvider));

    // Takes only the module. Its sole consumer is the recipe storage manager below, so it is
    // created when that storage manager is first built.
    this.provideCacheStorageManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideCacheStorageManagerFactory.create(
                builder.applicationDependencyModule));

    // Created before the repository, which receives this provider. It is only ever reached through
    // the repository.
    this.provideRecipesApiFactoryProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideRecipesApiFactoryFactory.create(
                builder.applicationDependencyModule));

    // Must follow the API factory it takes. It reaches the rest of the app only through the
    // storage manager built next.
    this.provideRecipesRepositoryProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideRecipesRepositoryFactory.create(
                builder.applicationDependencyModule, provideRecipesApiFactoryProvider));

    // The storage manager combines the cache manager, the preferences and the recipe repository,
    // so all three must already be assigned. Tips, strings, ingredient builders, the ingredient
    // search container, recipe data, category, set, cooking step pictures and news all take this
    // provider, which makes it a hub. For example, the first get() here builds
    // CacheStorageManager, then PreferenceManager (and SharedPreferences), then RecipesApiFactory
    // and RecipesRepository, unless those already exist.
    this.provideRecipeStorageManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideRecipeStorageManagerFactory.create(
                builder.applicationDependencyModule,
                provideCacheStorageManagerProvider,
                providePreferenceManagerProvider,
                provideRecipesRepositoryProvider));

    // Reads from the shared PreferenceManager. It has to be assigned before the tips and strings
    // data sources, which both take it.
    this.provideLanguageManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideLanguageManagerFactory.create(
                builder.applicationDependencyModule, providePreferenceManagerProvider));

    // Built from storage and language. It is injected into NotifyTipBroadcastReceiver and
    // TipsViewModel, so both read tips through one instance.
    this.provideTipsDataSourceProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideTipsDataSourceFactory.create(
                builder.applicationDependencyModule,
                provideRecipeStorageManagerProvider,
                provideLanguageManagerProvider));

    // The strings source takes storage and language, and it feeds the notification builder for
    // tips, both ingredient builders, the recipe search container and the recipe, category, set,
    // PDF and news services. It must therefore stay above every one of those assignments. It is
    // also the provider most often read by the inject helpers below.
    this.provideStringsDataSourceProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideStringsDataSourceFactory.create(
                builder.applicationDependencyModule,
                provideRecipeStorageManagerProvider,
                provideLanguageManagerProvider));

    // Needs both strings and preferences. It is read only when NotifyTipBroadcastReceiver is
    // injected.
    this.provideTipsNotificationBuilderProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideTipsNotificationBuilderFactory.create(
                builder.applicationDependencyModule,
                provideStringsDataSourceProvider,
                providePreferenceManagerProvider));

    // Takes only preferences. It is shared by the free-subscription receiver, the messaging
    // service and RecipesRootFragment.
    this.provideNotificationNotificationBuilderProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideNotificationNotificationBuilderFactory.create(
                builder.applicationDependencyModule, providePreferenceManagerProvider));

    // A single instance goes to the boot receiver, MainActivity and TipsViewModel, so whatever
    // schedule it keeps is one schedule seen by all three.
    this.provideNotifyTipAlarmManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideNotifyTipAlarmManagerFactory.create(
                builder.applicationDependencyModule, providePreferenceManagerProvider));

    // Must come before the free-subscription alarm manager and the recipe data source, both of
    // which take this provider.
    this.provideSubscriptionManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideSubscriptionManagerFactory.create(
                builder.applicationDependencyModule, providePreferenceManagerProvider));

    // Depends on both preferences and the subscription manager, so it sits after both. The boot
    // receiver and MainActivity receive the same instance.
    this.provideNotifyFreeSubscriptionEndsAlarmManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideNotifyFreeSubscriptionEndsAlarmManagerFactory
                .create(
                    builder.applicationDependencyModule,
                    providePreferenceManagerProvider,
                    provideSubscriptionManagerProvider));

    // Takes only preferences. Its one consumer is MainActivity.
    this.provideLocalBonusSubscriptionCreatorProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideLocalBonusSubscriptionCreatorFactory.create(
                builder.applicationDependencyModule, providePreferenceManagerProvider));

    // Built from storage and strings. BasketManager, PdfManager and MealPlannerFragment all take
    // this provider, so the basket, the PDF path and the planner screen share one builder.
    this.provideIngredientListBuilderProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideIngredientListBuilderFactory.create(
                builder.applicationDependencyModule,
                provideRecipeStorageManagerProvider,
                provideStringsDataSourceProvider));

    // Must follow the ingredient list builder it receives. BasketViewModel is its only consumer.
    this.provideBasketManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideBasketManagerFactory.create(
                builder.applicationDependencyModule,
                providePreferenceManagerProvider,
                provideIngredientListBuilderProvider));

    // A separate builder from IngredientListBuilder, with the same two inputs. No inject helper
    // reads it: it is consumed only by the ingredient search container and the recipe data source
    // factories.
    this.provideIngredientModelListBuilderProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideIngredientModelListBuilderFactory.create(
                builder.applicationDependencyModule,
                provideRecipeStorageManagerProvider,
                provideStringsDataSourceProvider));

    // BasketViewModel and FiltersViewModel are both injected from this provider, so they receive
    // the same container object, and any state it holds is visible from both.
    this.provideIngredientSearchContainerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideIngredientSearchContainerFactory.create(
                builder.applicationDependencyModule,
                provideRecipeStorageManagerProvider,
                provideIngredientModelListBuilderProvider));

    // Has no inputs besides the module. It must precede the Whisk repository.
    this.provideWhiskApiFactoryProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideWhiskApiFactoryFactory.create(
                builder.applicationDependencyModule));

    // Wraps the Whisk API factory's provider. It is created the first time a BasketViewModel is
    // injected.
    this.provideWhiskRepositoryProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideWhiskRepositoryFactory.create(
                builder.applicationDependencyModule, provideWhiskApiFactoryProvider));

    // Needs only strings. It reaches the app solely as an input to the recipe data source.
    this.provideRecipeSearchContainerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideRecipeSearchContainerFactory.create(
                builder.applicationDependencyModule, provideStringsDataSourceProvider));

    // Has the widest set of inputs: preferences, storage, recipe search, strings, ingredient
    // models and subscription. All six must be assigned above it. Category, set, calendar, mixer,
    // weekly statistics, PDF model and PDF manager are built from it, so they must stay below.
    // Resolving it for the first time can build most of the graph above.
    this.provideRecipeDataSourceProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideRecipeDataSourceFactory.create(
                builder.applicationDependencyModule,
                providePreferenceManagerProvider,
                provideRecipeStorageManagerProvider,
                provideRecipeSearchContainerProvider,
                provideStringsDataSourceProvider,
                provideIngredientModelListBuilderProvider,
                provideSubscriptionManagerProvider));

    // Takes only the module. Adapters and fragments that get this provider directly and those that
    // go through PictureProducerManager end up with the same producer object.
    this.providePictureProducerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvidePictureProducerFactory.create(
                builder.applicationDependencyModule));

    // Wraps the single producer above. It is injected into the set list, root set list, tips list,
    // cooking step pictures and article block adapters, and into ArticleFragment.
    this.providePictureProducerManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvidePictureProducerManagerFactory.create(
                builder.applicationDependencyModule, providePictureProducerProvider));

    // The category and set data sources take the same three inputs: storage, strings and recipe
    // data. Both are therefore placed after the recipe data source.
    this.provideCategoryDataSourceProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideCategoryDataSourceFactory.create(
                builder.applicationDependencyModule,
                provideRecipeStorageManagerProvider,
                provideStringsDataSourceProvider,
                provideRecipeDataSourceProvider));

    this.provideSetDataSourceProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideSetDataSourceFactory.create(
                builder.applicationDependencyModule,
                provideRecipeStorageManagerProvider,
                provideStringsDataSourceProvider,
                provideRecipeDataSourceProvider));

    // Built from storage alone. It is read only by RecipeDataViewModel's injection.
    this.provideCookingMethodStepsPicturesDataSourceProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideCookingMethodStepsPicturesDataSourceFactory.create(
                builder.applicationDependencyModule, provideRecipeStorageManagerProvider));

    // Built by the module without other providers. Like every field here it is cached, so one
    // ViewModelProvider.Factory instance serves all RecipesViewModelProvider injections.
    this.provideViewModelProviderFactoryProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory.create(
                builder.applicationDependencyModule));

    // The calendar builder, mixer builder and weekly statistics builder all draw on the recipe
    // data source. All three end up in MealPlannerViewModel.
    this.provideCalendarStateRandomBuilderProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideCalendarStateRandomBuilderFactory.create(
                builder.applicationDependencyModule,
                provideRecipeDataSourceProvider,
                providePreferenceManagerProvider));

    this.provideMixerStateRandomBuilderProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideMixerStateRandomBuilderFactory.create(
                builder.applicationDependencyModule, provideRecipeDataSourceProvider));

    this.provideMealPlannerWeeklyStatisticsBuilderProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideMealPlannerWeeklyStatisticsBuilderFactory.create(
                builder.applicationDependencyModule,
                provideRecipeDataSourceProvider,
                providePreferenceManagerProvider));

    // The PDF model builder takes preferences, strings and recipe data. MealPlannerFragment
    // receives it together with the PDF manager and the ingredient list builder.
    this.providePdfGenerationModelBuilderProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvidePdfGenerationModelBuilderFactory.create(
                builder.applicationDependencyModule,
                providePreferenceManagerProvider,
                provideStringsDataSourceProvider,
                provideRecipeDataSourceProvider));

    // The PDF manager needs strings, recipe data, the ingredient list builder and the picture
    // producer, so all four must already be assigned when this line runs.
    this.providePdfManagerProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvidePdfManagerFactory.create(
                builder.applicationDependencyModule,
                provideStringsDataSourceProvider,
                provideRecipeDataSourceProvider,
                provideIngredientListBuilderProvider,
                providePictureProducerProvider));

    // The last link in the graph, and it is read only by NewsViewModel. It shares the preferences,
    // storage and strings instances used everywhere else.
    this.provideNewsDataSourceProvider =
        DoubleCheck.provider(
            ApplicationDependencyModule_ProvideNewsDataSourceFactory.create(
                builder.applicationDependencyModule,
                providePreferenceManagerProvider,
                provideRecipeStorageManagerProvider,
                provideStringsDataSourceProvider));
  }

  /**
   * Java picks the inject overload from the argument's static type. An object passed through a
   * variable typed as a supertype, such as RecipeListRecyclerAdapterBase, gets that supertype's
   * overload and only that supertype's members. Each overload discards the helper's return value.
   */
  @Override
  public void inject(NotifyTipBroadcastReceiver notifyTipBroadcastReceiver) {
    injectNotifyTipBroadcastReceiver(notifyTipBroadcastReceiver);
  }

  @Override
  public void inject(
      NotifyFreeSubscriptionEndsBroadcastReceiver notifyFreeSubscriptionEndsBroadcastReceiver) {
    injectNotifyFreeSubscriptionEndsBroadcastReceiver(notifyFreeSubscriptionEndsBroadcastReceiver);
  }

  @Override
  public void inject(SetupNotifyTipOnBootBroadcastReceiver setupNotifyTipOnBootBroadcastReceiver) {
    injectSetupNotifyTipOnBootBroadcastReceiver(setupNotifyTipOnBootBroadcastReceiver);
  }

  @Override
  public void inject(FirebaseIncomingMessagingService firebaseIncomingMessagingService) {
    injectFirebaseIncomingMessagingService(firebaseIncomingMessagingService);
  }

  /**
   * Injects nothing: RecipesApplication receives no members from this component. Calling it has no
   * effect and does not resolve any provider.
   */
  @Override
  public void inject(RecipesApplication recipesApplication) {}

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(BasketViewModel basketViewModel) {
    injectBasketViewModel(basketViewModel);
  }

  @Override
  public void inject(FavoritesViewModel favoritesViewModel) {
    injectFavoritesViewModel(favoritesViewModel);
  }

  @Override
  public void inject(
      FavoritesMainFavoritesListRecyclerAdapter favoritesMainFavoritesListRecyclerAdapter) {
    injectFavoritesMainFavoritesListRecyclerAdapter(favoritesMainFavoritesListRecyclerAdapter);
  }

  @Override
  public void inject(FavoritesMainRatedListRecyclerAdapter favoritesMainRatedListRecyclerAdapter) {
    injectFavoritesMainRatedListRecyclerAdapter(favoritesMainRatedListRecyclerAdapter);
  }

  @Override
  public void inject(SetRecipeListRecyclerAdapter setRecipeListRecyclerAdapter) {
    injectSetRecipeListRecyclerAdapter(setRecipeListRecyclerAdapter);
  }

  /**
   * Sets only the two base-class members. SetRecipeListRecyclerAdapter has its own overload that
   * sets these and also its picture producer manager.
   */
  @Override
  public void inject(RecipeListRecyclerAdapterBase recipeListRecyclerAdapterBase) {
    injectRecipeListRecyclerAdapterBase(recipeListRecyclerAdapterBase);
  }

  @Override
  public void inject(RecipesViewModel recipesViewModel) {
    injectRecipesViewModel(recipesViewModel);
  }

  @Override
  public void inject(
      RecipesRootCategoryListRecyclerAdapter recipesRootCategoryListRecyclerAdapter) {
    injectRecipesRootCategoryListRecyclerAdapter(recipesRootCategoryListRecyclerAdapter);
  }

  /**
   * No members are set for TipsTitleRecyclerAdapter, so calling this overload has no effect.
   */
  @Override
  public void inject(TipsTitleRecyclerAdapter tipsTitleRecyclerAdapter) {}

  @Override
  public void inject(CategoryListFragment categoryListFragment) {
    injectCategoryListFragment(categoryListFragment);
  }

  @Override
  public void inject(CategoryListRecyclerAdapter categoryListRecyclerAdapter) {
    injectCategoryListRecyclerAdapter(categoryListRecyclerAdapter);
  }

  @Override
  public void inject(TagCategoryListRecyclerAdapter tagCategoryListRecyclerAdapter) {
    injectTagCategoryListRecyclerAdapter(tagCategoryListRecyclerAdapter);
  }

  @Override
  public void inject(RecipesRootSetListRecyclerAdapter recipesRootSetListRecyclerAdapter) {
    injectRecipesRootSetListRecyclerAdapter(recipesRootSetListRecyclerAdapter);
  }

  @Override
  public void inject(CategoryRecipeListFragment categoryRecipeListFragment) {
    injectCategoryRecipeListFragment(categoryRecipeListFragment);
  }

  @Override
  public void inject(RecipeDataViewModel recipeDataViewModel) {
    injectRecipeDataViewModel(recipeDataViewModel);
  }

  @Override
  public void inject(RecipeDataFragment recipeDataFragment) {
    injectRecipeDataFragment(recipeDataFragment);
  }

  @Override
  public void inject(FiltersViewModel filtersViewModel) {
    injectFiltersViewModel(filtersViewModel);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(SettingsViewModel settingsViewModel) {
    injectSettingsViewModel(settingsViewModel);
  }

  @Override
  public void inject(SubscriptionViewModel subscriptionViewModel) {
    injectSubscriptionViewModel(subscriptionViewModel);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    injectAboutFragment(aboutFragment);
  }

  /**
   * For the plain base fragment, only the string source is set. Subclasses such as
   * SettingsFragment or MealPlannerFragment have overloads that set this same field and then their
   * own members.
   */
  @Override
  public void inject(MainActivityDirectFragment mainActivityDirectFragment) {
    injectMainActivityDirectFragment(mainActivityDirectFragment);
  }

  @Override
  public void inject(RecipesRootFragment recipesRootFragment) {
    injectRecipesRootFragment(recipesRootFragment);
  }

  /**
   * Sets only the base string source. SubscriptionFragment and NewsDialogFragment each have their
   * own overload that sets this field too.
   */
  @Override
  public void inject(BottomSheetDialogFragmentBase bottomSheetDialogFragmentBase) {
    injectBottomSheetDialogFragmentBase(bottomSheetDialogFragmentBase);
  }

  @Override
  public void inject(RecipeEditNotesFragment recipeEditNotesFragment) {
    injectRecipeEditNotesFragment(recipeEditNotesFragment);
  }

  @Override
  public void inject(RecipesViewModelProvider recipesViewModelProvider) {
    injectRecipesViewModelProvider(recipesViewModelProvider);
  }

  @Override
  public void inject(MealPlannerViewModel mealPlannerViewModel) {
    injectMealPlannerViewModel(mealPlannerViewModel);
  }

  @Override
  public void inject(MealPlannerDaysOfWeekRecyclerAdapter mealPlannerDaysOfWeekRecyclerAdapter) {
    injectMealPlannerDaysOfWeekRecyclerAdapter(mealPlannerDaysOfWeekRecyclerAdapter);
  }

  @Override
  public void inject(MealPlanRecipeMixerRecyclerAdapter mealPlanRecipeMixerRecyclerAdapter) {
    injectMealPlanRecipeMixerRecyclerAdapter(mealPlanRecipeMixerRecyclerAdapter);
  }

  @Override
  public void inject(MealPlanMixerListRecyclerAdapter mealPlanMixerListRecyclerAdapter) {
    injectMealPlanMixerListRecyclerAdapter(mealPlanMixerListRecyclerAdapter);
  }

  @Override
  public void inject(MealPlannerFragment mealPlannerFragment) {
    injectMealPlannerFragment(mealPlannerFragment);
  }

  @Override
  public void inject(BasketIngredientsRecyclerAdapter basketIngredientsRecyclerAdapter) {
    injectBasketIngredientsRecyclerAdapter(basketIngredientsRecyclerAdapter);
  }

  @Override
  public void inject(
      BasketIngredientSearchItemListRecyclerAdapter
          basketIngredientSearchItemListRecyclerAdapter) {
    injectBasketIngredientSearchItemListRecyclerAdapter(basketIngredientSearchItemListRecyclerAdapter);
  }

  @Override
  public void inject(
      MealPlanAdditionalRecipeListRecyclerAdapter mealPlanAdditionalRecipeListRecyclerAdapter) {
    injectMealPlanAdditionalRecipeListRecyclerAdapter(mealPlanAdditionalRecipeListRecyclerAdapter);
  }

  @Override
  public void inject(CustomDialogBuilderBase customDialogBuilderBase) {
    injectCustomDialogBuilderBase(customDialogBuilderBase);
  }

  @Override
  public void inject(
      SearchAdditionalRecipeListRecyclerAdapter searchAdditionalRecipeListRecyclerAdapter) {
    injectSearchAdditionalRecipeListRecyclerAdapter(searchAdditionalRecipeListRecyclerAdapter);
  }

  @Override
  public void inject(RecipeCookingFragment recipeCookingFragment) {
    injectRecipeCookingFragment(recipeCookingFragment);
  }

  @Override
  public void inject(RevealSecretRecipeFragment revealSecretRecipeFragment) {
    injectRevealSecretRecipeFragment(revealSecretRecipeFragment);
  }

  @Override
  public void inject(TipsViewModel tipsViewModel) {
    injectTipsViewModel(tipsViewModel);
  }

  @Override
  public void inject(TipsListRecyclerAdapter tipsListRecyclerAdapter) {
    injectTipsListRecyclerAdapter(tipsListRecyclerAdapter);
  }

  @Override
  public void inject(MealPlannerCreateFragment mealPlannerCreateFragment) {
    injectMealPlannerCreateFragment(mealPlannerCreateFragment);
  }

  @Override
  public void inject(
      MealPlanSelectRecipeRecyclerAdapter mealPlanSelectRecipeRecyclerAdapter) {
    injectMealPlanSelectRecipeRecyclerAdapter(mealPlanSelectRecipeRecyclerAdapter);
  }

  @Override
  public void inject(SecretRecipeViewModel secretRecipeViewModel) {
    injectSecretRecipeViewModel(secretRecipeViewModel);
  }

  @Override
  public void inject(
      RecipeCookingStepPicturesRecyclerAdapter recipeCookingStepPicturesRecyclerAdapter) {
    injectRecipeCookingStepPicturesRecyclerAdapter(recipeCookingStepPicturesRecyclerAdapter);
  }

  @Override
  public void inject(SubscriptionFragment subscriptionFragment) {
    injectSubscriptionFragment(subscriptionFragment);
  }

  @Override
  public void inject(SetArticleBlockRecyclerAdapter setArticleBlockRecyclerAdapter) {
    injectSetArticleBlockRecyclerAdapter(setArticleBlockRecyclerAdapter);
  }

  @Override
  public void inject(ArticleViewModel articleViewModel) {
    injectArticleViewModel(articleViewModel);
  }

  @Override
  public void inject(ArticleFragment articleFragment) {
    injectArticleFragment(articleFragment);
  }

  @Override
  public void inject(RecipeFiltersFragment recipeFiltersFragment) {
    injectRecipeFiltersFragment(recipeFiltersFragment);
  }

  @Override
  public void inject(
      FiltersExcludeIngredientSearchItemListRecyclerAdapter
          filtersExcludeIngredientSearchItemListRecyclerAdapter) {
    injectFiltersExcludeIngredientSearchItemListRecyclerAdapter(filtersExcludeIngredientSearchItemListRecyclerAdapter);
  }

  @Override
  public void inject(RecipeFiltersExcludeIngredientsFragment recipeFiltersExcludeIngredientsFragment) {
    injectRecipeFiltersExcludeIngredientsFragment(recipeFiltersExcludeIngredientsFragment);
  }

  @Override
  public void inject(
      SelectedExcludedIngredientsRecyclerAdapter selectedExcludedIngredientsRecyclerAdapter) {
    injectSelectedExcludedIngredientsRecyclerAdapter(selectedExcludedIngredientsRecyclerAdapter);
  }

  @Override
  public void inject(SelectedExcludedIngredientsRootRecyclerAdapter selectedExcludedIngredientsRootRecyclerAdapter) {
    injectSelectedExcludedIngredientsRootRecyclerAdapter(selectedExcludedIngredientsRootRecyclerAdapter);
  }

  @Override
  public void inject(NewsViewModel newsViewModel) {
    injectNewsViewModel(newsViewModel);
  }

  @Override
  public void inject(NewsRootRecyclerAdapter newsRootRecyclerAdapter) {
    injectNewsRootRecyclerAdapter(newsRootRecyclerAdapter);
  }

  @Override
  public void inject(NewsDialogFragment newsDialogFragment) {
    injectNewsDialogFragment(newsDialogFragment);
  }

  @Override
  public void inject(NewsListFragment newsListFragment) {
    injectNewsListFragment(newsListFragment);
  }

  @Override
  public void inject(NewsDetailsFragment newsDetailsFragment) {
    injectNewsDetailsFragment(newsDetailsFragment);
  }

  /**
   * Sets three members in a fixed order: preferences, tips source, notification builder. Resolving
   * the tips builder may build the strings and storage chain on first use, but the preferences
   * instance is shared with everything else.
   */
  private NotifyTipBroadcastReceiver injectNotifyTipBroadcastReceiver(
      NotifyTipBroadcastReceiver instance) {
    NotifyTipBroadcastReceiver_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    NotifyTipBroadcastReceiver_MembersInjector.injectTipsDataSource(
        instance, provideTipsDataSourceProvider.get());
    NotifyTipBroadcastReceiver_MembersInjector.injectTipsNotificationBuilder(
        instance, provideTipsNotificationBuilderProvider.get());
    return instance;
  }

  /**
   * Gives the receiver the shared preferences, strings and the notification builder that is also
   * used by the messaging service and RecipesRootFragment.
   */
  private NotifyFreeSubscriptionEndsBroadcastReceiver
      injectNotifyFreeSubscriptionEndsBroadcastReceiver(
          NotifyFreeSubscriptionEndsBroadcastReceiver instance) {
    NotifyFreeSubscriptionEndsBroadcastReceiver_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    NotifyFreeSubscriptionEndsBroadcastReceiver_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    NotifyFreeSubscriptionEndsBroadcastReceiver_MembersInjector
        .injectNotificationNotificationBuilder(
            instance, provideNotificationNotificationBuilderProvider.get());
    return instance;
  }

  /**
   * The receiver gets the same two alarm managers that MainActivity receives, so whatever either
   * one schedules goes through a single manager instance.
   */
  private SetupNotifyTipOnBootBroadcastReceiver injectSetupNotifyTipOnBootBroadcastReceiver(
      SetupNotifyTipOnBootBroadcastReceiver instance) {
    SetupNotifyTipOnBootBroadcastReceiver_MembersInjector.injectNotifyTipAlarmManager(
        instance, provideNotifyTipAlarmManagerProvider.get());
    SetupNotifyTipOnBootBroadcastReceiver_MembersInjector
        .injectNotifyFreeSubscriptionEndsAlarmManager(
            instance, provideNotifyFreeSubscriptionEndsAlarmManagerProvider.get());
    return instance;
  }

  /**
   * Sets a single member: the shared notification builder, which depends only on preferences.
   */
  private FirebaseIncomingMessagingService injectFirebaseIncomingMessagingService(
      FirebaseIncomingMessagingService instance) {
    FirebaseIncomingMessagingService_MembersInjector.injectNotificationNotificationBuilder(
        instance, provideNotificationNotificationBuilderProvider.get());
    return instance;
  }

  /**
   * MainActivity receives six services. It is the only class given the
   * LocalBonusSubscriptionCreator and one of the few given the recipe storage manager directly.
   * Resolving the free-subscription alarm manager also resolves the subscription manager, if that
   * has not happened yet.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    MainActivity_MembersInjector.injectNotifyTipAlarmManager(
        instance, provideNotifyTipAlarmManagerProvider.get());
    MainActivity_MembersInjector.injectNotifyFreeSubscriptionEndsAlarmManager(
        instance, provideNotifyFreeSubscriptionEndsAlarmManagerProvider.get());
    MainActivity_MembersInjector.injectLocalBonusSubscriptionCreator(
        instance, provideLocalBonusSubscriptionCreatorProvider.get());
    MainActivity_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    MainActivity_MembersInjector.injectRecipeStorageManager(
        instance, provideRecipeStorageManagerProvider.get());
    return instance;
  }

  /**
   * The first BasketViewModel injection triggers the Whisk chain as well as the basket manager and
   * ingredient search chains, because all four get() calls run here.
   */
  private BasketViewModel injectBasketViewModel(BasketViewModel instance) {
    BasketViewModel_MembersInjector.injectBasketManager(
        instance, provideBasketManagerProvider.get());
    BasketViewModel_MembersInjector.injectPreferences(
        instance, providePreferenceManagerProvider.get());
    BasketViewModel_MembersInjector.injectIngredientSearchContainer(
        instance, provideIngredientSearchContainerProvider.get());
    BasketViewModel_MembersInjector.injectWhiskRepository(
        instance, provideWhiskRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets recipe data and preferences. The first injection can build most services, since the
   * recipe data source depends on six others.
   */
  private FavoritesViewModel injectFavoritesViewModel(FavoritesViewModel instance) {
    FavoritesViewModel_MembersInjector.injectRecipeDataSource(
        instance, provideRecipeDataSourceProvider.get());
    FavoritesViewModel_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    return instance;
  }

  /**
   * Takes the shared IPictureProducer directly rather than through PictureProducerManager.
   */
  private FavoritesMainFavoritesListRecyclerAdapter
      injectFavoritesMainFavoritesListRecyclerAdapter(
          FavoritesMainFavoritesListRecyclerAdapter instance) {
    FavoritesMainFavoritesListRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * Same single member as the favorites list adapter, from the same cached producer.
   */
  private FavoritesMainRatedListRecyclerAdapter injectFavoritesMainRatedListRecyclerAdapter(
      FavoritesMainRatedListRecyclerAdapter instance) {
    FavoritesMainRatedListRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * Fills the base-class members first, through the base injector, and then the subclass-only
   * picture producer manager. The manager wraps the same producer just set on the base field.
   */
  private SetRecipeListRecyclerAdapter injectSetRecipeListRecyclerAdapter(
      SetRecipeListRecyclerAdapter instance) {
    RecipeListRecyclerAdapterBase_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    RecipeListRecyclerAdapterBase_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    SetRecipeListRecyclerAdapter_MembersInjector.injectPictureProducerManager(
        instance, providePictureProducerManagerProvider.get());
    return instance;
  }

  /**
   * Used only when the static type is the base class; no subclass members are set here.
   */
  private RecipeListRecyclerAdapterBase injectRecipeListRecyclerAdapterBase(
      RecipeListRecyclerAdapterBase instance) {
    RecipeListRecyclerAdapterBase_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    RecipeListRecyclerAdapterBase_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Gets category, set and recipe data. Category and set are built from the same recipe data
   * source that is injected here, so all three refer to one RecipeDataSource.
   */
  private RecipesViewModel injectRecipesViewModel(RecipesViewModel instance) {
    RecipesViewModel_MembersInjector.injectCategoryDataSource(
        instance, provideCategoryDataSourceProvider.get());
    RecipesViewModel_MembersInjector.injectSetDataSource(
        instance, provideSetDataSourceProvider.get());
    RecipesViewModel_MembersInjector.injectRecipeDataSource(
        instance, provideRecipeDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets one member, the shared picture producer.
   */
  private RecipesRootCategoryListRecyclerAdapter injectRecipesRootCategoryListRecyclerAdapter(
      RecipesRootCategoryListRecyclerAdapter instance) {
    RecipesRootCategoryListRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * CategoryListFragment's members are set only through the base fragment injector, which assigns
   * the string source.
   */
  private CategoryListFragment injectCategoryListFragment(CategoryListFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Gets both the picture producer and the strings source, each a shared instance.
   */
  private CategoryListRecyclerAdapter injectCategoryListRecyclerAdapter(
      CategoryListRecyclerAdapter instance) {
    CategoryListRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    CategoryListRecyclerAdapter_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the strings source.
   */
  private TagCategoryListRecyclerAdapter injectTagCategoryListRecyclerAdapter(
      TagCategoryListRecyclerAdapter instance) {
    TagCategoryListRecyclerAdapter_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Takes the manager rather than the raw producer, in contrast to the category list adapter.
   */
  private RecipesRootSetListRecyclerAdapter injectRecipesRootSetListRecyclerAdapter(
      RecipesRootSetListRecyclerAdapter instance) {
    RecipesRootSetListRecyclerAdapter_MembersInjector.injectPictureProducerManager(
        instance, providePictureProducerManagerProvider.get());
    return instance;
  }

  /**
   * Like CategoryListFragment, only the base fragment's string source is set.
   */
  private CategoryRecipeListFragment injectCategoryRecipeListFragment(
      CategoryRecipeListFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets five members, including the cooking step pictures source, which no other injection uses.
   * Strings, preferences and recipe data are the same objects the fragment and adapters hold.
   */
  private RecipeDataViewModel injectRecipeDataViewModel(RecipeDataViewModel instance) {
    RecipeDataViewModel_MembersInjector.injectRecipeDataSource(
        instance, provideRecipeDataSourceProvider.get());
    RecipeDataViewModel_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    RecipeDataViewModel_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    RecipeDataViewModel_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    RecipeDataViewModel_MembersInjector.injectCookingMethodStepsPicturesDataSource(
        instance, provideCookingMethodStepsPicturesDataSourceProvider.get());
    return instance;
  }

  /**
   * The fragment gets strings, recipe data and the picture producer. These are the same objects
   * its view model gets from the helper above.
   */
  private RecipeDataFragment injectRecipeDataFragment(RecipeDataFragment instance) {
    RecipeDataFragment_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    RecipeDataFragment_MembersInjector.injectRecipeDataSource(
        instance, provideRecipeDataSourceProvider.get());
    RecipeDataFragment_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * Shares the ingredient search container with BasketViewModel.
   */
  private FiltersViewModel injectFiltersViewModel(FiltersViewModel instance) {
    FiltersViewModel_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    FiltersViewModel_MembersInjector.injectIngredientSearchContainer(
        instance, provideIngredientSearchContainerProvider.get());
    return instance;
  }

  /**
   * The base fragment's string source is set first, then the language manager. SettingsViewModel
   * gets that same LanguageManager.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    SettingsFragment_MembersInjector.injectLanguageManager(
        instance, provideLanguageManagerProvider.get());
    return instance;
  }

  /**
   * Gets the language manager and preferences. The language manager itself is built from those
   * same preferences.
   */
  private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
    SettingsViewModel_MembersInjector.injectLanguageManager(
        instance, provideLanguageManagerProvider.get());
    SettingsViewModel_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the subscription manager, through its interface type.
   */
  private SubscriptionViewModel injectSubscriptionViewModel(SubscriptionViewModel instance) {
    SubscriptionViewModel_MembersInjector.injectSubscriptionManager(
        instance, provideSubscriptionManagerProvider.get());
    return instance;
  }

  /**
   * Both the base-fragment injector and AboutFragment's own injector receive a strings source.
   * Because the provider caches, the two fields hold the same object.
   */
  private AboutFragment injectAboutFragment(AboutFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    AboutFragment_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    AboutFragment_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * Sets the string source on the base fragment class itself.
   */
  private MainActivityDirectFragment injectMainActivityDirectFragment(
      MainActivityDirectFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Base string source first, then the picture producer and the shared notification builder.
   */
  private RecipesRootFragment injectRecipesRootFragment(RecipesRootFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    RecipesRootFragment_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    RecipesRootFragment_MembersInjector.injectNotificationNotificationBuilder(
        instance, provideNotificationNotificationBuilderProvider.get());
    return instance;
  }

  /**
   * Sets the string source declared on the bottom-sheet base class.
   */
  private BottomSheetDialogFragmentBase injectBottomSheetDialogFragmentBase(
      BottomSheetDialogFragmentBase instance) {
    BottomSheetDialogFragmentBase_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the strings source, with no base-class injector involved.
   */
  private RecipeEditNotesFragment injectRecipeEditNotesFragment(
      RecipeEditNotesFragment instance) {
    RecipeEditNotesFragment_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets the single cached ViewModelProvider.Factory, so every RecipesViewModelProvider uses the
   * same factory object.
   */
  private RecipesViewModelProvider injectRecipesViewModelProvider(
      RecipesViewModelProvider instance) {
    RecipesViewModelProvider_MembersInjector.injectViewModelProviderFactory(
        instance, provideViewModelProviderFactoryProvider.get());
    return instance;
  }

  /**
   * Five members: preferences, the calendar and mixer builders, recipe data and weekly statistics.
   * The three builders were all built from the recipe data source set here.
   */
  private MealPlannerViewModel injectMealPlannerViewModel(MealPlannerViewModel instance) {
    MealPlannerViewModel_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    MealPlannerViewModel_MembersInjector.injectCalendarStateRandomBuilder(
        instance, provideCalendarStateRandomBuilderProvider.get());
    MealPlannerViewModel_MembersInjector.injectMixerStateRandomBuilder(
        instance, provideMixerStateRandomBuilderProvider.get());
    MealPlannerViewModel_MembersInjector.injectRecipeDataSource(
        instance, provideRecipeDataSourceProvider.get());
    MealPlannerViewModel_MembersInjector.injectMealPlannerWeeklyStatisticsBuilder(
        instance, provideMealPlannerWeeklyStatisticsBuilderProvider.get());
    return instance;
  }

  /**
   * Sets only the string source.
   */
  private MealPlannerDaysOfWeekRecyclerAdapter injectMealPlannerDaysOfWeekRecyclerAdapter(
      MealPlannerDaysOfWeekRecyclerAdapter instance) {
    MealPlannerDaysOfWeekRecyclerAdapter_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Picture producer, then string source.
   */
  private MealPlanRecipeMixerRecyclerAdapter injectMealPlanRecipeMixerRecyclerAdapter(
      MealPlanRecipeMixerRecyclerAdapter instance) {
    MealPlanRecipeMixerRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    MealPlanRecipeMixerRecyclerAdapter_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Recipe data, strings and the picture producer, each the shared instance.
   */
  private MealPlanMixerListRecyclerAdapter injectMealPlanMixerListRecyclerAdapter(
      MealPlanMixerListRecyclerAdapter instance) {
    MealPlanMixerListRecyclerAdapter_MembersInjector.injectRecipeDataSource(
        instance, provideRecipeDataSourceProvider.get());
    MealPlanMixerListRecyclerAdapter_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    MealPlanMixerListRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * Base string source, then the PDF model builder, the PDF manager and the ingredient list
   * builder. The PDF manager was itself built with that same ingredient list builder.
   */
  private MealPlannerFragment injectMealPlannerFragment(MealPlannerFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    MealPlannerFragment_MembersInjector.injectPdfGenerationModelBuilder(
        instance, providePdfGenerationModelBuilderProvider.get());
    MealPlannerFragment_MembersInjector.injectPdfManager(instance, providePdfManagerProvider.get());
    MealPlannerFragment_MembersInjector.injectIngredientListBuilder(
        instance, provideIngredientListBuilderProvider.get());
    return instance;
  }

  /**
   * Sets only the strings source.
   */
  private BasketIngredientsRecyclerAdapter injectBasketIngredientsRecyclerAdapter(
      BasketIngredientsRecyclerAdapter instance) {
    BasketIngredientsRecyclerAdapter_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the strings source.
   */
  private BasketIngredientSearchItemListRecyclerAdapter
      injectBasketIngredientSearchItemListRecyclerAdapter(
          BasketIngredientSearchItemListRecyclerAdapter instance) {
    BasketIngredientSearchItemListRecyclerAdapter_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Picture producer, then string source.
   */
  private MealPlanAdditionalRecipeListRecyclerAdapter
      injectMealPlanAdditionalRecipeListRecyclerAdapter(
          MealPlanAdditionalRecipeListRecyclerAdapter instance) {
    MealPlanAdditionalRecipeListRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    MealPlanAdditionalRecipeListRecyclerAdapter_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Gives the dialog builder base class the shared strings source. Subclasses passed with their
   * own static type would still hit this overload, because only the base class has one.
   */
  private CustomDialogBuilderBase injectCustomDialogBuilderBase(
      CustomDialogBuilderBase instance) {
    CustomDialogBuilderBase_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the string source.
   */
  private SearchAdditionalRecipeListRecyclerAdapter
      injectSearchAdditionalRecipeListRecyclerAdapter(
          SearchAdditionalRecipeListRecyclerAdapter instance) {
    SearchAdditionalRecipeListRecyclerAdapter_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the strings source.
   */
  private RecipeCookingFragment injectRecipeCookingFragment(RecipeCookingFragment instance) {
    RecipeCookingFragment_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Strings source, then picture producer.
   */
  private RevealSecretRecipeFragment injectRevealSecretRecipeFragment(
      RevealSecretRecipeFragment instance) {
    RevealSecretRecipeFragment_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    RevealSecretRecipeFragment_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * Preferences, tips source and the tip alarm manager. The same alarm manager goes to the boot
   * receiver and MainActivity.
   */
  private TipsViewModel injectTipsViewModel(TipsViewModel instance) {
    TipsViewModel_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    TipsViewModel_MembersInjector.injectTipsDataSource(
        instance, provideTipsDataSourceProvider.get());
    TipsViewModel_MembersInjector.injectNotifyTipAlarmManager(
        instance, provideNotifyTipAlarmManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the picture producer manager.
   */
  private TipsListRecyclerAdapter injectTipsListRecyclerAdapter(TipsListRecyclerAdapter instance) {
    TipsListRecyclerAdapter_MembersInjector.injectPictureProducerManager(
        instance, providePictureProducerManagerProvider.get());
    return instance;
  }

  /**
   * Base string source, then preferences and the language manager, which is built from those same
   * preferences.
   */
  private MealPlannerCreateFragment injectMealPlannerCreateFragment(
      MealPlannerCreateFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    MealPlannerCreateFragment_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    MealPlannerCreateFragment_MembersInjector.injectLanguageManager(
        instance, provideLanguageManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the shared picture producer.
   */
  private MealPlanSelectRecipeRecyclerAdapter injectMealPlanSelectRecipeRecyclerAdapter(
      MealPlanSelectRecipeRecyclerAdapter instance) {
    MealPlanSelectRecipeRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * Recipe data and preferences, the same pair FavoritesViewModel receives.
   */
  private SecretRecipeViewModel injectSecretRecipeViewModel(SecretRecipeViewModel instance) {
    SecretRecipeViewModel_MembersInjector.injectRecipeDataSource(
        instance, provideRecipeDataSourceProvider.get());
    SecretRecipeViewModel_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the picture producer manager.
   */
  private RecipeCookingStepPicturesRecyclerAdapter
      injectRecipeCookingStepPicturesRecyclerAdapter(
          RecipeCookingStepPicturesRecyclerAdapter instance) {
    RecipeCookingStepPicturesRecyclerAdapter_MembersInjector.injectPictureProducerManager(
        instance, providePictureProducerManagerProvider.get());
    return instance;
  }

  /**
   * The bottom-sheet base string source is set first, then the subscription manager and
   * preferences. Those are the same objects SubscriptionViewModel and the rest of the app hold.
   */
  private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
    BottomSheetDialogFragmentBase_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    SubscriptionFragment_MembersInjector.injectSubscriptionManager(
        instance, provideSubscriptionManagerProvider.get());
    SubscriptionFragment_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    return instance;
  }

  /**
   * Picture producer manager, then strings source.
   */
  private SetArticleBlockRecyclerAdapter injectSetArticleBlockRecyclerAdapter(
      SetArticleBlockRecyclerAdapter instance) {
    SetArticleBlockRecyclerAdapter_MembersInjector.injectPictureProducerManager(
        instance, providePictureProducerManagerProvider.get());
    SetArticleBlockRecyclerAdapter_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the set data source.
   */
  private ArticleViewModel injectArticleViewModel(ArticleViewModel instance) {
    ArticleViewModel_MembersInjector.injectSetDataSource(
        instance, provideSetDataSourceProvider.get());
    return instance;
  }

  /**
   * As with AboutFragment, the base and subclass string fields both receive the one cached strings
   * source. The picture producer manager is set last.
   */
  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    ArticleFragment_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    ArticleFragment_MembersInjector.injectPictureProducerManager(
        instance, providePictureProducerManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the string source.
   */
  private RecipeFiltersFragment injectRecipeFiltersFragment(RecipeFiltersFragment instance) {
    RecipeFiltersFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the strings source.
   */
  private FiltersExcludeIngredientSearchItemListRecyclerAdapter
      injectFiltersExcludeIngredientSearchItemListRecyclerAdapter(
          FiltersExcludeIngredientSearchItemListRecyclerAdapter instance) {
    FiltersExcludeIngredientSearchItemListRecyclerAdapter_MembersInjector
        .injectStringsDataSource(instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the string source.
   */
  private RecipeFiltersExcludeIngredientsFragment
      injectRecipeFiltersExcludeIngredientsFragment(
          RecipeFiltersExcludeIngredientsFragment instance) {
    RecipeFiltersExcludeIngredientsFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the strings source.
   */
  private SelectedExcludedIngredientsRecyclerAdapter
      injectSelectedExcludedIngredientsRecyclerAdapter(
          SelectedExcludedIngredientsRecyclerAdapter instance) {
    SelectedExcludedIngredientsRecyclerAdapter_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Sets only the strings source.
   */
  private SelectedExcludedIngredientsRootRecyclerAdapter
      injectSelectedExcludedIngredientsRootRecyclerAdapter(
          SelectedExcludedIngredientsRootRecyclerAdapter instance) {
    SelectedExcludedIngredientsRootRecyclerAdapter_MembersInjector.injectStringsDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Gets the news data source, which is read nowhere else, along with the shared preferences.
   */
  private NewsViewModel injectNewsViewModel(NewsViewModel instance) {
    NewsViewModel_MembersInjector.injectNewsDataSource(
        instance, provideNewsDataSourceProvider.get());
    NewsViewModel_MembersInjector.injectPreferenceManager(
        instance, providePreferenceManagerProvider.get());
    return instance;
  }

  /**
   * Sets only the shared picture producer.
   */
  private NewsRootRecyclerAdapter injectNewsRootRecyclerAdapter(
      NewsRootRecyclerAdapter instance) {
    NewsRootRecyclerAdapter_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    return instance;
  }

  /**
   * Only the bottom-sheet base string source is set.
   */
  private NewsDialogFragment injectNewsDialogFragment(NewsDialogFragment instance) {
    BottomSheetDialogFragmentBase_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // Sets only the string source.
    NewsListFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    return instance;
  }

  /**
   * Four members. Category and set data sources are shared with RecipesViewModel, and the set
   * source also with ArticleViewModel.
   */
  private NewsDetailsFragment injectNewsDetailsFragment(NewsDetailsFragment instance) {
    NewsDetailsFragment_MembersInjector.injectStringDataSource(
        instance, provideStringsDataSourceProvider.get());
    NewsDetailsFragment_MembersInjector.injectPictureProducer(
        instance, providePictureProducerProvider.get());
    NewsDetailsFragment_MembersInjector.injectCategoryDataSource(
        instance, provideCategoryDataSourceProvider.get());
    NewsDetailsFragment_MembersInjector.injectSetDataSource(
        instance, provideSetDataSourceProvider.get());
    return instance;
  }

  /**
   * Collects the one required module before the component is constructed; build() refuses to
   * proceed without it.
   */
  public static final class Builder {
    /**
     * Stays null until applicationDependencyModule(...) is called. The last value set is the one
     * build() uses.
     */
    private ApplicationDependencyModule applicationDependencyModule;

    private Builder() {}

    /**
     * Each call constructs a new component with its own, unshared service instances, so calling
     * build() twice gives two separate graphs.
     */
    public ApplicationComponent build() {
      // Guards the case where the setter was never called. A null argument to the setter never
      // reaches this point, because the setter already rejects it.
      if (applicationDependencyModule == null) {
        throw new IllegalStateException(
            ApplicationDependencyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Returns this builder, so the call can be chained directly into build().
     */
    public Builder applicationDependencyModule(
        ApplicationDependencyModule applicationDependencyModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so the failure
      // happens here rather than inside a later provider call.
      this.applicationDependencyModule = Preconditions.checkNotNull(applicationDependencyModule);
      return this;
    }
  }
}
