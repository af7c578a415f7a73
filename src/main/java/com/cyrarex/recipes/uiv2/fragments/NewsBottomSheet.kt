/*
 * Presents one "what's new" item in a bottom sheet that cannot be dragged or cancelled, and routes
 * the user to the content it links to. The news view model's selected item supplies the title,
 * text, image and a NewsLink, which is kept in a field until the open button is tapped. The open
 * button logs an event with the link's id and type, branches on the type to a destination reached
 * through MainActivity and the shared view models, then dismisses. The close button only logs and
 * dismisses, and every dismissal this class makes first calls setAllNewsShown.
 */
package com.cyrarex.recipes.uiv2.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import coil.size.Scale
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.NewsBottomSheetBinding
import com.cyrarex.recipes.datasource.CategoryDataSource
import com.cyrarex.recipes.datasource.RecipeDataSource
import com.cyrarex.recipes.datasource.SetDataSource
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.res.strings.Strings
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.model.NewsLink
import com.cyrarex.recipes.storage.model.events.EventBuilder
import com.cyrarex.recipes.storage.model.events.EventType
import com.cyrarex.recipes.storage.model.events.IEventLogger
import com.cyrarex.recipes.uiv2.activities.MainActivity
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModelProvider
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

private const val EMPTY = ""
/**
 * Parameter keys for the open-button event, carrying the link type and the link id.
 */
private const val NEWS_LINK_TYPE = "news_link_type"
private const val NEWS_NAME = "news_name"

/**
 * Built on first access from the string Koin holds under the ROOT_RESOURCES_URL qualifier,
 * followed by "images/"; each news item's image name is appended to it.
 */
private val ENDPOINT_IMAGES: String by lazy {
    GlobalContext.get().get<String>(named("ROOT_RESOURCES_URL")) + "images/"
}

class NewsBottomSheet : BottomSheetDialogFragment(), KoinComponent {
    private val stringsProvider: StringsDataSource by inject()
    private val recipeDataSource: RecipeDataSource by inject()
    private val preferenceManager: PreferenceManager by inject()
    private val setDataSource: SetDataSource by inject()
    private val categoryDataSource: CategoryDataSource by inject()
    private val eventLogger: IEventLogger by inject()
    /**
     * Starts with an empty id and type, which match none of the link-type constants, so tapping
     * open before any news item arrives only logs and dismisses.
     */
    private var newsLink: NewsLink = NewsLink(EMPTY, EMPTY)

    private var _binding: NewsBottomSheetBinding? = null

    /**
     * Valid only after onCreateView assigns _binding; reading it earlier throws because of the
     * non-null assertion.
     */
    private val binding get() = _binding!!

    /**
     * Requires the sheet to be hosted by MainActivity, since any other host makes the cast throw
     * ClassCastException; navigation and the view models are both reached through it.
     */
    val mainActivity: MainActivity get() = requireActivity() as MainActivity
    val viewModelProvider: RecipesViewModelProvider get() = mainActivity.viewModelProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = stringsProvider.getString(Strings.WHATS_NEW)
        binding.openNews.text = stringsProvider.getString(Strings.OPEN_NEWS_BTN)
        binding.closeNews.text = stringsProvider.getString(Strings.CLOSE_NEWS_BTN)
        viewModelProvider.settingsViewModel.theme.observe(this.viewLifecycleOwner) {
            binding.openNews.setBackgroundResource(it.buttonBackgroundResourceId)
        }
        viewModelProvider.newsViewModel.selectedNewsDetails.observe(this.viewLifecycleOwner) {
            this.newsLink = it.link
            binding.newsTitle.text = it.title
            binding.newsDescription.text = it.text
            // Coil loads the image asynchronously, fading it in and scaling it to fill the view.
            binding.newsImage.load(ENDPOINT_IMAGES + it.image) {
                crossfade(true)
                scale(Scale.FILL)
            }
        }
        sendEvent(EventType.NewInAppOpenDialog)

        binding.openNews.setOnClickListener {
            // Logged before routing, so the event is sent even when the linked item is later not
            // found.
            sendOpenNewsEvent()
            // A type outside the companion constants matches no branch, so nothing is navigated
            // and the sheet just closes.
            when (newsLink.type) {
                NEWS_LINK_TYPE_RECIPE -> {
                    goToRecipe(newsLink.id)
                }

                NEWS_LINK_TYPE_SET -> {
                    goToSet(newsLink.id)
                }

                NEWS_LINK_TYPE_CATEGORY -> {
                    goToCategory(newsLink.id)
                }

                NEWS_LINK_TYPE_EDUCATION_CATEGORY -> {
                    goToEducation(newsLink.id)
                }

                NEWS_LINK_TYPE_EDUCATION_CONTENT -> {
                    goToEducationContent(newsLink.id)
                }

                NEWS_LINK_TYPE_SUBSCRIPTION -> {
                    goToSubscription()
                }

                NEWS_LINK_TYPE_COMPILATION -> {
                    goToCompilation(newsLink.id)
                }
            }
            dismissBottomSheet()
        }
        binding.closeNews.setOnClickListener {
            sendEvent(EventType.NewInAppCloseButton)
            dismissBottomSheet()
        }
    }

    /**
     * Every close path in this class goes through here, so setAllNewsShown always runs before
     * dismiss().
     */
    private fun dismissBottomSheet() {
        viewModelProvider.newsViewModel.setAllNewsShown()
        dismiss()
    }

    private fun goToRecipe(newsLinkId: String) {
        // A missing recipe closes the sheet without navigating. A locked recipe is first posted as
        // the subscription source. It then goes to the promo screen only if no subscription was
        // ever activated and a promo offer is loaded; otherwise the subscription dialog opens. An
        // unlocked recipe opens the recipe dialog with force set.
        val recipe = recipeDataSource.getRecipeListItemById(newsLinkId) ?: return dismissBottomSheet()
        if (recipe.isLocked) {
            viewModelProvider.subscriptionViewModel.subscriptionSource.postValue(
                SubscriptionSource.LockedRecipe(
                    recipe.name
                )
            )
            if (!preferenceManager.isSubscriptionEverActivated && viewModelProvider.subscriptionViewModel.promoSubscription.value != null) {
                mainActivity.goToNavigationPosition(
                    NavigationPosition.PromoSubscriptionRecipe(
                        newsLinkId
                    )
                )
            } else {
                mainActivity.showDialogFragment(SubscriptionFragment(), true)
            }
        } else {
            mainActivity.showRecipeDataDialogFragment(recipeId = newsLinkId, force = true)
        }
    }

    private fun goToSet(newsLinkId: String) {
        val set = setDataSource.getSetById(newsLinkId) ?: return dismissBottomSheet()
        // postValue hands the set to the main thread asynchronously, so it may arrive just after
        // navigation has started.
        viewModelProvider.recipesViewModel.selectedSet.postValue(set)
        mainActivity.goToNavigationPosition(NavigationPosition.SetRecipeList)
    }

    private fun goToCategory(newsLinkId: String) {
        val category =
            categoryDataSource.getCategoryById(newsLinkId) ?: return dismissBottomSheet()
        viewModelProvider.recipesViewModel.selectedCategory.postValue(category)
        mainActivity.goToNavigationPosition(NavigationPosition.CategoryRecipeList)
    }

    private fun goToEducation(newsLinkId: String) {
        // Falls back to mainGreenColor when no theme value is loaded; the id must parse as a Long,
        // or toLong throws NumberFormatException.
        val colorResourceId: Int = viewModelProvider.settingsViewModel.theme.value?.colorResourceId
            ?: R.color.mainGreenColor
        mainActivity.goToNavigationPosition(
            NavigationPosition.Education(
                newsLinkId.toLong(),
                themeColor = colorResourceId
            )
        )
    }

    private fun goToEducationContent(newsLinkId: String) {
        val colorResourceId: Int = viewModelProvider.settingsViewModel.theme.value?.colorResourceId
            ?: R.color.mainGreenColor
        // Splits "educationId:contentId", so "12:34" gives 12 and 34. With no colon, both calls
        // return the whole string, so "12" yields 12 for both ids.
        val educationId = newsLinkId.substringBefore(':').toLong()
        val contentId = newsLinkId.substringAfter(':').toLong()
        mainActivity.goToNavigationPosition(
            NavigationPosition.Education(
                educationId,
                contentId,
                colorResourceId
            )
        )
    }

    private fun goToCompilation(newsLinkId: String) {
        // Exactly one compilation must match the key. No match, several matches or a null list all
        // make the result null, and the sheet closes.
        val compilation = viewModelProvider.recipesViewModel.compilationList.value?.filter {
            it.matchesShareOrTagKey(newsLinkId)
        }?.singleOrNull() ?: return dismissBottomSheet()

        viewModelProvider.recipesViewModel.selectedCompilation.postValue(compilation)
        mainActivity.goToNavigationPosition(NavigationPosition.CompilationRecipeList)
    }

    private fun goToSubscription() {
        viewModelProvider.subscriptionViewModel.subscriptionSource.postValue(SubscriptionSource.News())
        mainActivity.showDialogFragment(SubscriptionFragment(), true)
    }

    private fun sendEvent(eventType: EventType) {
        EventBuilder(eventType).logEventTo(eventLogger)
    }

    private fun sendOpenNewsEvent() {
        EventBuilder(EventType.NewInAppOpenButton)
            .setParam(NEWS_NAME, newsLink.id)
            .setParam(NEWS_LINK_TYPE, newsLink.type)
            .logEventTo(eventLogger)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs when the dialog is shown, looking up the Material design_bottom_sheet container;
        // with dragging off, the sheet cannot be swiped down.
        dialog.setOnShowListener {
            val sheetDialog = it as BottomSheetDialog
            val container =
                sheetDialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(container)
            behavior.isDraggable = false // Disable dragging
            behavior.state = BottomSheetBehavior.STATE_EXPANDED // Expand to full height
        }
        // Together with the two dialog calls, this blocks cancelling by back press or outside
        // touch, leaving the two buttons as the way to close the sheet.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        /**
         * Link types routed by the open button; ids of the educontent type carry two numbers
         * separated by a colon.
         */
        const val NEWS_LINK_TYPE_RECIPE = "recipe"
        const val NEWS_LINK_TYPE_SET = "set"
        const val NEWS_LINK_TYPE_CATEGORY = "category"
        const val NEWS_LINK_TYPE_EDUCATION_CATEGORY = "educategory"
        const val NEWS_LINK_TYPE_EDUCATION_CONTENT = "educontent"
        const val NEWS_LINK_TYPE_SUBSCRIPTION = "subscription"
        const val NEWS_LINK_TYPE_COMPILATION = "compilation"
    }
}
