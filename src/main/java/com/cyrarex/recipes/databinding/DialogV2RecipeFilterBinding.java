/*
 * Gives typed access to the recipe-filter dialog's layout: a RelativeLayout root holding a
 * placeholder RelativeLayout and a header FrameLayout. Both inflate overloads end in bind, which
 * looks up each required child by id and either wraps them or throws naming the first id it could
 * not find.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class DialogV2RecipeFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogFragmentPlaceholderLayout;

  @NonNull
  public final FrameLayout headerLayout;

  private DialogV2RecipeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogFragmentPlaceholderLayout,
      @NonNull FrameLayout headerLayout) {
    this.rootView = rootView;
    this.dialogFragmentPlaceholderLayout = dialogFragmentPlaceholderLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV2RecipeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV2RecipeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below attaches only when asked,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_v2_recipe_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV2RecipeFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the missing view's id; the return inside runs only when both views are found.
    missingId: {
      id = R.id.dialogFragmentPlaceholderLayout;
      RelativeLayout dialogFragmentPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new DialogV2RecipeFilterBinding((RelativeLayout) rootView,
          dialogFragmentPlaceholderLayout, headerLayout);
    }
    // Converts the numeric id into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
