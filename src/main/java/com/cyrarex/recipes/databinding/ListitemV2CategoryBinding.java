/*
 * Binds a category card row whose root is a CardView. The inflate methods build
 * listitem_v2_category and hand the root to bind, which resolves six children beneath it. Among
 * them are two RelativeLayouts, categoryRootView and newRecipesCountWrapperLayout, alongside text
 * and image views. The root is not looked up by id but taken as given and cast to CardView once
 * all children are found. A missing child stops binding with a NullPointerException naming the
 * first id that failed.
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

public final class ListitemV2CategoryBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a CardView rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView categoryImageView;

  @NonNull
  public final AppCompatTextView categoryRecipesCountTextView;

  @NonNull
  public final RelativeLayout categoryRootView;

  @NonNull
  public final AppCompatTextView categoryTitleTextView;

  @NonNull
  public final AppCompatTextView newRecipesCountTextView;

  /**
   * A separate field from newRecipesCountTextView, so the wrapper and the text inside the count
   * area are two distinct view references.
   */
  @NonNull
  public final RelativeLayout newRecipesCountWrapperLayout;

  private ListitemV2CategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView categoryImageView,
      @NonNull AppCompatTextView categoryRecipesCountTextView,
      @NonNull RelativeLayout categoryRootView, @NonNull AppCompatTextView categoryTitleTextView,
      @NonNull AppCompatTextView newRecipesCountTextView,
      @NonNull RelativeLayout newRecipesCountWrapperLayout) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.categoryRecipesCountTextView = categoryRecipesCountTextView;
    this.categoryRootView = categoryRootView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.newRecipesCountTextView = newRecipesCountTextView;
    this.newRecipesCountWrapperLayout = newRecipesCountWrapperLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2CategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2CategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by this addView call, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_v2_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2CategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow field order, and id is overwritten before each one; a layout lacking
      // categoryRootView and categoryTitleTextView reports categoryRootView, because the break
      // happens there.
      id = R.id.categoryImageView;
      AppCompatImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryRecipesCountTextView;
      AppCompatTextView categoryRecipesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecipesCountTextView == null) {
        break missingId;
      }

      id = R.id.categoryRootView;
      RelativeLayout categoryRootView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRootView == null) {
        break missingId;
      }

      id = R.id.categoryTitleTextView;
      AppCompatTextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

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

      // Reached only when all six children were found; a root other than a CardView throws
      // ClassCastException here.
      return new ListitemV2CategoryBinding((CardView) rootView, categoryImageView,
          categoryRecipesCountTextView, categoryRootView, categoryTitleTextView,
          newRecipesCountTextView, newRecipesCountWrapperLayout);
    }
    // Uses the id left by the failed lookup to build a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
