/*
 * Binds a manage button row with the same structure as the apply button row, but views come from
 * listitem_v2_excluded_ingredient_root_manage_button. The root LinearLayout doubles as
 * applyButtonWrapper, and only applyButtonTextView is looked up by id. If the layout lacks that
 * text view, bind throws a NullPointerException carrying its resource name.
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

public final class ListitemV2ExcludedIngredientRootManageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView applyButtonTextView;

  /**
   * Refers to the same view as rootView; no separate lookup exists for it.
   */
  @NonNull
  public final LinearLayout applyButtonWrapper;

  private ListitemV2ExcludedIngredientRootManageButtonBinding(@NonNull LinearLayout rootView,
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
  public static ListitemV2ExcludedIngredientRootManageButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2ExcludedIngredientRootManageButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which fails on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.listitem_v2_excluded_ingredient_root_manage_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2ExcludedIngredientRootManageButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.applyButtonTextView;
      AppCompatTextView applyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonTextView == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so the wrapper cannot be reported missing; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout applyButtonWrapper = (LinearLayout) rootView;

      return new ListitemV2ExcludedIngredientRootManageButtonBinding((LinearLayout) rootView,
          applyButtonTextView, applyButtonWrapper);
    }
    // The name comes from the id of applyButtonTextView, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
