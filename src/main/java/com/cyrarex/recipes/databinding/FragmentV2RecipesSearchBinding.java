/*
 * Binds fragment_v2_recipes_search, rooted at a RelativeLayout, to a text view, a results
 * RecyclerView, an AppCompat SearchView and a placeholder LinearLayout. inflate creates the tree,
 * attaches it only when asked, and passes the root to bind. bind finds the four ids below the root
 * in order and constructs the binding only when all of them are present; otherwise it throws
 * naming the first missing id.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2RecipesSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView backToRecipeRootTextView;

  @NonNull
  public final RecyclerView recipeSearchResultRecyclerView;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. A layout that places
   * the platform class under this id fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchView recipeSearchView;

  @NonNull
  public final LinearLayout searchPlaceholder;

  private FragmentV2RecipesSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView backToRecipeRootTextView,
      @NonNull RecyclerView recipeSearchResultRecyclerView, @NonNull SearchView recipeSearchView,
      @NonNull LinearLayout searchPlaceholder) {
    this.rootView = rootView;
    this.backToRecipeRootTextView = backToRecipeRootTextView;
    this.recipeSearchResultRecyclerView = recipeSearchResultRecyclerView;
    this.recipeSearchView = recipeSearchView;
    this.searchPlaceholder = searchPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2RecipesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding the root to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2RecipesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own RelativeLayout
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_v2_recipes_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2RecipesSearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Each break skips the return below and leads to the throw, so the exception always names the
    // first id in this order that was not found.
    missingId: {
      id = R.id.backToRecipeRootTextView;
      AppCompatTextView backToRecipeRootTextView = ViewBindings.findChildViewById(rootView, id);
      if (backToRecipeRootTextView == null) {
        break missingId;
      }

      id = R.id.recipeSearchResultRecyclerView;
      RecyclerView recipeSearchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.recipeSearchView;
      SearchView recipeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchView == null) {
        break missingId;
      }

      id = R.id.searchPlaceholder;
      LinearLayout searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }

      // All four locals are non-null here. The RelativeLayout cast is the only remaining way for
      // bind to fail.
      return new FragmentV2RecipesSearchBinding((RelativeLayout) rootView, backToRecipeRootTextView,
          recipeSearchResultRecyclerView, recipeSearchView, searchPlaceholder);
    }
    // Resolves the id left in id to its resource name and reports it through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
