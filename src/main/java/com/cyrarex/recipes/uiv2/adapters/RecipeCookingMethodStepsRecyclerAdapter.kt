/*
 * Binds each cooking step as a row with its number, its trimmed text and a vertical connector
 * line. Colours come from the base class's theme, and the row data comes from its methodStepsList.
 * Because the base observers refresh the list, this adapter only creates and fills holders.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2RecipeCookingMethodStepBinding

class RecipeCookingMethodStepsRecyclerAdapter(fragment: Fragment) :
    RecipeCookingMethodRecyclerAdapterBase<RecipeCookingMethodStepsRecyclerAdapter.RecipeCookingMethodStepViewHolder>(
        fragment
    ) {

    class RecipeCookingMethodStepViewHolder(val binding: ListitemV2RecipeCookingMethodStepBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecipeCookingMethodStepViewHolder, position: Int) {
        val item = methodStepsList[position]

        with(holder.binding) {
            // Shows the step's own order value, not position + 1, so gaps or an unusual ordering
            // appear as stored.
            stepNumberTextView.text = item.order.toString()
            cookingMethodStepTextView.text = item.trimmedContent
            // With 3 steps, positions 0 and 1 show the connector and position 2 hides it, so the
            // line never runs past the last step.
            verticalLineView.visibility = if (position == methodStepsList.size - 1) View.GONE else View.VISIBLE
            // Requires the theme to be set already, or reading the lateinit property throws.
            stepNumberLayout.setBackgroundResource(theme.listTipBackgroundResourceId)
            verticalLineView.setBackgroundResource(theme.additionalColorResourceId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeCookingMethodStepViewHolder {
        val binding = ListitemV2RecipeCookingMethodStepBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return RecipeCookingMethodStepViewHolder(binding)
    }
}
