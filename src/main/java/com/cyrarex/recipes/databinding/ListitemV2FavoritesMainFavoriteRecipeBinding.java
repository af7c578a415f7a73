/*
 * Binds a favorite-recipe list item whose only required child is a ComposeView, wrapping the
 * RelativeLayout root and that view in an immutable holder. Both inflate overloads funnel into
 * bind, which throws, naming the ID, when the ComposeView cannot be found under the root.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2FavoritesMainFavoriteRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView recipeImageComposeView;

  private ListitemV2FavoritesMainFavoriteRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView recipeImageComposeView) {
    this.rootView = rootView;
    this.recipeImageComposeView = recipeImageComposeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2FavoritesMainFavoriteRecipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2FavoritesMainFavoriteRecipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. The later addView does
    // the attach and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.listitem_v2_favorites_main_favorite_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2FavoritesMainFavoriteRecipeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // With a single lookup, a break here always means recipeImageComposeView was not found, and id
    // already holds its ID for the message.
    missingId: {
      id = R.id.recipeImageComposeView;
      ComposeView recipeImageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (recipeImageComposeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a RelativeLayout.
      return new ListitemV2FavoritesMainFavoriteRecipeBinding((RelativeLayout) rootView,
          recipeImageComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
