/*
 * Connects the fragment_v2_favorites_root layout to typed references for ten views under a
 * NestedScrollView root. The views form two parallel groups of five, one favorite or liked and one
 * rated, each with an empty placeholder text, a RecyclerView, a title, a view-all text and a
 * LinearLayout wrapper. inflate creates the tree and passes its root to bind, which finds each id
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id that is absent.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2FavoritesRootBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a NestedScrollView, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only a reference is held; whether it or the RecyclerView below is shown is left to the code
   * using this binding.
   */
  @NonNull
  public final AppCompatTextView favoriteRecipeEmptyPlaceholderTextView;

  @NonNull
  public final RecyclerView favoriteRecipeListRecyclerView;

  @NonNull
  public final AppCompatTextView favoriteTitleTextView;

  @NonNull
  public final AppCompatTextView likedViewAllTextView;

  /**
   * Typed as a LinearLayout, which the view under this id must be, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout likedViewAllWrapper;

  @NonNull
  public final AppCompatTextView ratedRecipeEmptyPlaceholderTextView;

  @NonNull
  public final RecyclerView ratedRecipeListRecyclerView;

  @NonNull
  public final AppCompatTextView ratedTitleTextView;

  @NonNull
  public final AppCompatTextView ratedViewAllTextView;

  @NonNull
  public final LinearLayout ratedViewAllWrapper;

  /**
   * Only bind calls this, after all ten lookups succeeded, so each field ends up non-null and is
   * never changed afterwards.
   */
  private FragmentV2FavoritesRootBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView favoriteRecipeEmptyPlaceholderTextView,
      @NonNull RecyclerView favoriteRecipeListRecyclerView,
      @NonNull AppCompatTextView favoriteTitleTextView,
      @NonNull AppCompatTextView likedViewAllTextView, @NonNull LinearLayout likedViewAllWrapper,
      @NonNull AppCompatTextView ratedRecipeEmptyPlaceholderTextView,
      @NonNull RecyclerView ratedRecipeListRecyclerView, @NonNull AppCompatTextView ratedTitleTextView,
      @NonNull AppCompatTextView ratedViewAllTextView, @NonNull LinearLayout ratedViewAllWrapper) {
    this.rootView = rootView;
    this.favoriteRecipeEmptyPlaceholderTextView = favoriteRecipeEmptyPlaceholderTextView;
    this.favoriteRecipeListRecyclerView = favoriteRecipeListRecyclerView;
    this.favoriteTitleTextView = favoriteTitleTextView;
    this.likedViewAllTextView = likedViewAllTextView;
    this.likedViewAllWrapper = likedViewAllWrapper;
    this.ratedRecipeEmptyPlaceholderTextView = ratedRecipeEmptyPlaceholderTextView;
    this.ratedRecipeListRecyclerView = ratedRecipeListRecyclerView;
    this.ratedTitleTextView = ratedTitleTextView;
    this.ratedViewAllTextView = ratedViewAllTextView;
    this.ratedViewAllWrapper = ratedViewAllWrapper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The same view given to bind; when inflate was called with attachToParent true, it is already
    // a child of that parent.
    return rootView;
  }

  @NonNull
  public static FragmentV2FavoritesRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2FavoritesRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, comes back and is
    // passed to bind; a given parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_v2_favorites_root, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, since it is cast when the binding is built.
   */
  @NonNull
  public static FragmentV2FavoritesRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that an early break leaves it naming the view not
      // found; the favorite group is checked before the rated group, so if one view is missing
      // from each, the favorite one is reported.
      id = R.id.favoriteRecipeEmptyPlaceholderTextView;
      AppCompatTextView favoriteRecipeEmptyPlaceholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecipeEmptyPlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.favoriteRecipeListRecyclerView;
      RecyclerView favoriteRecipeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecipeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.favoriteTitleTextView;
      AppCompatTextView favoriteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitleTextView == null) {
        break missingId;
      }

      id = R.id.likedViewAllTextView;
      AppCompatTextView likedViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (likedViewAllTextView == null) {
        break missingId;
      }

      id = R.id.likedViewAllWrapper;
      LinearLayout likedViewAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (likedViewAllWrapper == null) {
        break missingId;
      }

      id = R.id.ratedRecipeEmptyPlaceholderTextView;
      AppCompatTextView ratedRecipeEmptyPlaceholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratedRecipeEmptyPlaceholderTextView == null) {
        break missingId;
      }

      id = R.id.ratedRecipeListRecyclerView;
      RecyclerView ratedRecipeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratedRecipeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.ratedTitleTextView;
      AppCompatTextView ratedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratedTitleTextView == null) {
        break missingId;
      }

      id = R.id.ratedViewAllTextView;
      AppCompatTextView ratedViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratedViewAllTextView == null) {
        break missingId;
      }

      id = R.id.ratedViewAllWrapper;
      LinearLayout ratedViewAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ratedViewAllWrapper == null) {
        break missingId;
      }

      // Reached only if all ten lookups found a view.
      return new FragmentV2FavoritesRootBinding((NestedScrollView) rootView,
          favoriteRecipeEmptyPlaceholderTextView, favoriteRecipeListRecyclerView, favoriteTitleTextView,
          likedViewAllTextView, likedViewAllWrapper, ratedRecipeEmptyPlaceholderTextView,
          ratedRecipeListRecyclerView, ratedTitleTextView, ratedViewAllTextView, ratedViewAllWrapper);
    }
    // getResourceName gives the package:type/entry form, so a missing ratedViewAllWrapper produces
    // a message ending in ":id/ratedViewAllWrapper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
