/*
 * Binds an apply button row whose root LinearLayout also serves as applyButtonWrapper. As a
 * result, bind looks up only applyButtonTextView by id. The inflate methods build
 * listitem_v2_excluded_ingredient_apply_button and pass its root to bind. bind returns the holder,
 * or throws a NullPointerException naming the text view id when that view is absent.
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

public final class ListitemV2ExcludedIngredientApplyButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView applyButtonTextView;

  /**
   * The same object as rootView, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout applyButtonWrapper;

  private ListitemV2ExcludedIngredientApplyButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView applyButtonTextView, @NonNull LinearLayout applyButtonWrapper) {
    this.rootView = rootView;
    this.applyButtonTextView = applyButtonTextView;
    this.applyButtonWrapper = applyButtonWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2ExcludedIngredientApplyButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2ExcludedIngredientApplyButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_v2_excluded_ingredient_apply_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2ExcludedIngredientApplyButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.applyButtonTextView;
      AppCompatTextView applyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonTextView == null) {
        break missingId;
      }

      // Taken from rootView rather than found by id, so it cannot be missing; a root that is not a
      // LinearLayout throws ClassCastException here, before the constructor runs.
      LinearLayout applyButtonWrapper = (LinearLayout) rootView;

      return new ListitemV2ExcludedIngredientApplyButtonBinding((LinearLayout) rootView,
          applyButtonTextView, applyButtonWrapper);
    }
    // Reached only when applyButtonTextView was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
