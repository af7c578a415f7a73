/*
 * Gives typed access to the views of a tag-category list item, whose root is a CardView. inflate
 * builds the tree and adds it to the parent only on request, then calls bind. bind looks up the
 * new-recipes counter and its wrapper, casts the root, and then checks the image, count and title
 * views. It returns a complete instance or throws with the first missing ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2TagCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView newRecipesCountTextView;

  @NonNull
  public final RelativeLayout newRecipesCountWrapperLayout;

  /**
   * Holds the root card itself, the same object that getRoot() returns.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final AppCompatImageView tagCategoryImageView;

  @NonNull
  public final AppCompatTextView tagCategoryRecipesCountTextView;

  @NonNull
  public final AppCompatTextView tagCategoryTitleTextView;

  private ListitemV2TagCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView newRecipesCountTextView,
      @NonNull RelativeLayout newRecipesCountWrapperLayout, @NonNull CardView rootCardView,
      @NonNull AppCompatImageView tagCategoryImageView,
      @NonNull AppCompatTextView tagCategoryRecipesCountTextView,
      @NonNull AppCompatTextView tagCategoryTitleTextView) {
    this.rootView = rootView;
    this.newRecipesCountTextView = newRecipesCountTextView;
    this.newRecipesCountWrapperLayout = newRecipesCountWrapperLayout;
    this.rootCardView = rootCardView;
    this.tagCategoryImageView = tagCategoryImageView;
    this.tagCategoryRecipesCountTextView = tagCategoryRecipesCountTextView;
    this.tagCategoryTitleTextView = tagCategoryTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2TagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2TagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.listitem_v2_tag_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2TagCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently searched for, so a break leaves the ID of the view that
    // was not found.
    missingId: {
      id = R.id.newRecipesCountTextView;
      AppCompatTextView newRecipesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (newRecipesCountTextView == null) {
        break missingId;
      }

      id = R.id.newRecipesCountWrapperLayout;
      RelativeLayout newRecipesCountWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRecipesCountWrapperLayout == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a missing new-recipes view is reported before a wrong
      // root type raises ClassCastException.
      CardView rootCardView = (CardView) rootView;

      id = R.id.tagCategoryImageView;
      AppCompatImageView tagCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryImageView == null) {
        break missingId;
      }

      id = R.id.tagCategoryRecipesCountTextView;
      AppCompatTextView tagCategoryRecipesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryRecipesCountTextView == null) {
        break missingId;
      }

      id = R.id.tagCategoryTitleTextView;
      AppCompatTextView tagCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryTitleTextView == null) {
        break missingId;
      }

      // The root is cast again here; rootView and rootCardView end up as the same object.
      return new ListitemV2TagCategoryBinding((CardView) rootView, newRecipesCountTextView,
          newRecipesCountWrapperLayout, rootCardView, tagCategoryImageView,
          tagCategoryRecipesCountTextView, tagCategoryTitleTextView);
    }
    // Reports the failure as a NullPointerException that carries the resource name, for example
    // tagCategoryTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
