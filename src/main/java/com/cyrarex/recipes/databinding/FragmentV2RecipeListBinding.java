/*
 * Binds fragment_v2_recipe_list, rooted at a CoordinatorLayout, to an AppBarLayout, a
 * MaterialToolbar and a RecyclerView. inflate creates and optionally attaches the tree, then bind
 * looks up the three ids below the root. If any of them is missing, bind throws instead of
 * returning.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyrarex.recipes.R;

public final class FragmentV2RecipeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field holds a MaterialToolbar even though its name follows the id R.id.backLayout, which
   * FragmentV2RecipeEditNotesBinding uses for a LinearLayout. Each binding searches only its own
   * root, so the shared id causes no clash.
   */
  @NonNull
  public final MaterialToolbar backLayout;

  @NonNull
  public final RecyclerView recipeListRecycleView;

  private FragmentV2RecipeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar backLayout,
      @NonNull RecyclerView recipeListRecycleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backLayout = backLayout;
    this.recipeListRecycleView = recipeListRecycleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2RecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2RecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the CoordinatorLayout root, and the parent is
    // used only for LayoutParams; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_v2_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2RecipeListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Checks run in field order, so appBarLayout is reported ahead of the other two when several
    // are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      MaterialToolbar backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.recipeListRecycleView;
      RecyclerView recipeListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (recipeListRecycleView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is the last check, and a root of another type fails here with
      // ClassCastException.
      return new FragmentV2RecipeListBinding((CoordinatorLayout) rootView, appBarLayout, backLayout,
          recipeListRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
