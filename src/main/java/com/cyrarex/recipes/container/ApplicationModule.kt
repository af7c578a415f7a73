/*
 * Declares the application's Koin dependency graph: one module that wires network hosts, API
 * clients, repositories, storage, data sources, event loggers, utilities and ViewModels together
 * by type. Most entries are `single` definitions, which are built lazily on first resolution and
 * then shared. The chat and promotions repositories are `factory` definitions that build a fresh
 * instance on every request, and ViewModels are created per owner. Because resolution is lazy,
 * declaration order does not matter: the content host strings resolve LocaleUtil, which is
 * declared further down and itself needs LanguageManager.
 */
package com.cyrarex.recipes.container

import android.content.Context.MODE_PRIVATE
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrarex.recipes.RecipesApplication
import com.cyrarex.recipes.datasource.BlockItemDataSource
import com.cyrarex.recipes.datasource.CalendarStateExtendedBuilder
import com.cyrarex.recipes.datasource.CategoryDataSource
import com.cyrarex.recipes.datasource.CookingMethodStepsPicturesDataSource
import com.cyrarex.recipes.datasource.ICalendarStateRandomBuilder
import com.cyrarex.recipes.datasource.IngredientModelListBuilder
import com.cyrarex.recipes.datasource.IngredientSearchContainer
import com.cyrarex.recipes.datasource.LunchBoxDataSource
import com.cyrarex.recipes.datasource.MainPageOrderDataSource
import com.cyrarex.recipes.datasource.MealPlannerWeeklyStatisticsBuilder
import com.cyrarex.recipes.datasource.MixerStateRandomBuilder
import com.cyrarex.recipes.datasource.NewsDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.RecipeDataSourceFacade
import com.cyrarex.recipes.datasource.RecipeSearchContainer
import com.cyrarex.recipes.datasource.SetDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.TipsDataSource
import com.cyrarex.recipes.feature.chat.data.ChatApiService
import com.cyrarex.recipes.feature.chat.data.ChatRepositoryImpl
import com.cyrarex.recipes.feature.chat.domain.ChatRepository
import com.cyrarex.recipes.feature.chat.manager.ChatHistoryManager
import com.cyrarex.recipes.feature.chat.manager.ChatHistoryManagerImpl
import com.cyrarex.recipes.feature.chat.vm.ChatViewModel
import com.cyrarex.recipes.feature.education.data.EducationRepositoryImpl
import com.cyrarex.recipes.feature.education.vm.EducationPreviewViewModel
import com.cyrarex.recipes.feature.forceupdate.ForceUpdateCoordinator
import com.cyrarex.recipes.feature.promocode.PromotionViewModel
import com.cyrarex.recipes.feature.promocode.PromotionsApiService
import com.cyrarex.recipes.feature.promocode.PromotionsRepository
import com.cyrarex.recipes.feature.promocode.PromotionsRepositoryImpl
import com.cyrarex.recipes.providers.DeviceIdProvider
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.providers.store.GooglePlayStoreNavigationManager
import com.cyrarex.recipes.providers.store.IStoreNavigationManager
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager
import com.cyrarex.recipes.storage.BasketManager
import com.cyrarex.recipes.storage.IngredientListBuilder
import com.cyrarex.recipes.storage.IngredientMeasureModifierManager
import com.cyrarex.recipes.storage.PdfGenerationModelBuilder
import com.cyrarex.recipes.storage.PdfManager
import com.cyrarex.recipes.storage.PictureProducerManager
import com.cyrarex.recipes.storage.PictureProducerType
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.WebBasedPictureProducer
import com.cyrarex.recipes.storage.WebBasedPictureProducerBase
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.model.events.AmplitudeEventLogger
import com.cyrarex.recipes.storage.model.events.CompositeEventLogger
import com.cyrarex.recipes.storage.model.events.FirebaseEventLogger
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.model.events.PortalEventLogger
import com.cyrarex.recipes.storage.network.api.AuthApiFactory
import com.cyrarex.recipes.storage.network.api.ChatApi
import com.cyrarex.recipes.storage.network.api.IpApiFactory
import com.cyrarex.recipes.storage.network.api.PortalApiFactory
import com.cyrarex.recipes.storage.network.api.PromotionsApi
import com.cyrarex.recipes.storage.network.api.RecipesApiFactory
import com.cyrarex.recipes.storage.network.auth.IAccessTokenManager
import com.cyrarex.recipes.storage.network.repository.AuthRepository
import com.cyrarex.recipes.storage.network.repository.EventsRepository
import com.cyrarex.recipes.storage.network.repository.NorthforkRepository
import com.cyrarex.recipes.storage.network.repository.RecipesRepository
import com.cyrarex.recipes.storage.network.repository.UserCountryRepository
import com.cyrarex.recipes.storage.network.repository.UserDataRepository
import com.cyrarex.recipes.storage.network.repository.VendorMappingRepository
import com.cyrarex.recipes.storage.subscription.GooglePlaySubscriptionManager
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import com.cyrarex.recipes.storage.subscription.LocalTestSubscriptionManager
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder
import com.cyrarex.recipes.ui.notifications.TipsNotificationBuilder
import com.cyrarex.recipes.ui.viewmodel.RecipeDetailKeyManager
import com.cyrarex.recipes.uiv2.compose.ImageComposeFactory
import com.cyrarex.recipes.utils.AppContentLockUtil
import com.cyrarex.recipes.utils.AppContentLockUtilImpl
import com.cyrarex.recipes.utils.LocaleUtil
import com.cyrarex.recipes.utils.LocaleUtilImpl
import com.cyrarex.recipes.utils.LongTapManager
import com.cyrarex.recipes.utils.RateAppUtil
import com.cyrarex.recipes.utils.RateAppUtilImpl
import com.lyft.kronos.AndroidClockFactory
import com.lyft.kronos.KronosClock
import java.text.SimpleDateFormat
import java.util.Locale
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Base address handed to PortalApiFactory below; AuthApiFactory receives its own literal base, so
 * changing this constant does not move the auth endpoint.
 */
const val RECIPES_PORTAL_API_URL = "https://portal.example:8443"

val applicationModule = module {

    // The explicit type argument registers the instance under ForceUpdateCoordinator.
    single<ForceUpdateCoordinator> { ForceUpdateCoordinator() }

    // --- Core ---
    single { ViewModelProvider.AndroidViewModelFactory.getInstance(androidApplication()) }

    // Preferences file is named after the package, so every consumer that resolves
    // SharedPreferences reads and writes the same private file.
    single { androidContext().getSharedPreferences(androidApplication().packageName, MODE_PRIVATE) }
    single(definition = CacheStorageManagerDefinition())
    single {
        // The AppAuth configuration allows any installed browser to carry the authorization flow
        // and uses the library's default connection builder for its HTTP calls.
        AuthorizationService(
            androidApplication(),
            AppAuthConfiguration.Builder()
                .setBrowserMatcher(AnyBrowserMatcher.INSTANCE)
                .setConnectionBuilder(DefaultConnectionBuilder.INSTANCE)
                .build()
        )
    }

    // --- Managers ---
    single(definition = PreferenceManagerDefinition())
    // The concrete test manager is registered, but ISubscriptionManager resolves to the Google
    // Play implementation on the next line, so `get<ISubscriptionManager>()` never returns this
    // one.
    single(definition = LocalTestSubscriptionManagerDefinition())
    // The unnamed `get()` is resolved by the constructor parameter's type.
    single<ISubscriptionManager>() { GooglePlaySubscriptionManager(androidContext(), get()) }
    single<IStoreNavigationManager>() { GooglePlayStoreNavigationManager(androidContext()) }

    // Users from Russia are served from separate hosts
    single(named("ROOT_CONTENT_URL")) {
        // Evaluated once, when the string is first requested; as a single, the chosen host stays
        // fixed for the process even if LocaleUtil would later answer differently.
        if (get<LocaleUtil>().isUserFromRu()) "https://content-ru.example/api/" else "https://content.example/api/"
    }
    single(named("ROOT_RESOURCES_URL")) {
        // Same one-time choice as the content URL; both roots end with a slash, so the producers
        // below append their folder suffixes directly.
        if (get<LocaleUtil>().isUserFromRu()) "https://media-ru.example/" else "https://media.example/"
    }

    //Apis

    single { RecipesApiFactory(get(named("ROOT_CONTENT_URL"))) }
    // ChatApi shares the content root, so chat follows the same host switch as recipes.
    single { ChatApi(get(named("ROOT_CONTENT_URL"))) }

    // Promotions also use the content root and the same host switch.
    single { PromotionsApi(get(named("ROOT_CONTENT_URL"))) }
    // Wrapped by UserCountryRepository below through its `ipApi` property.
    single { IpApiFactory("http://ip-api.com") }
    // Only `authApi` is read from this factory, by AuthRepository.
    single { AuthApiFactory("https://portal.example:8443/Auth/") }

    //Producers
    single<IPictureProducer> {
        // The qualifier is required because more than one String is registered; without `named`,
        // Koin could not choose between the roots.
        val root: String = get(named("ROOT_RESOURCES_URL"))
        // Registered under IPictureProducer so it can be injected on its own and also reused as
        // the main producer below.
        WebBasedPictureProducer(androidApplication(), root + "images/")
    }
    single {
        // Each subfolder producer is concatenated from the same root, for example root plus
        // "tips/" for tip pictures.
        val root: String = get(named("ROOT_RESOURCES_URL"))
        // The main slot receives the shared IPictureProducer singleton. The three
        // WebBasedPictureProducerBase instances are created here, are not registered, and are
        // reachable only through this manager.
        PictureProducerManager(
            Pair(PictureProducerType.MainProducer, get<IPictureProducer>()),
            Pair(
                PictureProducerType.TipsProducer,
                WebBasedPictureProducerBase(androidContext(), root + "tips/")
            ),
            Pair(
                PictureProducerType.StepsProducer,
                WebBasedPictureProducerBase(androidContext(), root + "steps/")
            ),
            Pair(
                PictureProducerType.SetsProducer,
                WebBasedPictureProducerBase(androidContext(), root + "sets/")
            )
        )
    }
    //Endregion Apis

    //Region Repositories
    single { RecipesRepository(get<RecipesApiFactory>().recipesApi) }
    // Takes no dependencies from the graph.
    single { NorthforkRepository() }
    // AuthRepository and UserCountryRepository each read one API property from their factory
    // singleton, so they share the factory's client setup.
    single { AuthRepository(get<AuthApiFactory>().authApi) }
    // Receives the client built against the fixed IP lookup host, not the locale-dependent content
    // root.
    single { UserCountryRepository(get<IpApiFactory>().ipApi) }

    //Portal
    single(definition = AccessTokenManagerDefinition()) bind IAccessTokenManager::class
    // The `get<IAccessTokenManager>()` call here works only because the line above binds the token
    // manager definition to that interface as well as to its own type.
    single() { PortalApiFactory(RECIPES_PORTAL_API_URL, get<IAccessTokenManager>()) }
    // Shares the same token manager and PortalApiFactory instance as EventsRepository, so both see
    // one token state.
    single {
        UserDataRepository(
            get<IAccessTokenManager>(),
            get<PortalApiFactory>().userDataApi
        )
    }
    // PortalEventLogger below is fed this repository.
    single {
        EventsRepository(
            get<IAccessTokenManager>(),
            get<PortalApiFactory>().eventsApi
        )
    }

    // LanguageManager is needed by LocaleUtil, VendorMappingRepository and the education
    // repository.
    single(definition = LanguageManagerDefinition())
    //Region Portal Repos
    single {
        // Combines the portal vendor-mapping endpoint with the language manager.
        VendorMappingRepository(
            get<PortalApiFactory>().vendorMappingApi,
            get<LanguageManager>()
        )
    }

    //Endregion Repositories

    single(definition = UserDataUpdaterDefinition())


    //region Storages
    single(definition = WebBasedRecipeStorageManagerDefinition()) bind IRecipeStorageManager::class
    //endregion

    //Search
    single {
        // `locale` is read once, when this single is built; the container keeps that value rather
        // than a live reference to StringsDataSource.
        RecipeSearchContainer(
            androidContext(),
            get<StringsDataSource>().locale
        )
    }
    single {
        // IngredientMeasureModifierManager is constructed inline and not registered, so this
        // builder owns its only instance; the unnamed arguments resolve by parameter type.
        IngredientModelListBuilder(
            get<IRecipeStorageManager>().recipeStorage,
            get<StringsDataSource>().locale,
            get(),
            IngredientMeasureModifierManager(get())
        )
    }
    single {
        // The recipe list is taken from storage at construction time, so the container holds
        // whatever list `recipes` returns at that moment.
        IngredientSearchContainer(
            androidContext(),
            get<IRecipeStorageManager>().recipeStorage.recipes,
            get<IngredientModelListBuilder>()
        )
    }

    //Datasources
    single {
        // The unnamed `get()` arguments are matched by each constructor parameter's type.
        // Reordering parameters with distinct types needs no change here, but two parameters of
        // the same type would both receive the same instance.
        RecipeDataSource(
            get(),
            get(),
            get(),
            get<StringsDataSource>().locale,
            get(),
            get(),
        )
    }
    single {
        // The storage manager is requested through its interface, which resolves to the web-based
        // storage bound above.
        CategoryDataSource(
            androidContext(),
            get<IRecipeStorageManager>(),
            get(),
            get(),
            get()
        )
    }
    single {
        SetDataSource(
            androidContext(),
            get<IRecipeStorageManager>(),
            get(),
            get()
        )
    }
    // Each `get()` resolves by the parameter's declared type.
    single { NewsDataSource(get(), get(), get()) }
    // Receives the recipe storage object itself, not the manager.
    single { CookingMethodStepsPicturesDataSource(get<IRecipeStorageManager>().recipeStorage) }
    single { TipsDataSource(get<IRecipeStorageManager>().recipeStorage, get()) }
    // The application is captured once, so the lambda can look up string resources by id whenever
    // StringsDataSource calls it.
    single {
        val application = androidApplication()
        StringsDataSource(
            get<IRecipeStorageManager>().recipeStorage,
            get(),
            { id -> application.getString(id) }
        )
    }
    // Depends only on recipe storage.
    single { MainPageOrderDataSource( get<IRecipeStorageManager>().recipeStorage) }
    //Notifications
    single { TipsNotificationBuilder(androidContext(), get(), get()) }
    //Time
    single {
        // syncInBackground starts clock synchronisation without blocking the first resolution; the
        // same clock instance is then shared by every consumer.
        val clock = AndroidClockFactory.createKronosClock(androidApplication())
        clock.syncInBackground()
        clock
    }
    //App time related functionality
    single<AppContentLockUtil>() { AppContentLockUtilImpl(get<KronosClock>()::getCurrentTimeMs, get()) }
    // The current language parameter is read once, when LocaleUtil is built, and passed as a plain
    // value.
    single<LocaleUtil>() { LocaleUtilImpl(androidContext(), get<LanguageManager>().getCurrentLanguageParam()) }

    // The bound reference `get<KronosClock>()::getCurrentTimeMs` captures the shared clock, and
    // each call asks it for the current time. Content locking uses the same clock.
    single<RateAppUtil>() { RateAppUtilImpl(get<KronosClock>()::getCurrentTimeMs, get<PreferenceManager>()) }

    // The notification builder and the tip alarm manager each take the context plus one dependency
    // resolved by type.
    single() { NotificationNotificationBuilder(androidContext(), get()) }
    single() { NotifyTipAlarmManager(androidContext(), get()) }

    //Providers

    single { MixerStateRandomBuilder(get()) }
    // Consumers must request ICalendarStateRandomBuilder; the concrete
    // CalendarStateExtendedBuilder is not registered under its own type.
    single<ICalendarStateRandomBuilder>() {
        CalendarStateExtendedBuilder(
            get(),
            get(),
            SimpleDateFormat("EEEE, dd MMMM", Locale.getDefault())
        )
    }

    // The PDF model builder is injected into PdfManager, among others, via the `get()` calls
    // below.
    single { PdfGenerationModelBuilder(get(), get(), get()) }
    single { IngredientListBuilder(get<IRecipeStorageManager>().recipeStorage, get()) }

    // One shared key manager serves all recipe detail screens.
    single() { RecipeDetailKeyManager(get()) }

    single() {
        // Seven dependencies are resolved by type; any argument type with no definition fails only
        // when this single is first requested, not at startup.
        LunchBoxDataSource(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // The facade is built from four data sources or builders resolved by type.
    single { RecipeDataSourceFacade(get(), get(), get(), get()) }

    // The PDF manager combines the context with four other singletons.
    single { PdfManager(androidContext(), get(), get(), get(), get()) }

    // The basket manager takes two graph dependencies resolved by type.
    single { BasketManager(get(), get()) }
    // The explicit type argument matches the concrete class, so consumers request
    // MealPlannerWeeklyStatisticsBuilder directly.
    single<MealPlannerWeeklyStatisticsBuilder>() {
        MealPlannerWeeklyStatisticsBuilder(
            get(),
            get()
        )
    }
    // The cast requires the running Application to be a RecipesApplication; any other Application
    // class throws ClassCastException on first resolution.
    single { ImageComposeFactory(androidApplication() as RecipesApplication, get()) }

    single<IEventLogger>() {
        // The Firebase instance is fetched inside the definition, so it is obtained only when the
        // logger is first needed.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(androidContext())
        // The three loggers are placed in the composite's list in this order: Firebase, Amplitude,
        // then the portal logger backed by EventsRepository.
        CompositeEventLogger(
            listOf(
                FirebaseEventLogger(firebaseAnalytics),
                AmplitudeEventLogger(),
                PortalEventLogger(
                    get<EventsRepository>()
                )
            )
        )
    }
    // The block item data source takes three dependencies resolved by type.
    single<BlockItemDataSource>() {
        BlockItemDataSource(
            get(),
            get(),
            get(),
        )
    }

    // Shared long-tap state for the whole process.
    single() { LongTapManager() }

    // Each ViewModel definition yields a new instance per ViewModelStoreOwner, and the owner
    // retains it for its lifetime.
    viewModel(definition = RecipesViewModelDefinition())
    viewModel(definition = navigationViewModelDefinition)
    viewModel(definition = favoritesViewModelDefinition)
    viewModel(definition = recipeDataViewModelDefinition)
    viewModel(definition = basketViewModelDefinition)
    viewModel(definition = filtersViewModelDefinition)
    viewModel(definition = settingsViewModelDefinition)
    viewModel(definition = MealPlannerViewModelCreator())
    viewModel(definition = TipsViewModelCreator())
    viewModel(definition = SecretRecipeViewModelDefinition())
    viewModel(definition = SubscriptionViewModelDefinition())
    viewModel(definition = ArticleViewModelDefinition())
    viewModel(definition = NotificationViewModelDefinition())
    viewModel(definition = NewsViewModelDefinition())
    viewModel(definition = authViewModelDefinition)
    viewModel(definition = lunchBoxViewModelDefinition)

    // A new EducationRepositoryImpl is built for every EducationPreviewViewModel. The language
    // parameter passed to it is captured at that moment.
    viewModel {
        EducationPreviewViewModel(
            EducationRepositoryImpl(
                get<IRecipeStorageManager>(),
                get<ISubscriptionManager>(),
                get<PreferenceManager>(),
                get<StringsDataSource>(),
                get<LanguageManager>().getCurrentLanguageParam()
            )
        )
    }

    // The inner API object is registered on its own so that ChatRepositoryImpl's apiService = get()
    // can resolve it by type.
    single { get<ChatApi>().chatApi }

    // The device id provider is used by PromotionsRepositoryImpl.
    single { DeviceIdProvider(androidContext()) }

    // A single history manager is shared by every chat repository and ChatViewModel, so history
    // survives repository recreation.
    single<ChatHistoryManager> { ChatHistoryManagerImpl(androidContext()) }

    // `factory` gives each requester its own ChatRepositoryImpl, while the API service, history
    // and subscription manager inside it are shared singletons.
    factory<ChatRepository> {
        ChatRepositoryImpl(
            apiService = get(),
            chatHistoryManager = get(),
            preferenceManager = get<PreferenceManager>(),
            subscriptionManager = get()
        )
    }

    // `repository` is named while positional arguments follow it, so it must stay in its declared
    // second position for this call to compile.
    viewModel {
        ChatViewModel(
            get<StringsDataSource>(),
            repository = get(),
            get<ChatHistoryManager>(),
            get()
        )
    }

    // Registered by type for PromotionsRepositoryImpl's apiService = get(), in the same way as the
    // chat API.
    single { get<PromotionsApi>().promotionsApi }

    // A new promotions repository is built on each request, reusing the shared API service and
    // device id provider.
    factory<PromotionsRepository> {
        PromotionsRepositoryImpl(
            apiService = get(),
            deviceIdProvider = get()
        )
    }

    // Each PromotionViewModel receives its own repository from the factory above.
    viewModel {
        PromotionViewModel(repository = get())
    }
}
