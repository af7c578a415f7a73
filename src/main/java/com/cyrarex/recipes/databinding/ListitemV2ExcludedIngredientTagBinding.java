/*
 * Binds one excluded-ingredient tag by building listitem_v2_excluded_ingredient_tag through the
 * inflate methods. bind finds a name text view and an image view stored as
 * removeExcludedIngredientButton, both beneath a LinearLayout root. Both views are required. bind
 * checks the name first, so a layout lacking both reports excludedIngredientNameTextView.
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

public final class ListitemV2ExcludedIngredientTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView excludedIngredientNameTextView;

  /**
   * Typed as AppCompatImageView although named as a button, so Button methods are not available on
   * this field.
   */
  @NonNull
  public final AppCompatImageView removeExcludedIngredientButton;

  private ListitemV2ExcludedIngredientTagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView excludedIngredientNameTextView,
      @NonNull AppCompatImageView removeExcludedIngredientButton) {
    this.rootView = rootView;
    this.excludedIngredientNameTextView = excludedIngredientNameTextView;
    this.removeExcludedIngredientButton = removeExcludedIngredientButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2ExcludedIngredientTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the tag root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2ExcludedIngredientTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the tag when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_v2_excluded_ingredient_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2ExcludedIngredientTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked first; if it is missing, the lookup of removeExcludedIngredientButton never runs
      // and the message names this id.
      id = R.id.excludedIngredientNameTextView;
      AppCompatTextView excludedIngredientNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (excludedIngredientNameTextView == null) {
        break missingId;
      }

      id = R.id.removeExcludedIngredientButton;
      AppCompatImageView removeExcludedIngredientButton = ViewBindings.findChildViewById(rootView, id);
      if (removeExcludedIngredientButton == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      return new ListitemV2ExcludedIngredientTagBinding((LinearLayout) rootView,
          excludedIngredientNameTextView, removeExcludedIngredientButton);
    }
    // Turns the id left by the failed lookup into a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
