package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2RecipeBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.PreferenceManager
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.IRecipeListItemModel
import com.cyrarex.recipes.uiv2.compose.ImageComposeFactory
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.fragments.SubscriptionFragment
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewmodels.FilteredRecipeListModel
import com.cyrarex.recipes.uiv2.viewmodels.NavigationPosition
import com.cyrarex.recipes.uiv2.viewmodels.SubscriptionSource
import com.cyrarex.recipes.utils.TextFormatterUtilities
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A recipe list whose first row is a header built by the subclass around the first recipe card
 * (see RecipeViewHolderBase). Rows show allRecipes: suitable, then not suitable (with the reason),
 * then locked ones.
 */
abstract class RecipeListRecyclerAdapterBase(val fragment: MainActivityDirectFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    companion object {
        const val ITEM_TYPE_FIRST_RECIPE = 0
        const val ITEM_TYPE_RECIPE = 1
    }

    val pictureProducer: IPictureProducer by inject()
    val stringDataSource: StringsDataSource by inject()
    private val imageComposeFactory: ImageComposeFactory by inject()
    private val preferenceManager: PreferenceManager by inject()

    var recipeList = FilteredRecipeListModel<IRecipeListItemModel>(listOf())
        private set

    private var shownItemCount = 0

    /**
     * The header row, which also holds the first recipe card.
     */
    open fun buildFirstRecipeViewHolder(parent: ViewGroup): RecipeViewHolderBase =
        RecipeViewHolderBase(ListitemV2RecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Runs once for each header holder that is created.
     */
    open fun setupHeader(holder: RecipeViewHolderBase) {}

    /**
     * Reloads the list model after favourites, ratings or filters changed.
     */
    abstract fun updateModelAfterUserDataChanges()

    fun setRecipeList(model: FilteredRecipeListModel<IRecipeListItemModel>) {
        recipeList = model
    }

    fun applyFilter() = updateModelAfterUserDataChanges()

    /**
     * Rebinds the rows in place while their number stays the same, so the list keeps its scroll
     * position; otherwise redraws everything.
     */
    fun notifySmartDataSetChanged() {
        if (itemCount == shownItemCount)
            notifyItemRangeChanged(0, itemCount)
        else
            notifyDataSetChanged()
        shownItemCount = itemCount
    }

    /**
     * For example 3 gives "3 " plus the form of "recipe" that the current language uses for 3.
     */
    fun buildRecipesCounterString(count: Int): String =
        "$count ${TextFormatterUtilities.formatNounOutput(stringDataSource.locale, count,
            stringDataSource.getString("1recipe"), stringDataSource.getString("2recipe"),
            stringDataSource.getString("5recipe"))}"

    // The header row is there even when the list is empty.
    override fun getItemCount(): Int = maxOf(1, recipeList.allRecipes.size)

    override fun getItemViewType(position: Int): Int =
        if (position == 0) ITEM_TYPE_FIRST_RECIPE else ITEM_TYPE_RECIPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_FIRST_RECIPE) {
            val holder = buildFirstRecipeViewHolder(parent)
            setupHeader(holder)
            return holder
        }
        return RecipeViewHolderBase(ListitemV2RecipeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RecipeViewHolderBase
        val recipe = recipeList.allRecipes.getOrNull(position)
        holder.recipeRootView.visibility = if (recipe == null) View.GONE else View.VISIBLE
        if (recipe != null)
            fillRecipeData(recipe, holder, position)
    }

    fun fillRecipeData(recipe: IRecipeListItemModel, holder: RecipeViewHolderBase, pos: Int) {
        holder.recipeImageComposeView.setContent {
            imageComposeFactory.getImageComposeFor(recipe).Image()
        }
        holder.recipeTitleTextView.text = recipe.name
        holder.recipeCaptionTextView.text = recipe.caption
        holder.recipeCaptionTextView.visibility = if (recipe.caption.isBlank()) View.GONE else View.VISIBLE
        holder.isNewTextView.visibility = if (recipe.isNew) View.VISIBLE else View.GONE
        holder.isLockedImageView.visibility = if (recipe.isLocked) View.VISIBLE else View.GONE

        holder.detailsChipTextView.text = recipe.detailsChipText
        holder.detailsChipTextView.visibility = if (recipe.detailsChipText.isNullOrBlank()) View.GONE else View.VISIBLE

        holder.cookingTimeAndRatingWrapper.visibility = if (recipe.showRatingAndCookingTime) View.VISIBLE else View.GONE
        holder.cookingTimeTextView.text = "${recipe.time} ${stringDataSource.getString("minutes")}"
        holder.cookingTimeTextView.visibility = if (recipe.time.isBlank()) View.INVISIBLE else View.VISIBLE
        holder.recipeRatingBar.rating = (recipe.rating ?: 0).toFloat()

        val reason = recipe.filterNotMatchReason
        holder.recipeFilterIncompatibleReasonTextView.text = reason
        holder.recipeFilterIncompatibleReasonTextView.visibility =
            if (!recipe.isFilterMatch && !reason.isNullOrBlank()) View.VISIBLE else View.GONE

        holder.setFavoritesIcon(recipe.isFavorite)
        holder.isFavoriteImageView.setOnClickListener {
            fragment.viewModelProvider.favoritesViewModel.onFavoritesChange(recipe.id, !recipe.isFavorite) {
                updateModelAfterUserDataChanges()
            }
        }

        holder.recipeRootView.setOnClickListener {
            if (recipe.isLocked) openLockedRecipe(recipe) else fragment.mainActivity.showRecipeDataDialogFragment(recipe.id)
        }
    }

    /**
     * As for a locked recipe linked from the news: the promo screen when no subscription was ever
     * active and a promo offer is loaded, otherwise the subscription dialog.
     */
    private fun openLockedRecipe(recipe: IRecipeListItemModel) {
        val subscriptionViewModel = fragment.viewModelProvider.subscriptionViewModel
        subscriptionViewModel.subscriptionSource.postValue(SubscriptionSource.LockedRecipe(recipe.name))
        if (!preferenceManager.isSubscriptionEverActivated && subscriptionViewModel.promoSubscription.value != null)
            fragment.goToNavigationPosition(NavigationPosition.PromoSubscriptionRecipe(recipe.id))
        else
            fragment.mainActivity.showDialogFragment(SubscriptionFragment(), true)
    }
}
