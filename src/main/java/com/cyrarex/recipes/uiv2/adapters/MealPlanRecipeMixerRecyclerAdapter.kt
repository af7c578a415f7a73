/*
 * Shows the recipes of one meal-plan mixer slot in a RecyclerView, one card per recipe with
 * category label, title, servings, cooking time, image and actions. The adapter reads recipes
 * through the getRecipeList lambda on every access, but fixes the item count the first time it is
 * asked. The binding logic sits in a companion function written against IMealPlanRecipeViewHolder,
 * so any holder implementing it can reuse it. Tapping a card opens the recipe dialog through the
 * fragment's main activity, and the delete button calls the meal planner view model with the mixer
 * code.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2MealPlannerRecipeBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.datasource.model.MixerCode
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.IRecipeBaseModel
import com.cyrarex.recipes.ui.viewmodel.RecipeBaseViewModel
import com.cyrarex.recipes.uiv2.compose.ImageComposeFactory
import com.cyrarex.recipes.uiv2.compose.MealPlannerImageCompose
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.IMealPlanRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewmodels.DialogBehaviorMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// Ids of user-created recipes carry this prefix; they have no details dialog.
private const val CUSTOM_PREFIX = "r_custom"

class MealPlanRecipeMixerRecyclerAdapter(
    val fragment: MainActivityDirectFragment,
    val getRecipeList: () -> List<RecipeBaseViewModel>,
    val mixerCode: MixerCode,
    val numberOfServings: (recipeId: String) -> Int
) : RecyclerView.Adapter<MealPlanRecipeMixerRecyclerAdapter.MealPlanRecipeListViewHolder>(),
    KoinComponent {
    val pictureProducer: IPictureProducer by inject()
    val stringDataSource: StringsDataSource by inject()
    val imageComposeFactory: ImageComposeFactory by inject()

    /**
     * Calls getRecipeList on each read, so every bind indexes the list as it is at that moment.
     */
    val recipeList: List<RecipeBaseViewModel>
        get() = getRecipeList()

    /**
     * Evaluated once, on first access, and then kept: if the supplied list later changes size,
     * getItemCount still returns this first value.
     */
    val recipeListSize by lazy {
        recipeList.size
    }

    override fun getItemCount(): Int {
        return recipeListSize
    }

    override fun onBindViewHolder(holder: MealPlanRecipeListViewHolder, position: Int) {
        val item = recipeList[position]

        bindView(
            fragment,
            holder,
            item,
            stringDataSource,
            imageComposeFactory,
            mixerCode,
            numberOfServings
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MealPlanRecipeListViewHolder {
        // Passes false for attaching because RecyclerView adds the item view to the parent itself.
        val binding = ListitemV2MealPlannerRecipeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MealPlanRecipeListViewHolder(binding)
    }

    companion object {
        /**
         * Holders are recycled, so each view property is set on every branch, such as visibility
         * both ways and a null click listener, to keep an earlier item's state from showing on
         * this one.
         */
        fun bindView(
            fragment: MainActivityDirectFragment,
            holder: IMealPlanRecipeViewHolder,
            item: IRecipeBaseModel,
            stringDataSource: StringsDataSource,
            imageComposeFactory: ImageComposeFactory,
            mixerCode: MixerCode,
            numberOfServings: (recipeId: String) -> Int
        ) {
            // The slot's category is used as a string key, and the first letter of the result is
            // upper-cased, e.g. "breakfast" becomes "Breakfast".
            holder.mealTypeTextView.text = stringDataSource.getString(mixerCode.category)
                .capitalize()
            holder.recipeTitleTextView.text = item.name

            // This local shadows the lambda; the value taken here at bind time is also the count
            // passed to the dialog when the card is tapped.
            val numberOfServings = numberOfServings(item.id)
            holder.numberOfServingsTextView.text = numberOfServings.toString()

            holder.cookingTimeTextView.apply {
                // A null, empty or whitespace-only time hides the view; otherwise a time of "25"
                // shows "25" followed by a space and the localized "minutes" string.
                if (item.time.isNullOrBlank()) visibility =
                    View.GONE
                else {
                    visibility = View.VISIBLE
                    text = "${item.time} ${stringDataSource.getString("minutes")}"
                }

            }

            holder.mealPlannerRecipeImageComposeView.setContent {
                MealPlannerImageCompose(item).Image()
            }

            // Matches the prefix anywhere in the id, not only at the start; custom recipes get
            // their listener cleared.
            if (!item.id.contains(CUSTOM_PREFIX))
                holder.rootLayout.setOnClickListener {
                    fragment.mainActivity.showRecipeDataDialogFragment(
                        item.id,
                        numberOfServings,
                        DialogBehaviorMode.ActiveMealPlan
                    )
                }
            else
                holder.rootLayout.setOnClickListener(null)

            // The delete button is hidden while the meal plan is shown as archived.
            holder.mealPlanRecipeDeleteButton.visibility =
                if (fragment.viewModelProvider.mealPlannerViewModel.isMealPlanToShowInArchive)
                    View.GONE
                else
                    View.VISIBLE

            holder.mealPlanRecipeDeleteButton.setOnClickListener {
                // Custom recipes are removed by their id together with the slot code; other
                // recipes are removed by the slot code alone.
                if (item.id.contains(CUSTOM_PREFIX))
                    fragment.viewModelProvider.mealPlannerViewModel.deleteCustomRecipeByMixerCode(
                        item.id,
                        mixerCode.code
                    )
                else
                    fragment.viewModelProvider.mealPlannerViewModel.deleteRecipeByMixerCode(
                        mixerCode.code
                    )
            }

        }
    }

    /**
     * Maps the inflated layout's views onto the interface that bindView writes to.
     */
    class MealPlanRecipeListViewHolder(binding: ListitemV2MealPlannerRecipeBinding) :
        RecyclerView.ViewHolder(binding.root),
        IMealPlanRecipeViewHolder {
        override val mealTypeTextView: AppCompatTextView = binding.mealTypeTextView
        override val recipeTitleTextView: AppCompatTextView = binding.recipeTitleTextView
        override val numberOfServingsTextView: AppCompatTextView = binding.numberOfServings
        override val cookingTimeTextView: AppCompatTextView = binding.cookingTimeTextView
        override val mealPlannerRecipeImageComposeView: ComposeView = binding.mealPlannerRecipeImageComposeView
        override val rootLayout: RelativeLayout = binding.rootLayout
        override val mealPlanRecipeDeleteButton: AppCompatImageView = binding.mealPlanRecipeDeleteButton
    }
}
