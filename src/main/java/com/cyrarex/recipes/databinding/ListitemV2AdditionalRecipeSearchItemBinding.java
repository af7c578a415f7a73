/*
 * Binds an additional-recipe search row whose root LinearLayout is also exposed as recipeRootView,
 * along with one required title text view. inflate creates the row detached, attaches it on
 * request, and calls bind, which throws with the title's resource name if that child is missing.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2AdditionalRecipeSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout recipeRootView;

  @NonNull
  public final AppCompatTextView recipeTitleTextView;

  private ListitemV2AdditionalRecipeSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recipeRootView, @NonNull AppCompatTextView recipeTitleTextView) {
    this.rootView = rootView;
    this.recipeRootView = recipeRootView;
    this.recipeTitleTextView = recipeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2AdditionalRecipeSearchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2AdditionalRecipeSearchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated row as the returned root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.listitem_v2_additional_recipe_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2AdditionalRecipeSearchItemBinding bind(@NonNull View rootView) {
    // The root and recipeRootView are one object, so changes through either field affect the same
    // view.
    LinearLayout recipeRootView = (LinearLayout) rootView;

    // A missing required child breaks out with its id for the error below.
    int id;
    // The title is the only child searched, so it is the only id this block can report.
    missingId: {
      id = R.id.recipeTitleTextView;
      AppCompatTextView recipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTextView == null) {
        break missingId;
      }

      return new ListitemV2AdditionalRecipeSearchItemBinding((LinearLayout) rootView,
          recipeRootView, recipeTitleTextView);
    }
    // Converting the id gives a readable name in the exception instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
