/*
 * Shows the recipes a meal plan can pick from, one row per recipe with its name and an optional
 * picture. In init the adapter observes the meal planner view model's custom recipe select list,
 * tied to the fragment's view lifecycle. Each update replaces recipeList and redraws every row,
 * and binding reads recipeList by position. The fragment's view must exist when the adapter is
 * built, because viewLifecycleOwner is read then.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2AdditionalRecipeSelectBinding
import com.cyrarex.recipes.storage.interfaces.IPictureProducer
import com.cyrarex.recipes.ui.viewmodel.RecipeBaseViewModel
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MealPlanSelectRecipeRecyclerAdapter(val fragment: MainActivityDirectFragment) : RecyclerView.Adapter<MealPlanSelectRecipeRecyclerAdapter.SelectRecipeViewHolder>(),
    KoinComponent {
    val pictureProducer by inject<IPictureProducer>()

    var recipeList = listOf<RecipeBaseViewModel>()

    class SelectRecipeViewHolder(binding: ListitemV2AdditionalRecipeSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val recipeTitleTextView: AppCompatTextView = binding.recipeTitleTextView
        val recipeImageView: AppCompatImageView = binding.recipeImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectRecipeViewHolder {
        val binding = ListitemV2AdditionalRecipeSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectRecipeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectRecipeViewHolder, position: Int) {
        val currentModel = recipeList[position]
        // Only whether image is null matters here. The picture is then looked up by a file name
        // built from the id, so id 42 gives "42-1.jpg".
        if (currentModel.image != null) {
            pictureProducer.setRecipeImageTo("${currentModel.id}-1.jpg", holder.recipeImageView)
        } else {
            // Holders are reused, so the old picture must be cleared or a recipe without one would
            // show the previous row's image.
            holder.recipeImageView.setImageDrawable(null)
        }
        holder.recipeTitleTextView.text = currentModel.name
    }

    override fun getItemCount(): Int {
        return recipeList.size
    }

    init {
        fragment.viewModelProvider.mealPlannerViewModel.customRecipeSelectRecipeList.observe(fragment.viewLifecycleOwner) {
            // A null emission counts as an empty list, so the adapter then shows no rows.
            recipeList = it ?: listOf()
            notifyDataSetChanged()
        }
    }
}
