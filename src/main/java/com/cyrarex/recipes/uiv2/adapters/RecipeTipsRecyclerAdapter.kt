/*
 * Shows the current recipe's tips, one string per row. The rows are refilled whenever the view
 * model's recipe LiveData emits while the given lifecycle owner is active.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.cyrarex.recipes.databinding.ListitemV2RecipeTipBinding
import com.cyrarex.recipes.uiv2.viewmodels.RecipeDataViewModel

class RecipeTipsRecyclerAdapter(
    lifecycleOwner: LifecycleOwner,
    viewModel: RecipeDataViewModel
) : RecyclerView.Adapter<RecipeTipsRecyclerAdapter.TipViewHolder>() {
    var tipsList = listOf<String>()

    init {
        // A null recipe or null tips give an empty list. Each emission replaces the whole list and
        // redraws every row.
        viewModel.recipe.observe(lifecycleOwner) {
            tipsList = it?.tips ?: listOf()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = tipsList.size

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        val tip = tipsList[position]
        holder.binding.tipTextView.text = tip
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder =
        TipViewHolder(
            ListitemV2RecipeTipBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class TipViewHolder(val binding: ListitemV2RecipeTipBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
