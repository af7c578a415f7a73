/*
 * Binds the lunchbox header row: a LinearLayout root with a back image, a create button, a title,
 * a ComposeView banner and an included recipe item wrapped in its own ListitemV2RecipeBinding.
 * inflate produces the root and hands it to bind. bind resolves each child by ID in a fixed order
 * and binds the included layout as soon as it is found. It then either returns the immutable
 * holder or throws, naming the first missing ID.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2LunchboxHeaderRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backLayout;

  @NonNull
  public final AppCompatButton createNewLunchboxButton;

  @NonNull
  public final AppCompatTextView lunchboxTitleTextView;

  /**
   * Nested binding for the included recipe item, giving access to that layout's own children.
   */
  @NonNull
  public final ListitemV2RecipeBinding recipeLayout;

  @NonNull
  public final ComposeView subscriptionBannerComposeView;

  private ListitemV2LunchboxHeaderRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backLayout, @NonNull AppCompatButton createNewLunchboxButton,
      @NonNull AppCompatTextView lunchboxTitleTextView,
      @NonNull ListitemV2RecipeBinding recipeLayout,
      @NonNull ComposeView subscriptionBannerComposeView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.createNewLunchboxButton = createNewLunchboxButton;
    this.lunchboxTitleTextView = lunchboxTitleTextView;
    this.recipeLayout = recipeLayout;
    this.subscriptionBannerComposeView = subscriptionBannerComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2LunchboxHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2LunchboxHeaderRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only shapes the layout params. addView then attaches, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_v2_lunchbox_header_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2LunchboxHeaderRecipeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A break jumps past the return with id still set to the ID just searched for, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.backLayout;
      AppCompatImageView backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.createNewLunchboxButton;
      AppCompatButton createNewLunchboxButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewLunchboxButton == null) {
        break missingId;
      }

      id = R.id.lunchboxTitleTextView;
      AppCompatTextView lunchboxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (lunchboxTitleTextView == null) {
        break missingId;
      }

      id = R.id.recipeLayout;
      View recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }
      // Wraps the included view right after its null check, before the banner lookup, so a missing
      // subscriptionBannerComposeView is detected only after this nested bind has run.
      ListitemV2RecipeBinding binding_recipeLayout = ListitemV2RecipeBinding.bind(recipeLayout);

      id = R.id.subscriptionBannerComposeView;
      ComposeView subscriptionBannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerComposeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching getRoot.
      return new ListitemV2LunchboxHeaderRecipeBinding((LinearLayout) rootView, backLayout,
          createNewLunchboxButton, lunchboxTitleTextView, binding_recipeLayout,
          subscriptionBannerComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
