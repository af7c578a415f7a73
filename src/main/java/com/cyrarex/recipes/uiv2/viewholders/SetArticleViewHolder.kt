/*
 * Holds the views of an article list item. Unlike the recipe holders, it extends
 * RecyclerView.ViewHolder directly and keeps its binding public.
 */
package com.cyrarex.recipes.uiv2.viewholders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cyrarex.recipes.databinding.ListitemV2SetArticleBinding

class SetArticleViewHolder(val binding: ListitemV2SetArticleBinding) : RecyclerView.ViewHolder(binding.root) {
    // Fields ----------------------------------
    val articleRootCardView: CardView = binding.articleRootCardView
    val articleTitleTextView: AppCompatTextView = binding.articleTitleTextView
    val articleBackgroundImageView: AppCompatImageView = binding.articleBackgroundImageView
    val detailsButtonTextView : AppCompatTextView = binding.detailsButtonTextView

    /**
     * The cast runs at construction, so the card's layout params must already be
     * MarginLayoutParams, or building the holder throws. This is the same object as the card's
     * params, not a copy, so changes made to it in place show here too.
     */
    val initialLayoutParams: ViewGroup.MarginLayoutParams = articleRootCardView.layoutParams as ViewGroup.MarginLayoutParams
    // -----------------------------------------



}
