/*
 * Declares the views a meal plan row must expose. Code that fills a row can then work with any
 * holder that implements it, without knowing that holder's layout or binding class.
 */
package com.cyrarex.recipes.uiv2.viewholders

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView

interface IMealPlanRecipeViewHolder {

    // Fields ----------------------------------
    val rootLayout: RelativeLayout
    val recipeTitleTextView: AppCompatTextView
    val cookingTimeTextView: AppCompatTextView
    val mealTypeTextView: AppCompatTextView
    val mealPlanRecipeDeleteButton: AppCompatImageView
    val mealPlannerRecipeImageComposeView: ComposeView
    val numberOfServingsTextView: AppCompatTextView

    // -----------------------------------------

}
