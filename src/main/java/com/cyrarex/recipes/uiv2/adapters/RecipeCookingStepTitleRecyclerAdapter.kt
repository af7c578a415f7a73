/*
 * Draws the row of step titles for a cooking method and marks the one currently selected. The
 * selected id lives in the shared view model's selectedCookingStepId LiveData. A tap on a title
 * posts a new id, the observer stores it and redraws the whole list, and each bind compares the
 * row's step id with the stored value. Step data, viewModel and theme come from
 * RecipeCookingMethodRecyclerAdapterBase.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2RecipeCookingStepTitleBinding

class RecipeCookingStepTitleRecyclerAdapter(fragment: Fragment)
    : RecipeCookingMethodRecyclerAdapterBase<RecipeCookingStepTitleRecyclerAdapter.CookingStepTitleViewHolder>(fragment) {

    /**
     * Starts at 0, so until the LiveData emits, only a step whose id is 0 is shown as selected.
     */
    var selectedCookingStepId = 0

    init {
        // The observer is tied to the fragment's view lifecycle, so it stops when that view is
        // destroyed. The adapter must be built after the view exists.
        viewModel.selectedCookingStepId.observe(fragment.viewLifecycleOwner) {
            selectedCookingStepId = it
            this.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: CookingStepTitleViewHolder, position: Int) {
        val stepTitle = methodStepsList[position]

        // Both branches set the marker and the alpha, so a recycled holder never keeps a stale
        // highlight.
        if (stepTitle.id == selectedCookingStepId) {
            // The marker background is taken from the current theme on each bind, so a theme
            // change shows up on the next redraw.
            val selectedStepBackground = theme.buttonBackgroundResourceId
            holder.apply {
                currentStepMarkerLayout.setBackgroundResource(selectedStepBackground)
                currentStepMarkerLayout.visibility = View.VISIBLE
                stepTitleTextView.alpha = 1f
            }
        } else {
            holder.apply {
                currentStepMarkerLayout.visibility = View.GONE
                stepTitleTextView.alpha = 0.6f
            }
        }
        holder.stepTitleTextView.text = stepTitle.title
        // Hides the separator on the last row only. With 3 steps, position 2 has no separator and
        // positions 0 and 1 show one.
        if (position == methodStepsList.size - 1) {
            holder.separatorImageView.visibility = View.GONE
        } else {
            holder.separatorImageView.visibility = View.VISIBLE
        }
        holder.stepTitleTextView.setOnClickListener {
            // The value is posted, not set, so the highlight changes only when the observer above
            // runs.
            viewModel.selectedCookingStepId.postValue(stepTitle.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookingStepTitleViewHolder {
        val binding = ListitemV2RecipeCookingStepTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CookingStepTitleViewHolder(binding)
    }

    class CookingStepTitleViewHolder(binding: ListitemV2RecipeCookingStepTitleBinding)
        : RecyclerView.ViewHolder(binding.root) {

        val currentStepMarkerLayout: FrameLayout = binding.currentStepMarkerLayout
        val stepTitleTextView: AppCompatTextView = binding.stepTitleTextView
        val separatorImageView: AppCompatImageView = binding.separatorImageView

    }
}
