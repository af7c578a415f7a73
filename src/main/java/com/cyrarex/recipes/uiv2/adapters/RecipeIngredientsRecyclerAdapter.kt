/*
 * Shows a recipe's ingredients as a list, where each row has a name text and a quantity text, both
 * produced by the ingredient model's asString. The constructor subscribes to the view model's
 * ingredients LiveData for the given lifecycle owner, so updates stop when that owner is
 * destroyed. Each emission replaces ingredientList, and getItemCount and onBindViewHolder both
 * read that one list.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.R
import com.cyrarex.recipes.storage.model.IIngredientModel
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel

class RecipeIngredientsRecyclerAdapter(lifecycleOwner: LifecycleOwner, viewModel: RecipeDataViewModel) : RecyclerView.Adapter<RecipeIngredientsRecyclerAdapter.RecipeIngredientViewHolder>() {

    // Initialization

    var ingredientList = listOf<IIngredientModel>()

    init {
        viewModel.ingredients.observe(lifecycleOwner) {
            // A null emission becomes an empty list, so the list shows no rows and getItemCount
            // returns 0.
            ingredientList = it ?: listOf()

            // No diff is computed, so every row is rebound on each emission.
            notifyDataSetChanged()
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeIngredientViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemView = layoutInflater.inflate(R.layout.listitem_v2_recipe_ingredient, parent, false)
        return RecipeIngredientViewHolder(listItemView)
    }

    override fun getItemCount(): Int {
        return ingredientList.size
    }

    override fun onBindViewHolder(holder: RecipeIngredientViewHolder, position: Int) {
        val ingredientModel = ingredientList[position]

        // The !! throws if the inflated row layout lacks this id.
        holder
            .view
            .findViewById<AppCompatTextView>(R.id.recipeIngredientTextView)!!
            .text = ingredientModel.asString(IIngredientModel.IngredientStringFormatter.Name)

        // Same formatter call as the name, with the Quantity option.
        holder
            .view
            .findViewById<AppCompatTextView>(R.id.recipeIngredientQuantityTextView)!!
            .text = ingredientModel.asString(IIngredientModel.IngredientStringFormatter.Quantity)
    }

    class RecipeIngredientViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
