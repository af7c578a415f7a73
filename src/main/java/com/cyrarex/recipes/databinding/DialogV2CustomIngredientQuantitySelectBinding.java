/*
 * Exposes the custom ingredient quantity dialog through typed fields. Its LinearLayout root holds
 * a quantity text and its title, add and remove icons, and an add-ingredient LinearLayout with a
 * text view. inflate loads R.layout.dialog_v2_custom_ingredient_quantity_select and passes it to
 * bind. bind resolves six children in a fixed order and throws on the first one missing. The class
 * holds view references only; counting and click handling are not part of it.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class DialogV2CustomIngredientQuantitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout rather than a button class, so only View and ViewGroup methods, such
   * as setOnClickListener, are available on it through this field.
   */
  @NonNull
  public final LinearLayout addIngredientButton;

  @NonNull
  public final AppCompatTextView addIngredientTextView;

  @NonNull
  public final AppCompatImageView addItemImageView;

  /**
   * bind checks only that each id exists below the root. A view of the wrong class under this id
   * surfaces as a ClassCastException at the typed assignment, not as the missing-view error.
   */
  @NonNull
  public final AppCompatTextView numberOfItemsTextView;

  @NonNull
  public final AppCompatTextView numberOfItemsTitleTextView;

  @NonNull
  public final AppCompatImageView removeItemImageView;

  private DialogV2CustomIngredientQuantitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addIngredientButton,
      @NonNull AppCompatTextView addIngredientTextView,
      @NonNull AppCompatImageView addItemImageView,
      @NonNull AppCompatTextView numberOfItemsTextView,
      @NonNull AppCompatTextView numberOfItemsTitleTextView,
      @NonNull AppCompatImageView removeItemImageView) {
    this.rootView = rootView;
    this.addIngredientButton = addIngredientButton;
    this.addIngredientTextView = addIngredientTextView;
    this.addItemImageView = addItemImageView;
    this.numberOfItemsTextView = numberOfItemsTextView;
    this.numberOfItemsTitleTextView = numberOfItemsTitleTextView;
    this.removeItemImageView = removeItemImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV2CustomIngredientQuantitySelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV2CustomIngredientQuantitySelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but not attached. addView runs only when
    // asked, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_v2_custom_ingredient_quantity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV2CustomIngredientQuantitySelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Example: if only removeItemImageView is absent, the first five lookups pass and id ends as
    // R.id.removeItemImageView. The break then lands on the exception, which names that view.
    missingId: {
      id = R.id.addIngredientButton;
      LinearLayout addIngredientButton = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientButton == null) {
        break missingId;
      }

      id = R.id.addIngredientTextView;
      AppCompatTextView addIngredientTextView = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientTextView == null) {
        break missingId;
      }

      id = R.id.addItemImageView;
      AppCompatImageView addItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (addItemImageView == null) {
        break missingId;
      }

      id = R.id.numberOfItemsTextView;
      AppCompatTextView numberOfItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfItemsTextView == null) {
        break missingId;
      }

      id = R.id.numberOfItemsTitleTextView;
      AppCompatTextView numberOfItemsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfItemsTitleTextView == null) {
        break missingId;
      }

      id = R.id.removeItemImageView;
      AppCompatImageView removeItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeItemImageView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, matching getRoot's
      // return type.
      return new DialogV2CustomIngredientQuantitySelectBinding((LinearLayout) rootView,
          addIngredientButton, addIngredientTextView, addItemImageView, numberOfItemsTextView,
          numberOfItemsTitleTextView, removeItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
