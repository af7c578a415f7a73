/*
 * Shows the recipes of one special category under a header that takes its title, colours, icon and
 * recipe count from the view model. The recipe list comes from the view model's
 * specialCategoryRecipeList LiveData, which feeds both the rows (through the init observer) and
 * the header's counter. The header holder comes from buildFirstRecipeViewHolder and is wired in
 * setupHeader. After user data changes, updateModelAfterUserDataChanges asks the view model to
 * reload the list, and the result comes back through the same observer.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrarex.recipes.R
import com.cyrarex.recipes.databinding.ListitemV2SpecialCategoryHeaderRecipeBinding
import com.cyrarex.recipes.uiv2.fragments.MainActivityDirectFragment
import com.cyrarex.recipes.uiv2.viewholders.RecipeViewHolderBase
import com.cyrarex.recipes.uiv2.viewholders.SpecialCategoryHeaderRecipeViewHolder
import com.cyrarex.recipes.uiv2.viewmodels.RecipesViewModel

class SpecialCategoryRecipeListRecyclerAdapter(
    fragment: MainActivityDirectFragment,
    val viewModel: RecipesViewModel
) : RecipeListRecyclerAdapterBase(fragment) {

    companion object {
        // Scale applied on top of the screen density to the icon size of the category
        private const val iconSizeModifier: Double = 0.8
    }

    init {
        // Each new list replaces the adapter's data and refreshes the rows; this observer stops
        // with the fragment's view lifecycle.
        viewModel.specialCategoryRecipeList.observe(fragment.viewLifecycleOwner) {
            setRecipeList(it)
            notifySmartDataSetChanged()
        }
    }

    override fun buildFirstRecipeViewHolder(parent: ViewGroup): SpecialCategoryHeaderRecipeViewHolder {
        val binding = ListitemV2SpecialCategoryHeaderRecipeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpecialCategoryHeaderRecipeViewHolder(binding)
    }

    override fun setupHeader(holder: RecipeViewHolderBase) {
        // Holders of any other type are left untouched.
        if (holder !is SpecialCategoryHeaderRecipeViewHolder) return

        holder.backLayout.setOnClickListener { fragment.goBack() }
        viewModel.specialCategory.observe(fragment.viewLifecycleOwner) {
            // A null category leaves the header as it was last bound.
            if (it == null) return@observe
            holder.specialCategoryTitleTextView.text = it.text
            // Without an appearance only the title is updated, and colours, size and icon keep
            // their previous values.
            val appearance = it.appearance ?: return@observe
            appearance.iconSize?.run {
                // The icon size is taken as density-independent units and scaled by 0.8; for
                // example, at density 2.0 the modifier is 1.6, so a size of (40, 30) becomes 64 by
                // 48 pixels.
                val modifier = fragment.resources.displayMetrics.density * iconSizeModifier
                holder.specialCategoryImageView.layoutParams.width = (first * modifier).toInt()
                holder.specialCategoryImageView.layoutParams.height = (second * modifier).toInt()
            }

            holder.specialCategoryBackgroundImageView.setBackgroundColor(appearance.backgroundColor)
            holder.specialCategoryBackgroundImageView.apply {
                setImageResource(R.drawable.ic_background_v2_special_category)
                setColorFilter(appearance.secondaryColor, PorterDuff.Mode.SRC_IN)
            }

            holder.specialCategoryTitleTextView.setTextColor(appearance.titleColor)
            holder.recipesCounterTextView.setTextColor(appearance.titleColor)
            holder.backImageView.setColorFilter(appearance.titleColor, PorterDuff.Mode.SRC_IN)

            // With no icon, the image view keeps whatever picture it had.
            appearance.icon?.let { icon -> pictureProducer.setImageTo(icon, holder.specialCategoryImageView) }
        }
        // The counter shows the size of allRecipes from each new response.
        viewModel.specialCategoryRecipeList.observe(fragment.viewLifecycleOwner) { specialCategoryRecipeListResponse ->
                holder.recipesCounterTextView.text = buildRecipesCounterString(specialCategoryRecipeListResponse.allRecipes.size)
            }
    }

    override fun updateModelAfterUserDataChanges() {
        viewModel.getSpecialCategoryRecipeList()
    }
}
