/*
 * Lists the extra recipes added to the meal planner's selected day. Each row shows a recipe's
 * name, servings count, optional cooking time, image and a delete button. The rows come from the
 * meal planner view model's selectedDayAdditionalRecipes LiveData, observed for the fragment's
 * view lifecycle, and each change rebinds every row. The string and image helpers come from Koin
 * injection. Binding reads the archive flag from the view model to decide whether rows can be
 * deleted.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2MealPlannerAdditionalRecipeBinding
import com.cyrarex.recipes.datasource.StringsDataSource
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.IRecipeDetailsModel
import com.cyrarex.recipes.uiv2.compose.ImageComposeFactory
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewmodels.DialogBehaviorMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Recipe ids containing this text are treated as custom, and their rows get no click action to
 * open recipe details.
 */
private const val CUSTOM_PREFIX = "r_custom"

class MealPlanAdditionalRecipeListRecyclerAdapter(val fragment: MainActivityDirectFragment) : RecyclerView.Adapter<MealPlanAdditionalRecipeListRecyclerAdapter.MealPlanAdditionalRecipeViewHolder>(), KoinComponent {
    class MealPlanAdditionalRecipeViewHolder(val binding: ListitemV2MealPlannerAdditionalRecipeBinding) : RecyclerView.ViewHolder(binding.root)

    val pictureProducer: IPictureProducer by inject()
    val stringDataSource: StringsDataSource by inject()
    val imageComposeFactory: ImageComposeFactory by inject()

    /**
     * Each pair holds the recipe and its number of servings. The list stays empty until the first
     * observed value arrives.
     */
    var additionalRecipes: List<Pair<IRecipeDetailsModel, Int>> = listOf()

    init {
        fragment.viewModelProvider.mealPlannerViewModel.selectedDayAdditionalRecipes.observe(
            fragment.viewLifecycleOwner) {
            // A null emission is stored as an empty list, so getItemCount and binding never see
            // null.
            additionalRecipes = it ?: listOf()
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = additionalRecipes.size

    override fun onBindViewHolder(holder: MealPlanAdditionalRecipeViewHolder, position: Int) {
        val item = additionalRecipes[position]

        holder.binding.mealPlanAdditionalRecipeTitleTextView.text = item.first.name
        // Read at bind time, so a change of archive mode shows only after the rows are bound
        // again.
        val isMealPlanToShowInArchive = fragment.viewModelProvider.mealPlannerViewModel.isMealPlanToShowInArchive
        holder.binding.mealPlanAdditionalRecipeNumberOfServingsTextView.text = item.second.toString()
        holder.binding.mealPlanAdditionalRecipeCookingTimeTextView.also {
            // A null, empty or blank time hides the view. Otherwise a time of "25" shows as "25"
            // followed by a space and the localized minutes word.
            if (item.first.time.isNullOrBlank())
                it.visibility = View.GONE
            else {
                it.visibility = View.VISIBLE
                it.text = "${item.first.time} ${stringDataSource.getString("minutes")}"
            }
        }
        holder.binding.mealPlanAdditionalRecipeImageComposeView.setContent {
            imageComposeFactory.getImageComposeFor(item.first).MealPlannerImage()
        }

        // The listener is set or cleared on every bind because a recycled holder keeps the
        // listener of the row it showed before. For example, the id "r_custom_3" gets no listener.
        if (item.first.id.contains(CUSTOM_PREFIX).not()) {
            holder.binding.mealPlanAdditionalRecipeRootLayout.setOnClickListener {
                fragment.mainActivity.showRecipeDataDialogFragment(item.first.id, item.second, DialogBehaviorMode.ActiveMealPlan)
            }
        } else {
            holder.binding.mealPlanAdditionalRecipeRootLayout.setOnClickListener(null)
        }
        // For an archived meal plan the delete button is hidden. Otherwise it deletes the recipe
        // by its id through the view model.
        if (isMealPlanToShowInArchive)
            holder.binding.mealPlanAdditionalRecipeDeleteButton.visibility = View.GONE
        else {
            holder.binding.mealPlanAdditionalRecipeDeleteButton.visibility = View.VISIBLE
            holder.binding.mealPlanAdditionalRecipeDeleteButton.setOnClickListener {
                fragment.viewModelProvider.mealPlannerViewModel.deleteAdditionalRecipe(item.first.id)
            }
        }
    }

    /**
     * viewType is ignored because every row uses one layout. Passing false for attachToRoot leaves
     * attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanAdditionalRecipeViewHolder =
        MealPlanAdditionalRecipeViewHolder(ListitemV2MealPlannerAdditionalRecipeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        ))
}
