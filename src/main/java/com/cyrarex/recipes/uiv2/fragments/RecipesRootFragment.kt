/*
 * Builds the recipes home screen: it inflates the view binding, fills section titles with
 * localized strings, attaches adapters and layout managers to the horizontal lists, and then
 * observes several view models to switch sections on and off and fill in their content. The views
 * live in `binding`, which `onCreateView` assigns and `onViewCreated` and the observers then read,
 * so that order of calls is required. `themeResId` and `activeSubscriptionStatus` are shared
 * between the observers, `setTipsContent` and the click lambdas. Both the theme observer and the
 * subscription observer rebuild the tips banner, so it reflects whichever changed last. Education
 * previews arrive through a Flow collected only while the view is at least STARTED; everything
 * else uses LiveData observers tied to `viewLifecycleOwner`.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.FragmentV2RecipesRootBinding
import com.cyrarex.recipes.datasource.MainPageOrderDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.feature.education.EduCategoryPreviewAdapter
import com.cyrarex.recipes.providers.LanguageManager
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.SubscriptionActiveStatus
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.uiv2.adapters.CategoryListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.CompilationListRecyclerAdapter
import com.cyrarex.recipes.uiv2.adapters.RecipesRootCategoriesLayoutManager
import com.cyrarex.recipes.uiv2.adapters.RecipesRootTagCategoryListRecyclerAdapter
import com.cyrarex.recipes.uiv2.compose.AssistantAndTipsRow
import com.cyrarex.recipes.uiv2.compose.RecipeRootForKidsBlockCompose
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.utils.AppContentLockUtil
import com.cyrarex.recipes.utils.TextFormatterUtilities
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Dependencies are resolved through Koin by `inject()` delegates, so each is looked up on its
 * first access rather than at construction.
 */
class RecipesRootFragment : MainActivityDirectFragment(), KoinComponent {
	private val appContentLockUtil: AppContentLockUtil by inject()
	private val pictureProducer: IPictureProducer by inject()
	val languageManager: LanguageManager by inject()
	private val preferenceManager: PreferenceManager by inject()
	private val mainPageOrderDataSource: MainPageOrderDataSource by inject()

	companion object {
		// Multiplied by display density to turn icon sizes into pixels: a size of 100 at density
		// 2.0 gives 100 × 0.9 × 2.0 = 180 px.
		private const val ICON_SIZE_MODIFIER = 0.9
	}

	override val showBottomNavigationView = true
	override val activeNavigationViewItem: Int? = R.id.navigation_v2_recipes

	/**
	 * Assigned in `onCreateView`; any access before that throws
	 * `UninitializedPropertyAccessException`.
	 */
	private lateinit var binding: FragmentV2RecipesRootBinding

	/**
	 * Latest theme color from the settings observer. Click lambdas read this property when they
	 * run, so navigation uses the color current at click time.
	 */
	private var themeResId = R.color.themeDefaultGreen
	/**
	 * Starts at `None` so the subscription observer rebuilds the banner only on a change. If the
	 * first emitted value is `None`, that observer does nothing and the banner comes from the
	 * theme observer's call instead.
	 */
	private var activeSubscriptionStatus: SubscriptionActiveStatus = SubscriptionActiveStatus.None

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// `attachToParent` is `false` because the fragment framework adds the returned root to the
		// container itself.
		binding = FragmentV2RecipesRootBinding.inflate(inflater, container, false)

		return binding.root
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so returning to this screen refreshes the reveal counter and
		// available recipes that the secret-recipe observers below display.
		viewModelProvider.secretRecipeViewModel.updateCounterAndAvailableRecipes()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.searchRecipeTitleTextView.text = stringDataSource.getString("searchrecipe")
		binding.revealRecipeTitleTextView.text = stringDataSource.getString("secretrecipes")
		binding.revealRecipeViewAllTextView.text = stringDataSource.getString("viewall")
		binding.recipesTitleTextView.text = stringDataSource.getString("recipes")
		binding.recipesViewAllTextView.text = stringDataSource.getString("viewall")
		binding.categoriesTitleTextView.text = stringDataSource.getString("categories")
		binding.categoriesViewAllTextView.text = stringDataSource.getString("viewall")
		binding.compilationsTitleTextView.text = stringDataSource.getString("compilations")
		binding.compilationsViewAllTextView.text = stringDataSource.getString("viewall")
		binding.educationTitle.text = stringDataSource.getString("education")
		binding.eduViewAll.text = stringDataSource.getString("viewall")

		binding.categoriesListRecyclerView.adapter =
			CategoryListRecyclerAdapter(this, viewModelProvider.recipesViewModel, eventLogger)
		binding.categoriesListRecyclerView.layoutManager =
			RecipesRootCategoriesLayoutManager(requireContext())

		binding.tagCategoriesListRecyclerView.adapter =
			RecipesRootTagCategoryListRecyclerAdapter(this, viewModelProvider.recipesViewModel)
		binding.tagCategoriesListRecyclerView.layoutManager =
			LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

		binding.compilationsListRecyclerView.adapter =
			CompilationListRecyclerAdapter(this, viewModelProvider.recipesViewModel, eventLogger)
		binding.compilationsListRecyclerView.layoutManager =
			RecipesRootCategoriesLayoutManager(requireContext())

		binding.compilationsListRecyclerView.layoutManager =
			RecipesRootCategoriesLayoutManager(requireContext())

		binding.forKidsTitleTextView.text = stringDataSource.getString("forkids")
		binding.forKidsBlockComposeView.setContent {
			RecipeRootForKidsBlockCompose(this).ForKidsBlockList()
		}

		// Skips equal values so repeated emissions of the same status do not recompose the banner.
		viewModelProvider.subscriptionViewModel.isSubscriptionActive.observe(viewLifecycleOwner) { isSubscriptionActive ->
			if (activeSubscriptionStatus != isSubscriptionActive) {
				activeSubscriptionStatus = isSubscriptionActive
				setTipsContent(isSubscriptionActive, stringDataSource)
			}
		}

		// apply the configured visibility and order of the main page sections
		mainPageOrderDataSource.order.forEach { order ->
			view.findViewWithTag<View>(order.element)?.let {
				it.visibility = if (order.enabled) View.VISIBLE else View.GONE
				// `bringToFront` moves the view to the end of its parent's child order. Processing
				// entries in configured order `[A, B, C]` therefore leaves the children ending in
				// `A, B, C`, including hidden ones. Views whose tag matches no entry keep their
				// place ahead of them.
				it.bringToFront()
			}
		}

		binding.searchRecipeButton.setOnClickListener {
			goToNavigationPosition(NavigationPosition.SearchRecipeList)
			EventBuilder(EventType.SearchOpened)
				.logEventTo(eventLogger)
		}

		binding.revealRecipeViewAllWrapper.setOnClickListener {
			goToNavigationPosition(NavigationPosition.RevealedSecretRecipes)
		}

		binding.recipesViewAllWrapper.setOnClickListener {
			goToNavigationPosition(NavigationPosition.CategoryList)
		}

		binding.categoriesViewAllWrapper.setOnClickListener {
			goToNavigationPosition(NavigationPosition.TagCategoryList)
		}

		binding.compilationsViewAllWrapper.setOnClickListener {
			goToNavigationPosition(NavigationPosition.CompilationList)
		}

		viewModelProvider.settingsViewModel.theme.observe(viewLifecycleOwner) { theme ->
			themeResId = theme.colorResourceId
			binding.revealRecipeBackgroundView.setBackgroundColor(
				ContextCompat.getColor(
					requireContext(),
					theme.colorResourceId
				)
			)
			setTipsContent(activeSubscriptionStatus, stringDataSource)
		}

		setupEducation()

		viewModelProvider.secretRecipeViewModel.isAnySecretRecipeOpened.observe(viewLifecycleOwner) {
			binding.revealRecipeViewAllWrapper.isVisible = it
		}

		viewModelProvider.secretRecipeViewModel.secretRecipeRevealProgress.observe(viewLifecycleOwner) { secretRecipeRevealProgress ->
			val progressViews = listOf(
				binding.revealSecretRecipeProgress1,
				binding.revealSecretRecipeProgress2,
				binding.revealSecretRecipeProgress3,
				binding.revealSecretRecipeProgress4,
				binding.revealSecretRecipeProgress5
			)

			// all progress dots inactive
			progressViews.forEach {
				// All dots are reset first so that a lower progress value than before does not
				// leave earlier active dots lit.
				it.setImageResource(R.drawable.ic_v2_reveal_secret_inactive)
			}
			// set active for dot with progress number
			if (secretRecipeRevealProgress > 0) {
				// Progress `n` lights the first `min(n, 5)` dots: progress 3 lights dots 1 to 3,
				// and values of 0 or less light none.
				binding.revealSecretRecipeProgress1.setImageResource(R.drawable.ic_v2_reveal_secret_active)
			}
			if (secretRecipeRevealProgress > 1) {
				binding.revealSecretRecipeProgress2.setImageResource(R.drawable.ic_v2_reveal_secret_active)
			}
			if (secretRecipeRevealProgress > 2) {
				binding.revealSecretRecipeProgress3.setImageResource(R.drawable.ic_v2_reveal_secret_active)
			}
			if (secretRecipeRevealProgress > 3) {
				binding.revealSecretRecipeProgress4.setImageResource(R.drawable.ic_v2_reveal_secret_active)
			}
			if (secretRecipeRevealProgress > 4) {
				binding.revealSecretRecipeProgress5.setImageResource(R.drawable.ic_v2_reveal_secret_active)
			}

			// Progress 2 gives 3, and `%1` becomes "3 " plus the noun form that `formatNounOutput`
			// picks from the 1/2/5 variants for the current language. At progress 5 or more the
			// title is not touched here, so it keeps whatever text was last set.
			val daysLeft = 5 - secretRecipeRevealProgress
			if (daysLeft > 0) {
				binding.revealSecretRecipeTitle.text = stringDataSource.getString("revealrecipecard")
					.replace(
						"%1",
						"$daysLeft ${TextFormatterUtilities.formatNounOutput(
							languageManager.getCurrentLanguageParam(),
							daysLeft,
							stringDataSource.getString("1meal"),
							stringDataSource.getString("2meal"),
							stringDataSource.getString("5meal")
						)}"
					)
			}
		}

		viewModelProvider.secretRecipeViewModel.secretRecipe.observe(viewLifecycleOwner) { secretRecipe ->
			if (secretRecipe != null) {
				binding.secretRecipeLockImageDefaultBackground.visibility = View.GONE
				binding.secretRecipeLockImageWrapper.visibility = View.GONE
				binding.secretRecipeImageView.visibility = View.VISIBLE
				// Only counts from 1 to 7 use the counter text; 0, negatives and 8 or more fall
				// back to the plain "welldone" string.
				val daysLeft = preferenceManager.getNextRevealSecretRecipeCount()
				if (daysLeft > 0 && daysLeft < 8) {
					binding.revealSecretRecipeTitle.text = stringDataSource
						.getString("welldonewithcounter").replace("%1", daysLeft.toString())
				} else {
					binding.revealSecretRecipeTitle.text = stringDataSource.getString("welldone")
				}

				if (secretRecipe.image != null) {
					// The file name is the recipe id plus "-1.jpg", so id "abc" loads "abc-1.jpg".
					// When `image` is null, the image view is shown but nothing is loaded into it
					// here.
					val imageId = secretRecipe.id + "-1.jpg"
					pictureProducer.setImageTo(imageId, binding.secretRecipeImageView)
				}

				// The listener is replaced on every emission, so the card's click action follows
				// the latest secret-recipe value.
				binding.revealRecipeCardView.setOnClickListener {
					mainActivity.showRecipeDataDialogFragment(secretRecipe.id)
				}
			} else {
				binding.secretRecipeLockImageDefaultBackground.visibility = View.VISIBLE
				binding.secretRecipeLockImageWrapper.visibility = View.VISIBLE
				binding.secretRecipeImageView.visibility = View.GONE

				binding.revealRecipeCardView.setOnClickListener {
					goToNavigationPosition(NavigationPosition.RevealedSecretRecipes)
				}
			}
		}

		viewModelProvider.secretRecipeViewModel.hasNextAvailableSecretRecipe.observe(viewLifecycleOwner) { hasNextSecretRecipe ->
			binding.revealSecretRecipeProgressWrapper.isVisible = hasNextSecretRecipe
		}

		viewModelProvider.recipesViewModel.specialCategory.observe(viewLifecycleOwner) { specialCategory ->
			if (specialCategory == null) {
				binding.specialCategoryWrapper.visibility = View.GONE
			} else {
				binding.specialCategoryWrapper.visibility = View.VISIBLE
				// A null `appearance` leaves colors, icon size and icon unchanged from any earlier
				// emission; only the title text and click listener are updated.
				specialCategory.appearance?.let {
					binding.specialCategoryBackgroundImageView.setBackgroundColor(it.backgroundColor)
					binding.specialCategoryBackgroundImageView.setImageResource(R.drawable.background_v2_special_category)
					binding.specialCategoryBackgroundImageView.setColorFilter(
						it.secondaryColor,
						android.graphics.PorterDuff.Mode.SRC_IN
					)
					binding.specialCategoryTitleTextView.setTextColor(it.titleColor)
					binding.specialCategorySubTitleTextView.setTextColor(it.titleColor)

					it.iconSize?.let { size ->
						val sizeModifier = ICON_SIZE_MODIFIER * resources.displayMetrics.density

						// The pair's `first` is taken as width and `second` as height, both scaled
						// by `sizeModifier` and truncated toward zero by `toInt()`.
						binding.specialCategoryImageView.layoutParams.width = (size.first * sizeModifier).toInt()
						binding.specialCategoryImageView.layoutParams.height = (size.second * sizeModifier).toInt()
					}

					it.icon?.let { icon ->
						pictureProducer.setImageTo(icon, binding.specialCategoryImageView)
					}
				}
				binding.specialCategoryTitleTextView.text = specialCategory.text

				binding.specialCategoryCardView.setOnClickListener {
					goToNavigationPosition(NavigationPosition.SpecialCategoryRecipeList)
				}
			}
		}

		viewModelProvider.recipesViewModel.compilationList.observe(viewLifecycleOwner) { compilationList ->
			val shouldShow = compilationList.any()

			listOf(
				binding.compilationsTitleWrapper,
				binding.compilationsListRecyclerView
			).forEach { it.isVisible = shouldShow }
		}
	}

	/**
	 * Recomposes the tips banner with the current theme color and the content-lock decision for
	 * the given status. The Mary and tips actions are lambdas evaluated on click.
	 */
	private fun setTipsContent(
		isSubscriptionActive: SubscriptionActiveStatus,
		stringDataSource: StringsDataSource
	) {
		val maryTips = stringDataSource.getString("tipsbannertitle")
		val assistantTitle = stringDataSource.getString("maryassistant")
		// isAvailable is fixed for this build of the banner and is captured by onTipsClick. A
		// status change takes effect only through a new call here.
		val isAvailable = appContentLockUtil.isTipsContentAvailable(isSubscriptionActive)

		binding.tipsBannerComposeView.setContent {
			AssistantAndTipsRow(
				colorRes = themeResId,
				title = maryTips,
				assistantTitle = assistantTitle,
				isContentAvailable = isAvailable,
				onMaryClick = {
					goToNavigationPosition(
						NavigationPosition.ChatBot(themeResId)
					)
				},
				onTipsClick = {
					if (isAvailable) {
						// "banner" is passed as the entry point identifier for the tips screen.
						mainActivity.showTipsFragment("banner")
					} else {
						// Without access, tapping tips logs an upsell event and opens the
						// subscription dialog instead of the tips screen.
						EventBuilder(EventType.UpsellShow)
							.setParam("tips", "main_screen_banner")
							.logEventTo(eventLogger)
						mainActivity.showDialogFragment(SubscriptionFragment())
					}
				}
			)
		}
	}

	/**
	 * The adapter is created once per view. Later states only replace its data, so the category
	 * click callback always reads `themeResId` at click time.
	 */
	private fun setupEducation() {
		val adapter = EduCategoryPreviewAdapter(requireContext()) { id ->
			goToNavigationPosition(
				NavigationPosition.Education(
					categoryId = id,
					themeColor = themeResId
				)
			)
		}

		binding.educationCategories.adapter = adapter
		binding.educationCategories.layoutManager = RecipesRootCategoriesLayoutManager(requireContext())

		// `repeatOnLifecycle` starts collecting each time the view reaches STARTED and cancels it
		// when the view drops below, so no updates are applied while stopped.
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				// `collectLatest` cancels handling of a state if a newer one arrives. Previews are
				// shown in reversed order from the state's list.
				viewModelProvider.educationPreviewViewModel.state.collectLatest { state ->
					adapter.setData(state.section.previews.reversed())

					binding.eduViewAll.isVisible = state.viewAllVisible
					binding.eduViewAllImage.isVisible = state.viewAllVisible

				}
			}
		}

		// Opens the education screen without a category id, unlike the per-category clicks in the
		// adapter.
		binding.viewAllContainer.setOnClickListener {
			goToNavigationPosition(
				NavigationPosition.Education(
					themeColor = themeResId
				)
			)
		}
	}
}
