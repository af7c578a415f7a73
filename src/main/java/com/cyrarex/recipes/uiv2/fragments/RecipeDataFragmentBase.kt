/*
 * Base class for the recipe detail screens. It inflates the shared layout, fills its captions from
 * localised strings, and connects observers from the recipe data, settings and subscription view
 * models to the header, image pager, nutrition grid, ingredients, notes, method steps and tips.
 * Subclasses supply the recipe LiveData, the servings LiveData and the servings change action, and
 * may override the basket ingredients and the title. Observers cache the theme colour and
 * subscription status in fields, which tab listeners and renderNutrition read later. While
 * resumed, the window is kept awake, and a rate-app prompt may be scheduled after the view is
 * created.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2RecipeDataBinding
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import com.cyrarex.recipes.ui.viewmodel.RecipeNutritionModel
import com.cyrarex.recipes.uiv2.adapters.RecipeCookingMethodStepsRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipeImagesAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipeNotesRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipeTagsRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipeTipsRecyclerAdapter
import com.cyrarex.recipes.uiv2.compose.RecipeIngredientListCompose
import com.cyrarex.recipes.uiv2.dialogs.RateAppDialogScreen
import com.cyrarex.recipes.uiv2.dialogs.RateRecipeDialogBuilder
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataNavigationPosition
import com.cyrarex.recipes.utils.AppContentLockUtil
import com.cyrarex.recipes.utils.RateAppDialogType
import com.cyrarex.recipes.utils.RateAppUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Store link prefixes; the app's package name is appended to each one to form the store page URI,
 * and showCustomDialog tries the market scheme before the web address.
 */
private const val GOOGLE_PLAY_URI = "http://play.google.com/store/apps/details?id="
private const val GOOGLE_MARKET_URI = "market://details?id="
private const val RUSTORE_MARKET_URI = "rustore://details?id="
private const val RUSTORE_URI = "https://apps.rustore.ru/app/"
private const val RUSTORE = "rustore"
/**
 * Delay in milliseconds before the custom rate dialog content is set on its compose view.
 */
private const val RATE_APP_DIALOG_DELAY = 1000L

abstract class RecipeDataFragmentBase : RecipesFragmentBase(), KoinComponent {
    /**
     * Assigned in onCreateView, so subclasses must not touch it before the view exists.
     */
    protected lateinit var binding: FragmentV2RecipeDataBinding
    /**
     * Created in setupImagesViewPager, which has to run before the recipe observer can submit
     * cover images to it.
     */
    private lateinit var imagesAdapter: RecipeImagesAdapter

    val stringsDataSource: StringsDataSource by inject()
    val recipeDataSource: RecipeDataSource by inject()
    val pictureProducer: IPictureProducer by inject()
    val eventLogger: IEventLogger by inject()
    private val appContentLockUtil: AppContentLockUtil by inject()
    val rateAppUtil: RateAppUtil by inject()
    val preferenceManager: PreferenceManager by inject()
    val languageManager: LanguageManager by inject()

    /**
     * Holds a colour resource id, not a resolved colour. The theme observer updates it, tab
     * selection resolves it with ContextCompat.getColor, and the info dialogs receive it as is.
     */
    private var themeColor: Int = R.color.mainGreenColor
    /**
     * Only cached here; renderNutrition reads it to decide whether nutrition values are locked.
     */
    private var activeSubscriptionStatus: SubscriptionActiveStatus =
        SubscriptionActiveStatus.None

    abstract fun getRecipeLiveData(): LiveData<IRecipeDetailsModel?>
    abstract fun changeNumberOfServings(direction: Boolean)
    abstract fun getNumberOfServingsLiveData(): LiveData<Int>

    /**
     * Falls back to an empty list when the ingredients have not been loaded.
     */
    open fun getIngredientListForBasket(): List<IIngredientModel>{
        return viewModelProvider.recipeDataViewModel.ingredients.value ?: listOf()
    }

    open fun setRecipeName(name: String) {
        binding.recipeTitleTextView.text = name
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentV2RecipeDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Cleared before super.onPause so the flag never outlives the resumed state.
        setKeepScreenOn(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setKeepScreenOn(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first so that imagesAdapter and the tab selection listener exist before any recipe
        // emission reaches the observer below.
        setupImagesViewPager()

        with(binding) {
            cookingTimeCaptionTextView.text = stringsDataSource.getString("cookingtime")
            ratingCaptionTextView.text = stringsDataSource.getString("yourrating")
            rateTagTextView.text = stringsDataSource.getString("rate")
            startCookingButton.text = stringsDataSource.getString("startcooking")

            ingredientsTitleTextView.text = stringsDataSource.getString("ingredients")
            addToBasketButton.text = stringsDataSource.getString("addingredients")

            // NV
            nutritionValuesTitleTextView.text = stringsDataSource.getString("nutritionvalue")
            nutritionValuesSubtitleTextView.text = stringsDataSource.getString("perportion")
            caloriesCaptionTextView.text = stringsDataSource.getString("cal")
            proteinCaptionTextView.text = stringsDataSource.getString("prot")
            fatCaptionTextView.text = stringsDataSource.getString("fat")
            carbonCaptionTextView.text = stringsDataSource.getString("carb")
            fibreCaptionTextView.text = stringsDataSource.getString("fib")
            sugarCaptionTextView.text = stringsDataSource.getString("sug")

            myNotesTitleTextView.text = stringsDataSource.getString("mynotes")
            editNotesTextView.text = stringsDataSource.getString("edit")
            showAllNotesButtonTextView.text = stringsDataSource.getString("viewall")

            cookingMethodTitleTextView.text = stringsDataSource.getString("method")
            tipsTitleTextView.text = stringsDataSource.getString("tips")

            // A null rating counts as 0 and shows the "rate" prompt. A rating of 4, for example,
            // hides the prompt and shows "4".
            viewModelProvider.recipeDataViewModel.recipeRating.observe(viewLifecycleOwner) {
                val rating = it ?: 0
                noRateWrapper.visibility = if (rating == 0) View.VISIBLE else View.GONE
                ratingValueTextView.visibility = if (rating == 0) View.GONE else View.VISIBLE
                ratingValueTextView.text = rating.toString()
            }

            viewModelProvider.settingsViewModel.theme
                .observe(viewLifecycleOwner) {
                    addToBasketButton.setBackgroundResource(it.buttonBackgroundResourceId)
                    tipsBackgroundImageView.setBackgroundResource(it.colorResourceId)
                    themeColor = it.colorResourceId
                    val color = ContextCompat.getColor(requireContext(), it.colorResourceId)
                    // Recolours only the currently selected dot with the new theme colour;
                    // unselected dots keep their colour until their own listeners run.
                    for (i in 0 until dotsIndicator.tabCount) {
                        val tab = dotsIndicator.getTabAt(i)
                        (tab?.customView?.background as? GradientDrawable)?.let { drawable ->
                            if (tab.isSelected) {
                                drawable.setColor(color)
                            }
                        }
                    }
                    // mutate gives this fragment its own copy of the selector, so tinting it does
                    // not change the shared drawable used elsewhere.
                    val tabSelector =
                        ContextCompat.getDrawable(requireContext(), R.drawable.tab_selector)
                            ?.mutate()
                    if (tabSelector is StateListDrawable) {
                        // The first state drawable is treated as the selected-state shape and gets
                        // the theme colour.
                        val selectedDrawable = tabSelector.getStateDrawable(0)
                        (selectedDrawable as? GradientDrawable)?.setColor(color)
                        dotsIndicator.setTabIconTint(ColorStateList.valueOf(color))
                    }
                }

            // Only caches the status; the nutrition grid reflects it the next time a recipe
            // emission calls renderNutrition.
            viewModelProvider.subscriptionViewModel.isSubscriptionActive.observe(viewLifecycleOwner) {
                if (activeSubscriptionStatus != it) {
                    activeSubscriptionStatus = it
                }
            }

            viewModelProvider.recipeDataViewModel.notes.observe(
                viewLifecycleOwner) {
                // With fewer than 3 notes there is nothing to hide, so the list is expanded at
                // once. With 3 or more notes, or null, it stays collapsed until the "view all"
                // button is tapped.
                if (it != null && it.size < 3) {
                    showAllNotes()
                }
            }

            getRecipeLiveData().observe(viewLifecycleOwner) {
                if (it != null) {
                    isFavoriteImageView.setImageResource(
                        if (it.isFavorite) {
                            R.drawable.ic_v2_favorite_active_square
                        } else {
                            R.drawable.ic_v2_favorite_inactive_square
                        }
                    )
                    // The listener captures this emission's model, so the icon is flipped to the
                    // opposite of it.isFavorite before the change is sent. The completion callback
                    // reloads the current content, and the new emission re-registers this listener
                    // with the updated flag.
                    isFavoriteImageView.setOnClickListener { _ ->
                        isFavoriteImageView.setImageResource(
                            if (!it.isFavorite) {
                                R.drawable.ic_v2_favorite_active_square
                            } else {
                                R.drawable.ic_v2_favorite_inactive_square
                            }
                        )

                        viewModelProvider.favoritesViewModel.onFavoritesChange(it.id, !it.isFavorite) {
                            val recipeDataViewModel = viewModelProvider.recipeDataViewModel

                            // Reloads only for the recipe and lunch box positions; in any other
                            // position the callback does nothing.
                            when (recipeDataViewModel.openedFragment.value) {
                                RecipeDataNavigationPosition.RecipeData -> {
                                    recipeDataViewModel.getRecipeData()
                                }
                                RecipeDataNavigationPosition.LunchBoxData -> {
                                    recipeDataViewModel.getLunchBoxData()
                                }
                                else -> {
                                    /* do nothing */
                                }
                            }
                        }
                    }

                    shareRecipeImageView.setOnClickListener {
                        viewModelProvider.recipeDataViewModel
                            .shareRecipe(requireContext())
                    }

                    setRecipeName(it.name)
                    // A time of 30, for example, shows as "30" followed by the localised word for
                    // minutes.
                    cookingTimeTextView.text = "${it.time} ${stringsDataSource.getString("minutes")}"
                    // Null cover images are submitted as an empty list.
                    imagesAdapter.submitList(it.coverImages ?: listOf())
                    // A new mediator is attached on every recipe emission. Each tab gets the
                    // custom dot view and a layout listener that colours it by selection state,
                    // using the theme colour read when the tab was built, or the default green
                    // when no theme has been emitted yet.
                    TabLayoutMediator(dotsIndicator, recipeImagesViewPager) { tab, position ->
                        tab.setCustomView(R.layout.tab_custom_view)
                        val color = ContextCompat.getColor(
                            requireContext(),
                            viewModelProvider.settingsViewModel
                                .theme.value?.colorResourceId
                                ?: R.color.themeDefaultGreen
                        )
                        tab.view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                            (tab.customView?.background as? GradientDrawable)?.let { drawable ->
                                if (tab.isSelected) {
                                    drawable.setColor(color)
                                } else {
                                    drawable.setColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.dotsIndicatorColor
                                        )
                                    )
                                }
                            }
                        }
                    }.attach()
                    nutritionValuesSubtitleTextView.setOnClickListener {
                        val description = stringsDataSource.getString(Strings.NUTRITION_PORTION_DIALOG_DESCRIPTION)
                        InfoDialogFragment.newInstance(description, themeColor)
                            .show(parentFragmentManager, "InfoDialog")
                    }
                    renderNutrition(it.nutrition)

                    // Each section is hidden when its list is null or empty.
                    cookingMethodWrapperLayout.visibility = if (it.methodSteps?.any() == true) View.VISIBLE else View.GONE
                    tipsWrapperLayout.visibility = if (it.tips?.any() == true) View.VISIBLE else View.GONE
                }
            }

            // Tapping a tag dismisses the parent fragment, which must be a DialogFragment; the
            // cast throws otherwise.
            tagListRecyclerView.adapter = RecipeTagsRecyclerAdapter(
                this@RecipeDataFragmentBase,
                viewModelProvider.recipeDataViewModel) {
                (parentFragment as DialogFragment).dismiss()
            }

            tagListRecyclerView.layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.CENTER
            }

            // The compose list observes the ingredients LiveData itself, so it needs no observer
            // here.
            recipeIngredientListComposeView.setContent {
                    RecipeIngredientListCompose().RecipeIngredientList(
                        ingredientsLiveData = viewModelProvider.recipeDataViewModel
                            .ingredients
                    )
            }

            recipeCookingMethodStepsRecycleView.adapter =
                RecipeCookingMethodStepsRecyclerAdapter(this@RecipeDataFragmentBase)
            recipeCookingMethodStepsRecycleView.layoutManager =
                LinearLayoutManager(requireContext())

            recipeNotesRecycleView.adapter =
                RecipeNotesRecyclerAdapter(this@RecipeDataFragmentBase, viewModelProvider.recipeDataViewModel)
            recipeNotesRecycleView.layoutManager = LinearLayoutManager(requireContext())

            tipsRecycleView.adapter =
                RecipeTipsRecyclerAdapter(this@RecipeDataFragmentBase, viewModelProvider.recipeDataViewModel)
            tipsRecycleView.layoutManager = LinearLayoutManager(requireContext())

            getNumberOfServingsLiveData().observe(viewLifecycleOwner) {
                if (it != null) {
                    numberOfServings.text = it.toString()
                }
            }

            allRateWrapper.setOnClickListener {
                RateRecipeDialogBuilder(this@RecipeDataFragmentBase).showDialog()
            }
            // Direction false is wired to the remove control and true to the add control; the
            // subclass decides where the new count is stored.
            removeNumberOfServings.setUpLongTap { changeNumberOfServings(false) }
            addNumberOfServingsImageView.setUpLongTap { changeNumberOfServings(true) }

            // After the ingredients are added, the button is disabled, dimmed to 40% alpha and
            // relabelled. The event is logged only if a recipe is loaded at that point.
            addToBasketButton.setOnClickListener {
                getIngredientListForBasket()?.let {
                val basketViewModel = viewModelProvider.basketViewModel
                    basketViewModel.addIngredientsToBasket(it) {
                        addToBasketButton.isEnabled = false
                        addToBasketButton.alpha = 0.4f
                        addToBasketButton.text =
                            stringsDataSource.getString("inthebasket")

                        val recipeData = getRecipeLiveData().value

                        if (recipeData != null) {
                            EventBuilder(EventType.RecipeAddedToCart)
                                .setRecipeId(recipeData.id)
                                .setParam("recipe_name", recipeData.name)
                                .logEventTo(eventLogger)
                        }
                    }
                }
            }

            editNotesTextView.setOnClickListener {
                // The hosting dialog observes openedFragment and swaps this screen for the notes
                // editor.
                viewModelProvider.recipeDataViewModel.goToNavigationPosition(
                    RecipeDataNavigationPosition.EditNotes)
            }

            startCookingButton.setOnClickListener {
                viewModelProvider.recipeDataViewModel.goToNavigationPosition(
                    RecipeDataNavigationPosition.Cooking)
            }

            showAllNotesButton.setOnClickListener {
                showAllNotes()
            }

            // Decided once per view creation; the custom dialog is scheduled with a delay, and the
            // no-dialog case leaves the screen unchanged.
            when (rateAppUtil.showRateAppDialog()) {
                RateAppDialogType.SYSTEM -> { showSystemDialog() }
                RateAppDialogType.CUSTOM -> { showCustomDialog(view) }
                RateAppDialogType.NO_DIALOG -> { /* no need to do anything */ }
            }
        }
    }

    /**
     * The selection listener paints the selected dot in the cached theme colour and unselected
     * dots in the secondary text colour. It reads themeColor when each selection happens, so later
     * theme changes are picked up.
     */
    private fun setupImagesViewPager() {
        imagesAdapter = RecipeImagesAdapter()
        binding.recipeImagesViewPager.adapter = imagesAdapter
        binding.dotsIndicator.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView?.background as? GradientDrawable)?.let { drawable ->
                    drawable.setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            themeColor
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView?.background as? GradientDrawable)?.let { drawable ->
                    drawable.setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textSecondaryColor
                        )
                    )
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setKeepScreenOn(keepOn: Boolean) {
        // Prefers the parent dialog's window because the sheet is drawn in that window, and falls
        // back to the activity's window. If neither exists, nothing changes.
        val window = (parentFragment as? DialogFragment)?.dialog?.window ?: activity?.window
        if (keepOn) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun showSystemDialog() {
    }

    private fun showCustomDialog(view: View) {
        // The content is set after the delay, but the event below is logged at scheduling time.
        // The compose view must exist in this layout, or the !! throws when the delay ends.
        Handler(Looper.getMainLooper()).postDelayed({
            view.findViewById<ComposeView>(R.id.rateAppDialog)!!.setContent {
                RateAppDialogScreen({

                }, {
                    // Opens the market scheme first. If no activity can handle it, the web store
                    // address is tried, and that second launch is not wrapped in a try block.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    GOOGLE_MARKET_URI + requireActivity().packageName
                                )
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    GOOGLE_PLAY_URI + requireActivity().packageName
                                )
                            )
                        )
                    }
                    // Runs after either launch succeeds, recording that the app was rated and
                    // logging the button press.
                    preferenceManager.appRated()
                    EventBuilder(EventType.ReviewRateButton).logEventTo(eventLogger)
                }, stringsDataSource)
            }
        }, RATE_APP_DIALOG_DELAY)
        EventBuilder(EventType.ReviewCustom).logEventTo(eventLogger)
    }

    /**
     * Builds one cell for each of the six nutrients. Availability under the cached subscription
     * status decides whether the value or the lock icon is shown. Values are written only when the
     * content is available and nutrition is non-null. Locked cells open the subscription upsell,
     * and an unlocked sugar cell opens its info dialog.
     */
    private fun renderNutrition(nutrition: RecipeNutritionModel?) {
        val contentAvailable = appContentLockUtil.isContentAvailable(
            activeSubscriptionStatus
        )
        with(binding) {
            listOf(
                NutriCell(cellCalories, caloriesValueTextView, caloriesLockIcon) { it.calories.toString() },
                NutriCell(cellProtein, proteinValueTextView, proteinLockIcon) { it.proteines.toString() },
                NutriCell(cellCarbs, carbonValueTextView, carbonLockIcon) { it.carbohydrates.toString() },
                NutriCell(cellFats, fatValueTextView, fatLockIcon) { it.fats.toString() },
                NutriCell(cellFiber, fibreValueTextView, fibreLockIcon) { it.fibre.toString() },
                NutriCell(cellSugars, sugarValueTextView, sugarLockIcon, sugarInfoIcon) { it.sugar.toString() }
            ).forEach { cell ->
                cell.value.visibility = if (contentAvailable) View.VISIBLE else View.GONE
                cell.lock.visibility  = if (contentAvailable) View.GONE    else View.VISIBLE
                // Only the sugar cell passes an info icon; for the other cells this is null and
                // the call is skipped.
                cell.info?.visibility = if (contentAvailable) View.VISIBLE else View.GONE

                // The text comes from the cell's extractor, so calories of 250, for example, are
                // shown as "250".
                if (contentAvailable && nutrition != null) {
                    cell.value.text = cell.textOf(nutrition)
                }

                // Built for each cell; it logs the upsell event before showing the subscription
                // dialog through showDialog's lifecycle check.
                val openUpsell = {
                    EventBuilder(EventType.UpsellShow)
                        .setParam("recipe", "nutritional_value")
                        .logEventTo(eventLogger)
                    showDialog(SubscriptionFragment())
                }

                // lock tap -> open upsell
                if (!contentAvailable) {
                    cell.root.setOnClickListener {
                        openUpsell()
                    }
                } else if (cell.root == cellSugars) {
                    cell.root.setOnClickListener {
                        val description = stringsDataSource.getString(Strings.NUTRITION_SUGAR_DIALOG_DESCRIPTION)
                        // Use the theme color when showing the info dialog
                        InfoDialogFragment.newInstance(description, themeColor)
                            .show(parentFragmentManager, "InfoDialog")
                    }
                }
            }
        }
    }

    /**
     * Removes the fade overlay and the "view all" button, then replaces the list's layout params
     * with full width and wrap content height so every note shows. Any rules or margins from the
     * layout file are dropped along with the old params.
     */
    private fun showAllNotes() {
        binding.recipeNotesGradientForegroundLayout.visibility = View.GONE
        binding.showAllNotesButton.visibility = View.GONE
        binding.recipeNotesRecycleView.layoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    protected fun showDialog(fragment: DialogFragment) {
        // Skips the dialog when the fragment is detached or below STARTED, so a tap handled while
        // the screen is stopping shows nothing.
        if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.show(parentFragmentManager, fragment.javaClass.simpleName)
        }
    }
}
