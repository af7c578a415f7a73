/*
 * Connects the fragment_v2_category_list layout to typed references for six views under a
 * CoordinatorLayout root. inflate creates the tree and passes its root to bind, which checks each
 * required id in turn and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrarex.recipes.R;

public final class FragmentV2CategoryListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as the appcompat Toolbar, so bind fails with a ClassCastException if the view under this
   * id is not one.
   */
  @NonNull
  public final Toolbar backLayout;

  @NonNull
  public final RecyclerView categoriesListRecyclerView;

  @NonNull
  public final AppCompatTextView collapsedTitleTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatTextView recipesTitleTextView;

  /**
   * Called from bind alone, once all six views have been found.
   */
  private FragmentV2CategoryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar backLayout,
      @NonNull RecyclerView categoriesListRecyclerView,
      @NonNull AppCompatTextView collapsedTitleTextView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatTextView recipesTitleTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backLayout = backLayout;
    this.categoriesListRecyclerView = categoriesListRecyclerView;
    this.collapsedTitleTextView = collapsedTitleTextView;
    this.collapsingToolbar = collapsingToolbar;
    this.recipesTitleTextView = recipesTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens on the next lines so that
    // bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_v2_category_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a CoordinatorLayout or the cast below throws a ClassCastException.
   */
  @NonNull
  public static FragmentV2CategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the failed view when the block is left
      // early; with appBarLayout present and backLayout absent, the error reports backLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backLayout;
      Toolbar backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.categoriesListRecyclerView;
      RecyclerView categoriesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapsedTitleTextView;
      AppCompatTextView collapsedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitleTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recipesTitleTextView;
      AppCompatTextView recipesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipesTitleTextView == null) {
        break missingId;
      }

      // Every lookup above returned a view, so all arguments are non-null.
      return new FragmentV2CategoryListBinding((CoordinatorLayout) rootView, appBarLayout,
          backLayout, categoriesListRecyclerView, collapsedTitleTextView, collapsingToolbar,
          recipesTitleTextView);
    }
    // The full resource name, such as one ending in ":id/collapsingToolbar", makes the missing
    // view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
