/*
 * Wraps a layout consisting of a single ImageView, exposing it both as the root and as
 * recipeImageView. inflate creates the view detached, optionally attaches it to the parent, and
 * passes it to bind, which just checks and casts it.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrarex.recipes.R;

public final class ItemRecipeImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView recipeImageView;

  private ItemRecipeImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView recipeImageView) {
    this.rootView = rootView;
    this.recipeImageView = recipeImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recipe_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeImageBinding bind(@NonNull View rootView) {
    // There is no child lookup here to fail, and casting null succeeds, so this check is the only
    // thing that stops a binding from being built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the whole layout, so both fields point to the same ImageView; any other root
    // type throws ClassCastException.
    ImageView recipeImageView = (ImageView) rootView;

    return new ItemRecipeImageBinding((ImageView) rootView, recipeImageView);
  }
}
