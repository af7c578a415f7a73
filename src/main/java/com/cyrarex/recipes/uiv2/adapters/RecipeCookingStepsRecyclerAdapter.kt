/*
 * Shows the full text of each cooking step, with that step's photos in a nested vertical list.
 * Tapping a step's text posts its id to the same selectedCookingStepId LiveData that the title
 * adapter observes, so the two lists share one selection. Each row holder owns its own pictures
 * adapter, and every bind only swaps that adapter's file list.
 */
package com.cyrarex.recipes.uiv2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2RecipeCookingStepBinding

class RecipeCookingStepsRecyclerAdapter(fragment: Fragment)
    : RecipeCookingMethodRecyclerAdapterBase<RecipeCookingStepsRecyclerAdapter.RecipeCookingStepViewHolder>(fragment) {

    override fun onBindViewHolder(holder: RecipeCookingStepViewHolder, position: Int) {
        val step = methodStepsList[position]
        holder.cookingStepTextView.text = step.content
        holder.cookingStepTextView.setOnClickListener {
            // Posting here is what lets the title row update its highlight. This adapter does not
            // react to the value itself.
            viewModel.selectedCookingStepId.postValue(step.id)
        }
        // Replacing the list causes a full redraw of the nested adapter, which also clears
        // pictures left over from the step this holder showed before.
        holder.setImages(step.images)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeCookingStepViewHolder {
        val binding = ListitemV2RecipeCookingStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecipeCookingStepViewHolder(binding)
    }

    /**
     * Declared inner so the holder can reach the fragment that belongs to the outer adapter.
     */
    inner class RecipeCookingStepViewHolder(binding: ListitemV2RecipeCookingStepBinding)
        : RecyclerView.ViewHolder(binding.root) {

        val cookingStepTextView: AppCompatTextView = binding.cookingStepTextView
        private val cookingStepImagesAdapter: RecipeCookingStepPicturesRecyclerAdapter

        init {
            // requireContext throws if the fragment is not attached, so holders may only be
            // created while it is attached.
            val context = fragment.requireContext()
            cookingStepImagesAdapter = RecipeCookingStepPicturesRecyclerAdapter(context)
            val cookingStepImageRecyclerView = binding.cookingStepImageRecyclerView
            cookingStepImageRecyclerView.layoutManager = LinearLayoutManager(context)
            cookingStepImageRecyclerView.adapter = cookingStepImagesAdapter
        }

        fun setImages(images: List<String>) {
            cookingStepImagesAdapter.pictures = images
        }
    }

}
