/*
 * Binds an additional-recipe selection row with a RelativeLayout root holding a required image and
 * title. inflate creates the row detached, attaches it when asked, and calls bind, which looks up
 * the image and then the title and throws with the resource name of the first one it cannot find.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2AdditionalRecipeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView recipeImageView;

  @NonNull
  public final AppCompatTextView recipeTitleTextView;

  private ListitemV2AdditionalRecipeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView recipeImageView, @NonNull AppCompatTextView recipeTitleTextView) {
    this.rootView = rootView;
    this.recipeImageView = recipeImageView;
    this.recipeTitleTextView = recipeTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2AdditionalRecipeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2AdditionalRecipeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, since the view is added after
    // inflation.
    View root = inflater.inflate(R.layout.listitem_v2_additional_recipe_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2AdditionalRecipeSelectBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // Because the image is checked first, a row missing both children reports the image id.
    missingId: {
      id = R.id.recipeImageView;
      AppCompatImageView recipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageView == null) {
        break missingId;
      }

      id = R.id.recipeTitleTextView;
      AppCompatTextView recipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTextView == null) {
        break missingId;
      }

      // The cast is reached only after both lookups succeed and requires the root to be a
      // RelativeLayout.
      return new ListitemV2AdditionalRecipeSelectBinding((RelativeLayout) rootView,
          recipeImageView, recipeTitleTextView);
    }
    // id holds whichever lookup failed, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
