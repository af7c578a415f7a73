/*
 * Hosts the single-activity UI: a bottom navigation bar over a placeholder whose fragment is
 * replaced each time the navigation view model's openedFragment changes. Tab taps, share links,
 * launch extras and the entry subscription offers all go through goToNavigationPosition, and the
 * openedFragment observer set in onCreate turns each position into a fragment transaction.
 * onResume starts three Handler loops (a recipe update check and two user-data syncs), which
 * onPause removes. onResume also asks the force-update coordinator whether to show the Compose
 * prompt, and may route to a subscription offer. showDialogFragment keeps at most one dialog under
 * a shared tag and replaces it only when forced.
 */
package com.cyrarex.recipes.uiv2.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.aghajari.zoomhelper.ZoomHelper
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.messaging.FirebaseMessaging
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ActivityV2MainBinding
import com.cyrarex.recipes.databinding.WidgetV2NavigationMenuBadgeBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.CompilationModel
import com.cyrarex.recipes.feature.chat.ChatBotFragment
import com.cyrarex.recipes.feature.common.OnCompilationListOpenListener
import com.cyrarex.recipes.feature.common.OnFeatureCloseListener
import com.cyrarex.recipes.feature.common.OnSubscriptionOpenListener
import com.cyrarex.recipes.feature.education.EducationFragment
import com.cyrarex.recipes.feature.forceupdate.ForceUpdateCoordinator
import com.cyrarex.recipes.feature.promocode.PromoCodeFragment
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager
import com.cyrarex.recipes.storage.interfaces.IUpdatableRecipeStorageManager
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.storage.model.notifications.NotificationModel
import com.cyrarex.recipes.storage.network.UserDataUpdater
import com.cyrarex.recipes.storage.network.auth.IAccessTokenManager
import com.cyrarex.recipes.storage.subscription.ISubscriptionManager
import com.cyrarex.recipes.storage.subscription.model.SubscriptionModel
import com.cyrarex.recipes.uiv2.compose.CreateLunchBoxFragment
import com.cyrarex.recipes.uiv2.fragments.AboutFragment
import com.cyrarex.recipes.uiv2.fragments.AnnualOfferSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.ArticleFragment
import com.cyrarex.recipes.uiv2.fragments.BasketIngredientSearchFragment
import com.cyrarex.recipes.uiv2.fragments.BasketIngredientsFragment
import com.cyrarex.recipes.uiv2.fragments.CategoryListFragment
import com.cyrarex.recipes.uiv2.fragments.CategoryRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.CompilationListFragment
import com.cyrarex.recipes.uiv2.fragments.CompilationRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.ContactUsFragment
import com.cyrarex.recipes.uiv2.fragments.CookingOptionsFragment
import com.cyrarex.recipes.uiv2.fragments.FavoriteRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.FavoritesRootFragment
import com.cyrarex.recipes.uiv2.fragments.HealthProfileFragment
import com.cyrarex.recipes.uiv2.fragments.LunchBoxListFragment
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.fragments.MealPlannerCreateFragment
import com.cyrarex.recipes.uiv2.fragments.MealPlannerFragment
import com.cyrarex.recipes.uiv2.fragments.NewsBottomSheet
import com.cyrarex.recipes.uiv2.fragments.NorthforkWidgetFragment
import com.cyrarex.recipes.uiv2.fragments.NotificationFragment
import com.cyrarex.recipes.uiv2.fragments.PayUpFrontSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.PromoRecipeSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.PromoSubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.RatedRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.RecipeDataDialogFragment
import com.cyrarex.recipes.uiv2.fragments.RecipesFiltersFragment
import com.cyrarex.recipes.uiv2.fragments.RecipesRootFragment
import com.cyrarex.recipes.uiv2.fragments.RecipesSearchFragment
import com.cyrarex.recipes.uiv2.fragments.RevealedRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.SetRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.SettingsFragment
import com.cyrarex.recipes.uiv2.fragments.SpecialCategoryRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.uiv2.fragments.TagCategoryListFragment
import com.cyrarex.recipes.uiv2.fragments.TagCategoryRecipeListFragment
import com.cyrarex.recipes.uiv2.fragments.TipsFragment
import com.cyrarex.recipes.uiv2.viewmodels.DialogBehaviorMode
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * New-user offer cycle of 9 sequences: slots 0-2 offer the trial, 3-5 pay-up-front, and 6-8 the
 * annual offer.
 */
private const val NEW_USER_PAY_UP_FRONT_SLOTS = 3
private const val NEW_USER_TRIAL_SLOTS = 3
private const val NEW_USER_CYCLE = 9
/**
 * Returning-user cycle of 8: slots 0-4 try pay-up-front and 5-7 the annual offer.
 */
private const val RETURNING_PAY_UP_FRONT_SLOTS = 5
private const val RETURNING_ANNUAL_SLOTS = 3
private const val RETURNING_CYCLE = 8
/**
 * Cycle of 8 for users who activated both trial and pay-up-front: slots 0-4 show nothing and 5-7
 * offer annual.
 */
private const val TRIAL_PAY2_ANNUAL_SLOTS = 3
private const val TRIAL_PAY2_SILENT_SLOTS = 5
private const val TRIAL_PAY2_CYCLE = 8

/**
 * Also serves as the listener that child fragments call when a feature closes, a subscription
 * screen is requested or a compilation is opened.
 */
class MainActivity : AppCompatActivity(), KoinComponent, OnFeatureCloseListener,
    OnSubscriptionOpenListener, OnCompilationListOpenListener {
    companion object {
        /**
         * Index of the meal planner item among the bottom menu view's children.
         * setupMealPlannerIconSize enlarges the icon at this index, so it must match the menu
         * order.
         */
        const val MEAL_PLANNER_BOTTOM_NAVIGATION_POSITION = 2

        /**
         * Index of the basket item, where onCreate attaches the ingredient count badge. It must
         * match the menu order as well.
         */
        const val CART_BOTTOM_NAVIGATION_POSITION = 3

        /**
         * Handler loop periods in milliseconds: 20 s for pulling user data, 35 s for pushing
         * delayed changes, and 60 s for the recipe update check.
         */
        const val SYNC_USER_DATA_PERIOD: Long = 20000

        const val DELAYED_UPDATE_USER_DATA_PERIOD: Long = 35000

        const val RECIPES_CHECK_UPDATE_PERIOD: Long = 60000

        /**
         * Shared tag for every dialog shown through showDialogFragment, not only recipe dialogs.
         * The tag is how the current dialog is found, and then kept or replaced.
         */
        const val RECIPE_DATA_DIALOG_TAG = "dialog"

        /**
         * Key of the int extra that selects an action in onCreate. Only the three values below are
         * handled.
         */
        const val EXTERNAL_ACTION_ARGUMENT = "EXTERNAL_ACTION"
        const val EXTERNAL_ACTION_CHANGE_LANGUAGE = 3251
        const val EXTERNAL_ACTION_OPEN_TIPS = 1430
        const val EXTERNAL_ACTION_SHOW_NOTIFICATION = 5349

        /** Хосты для deep link по публичной ссылке (схема https или http). */
        private val SHARE_LINK_HOSTS = setOf("links.alpha.example", "links.beta.example")
    }

    /**
     * Set when a share link arrives through the launch or a new intent, and never cleared. From
     * then on it blocks entry subscription offers for the rest of this activity instance.
     */
    private var suppressEntrySubscriptionOffers = false

    /** После возврата из системного шэр-шита не показывать оферту подписки при следующем onResume. */
    private var skipEntrySubscriptionOnNextResume = false

    /**
     * binding and viewModelProvider are assigned in onCreate; reading either before that throws.
     */
    lateinit var binding: ActivityV2MainBinding

    lateinit var viewModelProvider: RecipesViewModelProvider

    /**
     * Each injected dependency is resolved lazily from Koin on first access.
     */
    val stringsDataSource: StringsDataSource by inject()
    val notifyTipAlarmManager: NotifyTipAlarmManager by inject()
    val preferenceManager: PreferenceManager by inject()
    val recipeStorageManager: IRecipeStorageManager by inject()
    val userDataUpdater: UserDataUpdater by inject()
    val accessTokenManager: IAccessTokenManager by inject()
    val subscriptionManager: ISubscriptionManager by inject()
    val eventLogger: IEventLogger by inject()
    private val forceUpdateCoordinator: ForceUpdateCoordinator by inject()

    /**
     * A Handler() built without a looper uses the creating thread's looper, here the main thread,
     * so all three loops run their tasks on it.
     */
    val checkNewRecipesHandler = Handler()
    val syncUserDataHandler = Handler()
    val delayedUpdateUserDataHandler = Handler()

    /**
     * Reposts itself every SYNC_USER_DATA_PERIOD whether or not the user is authorized, so polling
     * continues until onPause removes it. The pull itself runs only when authorized, in a new
     * main-thread coroutine scope.
     */
    private val syncUserDataTask = object : Runnable {
        override fun run() {
            if (accessTokenManager.isAuthorized) {
                CoroutineScope(Dispatchers.Main).launch {
                    syncUserDataFromServer(this@MainActivity)
                }
            }
            syncUserDataHandler.postDelayed(this, SYNC_USER_DATA_PERIOD)
        }
    }

    /**
     * Same pattern as syncUserDataTask on a 35 s period, but it pushes delayed local changes
     * instead of pulling server data.
     */
    private val delayedUpdateUserDataTask = object : Runnable {
        override fun run() {
            if (accessTokenManager.isAuthorized) {
                CoroutineScope(Dispatchers.Main).launch {
                    syncDelayedUserData(this@MainActivity)
                }
            }
            delayedUpdateUserDataHandler.postDelayed(this, DELAYED_UPDATE_USER_DATA_PERIOD)
        }
    }

    /**
     * Only an updatable storage manager is checked, and only that case reposts the task every
     * minute. With any other manager the task runs once and stops. When updates arrive, every
     * data-backed view model is reloaded.
     */
    private val checkNewRecipesTask = object : Runnable {
        override fun run() {
            when (val manager = recipeStorageManager) {
                is IUpdatableRecipeStorageManager -> {
                    manager.checkForUpdates {
                        updateViewModelsOnChanges()
                    }
                    checkNewRecipesHandler.postDelayed(this, RECIPES_CHECK_UPDATE_PERIOD)
                }
            }
        }
    }

    /** Открывает подборку по ссылке, предварительно запросив список подборок. */
    private fun openCompilationFromShareLink(tag: String) {
        // force = true reopens the compilation list even when it is the open position, so the
        // newly selected compilation is shown.
        fun applyCompilation(viewModel: RecipesViewModel, activity: MainActivity, compilation: CompilationModel) {
            viewModel.selectedCompilation.postValue(compilation)
            activity.goToNavigationPosition(NavigationPosition.CompilationRecipeList, force = true)
        }

        // The tag is recorded as unlocked before the list is fetched, even if no compilation later
        // matches it.
        preferenceManager.addCompilationUnlockedByShareLink(tag)
        val recipesViewModel = viewModelProvider.recipesViewModel
        // The list is refreshed first, and the tag is matched afterwards. singleOrNull yields null
        // both for no match and for more than one match, and either way nothing opens.
        recipesViewModel.getCompilationList {
            val match = recipesViewModel.compilationList.value?.singleOrNull { it.matchesShareOrTagKey(tag) }
            if (match != null) {
                applyCompilation(recipesViewModel, this, match)
            }
        }
    }

    /**
     * An unknown id does nothing. A locked recipe opens directly only when the status is Paid or
     * Free. With None, or a status not loaded yet, the recipe's promo subscription screen opens
     * instead. An unlocked recipe always opens, replacing any current dialog.
     */
    private fun openRecipeFromShareLink(recipeId: String) {
        val recipe = viewModelProvider.recipesViewModel.recipeDataSourceFacade.getRecipeListItemById(recipeId) ?: return
        if (recipe.isLocked) {
            when (viewModelProvider.subscriptionViewModel.isSubscriptionActive.value) {
                SubscriptionActiveStatus.Paid, SubscriptionActiveStatus.Free -> {
                    showRecipeDataDialogFragment(recipeId, force = true)
                    return
                }
                SubscriptionActiveStatus.None,
                null,
                -> Unit
            }
            val position = NavigationPosition.PromoSubscriptionRecipe(recipeId)
            val navigationViewModel = viewModelProvider.navigationViewModel
            // If that promo screen is already open, posting the same value still notifies the
            // openedFragment observers, so the screen is rebuilt for this link without calling the
            // navigation view model.
            if (navigationViewModel.openedFragment.value == position) {
                navigationViewModel.openedFragment.postValue(position)
            } else {
                goToNavigationPosition(position, force = true)
            }
        } else {
            showRecipeDataDialogFragment(recipeId, force = true)
        }
    }

    /**
     * Принимаем только сначала [https]/[http], затем хосты из [SHARE_LINK_HOSTS].
     * Пути: /recipe/id, /r/id, /compilation/tag, короткое /r…
     */
    private fun parseShareLinkAction(intent: Intent?): ShareLinkAction? {
        // Returns null for every link it does not recognise, and callers treat null as an ordinary
        // launch with no share action.
        val data = intent?.data ?: return null
        if (data.scheme != "https" && data.scheme != "http") return null
        val host = data.host?.lowercase(Locale.ROOT) ?: return null
        val matches = SHARE_LINK_HOSTS.any { h -> host == h || host == "www.$h" }
        if (!matches) return null
        // Empty segments are removed before indexing, so the positions below count only non-empty
        // parts.
        val segments = data.pathSegments.filter { it.isNotEmpty() }
        if (segments.isEmpty()) return null
        // With two or more segments, the first picks the kind and the second is the key; later
        // segments are ignored. For example, /Recipe/abc/x gives OpenRecipe("abc"). An unknown
        // first segment falls through and returns null.
        if (segments.size >= 2) {
            when {
                segments[0].equals("recipe", ignoreCase = true) ||
                    segments[0].equals("r", ignoreCase = true) -> {
                    val id = segments[1].takeIf { it.isNotBlank() } ?: return null
                    return ShareLinkAction.OpenRecipe(id)
                }
                segments[0].equals("compilation", ignoreCase = true) -> {
                    val tag = segments[1].takeIf { it.isNotBlank() } ?: return null
                    return ShareLinkAction.OpenCompilation(tag)
                }
            }
        }
        if (segments.size == 1) {
            val single = segments[0]
            // A lone segment that starts with r and is longer than one character is used whole as
            // the recipe id, prefix included. So /r123 gives OpenRecipe("r123"), while a bare /r
            // gives null.
            if (single.startsWith("r", ignoreCase = true) && single.length > 1) {
                return ShareLinkAction.OpenRecipe(single)
            }
        }
        return null
    }

    /**
     * Assumes the bottom navigation view's first child is its menu view and that each item's first
     * child is its icon. It scales the meal planner icon by 1.66 on both axes.
     */
    private fun setupMealPlannerIconSize() {
        val mainNavigationMenuView = binding.mainBottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val mealPlanner = mainNavigationMenuView.getChildAt(MEAL_PLANNER_BOTTOM_NAVIGATION_POSITION) as ViewGroup
        val mealPlannerIcon = mealPlanner.children.first()
        mealPlannerIcon.scaleX = 1.66f
        mealPlannerIcon.scaleY = 1.66f
    }

    /**
     * Unlike the other overloads, this one tags the fragment, animates the transaction, and hides
     * the bottom bar 100 ms after committing.
     */
    private fun showFragment(fragment: ChatBotFragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right,
        )

        fragmentTransaction.replace(R.id.fragmentPlaceholderLayout, fragment, "ChatBotFragment")
        fragmentTransaction.commit()
        binding.mainBottomNavigationView.postDelayed({
            binding.mainBottomNavigationView.visibility = View.GONE
        }, 100)
    }

    /**
     * The education screen replaces the placeholder without animation or a back stack entry, and
     * hides the bottom bar at once.
     */
    private fun showFragment(fragment: EducationFragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentPlaceholderLayout, fragment, "EducationFragment")
            .commit()
        binding.mainBottomNavigationView.visibility = View.GONE
    }

    /**
     * General path for navigation fragments. Each fragment's flag decides whether the bar shows.
     * When it does, activeNavigationViewItem must be non-null, or the !! throws, and that menu
     * item is marked checked.
     */
    private fun showFragment(fragment: MainActivityDirectFragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentPlaceholderLayout, fragment).commit()

        if (!fragment.showBottomNavigationView) {
            binding.mainBottomNavigationView.visibility = View.GONE
            return
        }

        binding.mainBottomNavigationView.visibility = View.VISIBLE

        val menuItems = binding.mainBottomNavigationView.menu

        val activeNavigationViewItem = fragment.activeNavigationViewItem

        menuItems.findItem(activeNavigationViewItem!!).isChecked = true
    }

    /**
     * Пропустить показ оферты подписки при следующем onResume.
     */
    fun prepareResumeAfterShareSheet() {
        // Consumed by the next onResume, which clears the flag and skips the entry offer exactly
        // once.
        skipEntrySubscriptionOnNextResume = true
    }

    /**
     * Called from onResume once the subscription list is refreshed, and shows at most one offer
     * per call. It only proceeds when there is no active subscription, no share link in this
     * activity, no offer screen already open, and at least one offer never activated. Each call
     * that passes those checks advances a stored counter, and the counter's place in a cycle picks
     * the offer.
     */
    private fun tryShowEntrySubscriptionScreen(activeStatus: SubscriptionActiveStatus) {
        if (activeStatus != SubscriptionActiveStatus.None) {
            return
        }
        if (suppressEntrySubscriptionOffers) {
            return
        }
        val openedFragment = viewModelProvider.navigationViewModel.openedFragment.value
        if (openedFragment == NavigationPosition.PromoSubscription ||
            openedFragment == NavigationPosition.PayUpFrontSubscription ||
            openedFragment == NavigationPosition.AnnualOfferSubscription
        ) {
            return
        }
        val ever = preferenceManager.isSubscriptionEverActivated
        val everTrial = preferenceManager.isTrialPromoEverActivated()
        val everPayUp = preferenceManager.isPayUpFront2EverActivated()
        val everAnnual = preferenceManager.isAnnualOfferEverActivated()
        if (everTrial && everPayUp && everAnnual) {
            return
        }

        // The stored counter is incremented first, so subtracting one gives a zero-based index: a
        // returned 1 becomes sequence 0. Negative values are clamped to 0.
        val sequence = (preferenceManager.incrementAndGetEntryOfferSequence() - 1).coerceAtLeast(0)
        val promo = viewModelProvider.subscriptionViewModel.promoSubscription.value
        val payUp = viewModelProvider.subscriptionViewModel.payUpFrontSubscription.value

        // Logs the offer event and opens the offer screen
        fun go(activity: MainActivity, eventType: EventType, position: NavigationPosition) {
            EventBuilder(eventType).logEventTo(activity.eventLogger)
            activity.goToNavigationPosition(position)
        }

        // Offers the trial whenever its model has loaded. Whether a trial was activated before is
        // left to the calling branch, which requires it never was.
        fun tryTrial(promoSubscription: SubscriptionModel?, activity: MainActivity): Boolean {
            if (promoSubscription == null) {
                return false
            }
            go(activity, EventType.TrialOpened, NavigationPosition.PromoSubscription)
            return true
        }

        // Skips a pay-up-front offer that was activated once or has not loaded. A skipped slot
        // shows nothing on that resume; it does not fall through to another offer.
        fun tryPayUpFront(payUpEverActivated: Boolean, payUpSubscription: SubscriptionModel?, activity: MainActivity): Boolean {
            if (!payUpEverActivated && payUpSubscription != null) {
                go(activity, EventType.PayUpFront2M, NavigationPosition.PayUpFrontSubscription)
                return true
            }
            return false
        }

        // The annual offer needs no loaded model, only that it was never activated.
        fun tryAnnual(annualEverActivated: Boolean, activity: MainActivity): Boolean {
            if (annualEverActivated) {
                return false
            }
            go(activity, EventType.AnnualOffer, NavigationPosition.AnnualOfferSubscription)
            return true
        }

        when {
            // New user, never subscribed and never on trial. For example, sequence 10 gives 10 % 9
            // = 1, a trial slot; 4 gives pay-up-front; 16 gives 16 % 9 = 7, annual.
            !ever && !everTrial -> {
                when (sequence % NEW_USER_CYCLE) {
                    in 0 until NEW_USER_TRIAL_SLOTS -> {
                        tryTrial(promo, this)
                    }
                    in NEW_USER_TRIAL_SLOTS until NEW_USER_TRIAL_SLOTS + NEW_USER_PAY_UP_FRONT_SLOTS -> {
                        tryPayUpFront(everPayUp, payUp, this)
                    }
                    else -> {
                        tryAnnual(everAnnual, this)
                    }
                }
            }
            // Reached when trial and pay-up-front were both activated. Because of the early
            // return, annual is then still open. Sequence 13 gives 13 % 8 = 5 and offers annual,
            // while 12 gives 4 and shows nothing.
            !ever && !everTrial || (everTrial && everPayUp) -> {
                if (everTrial && everPayUp && !everAnnual) {
                    when (sequence % TRIAL_PAY2_CYCLE) {
                        in TRIAL_PAY2_SILENT_SLOTS until TRIAL_PAY2_SILENT_SLOTS + TRIAL_PAY2_ANNUAL_SLOTS -> {
                            tryAnnual(everAnnual, this)
                        }
                        else -> Unit
                    }
                }
            }
            else -> {
                // Everyone else, such as past subscribers or trial users without pay-up-front.
                // Sequence 12 gives 12 % 8 = 4, which tries pay-up-front; 15 gives 7, which tries
                // annual.
                when (sequence % RETURNING_CYCLE) {
                    in 0 until RETURNING_PAY_UP_FRONT_SLOTS -> {
                        tryPayUpFront(everPayUp, payUp, this)
                    }
                    in RETURNING_PAY_UP_FRONT_SLOTS until RETURNING_PAY_UP_FRONT_SLOTS + RETURNING_ANNUAL_SLOTS -> {
                        tryAnnual(everAnnual, this)
                    }
                }
            }
        }
    }

    /**
     * Reloads every data-backed view model after local or server data changed. It is called back
     * by the recipe update check and by the server sync.
     */
    internal fun updateViewModelsOnChanges() {
        viewModelProvider.filtersViewModel.initFilters()
        viewModelProvider.recipesViewModel.initialize()
        viewModelProvider.favoritesViewModel.initialize()
        viewModelProvider.mealPlannerViewModel.updateRecipesData()
        viewModelProvider.newsViewModel.getNewsList()
        viewModelProvider.secretRecipeViewModel.updateRevealedRecipeList()
    }

    fun sendTabOpenedEvent(tab: String) {
        EventBuilder(EventType.TabOpened)
            .setParam("tab", tab)
            .logEventTo(eventLogger)
    }

    /**
     * ZoomHelper sees every touch first, and when it consumes the event the normal dispatch is
     * skipped. ev!! throws on a null event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val handledByHelper = ZoomHelper.getInstance().dispatchTouchEvent(ev!!, this)
        return handledByHelper || super.dispatchTouchEvent(ev)
    }

    /**
     * Enabled back callbacks take priority. Otherwise the navigation view model steps back, and
     * only when it reports nothing to go back to does the default handling run, which can finish
     * the activity.
     */
    override fun onBackPressed() {
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() -> super.onBackPressed()
            !viewModelProvider.navigationViewModel.goBack() -> super.onBackPressed()
        }
    }

    /**
     * Unlike the share link path, this neither refreshes the list nor forces navigation. Nothing
     * opens if the list is not loaded or the tag does not match exactly one compilation.
     */
    override fun onCompilationListOpen(tag: String) {
        val match = viewModelProvider.recipesViewModel.compilationList.value?.singleOrNull { it.matchesShareOrTagKey(tag) }
        if (match != null) {
            viewModelProvider.recipesViewModel.selectedCompilation.postValue(match)
            viewModelProvider.navigationViewModel.goToNavigationPosition(NavigationPosition.CompilationRecipeList)
        }
    }

    /**
     * Night mode is fixed to day before super.onCreate. viewModelProvider must exist before any
     * observer is attached, and binding before any view below is touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        // A share link at launch turns off entry offers for this activity instance. The link
        // itself is handled after the first layout pass further below.
        if (parseShareLinkAction(intent) != null) {
            suppressEntrySubscriptionOffers = true
        }
        viewModelProvider = RecipesViewModelProvider()
        // Each non-empty category list tells the navigation view model that data is ready, not
        // just the first one. Null or empty lists are ignored.
        viewModelProvider.recipesViewModel.categoryList.observe(
            this,
            Observer { categoryList -> if (!categoryList.isNullOrEmpty()) viewModelProvider.navigationViewModel.onDataReady() },
        )
        binding = ActivityV2MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The splash (the window background of AppTheme.Splash) stays until the content is
        // loaded: frames are held back while the navigation view model reports it shown.
        var splashScreenShown = true
        lifecycleScope.launch {
            viewModelProvider.navigationViewModel.splashScreenShown.collect { splashScreenShown = it }
        }
        // Returning false cancels each draw while the splash flag is true. On the first draw
        // allowed through, the listener removes itself, so it never blocks frames again even if
        // the flag turns true later.
        binding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (splashScreenShown) return false
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        // The Compose prompt host disposes its composition when its view tree's lifecycle is
        // destroyed. onResume relies on this when it sets content.
        binding.forceUpdateComposeHost.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // Runs on every creation of this activity, including recreation after a configuration
        // change.
        notifyTipAlarmManager.resetAlarm()

        // The bottom bar's icon tint follows the selector of the current theme whenever the theme
        // changes.
        viewModelProvider.settingsViewModel.theme.observe(
            this,
            Observer { theme ->
                binding.mainBottomNavigationView.itemIconTintList =
                    ContextCompat.getColorStateList(this, theme.navigationSelectorResourceId)
            },
        )

        // Tab titles come from the strings data source by key, replacing the titles from the menu
        // resource.
        binding.mainBottomNavigationView.menu.findItem(R.id.navigation_v2_recipes).title =
            stringsDataSource.getString("recipes")
        binding.mainBottomNavigationView.menu.findItem(R.id.navigation_v2_favorites).title =
            stringsDataSource.getString("favoritesTab")
        binding.mainBottomNavigationView.menu.findItem(R.id.navigation_v2_mealplanner).title =
            stringsDataSource.getString("mealPlanner")
        binding.mainBottomNavigationView.menu.findItem(R.id.navigation_v2_basket).title =
            stringsDataSource.getString("basket")
        binding.mainBottomNavigationView.menu.findItem(R.id.navigation_v2_settings).title =
            stringsDataSource.getString("settings")

        // Relies on the same child order as setupMealPlannerIconSize. The badge is inflated
        // without attaching, then added to the basket item view.
        val mainNavigationMenuView = binding.mainBottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val basketNavigationView = mainNavigationMenuView.getChildAt(CART_BOTTOM_NAVIGATION_POSITION) as ViewGroup
        val basketNavigationBadge =
            WidgetV2NavigationMenuBadgeBinding.inflate(LayoutInflater.from(this), basketNavigationView, false)
        basketNavigationView.addView(basketNavigationBadge.root)

        viewModelProvider.basketViewModel.ingredientsCategoryList.observe(
            this,
            Observer {
                // Counts ingredients in all categories except the one with id "inthebasket". For
                // example, categories of 2, 3 and (that one) 4 ingredients show 5. A count of zero
                // hides the badge.
                val ingredientsCount = it.filter { it.id != "inthebasket" }.flatMap { it.ingredients }.size
                if (ingredientsCount == 0) {
                    basketNavigationBadge.notificationsBadgeLayout.visibility = View.GONE
                } else {
                    basketNavigationBadge.notificationsBadgeLayout.visibility = View.VISIBLE
                    basketNavigationBadge.notificationsBadgeTextView.text = ingredientsCount.toString()
                }
            },
        )

        setupMealPlannerIconSize()

        // Each known tab logs a TabOpened event and then navigates. Returning true lets the bar
        // mark the tapped item as selected, and false for an unknown id leaves the selection
        // unchanged.
        binding.mainBottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_v2_recipes -> {
                    sendTabOpenedEvent("recipes")
                    goToNavigationPosition(NavigationPosition.RecipesRoot)
                }

                R.id.navigation_v2_favorites -> {
                    sendTabOpenedEvent("favorites")
                    goToNavigationPosition(NavigationPosition.FavoritesRoot)
                }

                R.id.navigation_v2_basket -> {
                    sendTabOpenedEvent("cart")
                    goToNavigationPosition(NavigationPosition.BasketIngredients)
                }

                R.id.navigation_v2_settings -> {
                    sendTabOpenedEvent("settings")
                    goToNavigationPosition(NavigationPosition.Settings)
                }

                R.id.navigation_v2_mealplanner -> {
                    sendTabOpenedEvent("mealPlanner")

                    // Opens the planner when a current plan exists, otherwise the plan creation
                    // screen.
                    if (viewModelProvider.mealPlannerViewModel.currentMealPlan.value != null) {
                        goToNavigationPosition(NavigationPosition.MealPlanner)
                    } else {
                        goToNavigationPosition(NavigationPosition.MealPlannerCreate)
                    }
                }

                else -> return@setOnNavigationItemSelectedListener false
            }

            return@setOnNavigationItemSelectedListener true
        }

        // The only place where a navigation position becomes a fragment. Each change builds a new
        // fragment instance, some positions log an analytics event first, and any position not
        // listed throws IllegalArgumentException.
        viewModelProvider.navigationViewModel.openedFragment.observe(
            this,
            Observer {
                when (it) {
                    NavigationPosition.RecipesRoot -> showFragment(RecipesRootFragment())
                    NavigationPosition.FavoritesRoot -> showFragment(FavoritesRootFragment())
                    NavigationPosition.FavoritesAddedList -> showFragment(FavoriteRecipeListFragment())
                    NavigationPosition.FavoritesRatedList -> showFragment(RatedRecipeListFragment())
                    NavigationPosition.BasketIngredients -> showFragment(BasketIngredientsFragment())
                    NavigationPosition.BasketIngredientSearch -> showFragment(BasketIngredientSearchFragment())
                    NavigationPosition.CategoryRecipeList -> showFragment(CategoryRecipeListFragment())
                    NavigationPosition.SpecialCategoryRecipeList -> showFragment(SpecialCategoryRecipeListFragment())
                    NavigationPosition.SearchRecipeList -> showFragment(RecipesSearchFragment())
                    NavigationPosition.CategoryList -> {
                        EventBuilder(EventType.AllRecipesOpened).logEventTo(eventLogger)
                        showFragment(CategoryListFragment())
                    }
                    NavigationPosition.TagCategoryList -> {
                        EventBuilder(EventType.AllCategoriesOpened).logEventTo(eventLogger)
                        showFragment(TagCategoryListFragment())
                    }
                    NavigationPosition.CompilationList -> {
                        EventBuilder(EventType.AllCompilationsOpened).logEventTo(eventLogger)
                        showFragment(CompilationListFragment())
                    }
                    NavigationPosition.TagCategoryRecipeList -> showFragment(TagCategoryRecipeListFragment())
                    NavigationPosition.CompilationRecipeList -> showFragment(CompilationRecipeListFragment())
                    NavigationPosition.Settings -> showFragment(SettingsFragment())
                    NavigationPosition.About -> showFragment(AboutFragment())
                    NavigationPosition.ContactUs -> showFragment(ContactUsFragment())
                    NavigationPosition.PromoCode -> {
                        EventBuilder(EventType.PromoCodeOfferOpen).logEventTo(eventLogger)
                        showFragment(PromoCodeFragment())
                    }
                    NavigationPosition.HealthProfile -> showFragment(HealthProfileFragment())
                    NavigationPosition.RecipesFilters -> showFragment(RecipesFiltersFragment())
                    NavigationPosition.CookingOptions -> showFragment(CookingOptionsFragment())
                    NavigationPosition.MealPlannerCreate -> {
                        EventBuilder(EventType.MealPlannerOpened).logEventTo(eventLogger)
                        showFragment(MealPlannerCreateFragment())
                    }
                    NavigationPosition.MealPlanner -> showFragment(MealPlannerFragment())
                    NavigationPosition.RevealedSecretRecipes -> {
                        EventBuilder(EventType.SecretRecipesOpened).logEventTo(eventLogger)
                        showFragment(RevealedRecipeListFragment())
                    }
                    NavigationPosition.SetRecipeList -> showFragment(SetRecipeListFragment())
                    NavigationPosition.Article -> showFragment(ArticleFragment())
                    NavigationPosition.CreateLunchBox -> showFragment(CreateLunchBoxFragment())
                    NavigationPosition.LunchBoxList -> showFragment(LunchBoxListFragment())
                    NavigationPosition.Tips -> showFragment(TipsFragment())
                    is NavigationPosition.ChatBot -> {
                        openChatbotEvent()
                        showFragment(
                           ChatBotFragment.newInstance(it.themeColor)
                        )
                    }
                    NavigationPosition.PromoSubscription -> showFragment(PromoSubscriptionFragment())
                    NavigationPosition.PayUpFrontSubscription -> showFragment(PayUpFrontSubscriptionFragment.newInstance())
                    NavigationPosition.AnnualOfferSubscription -> showFragment(AnnualOfferSubscriptionFragment.newInstance())
                    is NavigationPosition.PromoSubscriptionRecipe -> showFragment(PromoRecipeSubscriptionFragment(it.newsLinkId))
                    NavigationPosition.NorthforkWidget -> {
                        val northForkIngredients = viewModelProvider.basketViewModel.getNorthforkIngredientNames().filterNotNull()
                        // Null ingredient names are dropped before the basket is handed to the
                        // widget.
                        showFragment(NorthforkWidgetFragment.newInstance(northForkIngredients, "NORTHFORK_PARTNER_ID", "$"))
                    }
                    is NavigationPosition.Education -> showFragment(
                        EducationFragment.newInstance(
                            categoryId = it.categoryId,
                            contentId = it.contentId,
                            themeColor = it.themeColor
                        )
                    )
                    else -> throw IllegalArgumentException()
                }
            },
        )

        // getInt returns 0 when the key is absent, and 0 matches no case, so a plain launch does
        // nothing here. Missing extras give null.
        val externalAction = intent.extras?.getInt(EXTERNAL_ACTION_ARGUMENT)

        when (externalAction) {
            EXTERNAL_ACTION_OPEN_TIPS -> showTipsFragment("notification")
            EXTERNAL_ACTION_CHANGE_LANGUAGE -> goToNavigationPosition(NavigationPosition.Settings)
            // Both !! require the notification extra to be present and non-null; otherwise this
            // throws. The model is set before the dialog is shown, so the dialog can read it.
            EXTERNAL_ACTION_SHOW_NOTIFICATION -> viewModelProvider.notificationViewModel.setNotification((intent.extras!!.getSerializable("EXTERNAL_ACTION_NOTIFICATION_CONTENTS") as NotificationModel?)!!)
                .also { showDialogFragment(NotificationFragment()) }
        }

        // The link and the in-progress recipe id are read now but acted on after the first layout
        // pass. A share link takes precedence, and a saved in-progress recipe reopens only when no
        // link was given.
        val shareAction = parseShareLinkAction(intent)
        val inProgressRecipeId = preferenceManager.recipeInProgressId
        binding.root.post {
            when (shareAction) {
                is ShareLinkAction.OpenRecipe -> openRecipeFromShareLink(shareAction.id)
                is ShareLinkAction.OpenCompilation -> openCompilationFromShareLink(shareAction.tag)
                null -> {
                    if (inProgressRecipeId != null) {
                        showRecipeDataDialogFragment(inProgressRecipeId)
                    }
                }
            }
        }

        // Only logs whether an FCM registration token could be fetched; the token itself is
        // neither logged nor used here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("RCP", "FCM registration token received")
            } else {
                Log.w("RCP", "Fetching FCM registration token failed", task.exception)
            }
        }
    }

    /**
     * Runs when an intent reaches the existing instance. The intent replaces the activity's own,
     * and the subscription manager sees it first. A share link then suppresses offers and is
     * opened after the next layout pass, as in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        subscriptionManager.onNewIntent(intent)
        when (val shareAction = parseShareLinkAction(intent)) {
            is ShareLinkAction.OpenRecipe -> {
                suppressEntrySubscriptionOffers = true
                binding.root.post { openRecipeFromShareLink(shareAction.id) }
            }
            is ShareLinkAction.OpenCompilation -> {
                suppressEntrySubscriptionOffers = true
                binding.root.post { openCompilationFromShareLink(shareAction.tag) }
            }
            null -> Unit
        }
    }

    /**
     * Any closing feature steps navigation back once, whatever its name.
     */
    override fun onFeatureClose(name: String) {
        viewModelProvider.navigationViewModel.goBack()
    }

    /**
     * Removes the pending runs of all three loops. A sync coroutine that has already been launched
     * is not cancelled.
     */
    override fun onPause() {
        super.onPause()
        checkNewRecipesHandler.removeCallbacks(checkNewRecipesTask)
        syncUserDataHandler.removeCallbacks(syncUserDataTask)
        delayedUpdateUserDataHandler.removeCallbacks(delayedUpdateUserDataTask)
    }

    override fun onResume() {
        super.onResume()
        // Checks on every resume whether to prompt for an update. If a prompt is needed, the host
        // is shown with the theme colour, falling back to the default green while the theme is
        // unloaded. If not, any earlier prompt is disposed and hidden.
        forceUpdateCoordinator.maybePromptForceUpdate(
            activity = this,
            onForceUpdateRequired = { isUpdateRequired, marketUrl ->
                binding.forceUpdateComposeHost.visibility = View.VISIBLE
                val surfaceColorResId =
                    viewModelProvider.settingsViewModel.theme.value?.colorResourceId
                        ?: R.color.themeDefaultGreen
                binding.forceUpdateComposeHost.setContent {
                    // The Compose host was set in onCreate to dispose on view tree destruction.
                    // onForceUpdateNotRequired disposes it earlier and hides it.
                    ForceUpdateDialogContent(
                        isUpdateRequired = isUpdateRequired,
                        activity = this,
                        themeResId = surfaceColorResId,
                        url = marketUrl,
                    )
                }
            },
            onForceUpdateNotRequired = {
                binding.forceUpdateComposeHost.disposeComposition()
                binding.forceUpdateComposeHost.visibility = View.GONE
            },
        )

        // Refreshes the subscriptions, then decides on an entry offer. The skip flag is read and
        // cleared here, so it suppresses exactly one resume. No offer is tried while the
        // subscription status is still null.
        CoroutineScope(Dispatchers.Main).launch {
            viewModelProvider.subscriptionViewModel.updateSubscriptionList()
            val resumeAfterInternalShare = skipEntrySubscriptionOnNextResume.also {
                if (it) skipEntrySubscriptionOnNextResume = false
            }
            val activeStatus = viewModelProvider.subscriptionViewModel.isSubscriptionActive.value
            if (activeStatus != null && !resumeAfterInternalShare) {
                tryShowEntrySubscriptionScreen(activeStatus)
            }
        }
        // Each loop's first run is posted immediately, and each task then reposts itself. onPause
        // removes the pending runs, so resume and pause must stay paired; posting twice would run
        // two copies of a loop.
        checkNewRecipesHandler.post(checkNewRecipesTask)
        // The user-data sync loops run while resumed; they do work only when authorized.
        syncUserDataHandler.post(syncUserDataTask)
        delayedUpdateUserDataHandler.post(delayedUpdateUserDataTask)
    }

    /**
     * The subscription screen opens as a dialog and replaces any current dialog when forced.
     */
    override fun onSubscriptionOpen(force: Boolean) = showDialogFragment(SubscriptionFragment(), force)

    fun goBack() {
        viewModelProvider.navigationViewModel.goBack()
    }

    /**
     * Ignores a request for the position that is already open unless force is set. For example,
     * tapping Settings while Settings is open changes nothing.
     */
    fun goToNavigationPosition(position: NavigationPosition, force: Boolean = false) {
        if (viewModelProvider.navigationViewModel.openedFragment.value == position && !force) return
        viewModelProvider.navigationViewModel.goToNavigationPosition(position)
    }

    /**
     * The dialog view model is initialised with the recipe before the fragment is created and
     * shown. Servings default to null and the mode to Common.
     */
    fun showRecipeDataDialogFragment(
        recipeId: String,
        numberOfServings: Int? = null,
        mode: DialogBehaviorMode = DialogBehaviorMode.Common,
        force: Boolean = false,
    ) {
        viewModelProvider.recipeDataViewModel.initDialog(recipeId, numberOfServings)
        showDialogFragment(
            RecipeDataDialogFragment.newInstance(mode),
            force,
        )
    }

    /**
     * The sheet's tag is null before it is added, so it is shown untagged and bypasses the
     * single-dialog rule of showDialogFragment.
     */
    fun showNewsBottomSheet() {
        val newsBottomSheet = NewsBottomSheet()

        newsBottomSheet.show(supportFragmentManager, newsBottomSheet.tag)
    }

    /**
     * Only a dialog under RECIPE_DATA_DIALOG_TAG counts. With none showing, the new one is shown.
     * With one showing and no force, the request is dropped. With force, the old one is dismissed
     * and the new one shown on the next frame.
     */
    fun showDialogFragment(fragment: DialogFragment, force: Boolean = false) {
        val previousFragment = supportFragmentManager.findFragmentByTag(RECIPE_DATA_DIALOG_TAG) as? DialogFragment

        when {
            previousFragment != null && force -> {
                // Dismiss current dialog and show the new one on the next frame
                previousFragment.dismissAllowingStateLoss()
                binding.root.post {
                    // The delayed show is skipped if the activity started finishing in the
                    // meantime.
                    if (!isFinishing) {
                        fragment.show(supportFragmentManager, RECIPE_DATA_DIALOG_TAG)
                    }
                }
            }

            previousFragment == null || force -> {
                fragment.show(supportFragmentManager, RECIPE_DATA_DIALOG_TAG)
            }
        }
    }

    /**
     * Navigates first, then logs TipsOpened with the source, even when Tips was already open and
     * navigation changed nothing.
     */
    fun showTipsFragment(source: String = "unknown") {
        goToNavigationPosition(NavigationPosition.Tips)

        EventBuilder(EventType.TipsOpened)
            .setParam("source", source)
            .logEventTo(eventLogger)
    }

    private fun openChatbotEvent() {
        EventBuilder(EventType.ChatBotOpen)
            .logEventTo(eventLogger)
    }

}
